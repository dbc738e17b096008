/*
 * Places the iron furnace with use and opens its screen with open, then works through the returned
 * Container's slots: 0 takes the input, 1 the fuel and 2 gives the output. The recorded draw calls
 * are compared before and after a reload.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class IronFurnaceTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /** Smelts with coal in 160 ticks an item (the furnace takes 200); the screen shows the flame and the arrow. */
    @Test
    public void smeltsWithFuelIn160Ticks()
    {
        use(new ii(mod_IndustrialCraft.blockAdvFurnaceOff), 10, 64, 10);
        Container c = open(10, 64, 10);
        assertTrue(mc.currentScreen instanceof GuiAdvFurnace);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.oreTin, 2));
        c.slots.get(1).putStack(new ii(gb.k));
        mc.tick(80);
        List<String> drawn = mc.drawScreen();
        // At 80 ticks, half of 160, both the arrow and the flame rectangles are drawn.
        assertTrue(drawn.contains("rect 151 71 176 14 13 16"));
        assertTrue(drawn.contains("rect 128 74 176 1 14 13"));
        // At tick 159 slot 2 is still empty and the on block stands; the ingot appears on tick
        // 160.
        mc.tick(79);
        assertNull(c.slots.get(2).getStack());
        assertEquals(mod_IndustrialCraft.blockAdvFurnaceOn.bl, world.a(10, 64, 10));
        mc.tick();
        assertEquals(mod_IndustrialCraft.ingotTin.bd, c.slots.get(2).getStack().c);
    }

    /** The super fuel's 57600 ticks, more than a short holds, survive a save and load. */
    @Test
    public void superFuelBurnSurvivesSaveAndLoad()
    {
        use(new ii(mod_IndustrialCraft.blockAdvFurnaceOff), 10, 64, 10);
        Container c = open(10, 64, 10);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.oreTin));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.itemSuperFuel, 2));
        mc.tick(1000);
        List<String> before = mc.drawScreen();
        assertTrue(before.contains("rect 128 74 176 1 14 13"));
        // The reload rebuilds the tile entity from its saved form, and reopening the screen over
        // it must give the same draw calls.
        world.reloadTileEntity(10, 64, 10);
        open(10, 64, 10);
        assertEquals(before, mc.drawScreen());
    }
}

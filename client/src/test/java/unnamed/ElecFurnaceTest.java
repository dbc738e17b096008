package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ElecFurnaceTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /** Powered, it smelts in 140 ticks; the screen shows the cook arrow and a full energy gauge. */
    @Test
    public void smeltsWhenPoweredAndShowsIt()
    {
        Container c = powered(mod_IndustrialCraft.blockElecFurnaceOff, 10, 10);
        assertTrue(mc.currentScreen instanceof GuiElecFurnace);
        TileEntityElecFurnace te = (TileEntityElecFurnace) world.b(10, 64, 10);
        assertSame(te, c.slots.get(0).inventory);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.oreTin, 2));
        mc.tick(150);
        assertEquals(mod_IndustrialCraft.blockElecFurnaceOn.bl, world.a(10, 64, 10));
        List<String> drawn = mc.drawScreen();
        assertTrue(te.furnaceCookTime > 0);
        assertTrue(drawn.contains("rect 151 71 176 14 " + (te.furnaceCookTime * 24 / 140 + 1) + " 16"));
        assertTrue(drawn.contains("rect 128 73 176 0 14 14"));
        mc.tick(100);
        assertEquals(mod_IndustrialCraft.ingotTin.bd, c.slots.get(2).getStack().c);
    }

    /** Without power a full battery in the fuel slot burns, and is turned into an empty one in place. */
    @Test
    public void burnsBatteryIntoEmptyOne()
    {
        use(new ii(mod_IndustrialCraft.blockElecFurnaceOff), 10, 64, 10);
        Container c = open(10, 64, 10);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.oreTin));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.akkuFull));
        mc.tick(140);
        assertEquals(mod_IndustrialCraft.ingotTin.bd, c.slots.get(2).getStack().c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, c.slots.get(1).getStack().c);
        assertEquals(1, c.slots.get(1).getStack().a);
    }
}

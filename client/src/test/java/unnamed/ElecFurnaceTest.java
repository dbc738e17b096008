package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class ElecFurnaceTest
{
    Minecraft mc;
    et world;

    @Before
    public void setUp()
    {
        mc = ModLoader.getMinecraftInstance();
        ModLoader.loadMods();
        world = mc.newWorld(1L);
    }

    /** Right-clicks the top of x,y-1,z holding the stack (a block or cable lands on x,y,z). */
    void use(ii stack, int x, int y, int z)
    {
        mc.g.f.a[mc.g.f.c] = stack;
        mc.clickBlock(x, y - 1, z, 1);
    }

    /** Right-clicks the block; answers the container of the screen it opens. */
    Container open(int x, int y, int z)
    {
        mc.clickBlock(x, y, z, 1);
        return ((GuiContainer) mc.currentScreen).inventorySlots;
    }

    /** Places and opens the machine at x,64,z; a coal generator at x+2 feeds it through copper cable at x+1. */
    Container powered(to block, int x, int z)
    {
        use(new ii(mod_IndustrialCraft.blockGenOff), x + 2, 64, z);
        open(x + 2, 64, z).slots.get(1).putStack(new ii(gb.k, 64));
        use(new ii(mod_IndustrialCraft.copperCable), x + 1, 64, z);
        use(new ii(block), x, 64, z);
        return open(x, 64, z);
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

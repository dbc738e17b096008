package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class CrystalChargerTest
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

    /** A crystal is charged after 3200 ticks of burning, 10 of them bought by 125 points from the cable. */
    @Test
    public void chargesEnergyCrystal()
    {
        Container c = powered(mod_IndustrialCraft.blockCryGenOff, 10, 10);
        assertTrue(mc.currentScreen instanceof GuiCryGen);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.itemCrystal));
        mc.tick(4000);
        TileEntityCryGen te = (TileEntityCryGen) world.b(10, 64, 10);
        assertTrue(mc.drawScreen().contains("rect 151 71 176 14 " + (te.furnaceCookTime * 24 / 3200 + 1) + " 16"));
        mc.tick(3900);
        assertNull(c.slots.get(2).getStack());
        mc.tick(200);
        assertEquals(mod_IndustrialCraft.itemCrystalCharged.bd, c.slots.get(2).getStack().c);
        assertNull(c.slots.get(0).getStack());
    }
}

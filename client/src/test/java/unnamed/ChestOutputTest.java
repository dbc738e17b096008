package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class ChestOutputTest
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

    /** A charged crystal waiting in the output goes into the chest beside it once the next crystal is in. */
    @Test
    public void crystalChargerEmptiesIntoChest()
    {
        use(new ii(mod_IndustrialCraft.blockCryGenOff), 10, 64, 10);
        use(new ii(to.au), 10, 64, 11);
        Container c = open(10, 64, 10);
        c.slots.get(2).putStack(new ii(mod_IndustrialCraft.itemCrystalCharged));
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.itemCrystal));
        mc.tick();
        assertNull(c.slots.get(2).getStack());
        assertEquals(mod_IndustrialCraft.itemCrystalCharged.bd, ((la) world.b(10, 64, 11)).d_(0).c);
    }

    /** The miner puts what it digs into the chest beside it, and water it pumps into the empty bucket there. */
    @Test
    public void minerPutsBlocksAndWaterIntoChest()
    {
        world.e(10, 63, 9, to.B.bl);
        Container m = powered(mod_IndustrialCraft.blockMinerOff, 10, 10);
        m.slots.get(0).putStack(new ii(mod_IndustrialCraft.blockWaterPipe, 8));
        use(new ii(to.au), 10, 64, 11);
        open(10, 64, 11).slots.get(0).putStack(new ii(gb.au));
        mc.tick(600);
        la chest = (la) world.b(10, 64, 11);
        assertEquals(gb.av.bd, chest.d_(0).c);
        assertNotNull(chest.d_(1));
    }
}

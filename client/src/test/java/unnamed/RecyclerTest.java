package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class RecyclerTest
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

    /** Every item is used up, one in 35 ticks, and about one in seven gives a scrap; the screen shows it working. */
    @Test
    public void turnsItemsIntoScrap()
    {
        Container c = powered(mod_IndustrialCraft.blockRecyclerOff, 10, 10);
        assertTrue(mc.currentScreen instanceof GuiRecycler);
        c.slots.get(0).putStack(new ii(to.v, 64));
        mc.tick(100);
        assertEquals(mod_IndustrialCraft.blockRecyclerOn.bl, world.a(10, 64, 10));
        assertTrue(mc.drawScreen().contains("rect 128 73 176 0 14 14"));
        mc.tick(2300);
        assertNull(c.slots.get(0).getStack());
        ii scrap = c.slots.get(2).getStack();
        assertEquals(mod_IndustrialCraft.partScrap.bd, scrap.c);
        assertTrue(scrap.a > 0 && scrap.a < 32);
    }

    @Test
    public void refusesCoins()
    {
        Container c = powered(mod_IndustrialCraft.blockRecyclerOff, 10, 10);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.coin, 5));
        mc.tick(200);
        assertEquals(5, c.slots.get(0).getStack().a);
        assertNull(c.slots.get(2).getStack());
        assertEquals(mod_IndustrialCraft.blockRecyclerOff.bl, world.a(10, 64, 10));
    }
}

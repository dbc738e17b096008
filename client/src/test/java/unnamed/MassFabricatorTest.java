package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class MassFabricatorTest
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

    /** Energy with scrap counts tenfold: the one with scrap makes UU-matter when the other has a tenth of the way. */
    @Test
    public void makesMatterFasterWithScrap()
    {
        powered(mod_IndustrialCraft.blockMatterGen, 10, 4);
        Container c = powered(mod_IndustrialCraft.blockMatterGen, 10, 10);
        assertTrue(mc.currentScreen instanceof GuiMatterGen);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.partScrap, 64));
        TileEntityMatterGen plain = (TileEntityMatterGen) world.b(10, 64, 4);
        mc.tick(20000);
        assertTrue(mc.drawScreen().contains("string 8 60 4210752 Progress: 50%"));
        mc.tick(19999);
        assertNull(c.slots.get(2).getStack());
        mc.tick();
        assertEquals(200000, plain.matterGeneration);
        assertEquals(mod_IndustrialCraft.partMatter.bd, c.slots.get(2).getStack().c);
        assertEquals(32, c.slots.get(0).getStack().a);
        assertNull(plain.d_(2));
    }

    /** With energy use set to fourfold, a generation past 6553600 (saved divided by 200) survives a save and load. */
    @Test
    public void highGenerationSurvivesSaveAndLoad()
    {
        mod_IndustrialCraft.energyDifficulty = 4;
        try
        {
            use(new ii(mod_IndustrialCraft.blockMatterGen), 10, 64, 10);
            ((TileEntityMatterGen) world.b(10, 64, 10)).matterGeneration = 7000000;
            world.reloadTileEntity(10, 64, 10);
            open(10, 64, 10);
            assertTrue(mc.drawScreen().contains("string 8 60 4210752 Progress: 87%"));
        }
        finally
        {
            mod_IndustrialCraft.energyDifficulty = 1;
        }
    }
}

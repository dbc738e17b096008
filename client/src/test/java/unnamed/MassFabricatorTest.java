package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class MassFabricatorTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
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

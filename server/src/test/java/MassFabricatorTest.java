import static org.junit.Assert.*;

import org.junit.Test;

public class MassFabricatorTest extends Rig
{
    /** Energy with scrap counts tenfold: the one with scrap makes UU-matter when the other has a tenth of the way. */
    @Test
    public void makesMatterFasterWithScrap()
    {
        Container c = powered(mod_IndustrialCraft.blockMatterGen, 2, 2);
        assertEquals(11, player.openGuiId);
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.partScrap, 64));
        powered(mod_IndustrialCraft.blockMatterGen, 2, -4);
        TileEntityMatterGen plain = (TileEntityMatterGen) world.getBlockTileEntity(2, 64, -4);
        world.tick(40000);
        assertNull(c.getSlot(2).getStack());
        world.tick();
        assertEquals(200005, plain.matterGeneration);
        assertEquals(mod_IndustrialCraft.partMatter.bd, c.getSlot(2).getStack().c);
        assertEquals(31, c.getSlot(0).getStack().a);
        assertNull(plain.c_(2));
    }

    /** With energy use set to fourfold, a generation past 6553600 (saved divided by 200) survives a save and load. */
    @Test
    public void highGenerationSurvivesSaveAndLoad()
    {
        mod_IndustrialCraft.energyDifficulty = 4;
        try
        {
            player.placeBlock(2, 64, 2, mod_IndustrialCraft.blockMatterGen.bl);
            ((TileEntityMatterGen) world.getBlockTileEntity(2, 64, 2)).matterGeneration = 7000000;
            assertEquals(7000000, ((TileEntityMatterGen) world.reloadTileEntity(2, 64, 2)).matterGeneration);
        }
        finally
        {
            mod_IndustrialCraft.energyDifficulty = 1;
        }
    }
}

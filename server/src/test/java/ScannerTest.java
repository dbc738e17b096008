/*
 * Tests the scanner's charge, kept as item damage, and TileEntityMiner.isValuableOre. A full
 * scanner, at damage 0, goes to damage 1 after one use; one at damage 63 becomes the empty
 * scanner, which gives back the same stack when used. isValuableOre is tried on the ores with the
 * last argument false and true, then on stone, a lava source and water.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ScannerTest extends Rig
{
    @Test
    public void scanningSpendsOneChargeAndTheLastEmptiesTheScanner()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.itemScanner, 1, 0));
        ItemStack held = player.useItem();
        assertEquals(mod_IndustrialCraft.itemScanner.bd, held.c);
        assertEquals(1, held.getItemDamage());

        // At damage 63, one more use empties the scanner.
        player.hold(new ItemStack(mod_IndustrialCraft.itemScanner, 1, 63));
        held = player.useItem();
        assertEquals(mod_IndustrialCraft.itemScannerE.bd, held.c);

        assertSame("an empty scanner does nothing", held, player.useItem());
    }

    @Test
    public void valuableOreRuleSharedWithTheMiner()
    {
        int[] ores = {Block.oreIron.blockID, Block.oreCoal.blockID, Block.oreGold.blockID, Block.oreDiamond.blockID,
            Block.oreLapis.blockID, Block.oreRedstone.blockID, Block.oreRedstoneGlowing.blockID,
            mod_IndustrialCraft.oreTin.bl, mod_IndustrialCraft.oreCopper.bl, mod_IndustrialCraft.oreUran.bl};
        for (int id : ores)
        {
            world.setBlock(5, 40, 5, id);
            assertTrue("ore " + id, TileEntityMiner.isValuableOre(world, 5, 40, 5, false));
            // With the last argument true, none of these ores counts.
            assertFalse("no ore counts for a water pipe", TileEntityMiner.isValuableOre(world, 5, 40, 5, true));
        }
        world.setBlock(5, 40, 5, Block.stone.blockID);
        assertFalse(TileEntityMiner.isValuableOre(world, 5, 40, 5, false));

        world.setBlock(5, 40, 5, Block.lavaStill.blockID);
        assertFalse(TileEntityMiner.isValuableOre(world, 5, 40, 5, false));
        // A lava source counts only when the last argument is true.
        assertTrue("a lava source counts for a water pipe", TileEntityMiner.isValuableOre(world, 5, 40, 5, true));
        // Water with metadata 2 does not count.
        world.setBlockIdAndMetadata(5, 40, 5, Block.waterStill.blockID, 2);
        assertFalse("flowing water does not", TileEntityMiner.isValuableOre(world, 5, 40, 5, true));
    }
}

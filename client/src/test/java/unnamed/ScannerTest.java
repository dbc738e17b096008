/*
 * Checks the ore scanner's chat report over a prepared box below the player, and
 * TileEntityMiner.isValuableOre with and without its water-pipe flag.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class ScannerTest
{
    private et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    @Test
    public void scannerReportsOreDensityBelowThePlayer()
    {
        // The player stands at (8.5, 64, 8.5): the scan covers x and z 6..10, from y 63 down to 1.
        for (int x = 6; x <= 10; x++)
        {
            for (int z = 6; z <= 10; z++)
            {
                for (int y = 1; y <= 63; y++)
                {
                    // y % 25 == 0 holds only for y 25 and 50 within 1..63, and only at x 8. Every
                    // other position gets to.t's block.
                    world.e(x, y, z, y % 25 == 0 && x == 8 ? to.H.bl : to.t.bl);
                }
            }
        }
        // The added block replaces a to.t block inside the box, so it adds to the ore count.
        world.e(6, 10, 6, mod_IndustrialCraft.oreUran.bl);
        // Clearing the chat makes the report chatLines index 0.
        mc.u.chatLines.clear();
        mc.g.f.a[mc.g.f.c] = new ii(mod_IndustrialCraft.itemScanner, 1, 0);
        mc.useItem();

        // 5 rows of 2 iron ores and one uranium ore in 63 * 25 positions: 1000 * 11 / 1575 = 6.
        assertEquals("SCAN RESULT: Ore density in this area is 6.0", mc.u.chatLines.get(0));
        assertEquals(1, mc.g.H().h());

        // At damage 63 this single use empties the scanner, turning it into itemScannerE. The next
        // use then adds no chat line.
        mc.g.f.a[mc.g.f.c] = new ii(mod_IndustrialCraft.itemScanner, 1, 63);
        mc.useItem();
        assertEquals(mod_IndustrialCraft.itemScannerE.bd, mc.g.H().c);
        mc.useItem();
        assertEquals("an empty scanner reports nothing", 2, mc.u.chatLines.size());
    }

    @Test
    public void valuableOreRuleSharedWithTheMiner()
    {
        int[] ores = {to.H.bl, to.I.bl, to.G.bl, to.aw.bl, to.N.bl, to.aN.bl, to.aO.bl,
            mod_IndustrialCraft.oreTin.bl, mod_IndustrialCraft.oreCopper.bl, mod_IndustrialCraft.oreUran.bl};
        for (int id : ores)
        {
            world.e(5, 40, 5, id);
            // Each block in the list passes the plain rule and fails when the water-pipe flag is
            // true.
            assertTrue("ore " + id, TileEntityMiner.isValuableOre(world, 5, 40, 5, false));
            assertFalse("no ore counts for a water pipe", TileEntityMiner.isValuableOre(world, 5, 40, 5, true));
        }
        world.e(5, 40, 5, to.t.bl);
        assertFalse(TileEntityMiner.isValuableOre(world, 5, 40, 5, false));

        world.e(5, 40, 5, to.D.bl);
        assertFalse(TileEntityMiner.isValuableOre(world, 5, 40, 5, false));
        assertTrue("a lava source counts for a water pipe", TileEntityMiner.isValuableOre(world, 5, 40, 5, true));
        // Once the water is set with data 2, the water-pipe rule refuses it.
        world.b(5, 40, 5, to.B.bl, 2);
        assertFalse("flowing water does not", TileEntityMiner.isValuableOre(world, 5, 40, 5, true));
    }
}

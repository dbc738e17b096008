/*
 * Checks that a solar collector charges a storage unit through a cable, one unit a tick, only in
 * daylight with open sky or glass above it. The test steps through open sky, glass, stone and
 * night for ten ticks each.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SolarTest extends Rig
{
    public SolarTest()
    {
        super("tester", 0.5D, 64D, 3.5D);
    }

    @Test
    public void chargesOnlyInDaylightUnderOpenSkyOrGlass()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockSolarGenOff.blockID);
        cable(1, 64, 0);
        TileEntityTransmit storage = storage(2, 64, 0);
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(24, player.openGuiId);
        world.tick(10);
        assertEquals(10, storage.furnaceBurnTime);
        assertEquals(mod_IndustrialCraft.blockSolarGenOn.blockID, world.getBlockId(0, 64, 0));

        world.setBlockWithNotify(0, 90, 0, Block.glass.blockID);
        world.tick(10);
        assertEquals(20, storage.furnaceBurnTime);
        // Stone at height 90 shades the collector, so ten more ticks leave the charge at 20.
        world.setBlockWithNotify(0, 90, 0, Block.stone.blockID);
        world.tick(10);
        assertEquals(20, storage.furnaceBurnTime);
        world.setBlockWithNotify(0, 90, 0, 0);
        // The sky is clear again, but with the world time at 13000 nothing is added and the block
        // goes back to its off id.
        world.setWorldTime(13000L);
        world.tick(10);
        assertEquals(20, storage.furnaceBurnTime);
        assertEquals(mod_IndustrialCraft.blockSolarGenOff.blockID, world.getBlockId(0, 64, 0));
    }
}

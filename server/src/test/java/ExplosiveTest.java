/*
 * Drives both mod explosives through a Rig world: each test places a block, ticks the world, then
 * reads block ids and the fuse of the primed entity found by only(). The nuke test also reads the
 * placement log and reloads the primed entity to check that its fuse is saved.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class ExplosiveTest extends Rig
{
    /**
     * Returns the single loaded entity of the type, or null if there is none; a second match fails
     * the test through assertNull.
     */
    private <T> T only(Class<T> type)
    {
        T found = null;
        for (Entity entity : world.getLoadedEntities())
        {
            if (type.isInstance(entity))
            {
                assertNull(found);
                found = type.cast(entity);
            }
        }
        return found;
    }

    /** Powered industrial TNT primes for 60 ticks, then blasts with power 3; a charge it blasts primes on a short fuse. */
    @Test
    public void industrialTntPrimesByPowerAndBlastsWithPowerThree()
    {
        // Marker six blocks below the charge, used to bound how deep the blast reaches.
        world.setBlock(10, 58, 10, Block.t.bl);
        player.placeBlock(10, 64, 10, mod_IndustrialCraft.blockItnt.bl);
        player.placeBlock(11, 64, 10, Block.torchRedstoneActive.bl);
        // The powered torch beside it primes the charge at once, leaving air in its place.
        assertEquals(0, world.getBlockId(10, 64, 10));
        assertEquals(60, only(EntityItntPrimed.class).fuse);
        player.placeBlock(8, 64, 10, mod_IndustrialCraft.blockItnt.bl);
        world.tick(60);
        assertEquals(Block.u.bl, world.getBlockId(10, 63, 10));
        // The blast lands on tick 61: y 63 and y 61 are cleared, while the marker and the block
        // six away in z remain.
        world.tick();
        assertEquals(0, world.getBlockId(10, 63, 10));
        assertEquals(0, world.getBlockId(10, 61, 10));
        assertEquals(Block.t.bl, world.getBlockId(10, 58, 10));
        assertEquals(Block.u.bl, world.getBlockId(10, 63, 16));
        // only() also shows that the first primed entity is gone, and the chained fuse falls
        // between 7 and 21.
        int fuse = only(EntityItntPrimed.class).fuse;
        assertTrue(fuse >= 7 && fuse <= 21);
    }

    /** Placing a nuke logs its place and the players near it; broken, it primes for 250 ticks, kept through a save and load, and blasts with power 40. */
    @Test
    public void nukeIsLoggedWhenPlacedAndBlastsWithPowerForty() throws Exception
    {
        player.placeBlock(1, 64, 1, mod_IndustrialCraft.blockNtnt.bl);
        world.tick();
        File[] logs = logs();
        try
        {
            List<String> lines = Files.readAllLines(logs[0].toPath());
            // The expected line must match exactly, including its double spaces.
            assertTrue(lines.contains("[IndustrialCraft] Nuke placed on  1/64/1 , nearby Players:"));
            assertTrue(lines.contains("[IndustrialCraft] Tester"));
        }
        finally
        {
            // Deletes every log even when an assertion fails, so later runs start without them.
            for (File log : logs)
            {
                log.delete();
            }
        }
        world.setBlock(1, 34, 1, Block.t.bl);
        world.setBlock(1, 10, 1, Block.t.bl);
        player.breakBlock(1, 64, 1);
        assertEquals(250, only(EntityNtntPrimed.class).fuse);
        assertEquals(250, ((EntityNtntPrimed) world.reloadEntity(only(EntityNtntPrimed.class))).fuse);
        world.tick(250);
        assertEquals(Block.t.bl, world.getBlockId(1, 34, 1));
        world.tick();
        assertEquals(0, world.getBlockId(1, 34, 1));
        assertEquals(Block.t.bl, world.getBlockId(1, 10, 1));
    }
}

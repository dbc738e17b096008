/*
 * Checks how long each primed explosive waits and how far its blast reaches, by placing blocks
 * with Rig's helpers and counting ticks. The private only helper finds the single primed entity of
 * a class, so its fuse can be read.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class ExplosiveTest
{
    @Before
    public void setUp()
    {
        start(1L);
    }

    /**
     * Scans mc.theWorld.loadedEntityList and returns the one entity of the given class, or null if
     * there is none.
     */
    private <T> T only(Class<T> type)
    {
        T found = null;
        for (rj entity : mc.theWorld.loadedEntityList)
        {
            if (type.isInstance(entity))
            {
                // A second match fails here, so every call also proves there is only one such
                // entity.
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
        mc.theWorld.setBlock(10, 58, 10, to.t.bl);
        place(10, 10, mod_IndustrialCraft.blockItnt);
        place(11, 10, to.aQ);
        // As soon as the neighbour at 11,10 is placed, 10,64,10 is empty (id 0) and its primed
        // entity holds a fuse of 60.
        assertEquals(0, mc.theWorld.getBlockId(10, 64, 10));
        assertEquals(60, only(EntityItntPrimed.class).fuse);
        place(9, 10, mod_IndustrialCraft.blockItnt);
        mc.tick(60);
        // After 60 ticks the block at 10,63,10 still stands. It goes on the next tick, while
        // blocks six away (10,58,10 below, 10,63,16 along z) survive.
        assertEquals(to.u.bl, mc.theWorld.getBlockId(10, 63, 10));
        mc.tick();
        assertEquals(0, mc.theWorld.getBlockId(10, 63, 10));
        assertEquals(to.t.bl, mc.theWorld.getBlockId(10, 58, 10));
        assertEquals(to.u.bl, mc.theWorld.getBlockId(10, 63, 16));
        // The second charge, placed at 9,10 before the blast, is now the only primed entity, on a
        // fuse of 7 to 21 ticks instead of 60.
        int fuse = only(EntityItntPrimed.class).fuse;
        assertTrue(fuse >= 7 && fuse <= 21);
    }

    /** A broken nuke primes for 250 ticks, kept through a save and load, then blasts with power 40. */
    @Test
    public void nukePrimesAndBlastsWithPowerForty()
    {
        mc.theWorld.setBlock(10, 44, 10, to.t.bl);
        mc.theWorld.setBlock(10, 11, 10, to.t.bl);
        place(10, 10, mod_IndustrialCraft.blockNtnt);
        mc.breakBlock(10, 64, 10);
        EntityNtntPrimed nuke = only(EntityNtntPrimed.class);
        // Writing the entity into a fresh my and reading it straight back must leave its fuse at
        // 250.
        my saved = new my();
        nuke.b(saved);
        nuke.a(saved);
        assertEquals(250, nuke.fuse);
        mc.tick(250);
        // The block twenty below, at 10,44,10, goes only on the tick after 250, while 10,11,10, 53
        // below, remains.
        assertEquals(to.t.bl, mc.theWorld.getBlockId(10, 44, 10));
        mc.tick();
        assertEquals(0, mc.theWorld.getBlockId(10, 44, 10));
        assertEquals(to.t.bl, mc.theWorld.getBlockId(10, 11, 10));
    }
}

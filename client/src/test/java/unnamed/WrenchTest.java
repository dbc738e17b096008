/*
 * Places a compressor block at 8,64,6 and dismounts it with the wrench while the world's random
 * sources return a fixed roll. It then reads which item dropped and how far the wrench is worn.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class WrenchTest
{
    private et world;
    private ii wrench;

    @Before
    public void setUp()
    {
        world = start(1L);
        wrench = new ii(mod_IndustrialCraft.itemWrench);
    }

    /** Places the block at 8,64,6, dismounts it with the wrench while every roll gives roll, and returns the id dropped. */
    private int dismount(to block, float roll)
    {
        // world.m and world.rand both get the same fixed-roll Random, so the roll is known
        // whichever one the dismount draws from.
        world.m = world.rand = new Random()
        {
            public float nextFloat()
            {
                return roll;
            }
        };
        place(8, 6, block);
        mc.g.f.a[mc.g.f.c] = wrench;
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        assertEquals(0, world.a(8, 64, 6));
        int dropped = 0;
        for (rj e : world.loadedEntityList)
        {
            // Each drop found is marked dead, so a later dismount in the same test reads only its
            // own drop.
            if (e instanceof EntityItem && !e.isDead)
            {
                dropped = ((EntityItem) e).item.c;
                e.isDead = true;
            }
        }
        return dropped;
    }

    @Test
    public void dismountsAMachineAndWears()
    {
        assertEquals(mod_IndustrialCraft.blockCompressorOff.bl, dismount(mod_IndustrialCraft.blockCompressorOff, 0.5F));
        // One dismount wears the wrench by 10.
        assertEquals(10, wrench.h());
        // No screen is open, so clicking with the wrench did not open the machine.
        assertNull(mc.currentScreen);
    }

    @Test
    public void oddsGiveThePlainMachineBlockAndBreakingBlocksWears()
    {
        // Roll 0.99 yields blockMachine and 0.95 still the compressor, so the cut-off lies between
        // them. Each dismount wears 10, 20 in all.
        assertEquals(mod_IndustrialCraft.blockMachine.bl, dismount(mod_IndustrialCraft.blockCompressorOff, 0.99F));
        assertEquals(mod_IndustrialCraft.blockCompressorOff.bl, dismount(mod_IndustrialCraft.blockCompressorOff, 0.95F));
        assertEquals(20, wrench.h());
        assertTrue(mc.breakBlock(8, 63, 6) >= 0);
        // Breaking a block wears the wrench by 2 more.
        assertEquals(22, wrench.h());
    }
}

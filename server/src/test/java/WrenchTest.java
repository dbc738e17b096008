/*
 * Checks dismounting a compressor with the wrench. The world's random source is replaced so every
 * roll gives a set value, which fixes whether the compressor itself or the plain machine block
 * drops. The wrench's wear is read after each use.
 */
import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class WrenchTest extends Rig
{
    private ItemStack wrench;

    public WrenchTest()
    {
        super("Alice", 8.5, 64, 8.5);
    }

    @Before
    public void setUp()
    {
        wrench = new ItemStack(mod_IndustrialCraft.itemWrench);
        player.hold(wrench);
    }

    /** Places the block, dismounts it with the wrench while every roll gives roll, and returns the id dropped. */
    private int dismount(int blockId, float roll)
    {
        // Every nextFloat call returns roll, so each roll taken during the dismount is the same.
        world.m = new Random()
        {
            public float nextFloat()
            {
                return roll;
            }
        };
        player.placeBlock(0, 64, 0, blockId);
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(0, world.getBlockId(0, 64, 0));
        int dropped = 0;
        // Scans the loaded entities for the dropped item and takes its id.
        for (Entity e : world.getLoadedEntities())
        {
            if (e instanceof en)
            {
                dropped = ((en) e).item.c;
                e.bd = true;
            }
        }
        return dropped;
    }

    @Test
    public void dismountsAMachineAndWears()
    {
        assertEquals(mod_IndustrialCraft.blockCompressorOff.bl, dismount(mod_IndustrialCraft.blockCompressorOff.bl, 0.5F));
        // A single dismount wears the wrench by 10.
        assertEquals(10, wrench.h());
    }

    @Test
    public void oddsGiveThePlainMachineBlockAndBreakingBlocksWears()
    {
        // A roll of 0.99 drops the plain machine block and 0.95 drops the compressor itself, so
        // the cut-off lies between the two.
        assertEquals(mod_IndustrialCraft.blockMachine.bl, dismount(mod_IndustrialCraft.blockCompressorOff.bl, 0.99F));
        assertEquals(mod_IndustrialCraft.blockCompressorOff.bl, dismount(mod_IndustrialCraft.blockCompressorOff.bl, 0.95F));
        // Two dismounts make 20, and breaking a block while holding the wrench adds 2 more.
        assertEquals(20, wrench.h());
        assertTrue(player.breakBlock(0, 63, 0));
        assertEquals(22, wrench.h());
    }
}

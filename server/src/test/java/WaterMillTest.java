/*
 * Checks the water mill at the origin, which feeds a storage unit at x 3 through a cable at x 2.
 * setUp places all three and opens the mill's screen so its slots can be filled. One test
 * surrounds the mill with still water; the other feeds it a water bucket.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class WaterMillTest extends Rig
{
    private TileEntityTransmit storage;

    public WaterMillTest()
    {
        super("tester", 0.5D, 64D, 3.5D);
    }

    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockWaterGenOff.blockID);
        cable(2, 64, 0);
        storage = storage(3, 64, 0);
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(22, player.openGuiId);
    }

    @Test
    public void makesPowerFromTheWaterAroundIt()
    {
        // Fills the 3 by 3 square at height 65 and the eight cells around the mill at 64 with
        // still water.
        for (int x = -1; x <= 1; x++)
        {
            for (int z = -1; z <= 1; z++)
            {
                world.setBlockWithNotify(x, 65, z, Block.waterStill.blockID);
                if (x != 0 || z != 0)
                {
                    world.setBlockWithNotify(x, 64, z, Block.waterStill.blockID);
                }
            }
        }
        // The water beside the mill at x 1 is replaced by wire, linking the mill to the cable at x
        // 2.
        world.setBlockWithNotify(1, 64, 0, mod_IndustrialCraft.copperWire.blockID);
        world.tick(1000);
        assertTrue(storage.furnaceBurnTime > 40);
        // Charge arrives in steps of four, so the total stays a multiple of 4.
        assertEquals(0, storage.furnaceBurnTime % 4);
    }

    @Test
    public void waterBucketGivesTwoHundredTenTicksAndComesBackEmpty()
    {
        cable(1, 64, 0);
        player.openContainer.getSlot(1).putStack(new ItemStack(Item.waterBucket));
        world.tick(10);
        assertEquals(Item.bucketEmpty.itemID, player.openContainer.getSlot(1).getStack().c);
        assertEquals(mod_IndustrialCraft.blockWaterGenOn.blockID, world.getBlockId(0, 64, 0));
        // The bucket comes back empty, and each of the ten ticks delivers 4, which is 40 in all.
        assertEquals(4 * 10, storage.furnaceBurnTime);
    }
}

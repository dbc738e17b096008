/*
 * Places a geothermal generator in setUp and opens its screen. It then checks two ways of
 * supplying lava: a bucket put in slot 1, and a miner's water pipe pumping a lava block from under
 * the miner next to it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GeothermalTest extends Rig
{
    private TileEntityLavaGen geo;

    public GeothermalTest()
    {
        super("tester", 0.5D, 64D, 3.5D);
    }

    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockLavaGenOff.blockID);
        geo = (TileEntityLavaGen) world.getBlockTileEntity(0, 64, 0);
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(23, player.openGuiId);
    }

    @Test
    public void burnsABucketOfLavaAndChargesWhatIsConnected()
    {
        cable(1, 64, 0);
        TileEntityTransmit mfe = storage(2, 64, 0);
        player.openContainer.getSlot(1).putStack(new ItemStack(Item.bucketLava));
        // After ten ticks, the bucket comes back empty, the burn has dropped 9 from 4000, and the
        // MFE holds 5 × 10 = 50.
        world.tick(10);
        assertEquals(Item.bucketEmpty.itemID, player.openContainer.getSlot(1).getStack().c);
        assertEquals(mod_IndustrialCraft.blockLavaGenOn.blockID, world.getBlockId(0, 64, 0));
        assertEquals(4000 - 9, geo.furnaceBurnTime);
        assertEquals(5 * 10, mfe.furnaceBurnTime);
    }

    @Test
    public void takesLavaFromTheMinersWaterPipe()
    {
        player.placeBlock(0, 64, 1, mod_IndustrialCraft.blockMinerOff.blockID);
        world.setBlockWithNotify(0, 63, 1, Block.lavaStill.blockID);
        TileEntityMiner miner = (TileEntityMiner) world.getBlockTileEntity(0, 64, 1);
        // Fills slots 0 and 1 of the miner directly, without opening its screen.
        miner.a(0, new ItemStack(mod_IndustrialCraft.blockWaterPipe, 4));
        miner.a(1, new ItemStack(Item.redstone, 2));
        world.tick(100);
        assertEquals(mod_IndustrialCraft.blockLavaGenOn.blockID, world.getBlockId(0, 64, 0));
        // One pumped lava block gives a burn of 1000.
        assertEquals(1000, geo.furnaceBurnTime);
    }
}

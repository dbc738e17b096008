import static org.junit.Assert.*;

import org.junit.Test;

public class ChestOutputTest extends Rig
{
    /** A charged crystal waiting in the output goes into the chest above once the next crystal is in. */
    @Test
    public void crystalChargerEmptiesIntoChest()
    {
        player.placeBlock(2, 64, 2, mod_IndustrialCraft.blockCryGenOff.bl);
        player.placeBlock(2, 65, 2, Block.chest.bl);
        player.activateBlock(2, 64, 2);
        Container c = player.openContainer;
        c.getSlot(2).putStack(new ItemStack(mod_IndustrialCraft.itemCrystalCharged));
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.itemCrystal));
        world.tick();
        assertNull(c.getSlot(2).getStack());
        assertEquals(mod_IndustrialCraft.itemCrystalCharged.bd, ((TileEntityChest) world.getBlockTileEntity(2, 65, 2)).getStackInSlot(0).c);
    }

    /** The miner puts what it digs into the chest above, and water it pumps into the empty bucket there. */
    @Test
    public void minerPutsBlocksAndWaterIntoChest()
    {
        player.breakBlock(2, 63, 1);
        player.placeBlock(2, 63, 1, Block.waterStill.bl);
        Container m = powered(mod_IndustrialCraft.blockMinerOff, 2, 2);
        m.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.blockWaterPipe, 8));
        player.placeBlock(2, 65, 2, Block.chest.bl);
        player.activateBlock(2, 65, 2);
        player.openContainer.getSlot(0).putStack(new ItemStack(Item.bucketEmpty));
        world.tick(600);
        TileEntityChest chest = (TileEntityChest) world.getBlockTileEntity(2, 65, 2);
        assertEquals(Item.waterBucket.bd, chest.getStackInSlot(0).c);
        assertNotNull(chest.getStackInSlot(1));
    }

    /** Water fills the empty buckets of a stack in the chest one at a time, and none is lost. */
    @Test
    public void minerFillsBucketsOfAStackOneByOne()
    {
        player.breakBlock(2, 63, 1);
        player.placeBlock(2, 63, 1, Block.waterStill.bl);
        powered(mod_IndustrialCraft.blockMinerOff, 2, 2).getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.blockWaterPipe, 8));
        ft chest = chest(2, 65, 2);
        player.activateBlock(2, 65, 2);
        slot(0, new ItemStack(Item.bucketEmpty, 3));
        world.tick(600);
        int buckets = 0;
        for (int i = 0; i < chest.a(); i++)
        {
            ItemStack s = chest.c_(i);
            buckets += s != null && (s.c == Item.bucketEmpty.bd || s.c == Item.waterBucket.bd) ? s.a : 0;
        }
        assertEquals(3, buckets);
        assertEquals(Item.waterBucket.bd, chest.c_(0).c);
    }
}

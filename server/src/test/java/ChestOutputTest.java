import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ChestOutputTest
{
    World world;
    EntityPlayer player;

    @Before
    public void setUp()
    {
        ModLoader.loadMods();
        world = new World();
        player = world.spawnPlayer("P", 0.5D, 64D, 0.5D);
    }

    /** Places and opens the machine at x,64,z; a coal generator at x+2 feeds it through copper cable at x+1. */
    Container powered(Block block, int x, int z)
    {
        player.placeBlock(x + 2, 64, z, mod_IndustrialCraft.blockGenOff.bl);
        player.activateBlock(x + 2, 64, z);
        player.openContainer.getSlot(1).putStack(new ItemStack(Item.coal, 64));
        player.hold(new ItemStack(mod_IndustrialCraft.copperCable));
        player.useItemOnBlock(x + 1, 63, z, 1);
        player.placeBlock(x, 64, z, block.bl);
        player.activateBlock(x, 64, z);
        return player.openContainer;
    }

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
}

/*
 * Places a coal generator in setUp and opens its screen, then fills its slots and ticks the world
 * to check what it powers. It charges an MFE at the end of a cable line, and it charges batteries
 * in its own slots, with a full one moving into a chest above it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GeneratorTest extends Rig
{
    public GeneratorTest()
    {
        super("tester", 0.5D, 64D, 2.5D);
    }

    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockGenOff.bl);
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(21, player.openGuiId);
    }

    /** Lays copper cable with the cable item on the ground from x 1 to 3, then puts an MFE at x 4. */
    private TileEntityTransmit cableToStorage()
    {
        player.selectSlot(1);
        player.hold(new ItemStack(mod_IndustrialCraft.copperCable, 3));
        // Uses the cable item on the top face of each ground block at y 63, for x 1 to 3, so that
        // the line runs from the generator to x 4.
        for (int x = 1; x <= 3; x++)
        {
            player.useItemOnBlock(x, 63, 0, 1);
        }
        player.selectSlot(0);
        return storage(4, 64, 0);
    }

    @Test
    public void burnsCoalAndChargesWhatIsConnected()
    {
        TileEntityTransmit storage = cableToStorage();
        slot(1, new ItemStack(Item.coal, 2));
        world.tick(100);
        assertEquals(mod_IndustrialCraft.blockGenOn.bl, world.getBlockId(0, 64, 0));
        assertEquals(1, slot(1).a);
        // The MFE gains 5 a tick: 5 × 100 = 500.
        assertEquals(5 * 100, storage.furnaceBurnTime);
        // Screen value 1 expects 800 − 99 = 701 after 100 ticks.
        assertEquals(800 - 99, (int) player.guiValues.get(1));
    }

    @Test
    public void chargesEmptyBatteriesAndPassesFullOnesToAChest()
    {
        TileEntityTransmit storage = cableToStorage();
        player.placeBlock(0, 65, 0, Block.chest.blockID);
        slot(0, new ItemStack(mod_IndustrialCraft.akkuEmpty, 2));
        slot(1, new ItemStack(Item.coal, 8));
        world.tick(2000);
        assertEquals(mod_IndustrialCraft.akkuFull.bd, slot(2).c);
        // While the batteries charge, nothing reaches the MFE.
        assertEquals(0, storage.furnaceBurnTime);
        world.tick(2000);
        assertNull(slot(0));
        assertEquals(mod_IndustrialCraft.akkuFull.bd, ((TileEntityChest) world.getBlockTileEntity(0, 65, 0)).getStackInSlot(0).c);
        assertEquals(mod_IndustrialCraft.akkuFull.bd, slot(2).c);
        world.tick();
        // With both batteries full, one tick sends 5 to the MFE again.
        assertEquals(5, storage.furnaceBurnTime);
    }
}

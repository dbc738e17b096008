/*
 * Checks the MFE and MFS storage blocks. One test charges from a generator through a cable, reads
 * the values in the storage screen, sets the output with the counter item and spends it on a lamp.
 * The other moves charge between batteries and sends charge straight into a unit. The place helper
 * puts a block on the row at y 64, z 0 and returns its tile entity as a TileEntityTransmit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StorageTest extends Rig
{
    public StorageTest()
    {
        super("tester", 0.5D, 64D, 3.5D);
    }

    private TileEntityTransmit place(int x, Block block)
    {
        player.placeBlock(x, 64, 0, block.blockID);
        return (TileEntityTransmit) world.getBlockTileEntity(x, 64, 0);
    }

    @Test
    public void storesChargeAndGivesItOutAsSwitchedAndMeasuredByTheManipulator()
    {
        generator(0, 64, 0, 1);
        cable(1, 64, 0);
        TileEntityTransmit mfe = place(2, mod_IndustrialCraft.blockTransmitOff);
        assertTrue(player.rightClickBlock(2, 64, 0, 1));
        assertEquals(32, player.openGuiId);
        world.tick(10);
        // Ten ticks add 50, five a tick. The screen shows that charge at index 1 and the 60000
        // capacity at index 2.
        assertEquals(50, mfe.furnaceBurnTime);
        assertEquals(50, (int) player.guiValues.get(1));
        assertEquals(60000, (int) player.guiValues.get(2));

        player.hold(new ItemStack(mod_IndustrialCraft.itemCounter));
        assertTrue(player.rightClickBlock(2, 64, 0, 1));
        // Right-clicking with the counter sets the output to 33 a tick.
        assertEquals(33, mfe.getOutput());
        cable(2, 65, 0);
        player.placeBlock(2, 66, 0, mod_IndustrialCraft.blockLight0.blockID);
        assertTrue(player.rightClickBlock(2, 65, 0, 1));
        world.tick(4);
        // With the cable above switched on, the measured strength is three sends of 33, which is
        // 99, and the lamp reaches its brightest id.
        assertEquals(3 * 33, ElectricCurrent.currentStrength);
        assertEquals(mod_IndustrialCraft.blockLight3.blockID, world.getBlockId(2, 66, 0));
        // the light took 12, the rest came back at the dead end
        assertEquals(50 + 4 * 5 - 12, mfe.furnaceBurnTime);
    }

    @Test
    public void batteriesMoveChargeAndTheMfsUnitHoldsFiftyTimesMore()
    {
        TileEntityTransmit mfe = place(1, mod_IndustrialCraft.blockTransmitOff);
        mfe.a(0, new ItemStack(mod_IndustrialCraft.akkuEmpty));
        mfe.a(1, new ItemStack(mod_IndustrialCraft.akkuFull));
        // After one tick the empty and full batteries have traded places while the unit's own
        // charge is still 0, so the charge went from one battery to the other.
        world.tick();
        assertEquals(mod_IndustrialCraft.akkuFull.itemID, mfe.c_(0).c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.itemID, mfe.c_(1).c);
        assertEquals(0, mfe.furnaceBurnTime);

        TileEntityTransmit mfs = place(4, mod_IndustrialCraft.blockStorage);
        // Both units start two short of 60000. Sending 5 to each caps the MFE at 60000, while the
        // MFS, holding up to 3000000, takes all five and reaches 60003.
        mfe.furnaceBurnTime = 59998;
        mfs.furnaceBurnTime = 59998;
        ElectricCurrent.sendCharge(world, 0, 64, 0, 5);
        ElectricCurrent.sendCharge(world, 5, 64, 0, 5);
        assertEquals(60000, mfe.furnaceBurnTime);
        assertEquals(60003, mfs.furnaceBurnTime);
        assertEquals(3000000, mfs.powerStorage);
    }
}

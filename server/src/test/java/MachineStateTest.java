import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MachineStateTest extends Rig
{
    /**
     * Places each machine facing east (metadata 5) at x = 3 * i - 12, z = 6, filled through its container:
     * off block, on block, slots 0 and 1 (each runs on its own fuel, the canner on nothing, till it runs out).
     */
    Object[][] placeAll(int fuel)
    {
        Object[][] m = {
            {mod_IndustrialCraft.blockAdvFurnaceOff, mod_IndustrialCraft.blockAdvFurnaceOn, new ItemStack(mod_IndustrialCraft.oreTin, 8), new ItemStack(Item.stick, fuel)},
            {mod_IndustrialCraft.blockElecFurnaceOff, mod_IndustrialCraft.blockElecFurnaceOn, new ItemStack(mod_IndustrialCraft.oreTin, 8), new ItemStack(Item.redstone, fuel)},
            {mod_IndustrialCraft.blockMaceratorOff, mod_IndustrialCraft.blockMaceratorOn, new ItemStack(mod_IndustrialCraft.oreTin, 8), new ItemStack(Item.redstone, fuel)},
            {mod_IndustrialCraft.blockExtractorOff, mod_IndustrialCraft.blockExtractorOn, new ItemStack(Block.wood, 8), new ItemStack(Item.redstone, fuel)},
            {mod_IndustrialCraft.blockCompressorOff, mod_IndustrialCraft.blockCompressorOn, new ItemStack(Block.sand, 8), new ItemStack(Item.redstone, fuel)},
            {mod_IndustrialCraft.blockRecyclerOff, mod_IndustrialCraft.blockRecyclerOn, new ItemStack(Block.dirt, 64), new ItemStack(Item.redstone, fuel)},
            {mod_IndustrialCraft.blockCryGenOff, mod_IndustrialCraft.blockCryGenOn, new ItemStack(mod_IndustrialCraft.itemCrystal), new ItemStack(Item.redstone, fuel)},
            {mod_IndustrialCraft.blockCannerOff, mod_IndustrialCraft.blockCannerOn, new ItemStack(Item.h, 2), new ItemStack(mod_IndustrialCraft.tincan, 2)},
        };
        player.setRotation(90F, 0F);
        for (int i = 0; i < m.length; i++)
        {
            player.placeBlock(3 * i - 12, 64, 6, ((Block) m[i][0]).bl);
            player.activateBlock(3 * i - 12, 64, 6);
            player.openContainer.getSlot(0).putStack((ItemStack) m[i][2]);
            player.openContainer.getSlot(1).putStack((ItemStack) m[i][3]);
        }
        return m;
    }

    void assertState(Object[][] m, int index, TileEntity[] tiles)
    {
        for (int i = 0; i < m.length; i++)
        {
            assertEquals(((Block) m[i][index]).bl, world.getBlockId(3 * i - 12, 64, 6));
            assertEquals(5, world.getBlockMetadata(3 * i - 12, 64, 6));
            assertSame(tiles[i], world.getBlockTileEntity(3 * i - 12, 64, 6));
        }
    }

    /** Each machine turns on when it starts and off when its fuel or work runs out, keeping its facing and tile entity. */
    @Test
    public void keepsFacingAndContentsAcrossOnOff()
    {
        Object[][] m = placeAll(1);
        TileEntity[] tiles = new TileEntity[m.length];
        for (int i = 0; i < m.length; i++)
        {
            tiles[i] = world.getBlockTileEntity(3 * i - 12, 64, 6);
        }
        world.tick();
        assertState(m, 1, tiles);
        for (TileEntity tile : tiles)
        {
            assertNotNull(((IInventory) tile).getStackInSlot(0));
        }
        world.tick(1200);
        assertState(m, 0, tiles);
    }

    /** A compressor running on charge keeps the charge it gathers and its powered burn across a save and load. */
    @Test
    public void chargeSurvivesSaveAndLoad()
    {
        powered(mod_IndustrialCraft.blockCompressorOff, 0, 6);
        slot(0, new ItemStack(Block.sand, 8));
        world.tick(200);
        TileEntityCompressor before = (TileEntityCompressor) world.getBlockTileEntity(0, 64, 6);
        TileEntityCompressor after = (TileEntityCompressor) world.reloadTileEntity(0, 64, 6);
        assertTrue(before.currentPowered);
        assertTrue(before.chargePoints > 0);
        assertEquals(before.chargePoints, after.chargePoints);
        assertTrue(after.currentPowered);
    }

    /** Mid-run, a save and load gives back the slots and the values sent to the screen. */
    @Test
    public void stateSurvivesSaveAndLoad()
    {
        Object[][] m = placeAll(2);
        world.tick(20);
        for (int i = 0; i < m.length; i++)
        {
            player.activateBlock(3 * i - 12, 64, 6);
            Map<Integer, Integer> sent = new HashMap<Integer, Integer>(player.guiValues);
            IInventory before = (IInventory) world.getBlockTileEntity(3 * i - 12, 64, 6);
            IInventory after = (IInventory) world.reloadTileEntity(3 * i - 12, 64, 6);
            assertNotSame(before, after);
            for (int slot = 0; slot < 3; slot++)
            {
                assertEquals(String.valueOf(before.getStackInSlot(slot)), String.valueOf(after.getStackInSlot(slot)));
            }
            player.activateBlock(3 * i - 12, 64, 6);
            assertTrue(sent.get(0) > 0);
            assertEquals(sent, player.guiValues);
        }
    }
}

/*
 * Tests how the storage blocks, a macerator and the generator move charge into and out of battery
 * items, using the world and player the test inherits. Each test places a block and opens its
 * container with a right click. It then puts stacks into numbered slots and ticks the world. feed
 * does the put, a single tick and the read-back in that order, so each result is seen after one
 * block update. In the storage blocks, stored charge is read from GUI value 1, and count totals
 * matching stacks in the main inventory.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class BatteryTest extends Rig
{
    /**
     * Puts the stack into the open container's slot and ticks the world once so the block can take
     * or convert it. It returns whatever is in that slot afterwards; null means the item was used
     * up.
     */
    private ItemStack feed(int slot, ItemStack stack)
    {
        player.openContainer.getSlot(slot).putStack(stack);
        world.tick();
        return player.openContainer.getSlot(slot).getStack();
    }

    /** The MFE takes charge from a single-use battery, a charged crystal and an RE battery, then charges a bat-pack and an empty battery. */
    @Test
    public void mfeDischargesBatteriesAndCrystalsAndChargesEmptyBatteries()
    {
        player.placeBlock(2, 64, 0, mod_IndustrialCraft.blockTransmitOff.bl);
        player.rightClickBlock(2, 64, 0, 1);
        assertEquals(32, player.openGuiId);
        // The single-use battery is used up, leaving the slot empty, and the store reads 10000.
        assertNull(feed(1, new ItemStack(mod_IndustrialCraft.itemOneBattery)));
        assertEquals(10000, (int) player.guiValues.get(1));
        // The readings form a running total. 10000 plus the crystal's 40000 gives 50000, and the
        // RE battery's 10000 more reaches 60000.
        assertEquals(mod_IndustrialCraft.itemCrystal.bd, feed(1, new ItemStack(mod_IndustrialCraft.itemCrystalCharged)).c);
        assertEquals(50000, (int) player.guiValues.get(1));
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, feed(1, new ItemStack(mod_IndustrialCraft.akkuFull)).c);
        assertEquals(60000, (int) player.guiValues.get(1));
        // Slot 0 charges items: the empty bat-pack comes back full and the store drops from 60000
        // to 0.
        assertEquals(mod_IndustrialCraft.armorBatPackFull.bd, feed(0, new ItemStack(mod_IndustrialCraft.armorBatPackEmpty)).c);
        assertEquals(0, (int) player.guiValues.get(1));
        // Put without a tick. The full battery in slot 1 and the empty one in slot 0 are handled
        // in the same tick, with the store at 0, so the charge passes from one battery to the
        // other.
        player.openContainer.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.akkuFull));
        assertEquals(mod_IndustrialCraft.akkuFull.bd, feed(0, new ItemStack(mod_IndustrialCraft.akkuEmpty)).c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, player.openContainer.getSlot(1).getStack().c);
    }

    /** Seven full batteries, one after another, leave a new MFE at its 60,000 and a new MFS unit at 70,000. */
    @Test
    public void batteriesFillANewStoreOnlyToItsOwnCapacity()
    {
        // Paired by index with the expected totals. Seven batteries at 10000 each make 70000; the
        // MFE stops at 60000.
        Block[] stores = {mod_IndustrialCraft.blockTransmitOff, mod_IndustrialCraft.blockStorage};
        int[] stored = {60000, 70000};
        for (int i = 0; i < 2; i++)
        {
            // The second store goes two blocks further along x, so the two are never adjacent.
            player.placeBlock(2 + 2 * i, 64, 0, stores[i].bl);
            player.rightClickBlock(2 + 2 * i, 64, 0, 1);
            for (int n = 0; n < 7; n++)
            {
                feed(1, new ItemStack(mod_IndustrialCraft.akkuFull));
            }
            assertEquals(stored[i], (int) player.guiValues.get(1));
        }
    }

    /** A machine burns a charged battery into an empty one in place; the generator charges it again. */
    @Test
    public void machinesEmptyBatteriesAndTheGeneratorChargesThem()
    {
        player.placeBlock(2, 64, 0, mod_IndustrialCraft.blockMaceratorOff.bl);
        player.rightClickBlock(2, 64, 0, 1);
        // Input for the macerator, so it has work and draws on the battery put in slot 1.
        player.openContainer.getSlot(0).putStack(new ItemStack(Block.H, 1));
        ItemStack battery = feed(1, new ItemStack(mod_IndustrialCraft.akkuFull));
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, battery.c);
        assertTrue(player.guiValues.get(1) > 0);
        // The emptied battery is kept in the variable and cleared from the slot so it can be moved
        // into the generator.
        player.openContainer.getSlot(1).putStack(null);
        player.placeBlock(4, 64, 0, mod_IndustrialCraft.blockGenOff.bl);
        player.rightClickBlock(4, 64, 0, 1);
        // Fuel goes in slot 1 and the empty battery in slot 0. After 2000 ticks slot 0 must be
        // empty and slot 2 must hold a full battery.
        player.openContainer.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.itemFuel));
        player.openContainer.getSlot(0).putStack(battery);
        world.tick(2000);
        assertNull(player.openContainer.getSlot(0).getStack());
        assertEquals(mod_IndustrialCraft.akkuFull.bd, player.openContainer.getSlot(2).getStack().c);
    }

    /** A battery box and a tin can box are used up and give what they hold. */
    @Test
    public void boxesGiveTheirContents()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.itemBatteryBox, 2));
        // Using the battery box takes one from the stack of two. The tin can box is used up
        // entirely, so useItem returns null.
        assertEquals(1, player.useItem().a);
        player.selectSlot(1);
        player.hold(new ItemStack(mod_IndustrialCraft.tincanNew));
        assertNull(player.useItem());
        world.tick(41);
        // One battery box is expected to have given six full batteries, and the tin can box one
        // meal can.
        assertEquals(6, count(mod_IndustrialCraft.akkuFull));
        assertEquals(1, count(mod_IndustrialCraft.tincanMeal));
    }

    /**
     * Adds up the sizes of every main-inventory stack that matches the item and skips empty slots,
     * so stacks spread over several slots count together.
     */
    private int count(Item item)
    {
        int n = 0;
        for (ItemStack stack : player.inventory.mainInventory)
        {
            n += stack != null && stack.c == item.bd ? stack.a : 0;
        }
        return n;
    }
}

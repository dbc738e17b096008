/*
 * Tests for the portable charger. Using the item in the air opens screen 25, whose slot 0 takes
 * the tool, slot 1 the battery and slot 2 the charged tool. The first test follows a drill and a
 * full battery through one tick, then closes the screen and checks what comes back to the player.
 * The second checks that an unlisted item is not charged and that a non-battery is not used up.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MobileChargerTest extends Rig
{
    /** Used in the air it opens a charger that charges a drill from a battery, and hands both back when closed. */
    @Test
    public void chargesToolFromBatteryAndHandsItBack()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.itemCharger));
        player.useItem();
        assertEquals(25, player.openGuiId);
        Container c = player.openContainer;
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.pickaxeDrillUncharged));
        c.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.akkuFull));
        world.tick();
        assertEquals(mod_IndustrialCraft.pickaxeDrill.bd, c.getSlot(2).getStack().c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, c.getSlot(1).getStack().c);
        assertNull(c.getSlot(0).getStack());
        TileEntity charger = player.openGuiTile;
        player.closeGui();
        // Closing the screen must also remove the charger's tile entity from the world.
        assertFalse(world.c.contains(charger));
        world.tick(50);
        // After fifty ticks, inventory slot 0 holds the charger again, slot 1 the spent battery
        // and slot 2 the charged drill.
        assertEquals(mod_IndustrialCraft.itemCharger.bd, player.inventory.mainInventory[0].c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, player.inventory.mainInventory[1].c);
        assertEquals(mod_IndustrialCraft.pickaxeDrill.bd, player.inventory.mainInventory[2].c);
        // Only one entity is left loaded, so nothing was dropped on the ground.
        assertEquals(1, world.getLoadedEntities().size());
    }

    /** What ChargeableRecipes does not list is not charged, and what is not a battery does not burn. */
    @Test
    public void chargesOnlyItsTableFromBatteries()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.itemCharger));
        player.useItem();
        Container c = player.openContainer;
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.pickaxeDrillUncharged));
        c.getSlot(1).putStack(new ItemStack(Item.redstone));
        // Redstone in the battery slot charges nothing, even after five ticks.
        world.tick(5);
        assertNull(c.getSlot(2).getStack());
        c.getSlot(0).putStack(new ItemStack(Item.diamond));
        c.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.itemOneBattery));
        world.tick(5);
        assertNull(c.getSlot(2).getStack());
        // A diamond is not charged, and the battery stack is left as it was.
        assertEquals(1, c.getSlot(1).getStack().a);
    }
}

/*
 * Checks the portable charger item, which opens a GuiCharger when used with nothing targeted. Its
 * container's slot 0 takes the tool, slot 1 the energy item and slot 2 the charged result. Each
 * test fills these slots through the open container, ticks the client and reads the slots or the
 * drawn screen back.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class MobileChargerTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /** Used in the air it opens a charger that charges a drill from a battery, and hands both back when closed. */
    @Test
    public void chargesToolFromBatteryAndHandsItBack()
    {
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemCharger);
        mc.useItem();
        assertTrue(mc.currentScreen instanceof GuiCharger);
        Container c = ((GuiContainer) mc.currentScreen).inventorySlots;
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.pickaxeDrillUncharged));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.akkuFull));
        // A single tick is enough for a full battery to charge the drill completely.
        mc.tick();
        assertEquals(mod_IndustrialCraft.pickaxeDrill.bd, c.slots.get(2).getStack().c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, c.slots.get(1).getStack().c);
        assertNull(c.slots.get(0).getStack());
        assertTrue(mc.drawScreen().contains("rect 128 73 176 0 14 14"));
        // Closing the screen must leave the charger's inventory out of the world's tile entities.
        // After 50 ticks the charger, the battery and the drill are found in mc.g.f.a at indexes
        // 0, 1 and 2.
        mc.displayGuiScreen(null);
        assertFalse(world.loadedTileEntityList.contains(c.slots.get(0).inventory));
        mc.tick(50);
        assertEquals(mod_IndustrialCraft.itemCharger.bd, mc.g.f.a[0].c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, mc.g.f.a[1].c);
        assertEquals(mod_IndustrialCraft.pickaxeDrill.bd, mc.g.f.a[2].c);
    }

    /** What ChargeableRecipes does not list is not charged, and what is not a battery does not burn. */
    @Test
    public void chargesOnlyItsTableFromBatteries()
    {
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemCharger);
        mc.useItem();
        Container c = ((GuiContainer) mc.currentScreen).inventorySlots;
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.pickaxeDrillUncharged));
        // Each case runs five ticks and yields no output. The battery count staying at 1 shows it
        // was not consumed for a tool outside the table.
        c.slots.get(1).putStack(new ii(gb.aA));
        mc.tick(5);
        assertNull(c.slots.get(2).getStack());
        c.slots.get(0).putStack(new ii(gb.l));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.itemOneBattery));
        mc.tick(5);
        assertNull(c.slots.get(2).getStack());
        assertEquals(1, c.slots.get(1).getStack().a);
    }
}

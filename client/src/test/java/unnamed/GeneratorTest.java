/*
 * Drives the generator through its screen. setUp places it and opens the GUI with a click, and
 * each test then fills slot 1 with fuel or slot 0 with a battery. The tests check the on block,
 * the charge reaching a storage unit at the cable's end, the output slot and the rectangles
 * drawScreen records.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class GeneratorTest
{
    private et world;
    private List<Slot> slots;

    @Before
    public void setUp()
    {
        world = start(1L);
        put(8, 64, 6, mod_IndustrialCraft.blockGenOff);
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        slots = ((GuiGen) mc.currentScreen).inventorySlots.slots;
    }

    /**
     * Lays cable on x 9 to 11 and a storage unit at x 12 in the generator's row. It returns that
     * unit's tile entity, whose furnaceBurnTime shows the charge received.
     */
    private TileEntityTransmit cableToStorage()
    {
        for (int x = 9; x <= 11; x++)
        {
            put(x, 64, 6, mod_IndustrialCraft.copperWire);
        }
        put(12, 64, 6, mod_IndustrialCraft.blockTransmitOff);
        return (TileEntityTransmit) world.b(12, 64, 6);
    }

    @Test
    public void burnsCoalChargesWhatIsConnectedAndShowsTheFire()
    {
        TileEntityTransmit storage = cableToStorage();
        slots.get(1).putStack(new ii(gb.k, 2));
        mc.tick(100);
        assertEquals(mod_IndustrialCraft.blockGenOn.bl, world.a(8, 64, 6));
        assertEquals(1, slots.get(1).getStack().a);
        // The unit gains 5 a tick, so 100 ticks give 500.
        assertEquals(5 * 100, storage.furnaceBurnTime);
        // 701 of 800 burn ticks left: 10 of the 12 pixels of fire
        List<String> calls = mc.drawScreen();
        assertTrue(calls.toString(), calls.contains("rect 128 75 176 2 14 12"));
    }

    @Test
    public void chargesAnEmptyBatteryAndShowsTheProgress()
    {
        slots.get(0).putStack(new ii(mod_IndustrialCraft.akkuEmpty));
        slots.get(1).putStack(new ii(gb.k, 3));
        mc.tick(1000);
        List<String> calls = mc.drawScreen();
        assertTrue(calls.toString(), calls.contains("rect 151 71 176 14 13 16"));
        mc.tick(1000);
        assertEquals(mod_IndustrialCraft.akkuFull.bd, slots.get(2).getStack().c);
    }
}

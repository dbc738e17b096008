/*
 * Checks the recycler at 10,64,10, powered and opened by Rig.powered. Its slot 0 takes the input
 * and slot 2 collects scrap.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class RecyclerTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /** Every item is used up, one in 35 ticks, and about one in seven gives a scrap; the screen shows it working. */
    @Test
    public void turnsItemsIntoScrap()
    {
        Container c = powered(mod_IndustrialCraft.blockRecyclerOff, 10, 10);
        assertTrue(mc.currentScreen instanceof GuiRecycler);
        c.slots.get(0).putStack(new ii(to.v, 64));
        mc.tick(100);
        assertEquals(mod_IndustrialCraft.blockRecyclerOn.bl, world.a(10, 64, 10));
        assertTrue(mc.drawScreen().contains("rect 128 73 176 0 14 14"));
        // 2400 ticks in all cover 64 items at 35 ticks each, 2240 ticks, so the input is gone. The
        // scrap count is random, so it is only bounded between 0 and 32.
        mc.tick(2300);
        assertNull(c.slots.get(0).getStack());
        ii scrap = c.slots.get(2).getStack();
        assertEquals(mod_IndustrialCraft.partScrap.bd, scrap.c);
        assertTrue(scrap.a > 0 && scrap.a < 32);
    }

    @Test
    public void refusesCoins()
    {
        Container c = powered(mod_IndustrialCraft.blockRecyclerOff, 10, 10);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.coin, 5));
        mc.tick(200);
        // Coins stay at 5 and the block never switches to the active id.
        assertEquals(5, c.slots.get(0).getStack().a);
        assertNull(c.slots.get(2).getStack());
        assertEquals(mod_IndustrialCraft.blockRecyclerOff.bl, world.a(10, 64, 10));
    }
}

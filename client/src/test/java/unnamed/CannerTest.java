/*
 * Drives the canner through its container slots: 0 takes the food, 1 the empty tin cans and 2
 * receives the filled cans, while mc.tick advances the machine and the block id shows whether it
 * runs.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class CannerTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /** Without power, food worth 2 fills two tin cans in 200 ticks; the screen shows the progress. */
    @Test
    public void fillsTinCansWithFood()
    {
        use(new ii(mod_IndustrialCraft.blockCannerOff), 10, 64, 10);
        Container c = open(10, 64, 10);
        assertTrue(mc.currentScreen instanceof GuiCanner);
        c.slots.get(0).putStack(new ii(gb.h));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.tincan, 3));
        // Halfway through the 200 ticks, the drawn progress rect ends in 13 16.
        mc.tick(100);
        assertTrue(mc.drawScreen().contains("rect 151 71 176 14 13 16"));
        // After 199 ticks the block is still on and slot 2 empty; the 200th tick finishes the
        // batch, leaving one of three cans and switching the block off.
        mc.tick(99);
        assertEquals(mod_IndustrialCraft.blockCannerOn.bl, world.a(10, 64, 10));
        assertNull(c.slots.get(2).getStack());
        mc.tick();
        assertEquals(mod_IndustrialCraft.tincanNew.bd, c.slots.get(2).getStack().c);
        assertEquals(2, c.slots.get(2).getStack().a);
        assertEquals(1, c.slots.get(1).getStack().a);
        assertNull(c.slots.get(0).getStack());
        assertEquals(mod_IndustrialCraft.blockCannerOff.bl, world.a(10, 64, 10));
    }

    /** Nothing happens for food worth more cans than there are, nor for what is not food, nor without tin cans. */
    @Test
    public void refusesWhatItCannotCan()
    {
        use(new ii(mod_IndustrialCraft.blockCannerOff), 10, 64, 10);
        Container c = open(10, 64, 10);
        c.slots.get(0).putStack(new ii(gb.S));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.tincan, 2));
        // Each case runs 201 ticks, one more than a full batch, so any batch that had started
        // would have ended in slot 2.
        mc.tick(201);
        c.slots.get(0).putStack(new ii(gb.k));
        mc.tick(201);
        c.slots.get(0).putStack(new ii(gb.h));
        c.slots.get(1).putStack(new ii(gb.k, 2));
        mc.tick(201);
        assertNull(c.slots.get(2).getStack());
        assertEquals(mod_IndustrialCraft.blockCannerOff.bl, world.a(10, 64, 10));
    }
}

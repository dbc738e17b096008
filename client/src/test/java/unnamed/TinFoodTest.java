package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Test;

public class TinFoodTest
{
    /** Eating canned food uses it up, heals by 2 and leaves an empty tin can. */
    @Test
    public void cannedFoodHealsAndLeavesAnEmptyCan()
    {
        start(1L);
        mc.g.health = 10;
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.tincanMeal);
        mc.useItem();
        assertNull(mc.g.H());
        assertEquals(12, mc.g.health);
        mc.tick(41);
        assertEquals(mod_IndustrialCraft.tincan.bd, mc.g.H().c);
    }
}

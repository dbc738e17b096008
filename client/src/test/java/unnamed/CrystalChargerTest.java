/*
 * Powers a crystal charger and follows one crystal from slot 0 to slot 2 with mc.tick.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class CrystalChargerTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /** A crystal is charged after 3200 ticks of burning, 10 of them bought by 125 points from the cable. */
    @Test
    public void chargesEnergyCrystal()
    {
        Container c = powered(mod_IndustrialCraft.blockCryGenOff, 10, 10);
        assertTrue(mc.currentScreen instanceof GuiCryGen);
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.itemCrystal));
        mc.tick(4000);
        TileEntityCryGen te = (TileEntityCryGen) world.b(10, 64, 10);
        // The rect width is furnaceCookTime * 24 / 3200 + 1: at a cook time of 1600 that is 13.
        assertTrue(mc.drawScreen().contains("rect 151 71 176 14 " + (te.furnaceCookTime * 24 / 3200 + 1) + " 16"));
        // At 7,900 ticks slot 2 is still empty; by 8,100 the charged crystal is there and slot 0
        // is used up.
        mc.tick(3900);
        assertNull(c.slots.get(2).getStack());
        mc.tick(200);
        assertEquals(mod_IndustrialCraft.itemCrystalCharged.bd, c.slots.get(2).getStack().c);
        assertNull(c.slots.get(0).getStack());
    }
}

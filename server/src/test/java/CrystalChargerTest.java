import static org.junit.Assert.*;

import org.junit.Test;

public class CrystalChargerTest extends Rig
{
    /** A crystal is charged after 3200 ticks of burning; the cable buys 10 of them for 125 points. */
    @Test
    public void chargesEnergyCrystal()
    {
        Container c = powered(mod_IndustrialCraft.blockCryGenOff, 2, 2);
        assertEquals(30, player.openGuiId);
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.itemCrystal));
        world.tick(7900);
        assertNull(c.getSlot(2).getStack());
        assertTrue(player.guiValues.get(0) > 3000);
        world.tick(200);
        assertEquals(mod_IndustrialCraft.itemCrystalCharged.bd, c.getSlot(2).getStack().c);
        assertNull(c.getSlot(0).getStack());
    }
}

/*
 * Tests for the recycler, screen 27, which Rig.powered places at 2,64,2 with a coal generator at x
 * 4 feeding it through cable at x 3. Dirt fed in must all be used up and give some scrap; coins
 * must be refused, and the machine stays off.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RecyclerTest extends Rig
{
    /** Every item is used up, one in 35 ticks, and about one in seven gives a scrap. */
    @Test
    public void turnsItemsIntoScrap()
    {
        Container c = powered(mod_IndustrialCraft.blockRecyclerOff, 2, 2);
        assertEquals(27, player.openGuiId);
        c.getSlot(0).putStack(new ItemStack(Block.dirt, 64));
        world.tick(100);
        // After 100 ticks the block has switched to the running recycler.
        assertEquals(mod_IndustrialCraft.blockRecyclerOn.bl, world.getBlockId(2, 64, 2));
        // 2400 ticks in all, against 64 × 35 = 2240 needed, so the input slot is empty.
        world.tick(2300);
        assertNull(c.getSlot(0).getStack());
        ItemStack scrap = c.getSlot(2).getStack();
        assertEquals(mod_IndustrialCraft.partScrap.bd, scrap.c);
        // Scrap comes at random, so only a range is checked.
        assertTrue(scrap.a > 0 && scrap.a < 32);
    }

    @Test
    public void refusesCoins()
    {
        Container c = powered(mod_IndustrialCraft.blockRecyclerOff, 2, 2);
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.coin, 5));
        world.tick(200);
        assertEquals(5, c.getSlot(0).getStack().a);
        assertNull(c.getSlot(2).getStack());
        // Coins never start the machine.
        assertEquals(mod_IndustrialCraft.blockRecyclerOff.bl, world.getBlockId(2, 64, 2));
    }
}

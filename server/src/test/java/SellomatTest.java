/*
 * Tests for the Sell-O-Mat. The chest on top holds the offered item in slot 0, the owner's coins
 * in slot 1 and the price in slot 26. On screen 13 the player puts goods in slot 1 and is paid in
 * slot 2. The tests cover buying, paying only with the owner's coins, matching the subtype, and
 * refusing an item that is not offered, a trade the owner cannot pay, or one with a full output
 * slot.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class SellomatTest extends Rig
{
    private ft chest;
    private Container gui;

    public SellomatTest()
    {
        super("Alice", 0.5, 64, 2.5);
    }

    /**
     * A Sell-O-Mat at 0,64,0 with a chest on top: the item it buys in slot 0, the owner's coins in
     * slot 1, the price (2) in the last slot. Its screen is open.
     */
    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockSellomat.bl);
        chest = chest(0, 65, 0);
        chest.a(0, new ItemStack(Block.dirt, 1));
        chest.a(1, new ItemStack(mod_IndustrialCraft.coin, 5));
        chest.a(26, new ItemStack(mod_IndustrialCraft.coin, 2));
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(13, player.openGuiId);
        gui = player.openContainer;
    }

    @Test
    public void buysItemsForCoins()
    {
        gui.getSlot(1).putStack(new ItemStack(Block.dirt, 2));
        // Two dirt over three ticks: chest slot 0 goes from 1 to 3, the owner's coins from 5 to 1,
        // and the player gets 2 × 2 = 4 coins.
        world.tick(3);
        assertNull(gui.getSlot(1).getStack());
        assertEquals(3, chest.c_(0).a);
        assertEquals(1, chest.c_(1).a);
        assertEquals(mod_IndustrialCraft.coin.bd, gui.getSlot(2).getStack().c);
        assertEquals(4, gui.getSlot(2).getStack().a);
        // the price is sent to the screen, which shows it
        assertEquals(Integer.valueOf(2), player.guiValues.get(2));
    }

    /** The owner's coins pay, never the price's: a coinstack alone cannot pay 2, nine coins pay a coinstack's price. */
    @Test
    public void paysWithTheOwnersCoinsOnly()
    {
        chest.a(1, new ItemStack(mod_IndustrialCraft.coinstack, 1));
        gui.getSlot(1).putStack(new ItemStack(Block.dirt, 1));
        // With a coinstack as the owner's money, the one dirt is not bought and the price stays as
        // it was.
        world.tick(2);
        assertEquals(1, gui.getSlot(1).getStack().a);
        assertEquals(2, chest.c_(26).a);
        assertNull(gui.getSlot(2).getStack());
        chest.a(1, new ItemStack(mod_IndustrialCraft.coin, 9));
        chest.a(26, new ItemStack(mod_IndustrialCraft.coinstack, 1));
        // With nine coins and a coinstack as the price, all nine coins are paid out and chest slot
        // 1 empties.
        world.tick(2);
        assertNull(gui.getSlot(1).getStack());
        assertNull(chest.c_(1));
        assertEquals(mod_IndustrialCraft.coinstack.bd, chest.c_(26).c);
        assertEquals(9, gui.getSlot(2).getStack().a);
    }

    @Test
    public void buysOnlyTheOfferedSubtype()
    {
        chest.a(0, new ItemStack(Block.cloth, 1));
        // Plain cloth is offered, so cloth with damage 14 is refused.
        gui.getSlot(1).putStack(new ItemStack(Block.cloth, 1, 14));
        world.tick(2);
        assertEquals(1, gui.getSlot(1).getStack().a);
        assertEquals(1, chest.c_(0).a);
        assertNull(gui.getSlot(2).getStack());
    }

    @Test
    public void buysNothingItCannotPayOrThatIsNotOffered()
    {
        // Stone is not the offered item, so it stays.
        gui.getSlot(1).putStack(new ItemStack(Block.stone, 1));
        world.tick();
        assertEquals(1, gui.getSlot(1).getStack().a);
        // One coin cannot pay a price of 2.
        chest.a(1, new ItemStack(mod_IndustrialCraft.coin, 1));
        gui.getSlot(1).putStack(new ItemStack(Block.dirt, 1));
        world.tick();
        assertEquals(1, gui.getSlot(1).getStack().a);
        assertNull(gui.getSlot(2).getStack());
        // a full output slot stops the trade too
        chest.a(1, new ItemStack(mod_IndustrialCraft.coin, 2));
        gui.getSlot(2).putStack(new ItemStack(mod_IndustrialCraft.coin, 64));
        world.tick();
        assertEquals(1, gui.getSlot(1).getStack().a);
        gui.getSlot(2).putStack(null);
        // With the output slot cleared, the dirt is bought, 2 coins are paid, and the owner's 2
        // coins are used up.
        world.tick(2);
        assertNull(gui.getSlot(1).getStack());
        assertEquals(2, gui.getSlot(2).getStack().a);
        assertEquals(2, chest.c_(0).a);
        assertNull(chest.c_(1));
    }
}

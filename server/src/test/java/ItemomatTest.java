/*
 * Sets up an Item-O-Mat under a chest, then puts coins in the machine's slot 1 and ticks the
 * world. Each test reads the goods handed out in slot 2, the chest's contents and the screen
 * values.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ItemomatTest extends Rig
{
    private ft chest;

    public ItemomatTest()
    {
        super("Alice", 0.5, 64, 2.5);
    }

    /** An Item-O-Mat at 0,64,0 with a chest on top: the stock in slot 0, the price in the last slot. */
    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockItemomat.bl);
        chest = chest(0, 65, 0);
        chest.a(0, new ItemStack(Item.diamond, 5));
        chest.a(26, new ItemStack(mod_IndustrialCraft.coin, 3));
    }

    private Container open()
    {
        // Right-clicks the top face and checks that screen 14 opened before returning the
        // container.
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(14, player.openGuiId);
        return player.openContainer;
    }

    @Test
    public void takesCoinsUntilThePriceIsMetAndHandsOutTheItem()
    {
        Container gui = open();
        gui.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.coin, 4));
        // One tick: 3 of the 4 coins pay for one diamond, the stock drops from 5 to 4, and the 3
        // coins land in chest slot 1.
        world.tick();
        assertEquals(Item.diamond.bd, gui.getSlot(2).getStack().c);
        assertEquals(1, gui.getSlot(2).getStack().a);
        assertEquals(1, gui.getSlot(1).getStack().a);
        assertEquals(4, chest.c_(0).a);
        assertEquals(mod_IndustrialCraft.coin.bd, chest.c_(1).c);
        assertEquals(3, chest.c_(1).a);
        assertEquals(Integer.valueOf(3), player.guiValues.get(2));
        // the last coin is kept as paid, short of the price
        world.tick();
        assertNull(gui.getSlot(1).getStack());
        assertEquals(1, gui.getSlot(2).getStack().a);
        assertEquals(Integer.valueOf(1), player.guiValues.get(1));
    }

    @Test
    public void coinStacksCountNineAndNoTradeWithoutRoomForTheMoney()
    {
        Container gui = open();
        // Fills chest slots 1 to 23 with dirt.
        for (int i = 1; i < 24; i++)
        {
            chest.a(i, new ItemStack(Block.dirt, 64));
        }
        gui.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.coinstack, 1));
        world.tick();
        // The coin stack is taken and counted as 9 paid, but no diamond is handed out.
        assertNull(gui.getSlot(1).getStack());
        assertEquals(9, ((TileEntityItemomat) world.getBlockTileEntity(0, 64, 0)).storedMoney);
        assertNull(gui.getSlot(2).getStack());
        assertEquals(5, chest.c_(0).a);
        // with room for the money, the 9 paid buy two diamonds at 3, one a tick
        chest.a(1, null);
        // Two ticks make one sale each: 2 × 3 = 6 coins go into the freed slot, and the stock
        // drops to 3.
        world.tick(2);
        assertEquals(2, gui.getSlot(2).getStack().a);
        assertEquals(3, chest.c_(0).a);
        assertEquals(6, chest.c_(1).a);
    }
}

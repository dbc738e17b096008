/*
 * Each test trades with an Item-O-Mat whose goods and price sit in the chest beside it. Coins go
 * into slot 1, the bought item comes out of slot 2, and the coins paid are moved into the chest.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ItemomatTest
{
    private iy chest;

    /** An Item-O-Mat at 8,64,6 with a chest beside it: 5 diamonds in stock, the price (3) in the last slot. */
    @Before
    public void setUp()
    {
        start(1L);
        place(8, 6, mod_IndustrialCraft.blockItemomat);
        place(9, 6, to.au);
        chest = (iy) mc.theWorld.b(9, 64, 6);
        chest.a(0, new ii(gb.l, 5));
        chest.a(26, new ii(mod_IndustrialCraft.coin, 3));
    }

    @Test
    public void takesCoinsUntilThePriceIsMetAndHandsOutTheItem()
    {
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        GuiItemomat gui = (GuiItemomat) mc.currentScreen;
        List<Slot> slots = gui.inventorySlots.slots;
        slots.get(1).putStack(new ii(mod_IndustrialCraft.coin, 4));
        mc.tick();
        assertEquals(gb.l.bd, slots.get(2).getStack().c);
        assertEquals(1, slots.get(2).getStack().a);
        // One of the five stocked items left the chest (5 to 4), and the three coins of the price
        // went into chest slot 1.
        assertEquals(4, chest.d_(0).a);
        assertEquals(3, chest.d_(1).a);
        mc.tick();
        // The one coin over the price is taken on the next tick and counted as paid, hence Paid:
        // 1.
        assertNull(slots.get(1).getStack());
        List<String> calls = mc.drawScreen();
        assertTrue(drawn(calls, "Price: 3"));
        assertTrue(drawn(calls, "Paid: 1"));
        // the arrow: 1 of 3 paid fills 8 of 24
        assertTrue(calls.contains("rect " + (gui.guiLeft + 79) + " " + (gui.guiTop + 34) + " 176 14 9 16"));
    }

    @Test
    public void coinStacksCountNineAndNoTradeWithoutRoomForTheMoney()
    {
        TileEntityItemomat omat = (TileEntityItemomat) mc.theWorld.b(8, 64, 6);
        // Filling slots 1 to 23 leaves no slot the coins can go into, so the stack is counted as 9
        // paid but nothing is handed out.
        for (int i = 1; i < 24; i++)
        {
            chest.a(i, new ii(to.v, 64));
        }
        omat.a(1, new ii(mod_IndustrialCraft.coinstack, 1));
        mc.tick();
        assertNull(omat.d_(1));
        assertEquals(9, omat.storedMoney);
        assertNull(omat.d_(2));
        // with room for the money, the 9 paid buy two diamonds at 3, one a tick
        chest.a(1, null);
        mc.tick(2);
        assertEquals(2, omat.d_(2).a);
        assertEquals(3, chest.d_(0).a);
        assertEquals(6, chest.d_(1).a);
    }
}

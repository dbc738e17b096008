package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class SellomatTest
{
    @Before
    public void setUp()
    {
        start(1L);
    }

    /** A Sell-O-Mat at 8,64,6 with a chest beside it: buys dirt, 5 coins to pay with, the price (2) in the last slot. */
    private iy sellomat()
    {
        place(8, 6, mod_IndustrialCraft.blockSellomat);
        place(9, 6, to.au);
        iy chest = (iy) mc.theWorld.b(9, 64, 6);
        chest.a(0, new ii(to.v, 1));
        chest.a(1, new ii(mod_IndustrialCraft.coin, 5));
        chest.a(26, new ii(mod_IndustrialCraft.coin, 2));
        return chest;
    }

    @Test
    public void buysItemsForCoins()
    {
        iy chest = sellomat();
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        List<Slot> slots = ((GuiSellomat) mc.currentScreen).inventorySlots.slots;
        slots.get(1).putStack(new ii(to.v, 2));
        mc.tick(2);
        assertNull(slots.get(1).getStack());
        assertEquals(3, chest.d_(0).a);
        assertEquals(1, chest.d_(1).a);
        assertEquals(2, slots.get(2).getStack().a);
        List<String> calls = mc.drawScreen();
        assertTrue(drawn(calls, "Price: 2"));
        assertTrue(drawn(calls, "Money: 2"));
        mc.tick();
        assertEquals(4, slots.get(2).getStack().a);
    }

    /** As the client of a server: the screen over a blank tile entity, shown what the server's container sends. */
    @Test
    public void aServersSellOMatShowsItsOfferAndPrice()
    {
        GuiSellomat gui = (GuiSellomat) ModLoaderMp.openServerGUI(13);
        assertSame(gui, mc.currentScreen);
        gui.inventorySlots.slots.get(0).putStack(new ii(to.v, 1));
        gui.inventorySlots.a(1, 4);
        gui.inventorySlots.a(2, 2);
        List<String> calls = mc.drawScreen();
        assertTrue(drawn(calls, "Price: 2"));
        assertTrue(drawn(calls, "Money: 4"));
        assertFalse(drawn(calls, "Offer: N/A"));
    }

    @Test
    public void buysNothingItCannotPayOrThatIsNotOffered()
    {
        iy chest = sellomat();
        TileEntitySellomat omat = (TileEntitySellomat) mc.theWorld.b(8, 64, 6);
        omat.a(1, new ii(to.t, 1));
        mc.tick();
        assertEquals(1, omat.d_(1).a);
        chest.a(1, new ii(mod_IndustrialCraft.coin, 1));
        omat.a(1, new ii(to.v, 1));
        mc.tick();
        assertEquals(1, omat.d_(1).a);
        // a coinstack does not pay a price below 9: there is no change
        chest.a(1, new ii(mod_IndustrialCraft.coinstack, 1));
        mc.tick();
        assertEquals(1, omat.d_(1).a);
        // a full output slot stops the trade too
        chest.a(1, new ii(mod_IndustrialCraft.coin, 2));
        omat.a(2, new ii(mod_IndustrialCraft.coin, 64));
        mc.tick();
        assertEquals(1, omat.d_(1).a);
        omat.a(2, null);
        mc.tick(2);
        assertNull(omat.d_(1));
        assertEquals(2, omat.d_(2).a);
        assertEquals(2, chest.d_(0).a);
    }

    /** Charcoal is not the coal on offer. */
    @Test
    public void buysOnlyTheOfferedSubtype()
    {
        iy chest = sellomat();
        chest.a(0, new ii(gb.k, 1));
        TileEntitySellomat omat = (TileEntitySellomat) mc.theWorld.b(8, 64, 6);
        omat.a(1, new ii(gb.k, 1, 1));
        mc.tick();
        assertEquals(1, omat.d_(1).a);
        assertEquals(1, chest.d_(0).a);
    }

    /** A price of a coinstack stays in the price slot: the single coins for sale pay it. */
    @Test
    public void paysFromTheSlotsBeforeThePriceOnly()
    {
        iy chest = sellomat();
        chest.a(1, new ii(mod_IndustrialCraft.coin, 9));
        chest.a(26, new ii(mod_IndustrialCraft.coinstack, 1));
        TileEntitySellomat omat = (TileEntitySellomat) mc.theWorld.b(8, 64, 6);
        omat.a(1, new ii(to.v, 1));
        mc.tick();
        assertNull(omat.d_(1));
        assertNull(chest.d_(1));
        assertEquals(mod_IndustrialCraft.coinstack.bd, chest.d_(26).c);
    }
}

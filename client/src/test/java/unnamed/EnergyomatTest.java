package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class EnergyomatTest
{
    private et world;
    private iy chest;
    private TileEntityEnergyomat omat;

    /**
     * Generator (burning coal), cable, Energy-O-Mat, cable, Electro Furnace along x at z 4; a chest
     * beside the Energy-O-Mat holds its price (2) in the last slot.
     */
    @Before
    public void setUp()
    {
        world = start(1L);
        place(4, 4, mod_IndustrialCraft.blockGenOff);
        place(5, 4, mod_IndustrialCraft.copperWire);
        place(6, 4, mod_IndustrialCraft.blockEnergyomat);
        place(7, 4, mod_IndustrialCraft.copperWire);
        place(8, 4, mod_IndustrialCraft.blockElecFurnaceOff);
        place(6, 5, to.au);
        chest = (iy) world.b(6, 64, 5);
        chest.a(26, new ii(mod_IndustrialCraft.coin, 2));
        ((TileEntityGen) world.b(4, 64, 4)).a(1, new ii(gb.k, 4));
        omat = (TileEntityEnergyomat) world.b(6, 64, 4);
    }

    @Test
    public void sellsEnergyForCoins()
    {
        TileEntityElecFurnace furnace = (TileEntityElecFurnace) world.b(8, 64, 4);
        mc.tick(5);
        assertEquals(0, furnace.chargePoints);
        assertTrue(mc.clickBlock(6, 64, 4, 1));
        GuiEnergyomat gui = (GuiEnergyomat) mc.currentScreen;
        gui.inventorySlots.slots.get(1).putStack(new ii(mod_IndustrialCraft.coin, 3));
        mc.tick(5);
        assertEquals(1, gui.inventorySlots.slots.get(1).getStack().a);
        assertEquals(2, chest.d_(0).a);
        assertTrue(furnace.chargePoints > 0);
        assertEquals(mod_IndustrialCraft.blockEnergyomatR.bl, world.a(6, 64, 4));
        List<String> calls = mc.drawScreen();
        assertTrue(drawn(calls, "Price: 2"));
        assertTrue(drawn(calls, "Energy: " + (4000 - furnace.chargePoints)));
        assertTrue(drawn(calls, "Paid: 0"));
    }

    @Test
    public void buysOnlyWhenLowAndWithRoomForTheMoneyAndFreeWithoutPrice()
    {
        ((TileEntityGen) world.b(4, 64, 4)).a(1, null);
        for (int i = 0; i < 24; i++)
        {
            chest.a(i, new ii(to.v, 64));
        }
        omat.a(1, new ii(mod_IndustrialCraft.coin, 5));
        mc.tick();
        assertEquals(2, omat.storedMoney);
        assertEquals(0, omat.storedEnergy);
        // the paid coins survive a save and load
        omat = (TileEntityEnergyomat) world.reloadTileEntity(6, 64, 4);
        chest.a(0, null);
        omat.storedEnergy = 2001;
        mc.tick();
        assertEquals(2, omat.storedMoney);
        omat.storedEnergy = 2000;
        mc.tick();
        assertEquals(0, omat.storedMoney);
        assertEquals(6000, omat.storedEnergy);
        // no chest, no price: the energy is given for nothing
        world.e(6, 64, 5, 0);
        omat.storedEnergy = 0;
        mc.tick();
        assertEquals(3, omat.d_(1).a);
        assertEquals(4000, omat.storedEnergy);
    }

    /** A price of more than a stack of coins reaches the chest as a full stack and the rest. */
    @Test
    public void paysAPriceOfMoreThanAStackIntoTwoStacks()
    {
        chest.a(26, new ii(mod_IndustrialCraft.coinstack, 8));
        omat.a(1, new ii(mod_IndustrialCraft.coinstack, 8));
        mc.tick();
        assertEquals(64, chest.d_(0).a);
        assertEquals(8, chest.d_(1).a);
    }
}

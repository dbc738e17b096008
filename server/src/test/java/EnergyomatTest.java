import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class EnergyomatTest extends Rig
{
    private TileEntityEnergyomat omat;
    private TileEntityElecFurnace furnace;

    public EnergyomatTest()
    {
        super("Alice", 2.5, 64, 2.5);
    }

    /**
     * Generator (burning coal), cable, Energy-O-Mat, cable, Electro Furnace along x at y 64; a chest
     * on the Energy-O-Mat holds its price (2) in the last slot.
     */
    @Before
    public void setUp()
    {
        generator(0, 64, 0, 4);
        cable(1, 64, 0);
        player.placeBlock(2, 64, 0, mod_IndustrialCraft.blockEnergyomat.bl);
        cable(3, 64, 0);
        player.placeBlock(4, 64, 0, mod_IndustrialCraft.blockElecFurnaceOff.bl);
        chest(2, 65, 0).a(26, new ItemStack(mod_IndustrialCraft.coin, 2));
        omat = (TileEntityEnergyomat) world.getBlockTileEntity(2, 64, 0);
        furnace = (TileEntityElecFurnace) world.getBlockTileEntity(4, 64, 0);
    }

    @Test
    public void sellsEnergyForCoins()
    {
        world.tick(5);
        assertEquals(0, furnace.chargePoints);
        assertTrue(player.rightClickBlock(2, 64, 0, 1));
        assertEquals(12, player.openGuiId);
        Container gui = player.openContainer;
        gui.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.coin, 3));
        world.tick(5);
        assertEquals(1, gui.getSlot(1).getStack().a);
        assertEquals(2, ((ft) world.getBlockTileEntity(2, 65, 0)).c_(0).a);
        assertTrue(furnace.chargePoints > 0);
        assertEquals(4000 - furnace.chargePoints, omat.storedEnergy);
        assertEquals(Integer.valueOf(omat.storedEnergy), player.guiValues.get(1));
        // while current passes it is the R variant, which gives redstone power
        assertEquals(mod_IndustrialCraft.blockEnergyomatR.bl, world.getBlockId(2, 64, 0));
        assertTrue(world.isBlockIndirectlyGettingPowered(2, 63, 0));
    }

    /** A price above 64 is paid into the chest in stacks of at most 64. */
    @Test
    public void paysAHighPriceInStacksOfSixtyFour()
    {
        ft chest = (ft) world.getBlockTileEntity(2, 65, 0);
        chest.a(25, new ItemStack(mod_IndustrialCraft.coinstack, 8));
        omat.a(1, new ItemStack(mod_IndustrialCraft.coinstack, 9));
        world.tick();
        assertEquals(64, chest.c_(0).a);
        assertEquals(10, chest.c_(1).a);
        assertEquals(7, omat.storedMoney);
    }

    @Test
    public void buysOnlyWhenLowAndWithRoomForTheMoneyAndFreeWithoutPrice()
    {
        ((TileEntityGen) world.getBlockTileEntity(0, 64, 0)).a(1, null);
        ft chest = (ft) world.getBlockTileEntity(2, 65, 0);
        for (int i = 0; i < 24; i++)
        {
            chest.a(i, new ItemStack(Block.dirt, 64));
        }
        omat.a(1, new ItemStack(mod_IndustrialCraft.coin, 5));
        world.tick();
        assertEquals(2, omat.storedMoney);
        assertEquals(0, omat.storedEnergy);
        // the coins paid and not yet passed on survive a save and load
        omat = (TileEntityEnergyomat) world.reloadTileEntity(2, 64, 0);
        assertEquals(2, omat.storedMoney);
        chest.a(0, null);
        omat.storedEnergy = 2001;
        world.tick();
        assertEquals(2, omat.storedMoney);
        omat.storedEnergy = 2000;
        world.tick();
        assertEquals(0, omat.storedMoney);
        assertEquals(6000, omat.storedEnergy);
        // no chest, no price: the energy is given for nothing
        world.setBlockWithNotify(2, 65, 0, 0);
        omat.storedEnergy = 0;
        world.tick();
        assertEquals(3, omat.c_(1).a);
        assertEquals(4000, omat.storedEnergy);
    }
}

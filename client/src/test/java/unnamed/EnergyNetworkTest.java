/*
 * Builds small circuits of generator, copper wire, lights, storage and red switch cable, then
 * ticks the world and reads the block ids and the storage's charge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class EnergyNetworkTest
{
    private et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /**
     * Returns the placed block's tile entity so the tests can read its furnaceBurnTime charge.
     */
    private TileEntityTransmit storage(int x, int y, int z)
    {
        put(x, y, z, mod_IndustrialCraft.blockTransmitOff);
        return (TileEntityTransmit) world.b(x, y, z);
    }

    private void generator(int x, int y, int z)
    {
        put(x, y, z, mod_IndustrialCraft.blockGenOff);
        ((TileEntityGen) world.b(x, y, z)).a(1, new ii(gb.k, 4));
    }

    @Test
    public void chargeReachesStorageAndDrainersButNotPastACut()
    {
        generator(0, 64, 0);
        put(1, 64, 0, mod_IndustrialCraft.copperWire);
        put(2, 64, 0, mod_IndustrialCraft.blockLight0);
        put(3, 64, 0, mod_IndustrialCraft.copperWire);
        TileEntityTransmit mfe = storage(4, 64, 0);
        mc.tick(10);
        assertEquals(mod_IndustrialCraft.blockLight1.bl, world.a(2, 64, 0));
        // the first tick the light took 2 of the 5
        assertEquals(3 + 9 * 5, mfe.furnaceBurnTime);
        // Breaking the wire between light and storage cuts the storage off, and 10 more ticks
        // leave it at 48: nothing more arrives.
        mc.breakBlock(3, 64, 0);
        mc.tick(10);
        assertEquals(48, mfe.furnaceBurnTime);
    }

    @Test
    public void redSwitchCableCarriesDownUnlessPoweredThenUp()
    {
        generator(0, 66, 0);
        put(1, 66, 0, mod_IndustrialCraft.copperWire);
        put(2, 66, 0, mod_IndustrialCraft.copperWireRed);
        put(2, 67, 0, mod_IndustrialCraft.blockLight0);
        put(2, 65, 0, mod_IndustrialCraft.blockLight0);
        // The to.aJ beside the red cable is clicked later; until then only the light below gets
        // charge.
        put(2, 66, 1, to.aJ);
        mc.tick();
        assertEquals(mod_IndustrialCraft.blockLight0.bl, world.a(2, 67, 0));
        assertEquals(mod_IndustrialCraft.blockLight1.bl, world.a(2, 65, 0));
        assertTrue(mc.clickBlock(2, 66, 1, 1));
        mc.tick();
        assertEquals(mod_IndustrialCraft.blockLight1.bl, world.a(2, 67, 0));
    }

    @Test
    public void overStrongCurrentBlowsUpAMachine()
    {
        put(1, 64, 0, mod_IndustrialCraft.copperWire);
        storage(2, 64, 0);
        // 101 is sent into (0, 64, 0), beside the wire, with no generator there; the storage two
        // blocks on is removed and the last entity added is an EntityItntPrimed with fuse 0.
        ElectricCurrent.sendCharge(world, 0, 64, 0, 101);
        assertEquals(0, world.a(2, 64, 0));
        EntityItntPrimed tnt = (EntityItntPrimed) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
        assertEquals(0, tnt.fuse);
    }
}

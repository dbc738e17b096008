/*
 * Checks how the luminator block changes level. It is powered either through cable from a
 * generator or straight by ElectricCurrent.sendCharge, with a storage unit behind it that catches
 * the charge the light did not use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.Rig.*;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class LuminatorTest
{
    private et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    @Test
    public void lightsWhilePoweredAndDimsBackToDarkWhenNot()
    {
        put(0, 64, 0, mod_IndustrialCraft.blockGenOff);
        ((TileEntityGen) world.b(0, 64, 0)).a(1, new ii(gb.k));
        put(1, 64, 0, mod_IndustrialCraft.copperWire);
        put(2, 64, 0, mod_IndustrialCraft.blockLight0);
        world.worldTime = 13000L;
        mc.tick(20);
        assertEquals(mod_IndustrialCraft.blockLight1.bl, world.a(2, 64, 0));
        assertEquals(9, world.getBlockLightValue(2, 64, 0));
        mc.breakBlock(1, 64, 0);
        // A Random whose nextBoolean always answers true removes chance from the light's update,
        // so six calls reliably bring it back to blockLight0.
        Random heads = new Random()
        {
            public boolean nextBoolean()
            {
                return true;
            }
        };
        for (int i = 0; i < 6; i++)
        {
            // The block is looked up through to.m by the id standing there now, since the id
            // changes as the light dims.
            to.m[world.a(2, 64, 0)].b(world, 2, 64, 0, heads);
        }
        assertEquals(mod_IndustrialCraft.blockLight0.bl, world.a(2, 64, 0));
    }

    @Test
    public void fourLevelsByPowerEachWithItsCostAndDisableLight3CapsAtTwo()
    {
        int[] power = {1, 5, 12, 30, 30};
        to[] lit = {mod_IndustrialCraft.blockLight0, mod_IndustrialCraft.blockLight1, mod_IndustrialCraft.blockLight2,
            mod_IndustrialCraft.blockLight3, mod_IndustrialCraft.blockLight2};
        // left is the charge reaching the unit: 5 - 3 = 2, 12 - 8 = 4 and 30 - 18 = 12 are the
        // costs of levels 1, 2 and 3, and with level 3 disabled the 30 lights level 2 and leaves
        // 26.
        int[] left = {1, 3, 8, 18, 26};
        try
        {
            for (int i = 0; i < power.length; i++)
            {
                mod_IndustrialCraft.disableLight3 = i == 4;
                put(1, 64, 2 * i, mod_IndustrialCraft.blockLight0);
                put(2, 64, 2 * i, mod_IndustrialCraft.blockTransmitOff);
                ElectricCurrent.sendCharge(world, 0, 64, 2 * i, power[i]);
                assertEquals(lit[i].bl, world.a(1, 64, 2 * i));
                assertEquals(left[i], ((TileEntityTransmit) world.b(2, 64, 2 * i)).furnaceBurnTime);
            }
        }
        finally
        {
            // disableLight3 is static and is reset in finally, so a failing step does not leave it
            // set for later tests.
            mod_IndustrialCraft.disableLight3 = false;
        }
    }
}

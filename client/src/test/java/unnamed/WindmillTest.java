/*
 * Builds windmills, each with a wire and a storage block, at chosen heights with the wind fixed at
 * 30. It checks calculatePower, the charge reaching storage, and a battery charged in the
 * windmill's slots. The wind value is saved before each test and restored after, since the tick
 * hook moves it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WindmillTest
{
    private et world;
    private int wind;

    @Before
    public void setUp()
    {
        world = start(1L);
        wind = mod_IndustrialCraft.windStrength;
        mod_IndustrialCraft.windStrength = 30;
    }

    @After
    public void tearDown()
    {
        mod_IndustrialCraft.windStrength = wind;
    }

    /**
     * Lays windmill, wire and storage along x 0 to 2 at height y, so calls at different heights do
     * not touch each other.
     */
    private TileEntityTransmit windmillWithStorage(int y)
    {
        to[] blocks = {mod_IndustrialCraft.blockWindGenOff, mod_IndustrialCraft.copperWire, mod_IndustrialCraft.blockTransmitOff};
        for (int x = 0; x < 3; x++)
        {
            put(x, y, 0, blocks[x]);
        }
        // Returns the storage so a test can read the charge it holds.
        return (TileEntityTransmit) world.b(2, y, 0);
    }

    @Test
    public void chargesMoreTheHigherItStandsAndShowsItsPower()
    {
        TileEntityTransmit high = windmillWithStorage(100);
        TileEntityTransmit low = windmillWithStorage(80);
        assertTrue(mc.clickBlock(0, 100, 0, 1));
        mc.tick(100);
        // The mill at 100 outcharges the one at 80 over the same 100 ticks.
        assertTrue(high.furnaceBurnTime > low.furnaceBurnTime);
        assertTrue(low.furnaceBurnTime > 100);
        // 20 * (100 - 2) of 2560: 9 of the 12 pixels, at the wind the screen reads (the tick hook may have moved it)
        mod_IndustrialCraft.windStrength = 30;
        List<String> calls = mc.drawScreen();
        assertTrue(calls.toString(), calls.contains("rect 128 76 176 3 14 11"));
    }

    @Test
    public void powerIsTwoThirdsOfTheWindTimesTheFreeHeightButAtLeastOne()
    {
        windmillWithStorage(100);
        TileEntityWindGen mill = (TileEntityWindGen) world.b(0, 100, 0);
        // At wind 30 and height 100: two thirds of 30 is 20, times 100 - 2 = 98 gives 1960.
        assertEquals(20 * (100 - 2), mill.calculatePower());
        mod_IndustrialCraft.windStrength = 0;
        // With no wind the formula gives 0, which is raised to the minimum of 1.
        assertEquals(1, mill.calculatePower());
    }

    /** At 1960 a tick the steps pass 10000 without meeting it; the battery is charged all the same. */
    @Test
    public void chargesABatteryWhenTheStepsPassTenThousand()
    {
        windmillWithStorage(100);
        assertTrue(mc.clickBlock(0, 100, 0, 1));
        // An empty battery goes into slot 0; the full one is expected in slot 2.
        slots().get(0).putStack(new ii(mod_IndustrialCraft.akkuEmpty));
        for (int t = 0; t < 5200; t++)
        {
            // The wind is reset each tick because the tick hook may move it one step at a time.
            mod_IndustrialCraft.windStrength = 30;
            mc.tick();
        }
        assertEquals(mod_IndustrialCraft.akkuFull.bd, slots().get(2).getStack().c);
    }
}

/*
 * Builds a solar generator, a wire and a storage block in a row at height 64. Over ten-tick runs
 * it checks how much charge reaches storage as the block at height 90 above the generator and the
 * time of day change. It also checks whether the sun icon is drawn on the generator's screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import org.junit.Test;

public class SolarTest
{
    @Test
    public void chargesOnlyInDaylightUnderOpenSkyOrGlassAndShowsTheSun()
    {
        et world = start(1L);
        to[] blocks = {mod_IndustrialCraft.blockSolarGenOff, mod_IndustrialCraft.copperWire, mod_IndustrialCraft.blockTransmitOff};
        for (int x = 0; x < 3; x++)
        {
            put(x, 64, 0, blocks[x]);
        }
        TileEntityTransmit storage = (TileEntityTransmit) world.b(2, 64, 0);
        // Right-clicking the generator opens its screen, which drawScreen renders later.
        assertTrue(mc.clickBlock(0, 64, 0, 1));
        mc.tick(10);
        // One unit a tick reaches storage in daylight: 10 after ten ticks.
        assertEquals(10, storage.furnaceBurnTime);
        assertTrue(mc.drawScreen().contains("rect 128 73 176 0 14 14"));
        // With to.M at height 90 the charge keeps flowing (10 to 20); with to.t there it stays at
        // 20.
        world.e(0, 90, 0, to.M.bl);
        mc.tick(10);
        assertEquals(20, storage.furnaceBurnTime);
        world.e(0, 90, 0, to.t.bl);
        mc.tick(10);
        assertEquals(20, storage.furnaceBurnTime);
        world.e(0, 90, 0, 0);
        // The column is cleared, but at world time 13000 no charge flows, the generator stays the
        // off block and the sun rect is not drawn.
        world.worldTime = 13000L;
        mc.tick(10);
        assertEquals(20, storage.furnaceBurnTime);
        assertEquals(mod_IndustrialCraft.blockSolarGenOff.bl, world.a(0, 64, 0));
        assertFalse(mc.drawScreen().contains("rect 128 73 176 0 14 14"));
    }
}

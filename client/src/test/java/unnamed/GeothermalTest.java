/*
 * Feeds the geothermal generator lava two ways: a bucket placed in its screen, and a miner's water
 * pipe beside it. Both tests check that it switches to its on block and how much charge it passes
 * on or holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class GeothermalTest
{
    private et world;
    private TileEntityLavaGen geo;

    @Before
    public void setUp()
    {
        world = start(1L);
        put(0, 64, 0, mod_IndustrialCraft.blockLavaGenOff);
        geo = (TileEntityLavaGen) world.b(0, 64, 0);
    }

    @Test
    public void burnsABucketOfLavaChargesWhatIsConnectedAndShowsTheFire()
    {
        put(1, 64, 0, mod_IndustrialCraft.copperWire);
        put(2, 64, 0, mod_IndustrialCraft.blockTransmitOff);
        assertTrue(mc.clickBlock(0, 64, 0, 1));
        List<Slot> slots = ((GuiLavaGen) mc.currentScreen).inventorySlots.slots;
        slots.get(1).putStack(new ii(gb.aw));
        mc.tick(10);
        // Within 10 ticks the item in slot 1 turns from gb.aw into gb.au, showing the input was
        // used.
        assertEquals(gb.au.bd, slots.get(1).getStack().c);
        assertEquals(mod_IndustrialCraft.blockLavaGenOn.bl, world.a(0, 64, 0));
        // Charge arrives at 5 a tick, so after 10 ticks the unit at 2,64,0 holds 50.
        assertEquals(5 * 10, ((TileEntityTransmit) world.b(2, 64, 0)).furnaceBurnTime);
        List<String> calls = mc.drawScreen();
        assertTrue(calls.toString(), calls.contains("rect 128 74 176 1 14 13"));
    }

    @Test
    public void takesLavaFromTheMinersWaterPipe()
    {
        put(0, 64, 1, mod_IndustrialCraft.blockMinerOff);
        world.e(0, 63, 1, to.D.bl);
        TileEntityMiner miner = (TileEntityMiner) world.b(0, 64, 1);
        miner.a(0, new ii(mod_IndustrialCraft.blockWaterPipe, 4));
        miner.a(1, new ii(gb.aA, 2));
        mc.tick(100);
        assertEquals(mod_IndustrialCraft.blockLavaGenOn.bl, world.a(0, 64, 0));
        // Nothing is cabled to it here, so after 100 ticks the generator itself holds 1000 in
        // furnaceBurnTime.
        assertEquals(1000, geo.furnaceBurnTime);
    }
}

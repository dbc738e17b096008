/*
 * Before each test, builds a water generator at the origin, leaves a gap at x 1, and puts wire at
 * 2 and storage at 3. It then opens the generator's screen. The gap keeps the generator unlinked
 * until a test fills it with wire.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class WaterMillTest
{
    private et world;
    private TileEntityTransmit storage;

    @Before
    public void setUp()
    {
        world = start(1L);
        put(0, 64, 0, mod_IndustrialCraft.blockWaterGenOff);
        put(2, 64, 0, mod_IndustrialCraft.copperWire);
        put(3, 64, 0, mod_IndustrialCraft.blockTransmitOff);
        storage = (TileEntityTransmit) world.b(3, 64, 0);
        assertTrue(mc.clickBlock(0, 64, 0, 1));
    }

    @Test
    public void makesPowerFromTheWaterAroundIt()
    {
        // to.B goes over all nine cells at height 65 and into the eight cells around the generator
        // at 64.
        for (int x = -1; x <= 1; x++)
        {
            for (int z = -1; z <= 1; z++)
            {
                world.e(x, 65, z, to.B.bl);
                if (x != 0 || z != 0)
                {
                    world.e(x, 64, z, to.B.bl);
                }
            }
        }
        // The gap is filled only after the water loop, so the wire replaces the to.B set at
        // 1,64,0.
        world.e(1, 64, 0, mod_IndustrialCraft.copperWire.bl);
        mc.tick(1000);
        assertTrue(storage.furnaceBurnTime > 40);
    }

    @Test
    public void burnsAWaterBucketAndShowsTheFire()
    {
        put(1, 64, 0, mod_IndustrialCraft.copperWire);
        List<Slot> slots = ((GuiWaterGen) mc.currentScreen).inventorySlots.slots;
        // Slot 1 takes a gb.av. After ten ticks it holds gb.au, and storage has gained 4 a tick,
        // 40 in all.
        slots.get(1).putStack(new ii(gb.av));
        mc.tick(10);
        assertEquals(gb.au.bd, slots.get(1).getStack().c);
        assertEquals(4 * 10, storage.furnaceBurnTime);
        List<String> calls = mc.drawScreen();
        // The fire icon rect is drawn while the bucket burns.
        assertTrue(calls.toString(), calls.contains("rect 128 74 176 1 14 13"));
    }
}

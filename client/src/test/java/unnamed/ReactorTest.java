/*
 * Drives the reactor placed at 0,64,0 through its open GuiReactor, whose slot 0 takes the input,
 * slot 1 fuel ingots and slot 2 the output. setUp places and opens the reactor before each test,
 * since every test works on the captured slots list. The tests advance the client with mc.tick and
 * read results from those slots, the drawn screen, the block at the spot or neighbouring tile
 * entities.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class ReactorTest
{
    private et world;
    private List<Slot> slots;

    @Before
    public void setUp()
    {
        world = start(1L);
        put(0, 64, 0, mod_IndustrialCraft.blockReactorOff);
        assertTrue(mc.clickBlock(0, 64, 0, 1));
        slots = ((GuiReactor) mc.currentScreen).inventorySlots.slots;
    }

    @Test
    public void turnsUraniumIntoFourIngotsAndShowsTheProgress()
    {
        slots.get(0).putStack(new ii(mod_IndustrialCraft.itemUran));
        // At 2500 ticks, halfway through, the block is the active reactor and the progress rect is
        // drawn. The full 5000 ticks use up the uranium and give 4 ingots.
        mc.tick(2500);
        assertEquals(mod_IndustrialCraft.blockReactorOn.bl, world.a(0, 64, 0));
        List<String> calls = mc.drawScreen();
        assertTrue(calls.toString(), calls.contains("rect 151 71 176 14 13 16"));
        mc.tick(2500);
        assertNull(slots.get(0).getStack());
        assertEquals(mod_IndustrialCraft.ingotUran.bd, slots.get(2).getStack().c);
        assertEquals(4, slots.get(2).getStack().a);
    }

    /** Four more ingots would overfill the output: the uranium waits. */
    @Test
    public void keepsUraniumWhileTheOutputHasNoRoomForFourIngots()
    {
        slots.get(2).putStack(new ii(mod_IndustrialCraft.ingotUran, 62));
        slots.get(0).putStack(new ii(mod_IndustrialCraft.itemUran));
        // 5001 is one tick past a full run, yet the input stays and the 62 does not move, because
        // the test expects adding 4 to be refused.
        mc.tick(5001);
        assertEquals(62, slots.get(2).getStack().a);
        assertNotNull(slots.get(0).getStack());
    }

    /** Uranium progress past 500 carries over to an empty akku put in its place, which then charges. */
    @Test
    public void chargesAnAkkuPutInAfterLongUraniumProgress()
    {
        slots.get(0).putStack(new ii(mod_IndustrialCraft.itemUran));
        mc.tick(1000);
        // The 1000 ticks already spent on uranium carry over when the akku replaces it. With an
        // ingot as fuel, 600 more ticks give a full akku.
        slots.get(0).putStack(new ii(mod_IndustrialCraft.akkuEmpty));
        slots.get(1).putStack(new ii(mod_IndustrialCraft.ingotUran));
        mc.tick(600);
        assertEquals(mod_IndustrialCraft.akkuFull.bd, slots.get(2).getStack().c);
    }

    @Test
    public void burnsAnIngotForTwentyATickWhenConnected()
    {
        put(1, 64, 0, mod_IndustrialCraft.copperWire);
        put(2, 64, 0, mod_IndustrialCraft.blockTransmitOff);
        slots.get(1).putStack(new ii(mod_IndustrialCraft.ingotUran, 2));
        // Over 10 ticks one of the two ingots is used, and the transmitter linked by the wire
        // gains 20 burn time per tick, 20 * 10 = 200.
        mc.tick(10);
        assertEquals(1, slots.get(1).getStack().a);
        assertEquals(20 * 10, ((TileEntityTransmit) world.b(2, 64, 0)).furnaceBurnTime);
    }

    @Test
    public void meltsDownOnlyWhileActiveAndLessOftenNearWater()
    {
        // nextInt answers 300 whatever the bound, so every draw in b is fixed. The outcome then
        // depends only on whether the reactor is active and on water beside it.
        Random at300 = new Random()
        {
            public int nextInt(int bound)
            {
                return 300;
            }
        };
        // b is called once on the inactive reactor and once on the active one beside water.
        // Neither call spawns an entity, so the count checked below stays as taken here.
        int entities = world.loadedEntityList.size();
        to.m[world.a(0, 64, 0)].b(world, 0, 64, 0, at300);
        world.e(0, 64, 1, to.B.bl);
        slots.get(0).putStack(new ii(mod_IndustrialCraft.itemUran));
        mc.tick();
        to reactor = to.m[world.a(0, 64, 0)];
        assertEquals(mod_IndustrialCraft.blockReactorOn, reactor);
        reactor.b(world, 0, 64, 0, at300);
        assertEquals(entities, world.loadedEntityList.size());
        world.e(0, 64, 1, 0);
        reactor.b(world, 0, 64, 0, at300);
        // With the water removed, the same draw of 300 spawns an EntityNtntPrimed whose fuse is 0.
        assertEquals(0, ((EntityNtntPrimed) world.loadedEntityList.get(entities)).fuse);
    }
}

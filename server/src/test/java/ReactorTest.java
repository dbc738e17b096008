/*
 * Tests for the reactor through screen 28: slot 0 takes uranium or an akku, slot 1 takes ingots to
 * burn, and slot 2 is the output. Before each test a player at 0.5,64,3.5 places the reactor at
 * 0,64,0 and opens it. The tests cover how long a conversion takes, a full output slot, charging
 * an akku, feeding an MFE over cable, and meltdown.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class ReactorTest extends Rig
{
    public ReactorTest()
    {
        super("tester", 0.5D, 64D, 3.5D);
    }

    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockReactorOff.blockID);
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        assertEquals(28, player.openGuiId);
    }

    @Test
    public void turnsUraniumIntoFourIngotsInFiveThousandTicks()
    {
        slot(0, new ItemStack(mod_IndustrialCraft.itemUran));
        // After 4999 ticks the reactor is running but has made nothing; the 5000th tick makes the
        // four ingots.
        world.tick(4999);
        assertEquals(mod_IndustrialCraft.blockReactorOn.blockID, world.getBlockId(0, 64, 0));
        assertNull(slot(2));
        world.tick();
        assertNull(slot(0));
        assertEquals(mod_IndustrialCraft.ingotUran.itemID, slot(2).c);
        assertEquals(4, slot(2).a);
    }

    @Test
    public void leavesUraniumWhenTheOutputHasNoRoomForFourIngots()
    {
        // 61 ingots leave room for only three more in the stack, fewer than the four one
        // conversion makes.
        slot(2, new ItemStack(mod_IndustrialCraft.ingotUran, 61));
        slot(0, new ItemStack(mod_IndustrialCraft.itemUran));
        world.tick(5000);
        assertEquals(61, slot(2).a);
        assertEquals(mod_IndustrialCraft.itemUran.itemID, slot(0).c);
    }

    @Test
    public void chargesAnAkkuSwappedInForUraniumPastFiveHundredTicks()
    {
        slot(0, new ItemStack(mod_IndustrialCraft.itemUran));
        // After 600 ticks on uranium, an ingot goes into slot 1 and an empty akku replaces the
        // uranium; 500 more ticks charge it into slot 2.
        world.tick(600);
        slot(1, new ItemStack(mod_IndustrialCraft.ingotUran));
        slot(0, new ItemStack(mod_IndustrialCraft.akkuEmpty));
        world.tick(500);
        assertEquals(mod_IndustrialCraft.akkuFull.itemID, slot(2).c);
    }

    @Test
    public void burnsAnIngotForTwentyATickWhenConnected()
    {
        // The cable at x 1 connects the reactor at 0 to the MFE at 2.
        cable(1, 64, 0);
        TileEntityTransmit mfe = storage(2, 64, 0);
        slot(1, new ItemStack(mod_IndustrialCraft.ingotUran, 2));
        world.tick(10);
        assertEquals(1, slot(1).a);
        // Ten ticks at 20 each put 200 into the MFE, and one of the two ingots is used up.
        assertEquals(20 * 10, mfe.furnaceBurnTime);
        assertEquals(2000 - 9, (int) player.guiValues.get(1));
    }

    @Test
    public void meltsDownOnlyWhileActiveAndLessOftenNearWater()
    {
        // nextInt always returns 300 whatever the bound, so every randomDisplayTick call below
        // rolls the same.
        Random at300 = new Random()
        {
            public int nextInt(int bound)
            {
                return 300;
            }
        };
        Block.blocksList[mod_IndustrialCraft.blockReactorOff.blockID].randomDisplayTick(world, 0, 64, 0, at300);
        // The reactor is off, so the roll spawns nothing and the player stays the only entity.
        assertEquals(1, world.getLoadedEntities().size());
        // Water next to the reactor, then uranium and one tick to switch the reactor on.
        world.setBlockWithNotify(0, 64, 1, Block.waterStill.blockID);
        slot(0, new ItemStack(mod_IndustrialCraft.itemUran));
        world.tick();
        Block reactor = Block.blocksList[world.getBlockId(0, 64, 0)];
        assertEquals(mod_IndustrialCraft.blockReactorOn, reactor);
        reactor.randomDisplayTick(world, 0, 64, 0, at300);
        // Running next to water, the same roll still spawns nothing.
        assertEquals(1, world.getLoadedEntities().size());
        world.setBlockWithNotify(0, 64, 1, 0);
        // Once the water is gone, the same roll spawns a primed nuke with fuse 0 as the second
        // entity.
        reactor.randomDisplayTick(world, 0, 64, 0, at300);
        EntityNtntPrimed nuke = (EntityNtntPrimed) world.getLoadedEntities().get(1);
        assertEquals(0, nuke.fuse);
    }
}

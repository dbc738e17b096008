/*
 * Exercises the miner at 8,64,6 with an inventory block beside it at 8,64,7, which the tests read
 * through the la type as the chest. Some tests power the miner from a generator and cable to the
 * west, load it through its screen and tick until a condition holds. The others skip power and
 * call smeltItem directly, one step per call, reading its boolean as whether a step was taken.
 * setUp must run first, since every test relies on the miner and chest fields it fills.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MinerTest
{
    private et world;
    private TileEntityMiner miner;
    private la chest;

    @Before
    public void setUp()
    {
        world = start(1L);
        use(new ii(mod_IndustrialCraft.blockMinerOff), 8, 64, 6);
        use(new ii(to.au), 8, 64, 7);
        // Both casts assume the two placements above took.
        miner = (TileEntityMiner) world.b(8, 64, 6);
        chest = (la) world.b(8, 64, 7);
    }

    /** A coal-fed generator two blocks west of the miner, joined to it by copper cable. */
    private void powerMiner()
    {
        use(new ii(mod_IndustrialCraft.blockGenOff), 6, 64, 6);
        use(new ii(mod_IndustrialCraft.copperCable), 7, 64, 6);
        // Opening the generator's screen is what gives slots() a container. Its slot 1 takes the
        // 64 gb.k, and closing the screen afterwards means the next screen opened is the miner's.
        mc.clickBlock(6, 64, 6, 1);
        slots().get(1).putStack(new ii(gb.k, 64));
        mc.displayGuiScreen(null);
    }

    /** Right-clicks the miner (its screen opens) and puts the stack into its slot 0. */
    private void loadMiner(ii stack)
    {
        mc.clickBlock(8, 64, 6, 1);
        // The tests expect this stack to shrink by one per pipe laid. For example, 10 pipes drop
        // to 8 once pipe stands at y 63 and 62.
        slots().get(0).putStack(stack);
    }

    /**
     * The condition is checked before each tick, so nothing ticks if it already holds. The cap of
     * 1500 ends the loop when the goal is never reached, so the assertions that follow fail
     * instead of the test hanging.
     */
    private void tickUntil(java.util.function.BooleanSupplier done)
    {
        for (int t = 0; t < 1500 && !done.getAsBoolean(); t++)
        {
            mc.tick();
        }
    }

    private static int count(la inv, int id)
    {
        int n = 0;
        for (int i = 0; i < inv.a(); i++)
        {
            ii s = inv.d_(i);
            // Empty slots and other ids add 0, so an empty inventory answers 0.
            n += s != null && s.c == id ? s.a : 0;
        }
        return n;
    }

    @Test
    public void poweredMinerLaysPipeMinesOreIntoChestAndShowsPipeDepth()
    {
        powerMiner();
        // The block is one step east of the pipe column and two down, so pipe must reach y 62
        // before the miner takes it. The loop waits for that spot to read 0.
        world.e(9, 62, 6, to.H.bl);
        loadMiner(new ii(mod_IndustrialCraft.blockPipe, 10));
        tickUntil(() -> world.a(9, 62, 6) == 0);

        assertEquals(0, world.a(9, 62, 6));
        assertEquals(1, count(chest, to.H.bl));
        assertEquals(mod_IndustrialCraft.blockPipe.bl, world.a(8, 63, 6));
        assertEquals(mod_IndustrialCraft.blockPipe.bl, world.a(8, 62, 6));
        assertEquals(8, slots().get(0).getStack().a);
        GuiContainer screen = (GuiContainer) mc.currentScreen;
        List<String> drawn = mc.drawScreen();
        // The label gives the pipe count 2 and the lay depth 62. The gauge is located from guiLeft
        // and guiTop, so the check holds whatever the screen size.
        assertTrue(drawn.contains("string 79 60 4210752 Pipe: 2 [Lay:62]"));
        assertTrue("full gauge while powered", drawn.contains("rect " + (screen.guiLeft + 56) + " " + (screen.guiTop + 36) + " 176 0 14 14"));
    }

    @Test
    public void waterPipePumpsLavaToGeothermalGenerator()
    {
        powerMiner();
        world.e(9, 63, 6, to.D.bl);
        // The geothermal generator is the miner's northern neighbour, so lava delivered to it
        // shows up as burn time.
        use(new ii(mod_IndustrialCraft.blockLavaGenOff), 8, 64, 5);
        TileEntityLavaGen geo = (TileEntityLavaGen) world.b(8, 64, 5);
        loadMiner(new ii(mod_IndustrialCraft.blockWaterPipe, 10));
        tickUntil(() -> geo.furnaceBurnTime > 0);

        assertTrue(geo.furnaceBurnTime > 900);
        assertEquals(mod_IndustrialCraft.blockLavaGenOn.bl, world.a(8, 64, 5));
        // The source stays where it was: pumping does not remove it.
        assertEquals(to.D.bl, world.a(9, 63, 6));
        assertEquals(mod_IndustrialCraft.blockWaterPipe.bl, world.a(8, 63, 6));
    }

    @Test
    public void eachPipeFollowsItsDrillList()
    {
        // Without power, each smeltItem call is decided only by the pipe in slot 0 and the block
        // at the next depth. The plain pipe refuses to.ap's block, while the diamond pipe replaces
        // it and sends one to the chest.
        world.e(8, 63, 6, to.ap.bl);
        miner.a(0, new ii(mod_IndustrialCraft.blockPipe, 5));
        assertFalse("the drill cannot cut obsidian", miner.smeltItem());
        miner.a(0, new ii(mod_IndustrialCraft.blockDPipe, 5));
        assertTrue("the diamond drill can", miner.smeltItem());
        assertEquals(mod_IndustrialCraft.blockDPipe.bl, world.a(8, 63, 6));
        assertEquals(1, count(chest, to.ap.bl));

        world.e(9, 63, 6, to.aw.bl);
        world.e(7, 63, 6, to.G.bl);
        miner.a(0, new ii(mod_IndustrialCraft.blockPipe, 5));
        assertTrue(miner.smeltItem());
        assertEquals("the pipe mines an ore beside it instead of going on", 0, world.a(7, 63, 6));
        assertEquals(1, count(chest, to.G.bl));
        // 8,62,6 still reading to.v shows that this step went to a side block rather than
        // downward. Only one of the two neighbours is taken per call.
        assertEquals(to.v.bl, world.a(8, 62, 6));
        miner.a(0, new ii(mod_IndustrialCraft.blockBoomPipe, 5));
        assertTrue(miner.smeltItem());
        assertEquals("the boom pipe passes the ore by", to.aw.bl, world.a(9, 63, 6));
        assertEquals(mod_IndustrialCraft.blockBoomPipe.bl, world.a(8, 62, 6));
    }

    @Test
    public void anOreAtTheCornerIsReachedByTunnellingToIt()
    {
        // With pipe already at 8,63,6, the target at 10,63,4 lies two steps off in both x and z.
        // Three calls dig toward it, of which the test checks only 9,63,4, and the fourth mines
        // it.
        world.e(8, 63, 6, mod_IndustrialCraft.blockPipe.bl);
        world.e(10, 63, 4, to.I.bl);
        miner.a(0, new ii(mod_IndustrialCraft.blockPipe, 5));
        for (int i = 0; i < 3; i++)
        {
            assertTrue(miner.smeltItem());
        }
        assertEquals("the way is dug first", to.I.bl, world.a(10, 63, 4));
        assertEquals(0, world.a(9, 63, 4));
        assertTrue(miner.smeltItem());
        assertEquals(0, world.a(10, 63, 4));
        // The chest gains one gb.k item rather than the block itself.
        assertEquals(1, count(chest, gb.k.bd));
        assertEquals("no pipe was laid meanwhile", 5, miner.d_(0).a);
    }

    @Test
    public void otherItemsPullThePipesBackUpIntoAPersonalChestToo()
    {
        // The chest is replaced by a personal chest, so the pipes pulled up must land there.
        world.e(8, 64, 7, 0);
        use(new ii(mod_IndustrialCraft.blockKeyChest), 8, 64, 7);
        la keyChest = (la) world.b(8, 64, 7);
        world.e(8, 63, 6, mod_IndustrialCraft.blockPipe.bl);
        world.e(8, 62, 6, mod_IndustrialCraft.blockDPipe.bl);
        // A non-pipe item makes each call lift the deepest pipe. A to.v block is put where the
        // diamond pipe stood and is used up. gb.k places nothing, so its stack of 1 remains and
        // the third call, with no pipe left, answers false.
        miner.a(0, new ii(to.v, 1));
        assertTrue(miner.smeltItem());
        assertEquals("the dirt fills the hole", to.v.bl, world.a(8, 62, 6));
        assertNull(miner.d_(0));
        miner.a(0, new ii(gb.k, 1));
        assertTrue(miner.smeltItem());
        assertEquals("an item that is no block leaves air", 0, world.a(8, 63, 6));
        assertEquals(1, miner.d_(0).a);
        assertFalse("nothing left to pull up", miner.smeltItem());
        assertEquals(1, count(keyChest, mod_IndustrialCraft.blockPipe.bl));
        assertEquals(1, count(keyChest, mod_IndustrialCraft.blockDPipe.bl));
    }

    @Test
    public void fullBatteryPowersTheMinerAndIsLeftEmpty()
    {
        // No generator here: the full battery in slot 1 is the only energy. One tick turns it into
        // one empty battery and sets burn time to 2000 divided by energyDifficulty, which is 2000
        // at difficulty 1.
        loadMiner(new ii(mod_IndustrialCraft.blockPipe, 1));
        slots().get(1).putStack(new ii(mod_IndustrialCraft.akkuFull, 1));
        mc.tick();
        assertEquals(2000 / mod_IndustrialCraft.energyDifficulty, miner.currentItemBurnTime);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, miner.d_(1).c);
        assertEquals(1, miner.d_(1).a);
        assertEquals(mod_IndustrialCraft.blockMinerOn.bl, world.a(8, 64, 6));
    }
}

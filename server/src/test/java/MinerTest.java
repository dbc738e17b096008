/*
 * Checks the miner's pipe logic and power. A chest beside it at 0, 64, 1 receives what it digs,
 * pipes in slot 0 are laid downward one per step, and fuel or charge comes in through slot 1. Two
 * tests tick a powered world until a condition holds; the rest call smeltItem() directly, one step
 * per call, and read its boolean result.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class MinerTest extends Rig
{
    private TileEntityMiner miner;
    private IInventory chest;

    public MinerTest()
    {
        super("tester", 0.5, 64, 3.5);
    }

    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockMinerOff.bl);
        miner = (TileEntityMiner) world.getBlockTileEntity(0, 64, 0);
        chest = chest(0, 64, 1);
    }

    /** Opens the miner's screen and puts the stack into its slot 0 (pipes, or what to pull them up with). */
    private void loadMiner(ItemStack stack)
    {
        player.activateBlock(0, 64, 0);
        player.openContainer.getSlot(0).putStack(stack);
    }

    /**
     * Ticks at most 1500 times, checking done before each tick, so a miner that never finishes
     * fails on the assertions that follow instead of hanging the test.
     */
    private void tickUntil(java.util.function.BooleanSupplier done)
    {
        for (int t = 0; t < 1500 && !done.getAsBoolean(); t++)
        {
            world.tick();
        }
    }

    private static int count(IInventory inv, int id)
    {
        // Adds up s.a over every slot whose s.c equals id; empty slots add 0.
        int n = 0;
        for (int i = 0; i < inv.getSizeInventory(); i++)
        {
            ItemStack s = inv.getStackInSlot(i);
            n += s != null && s.c == id ? s.a : 0;
        }
        return n;
    }

    @Test
    public void poweredMinerLaysPipeAndMinesOreIntoChest()
    {
        generatorAndCable(-2, -1, 0, 64);
        // Iron ore one block beside the spot where the second pipe goes.
        world.setBlock(1, 62, 0, Block.oreIron.blockID);
        loadMiner(new ItemStack(mod_IndustrialCraft.blockPipe, 10));
        tickUntil(() -> world.getBlockId(1, 62, 0) == 0);

        assertEquals(0, world.getBlockId(1, 62, 0));
        // The chest holds the ore plus the two ground blocks that the pipes replaced at y 63 and y
        // 62.
        assertEquals(1, count(chest, Block.oreIron.blockID));
        assertEquals(2, count(chest, Block.grass.blockID) + count(chest, Block.dirt.blockID));
        assertEquals(mod_IndustrialCraft.blockPipe.bl, world.getBlockId(0, 63, 0));
        assertEquals(mod_IndustrialCraft.blockPipe.bl, world.getBlockId(0, 62, 0));
        // Mining stopped after the ore: y 61 is untouched, and 10 − 2 = 8 pipes remain.
        assertEquals(Block.dirt.blockID, world.getBlockId(0, 61, 0));
        assertEquals(8, player.openContainer.getSlot(0).getStack().a);
        assertEquals(Integer.valueOf(2), player.guiValues.get(4));
        assertEquals("2 [Lay:62]", miner.getPipeDepth());
    }

    @Test
    public void waterPipePumpsLavaToGeothermalGenerator()
    {
        generatorAndCable(-2, -1, 0, 64);
        // Lava beside the spot where the first water pipe goes.
        world.setBlock(1, 63, 0, Block.lavaStill.blockID);
        player.placeBlock(0, 64, -1, mod_IndustrialCraft.blockLavaGenOff.bl);
        TileEntityLavaGen geo = (TileEntityLavaGen) world.getBlockTileEntity(0, 64, -1);
        loadMiner(new ItemStack(mod_IndustrialCraft.blockWaterPipe, 10));
        tickUntil(() -> geo.furnaceBurnTime > 0);

        assertTrue(geo.furnaceBurnTime > 900);
        assertEquals(mod_IndustrialCraft.blockLavaGenOn.bl, world.getBlockId(0, 64, -1));
        // The lava block is still there after the generator has filled.
        assertEquals(Block.lavaStill.blockID, world.getBlockId(1, 63, 0));
        assertEquals(mod_IndustrialCraft.blockWaterPipe.bl, world.getBlockId(0, 63, 0));
    }

    @Test
    public void eachPipeFollowsItsDrillList()
    {
        world.setBlock(0, 63, 0, Block.obsidian.blockID);
        miner.a(0, new ItemStack(mod_IndustrialCraft.blockPipe, 5));
        assertFalse("the drill cannot cut obsidian", miner.smeltItem());
        miner.a(0, new ItemStack(mod_IndustrialCraft.blockDPipe, 5));
        assertTrue("the diamond drill can", miner.smeltItem());
        assertEquals(mod_IndustrialCraft.blockDPipe.bl, world.getBlockId(0, 63, 0));
        assertEquals(1, count(chest, Block.obsidian.blockID));

        world.setBlock(1, 63, 0, Block.oreDiamond.blockID);
        world.setBlock(-1, 63, 0, Block.oreGold.blockID);
        // With diamond ore at +x and gold ore at −x, the plain pipe mines only the gold and leaves
        // y 62 as dirt.
        miner.a(0, new ItemStack(mod_IndustrialCraft.blockPipe, 5));
        assertTrue(miner.smeltItem());
        assertEquals("the pipe mines an ore beside it instead of going on", 0, world.getBlockId(-1, 63, 0));
        assertEquals(1, count(chest, Block.oreGold.blockID));
        assertEquals(Block.dirt.blockID, world.getBlockId(0, 62, 0));
        // The boom pipe ignores both ores and moves down to y 62.
        miner.a(0, new ItemStack(mod_IndustrialCraft.blockBoomPipe, 5));
        assertTrue(miner.smeltItem());
        assertEquals("the boom pipe passes the ore by", Block.oreDiamond.blockID, world.getBlockId(1, 63, 0));
        assertEquals(mod_IndustrialCraft.blockBoomPipe.bl, world.getBlockId(0, 62, 0));
    }

    @Test
    public void anOreAtTheCornerIsReachedByTunnellingToIt()
    {
        world.setBlock(0, 63, 0, mod_IndustrialCraft.blockPipe.bl);
        world.setBlock(2, 63, 2, Block.oreCoal.blockID);
        miner.a(0, new ItemStack(mod_IndustrialCraft.blockPipe, 5));
        // The first three steps dig the way toward 2, 63, 2, clearing 1, 63, 2.
        for (int i = 0; i < 3; i++)
        {
            assertTrue(miner.smeltItem());
        }
        assertEquals("the way is dug first", Block.oreCoal.blockID, world.getBlockId(2, 63, 2));
        assertEquals(0, world.getBlockId(1, 63, 2));
        assertTrue(miner.smeltItem());
        assertEquals(0, world.getBlockId(2, 63, 2));
        // The fourth step mines the ore, and the chest gains one item of dy.k's id.
        assertEquals(1, count(chest, dy.k.bd));
        assertEquals("no pipe was laid meanwhile", 5, miner.c_(0).a);
    }

    @Test
    public void otherItemsPullThePipesBackUp()
    {
        world.setBlock(0, 63, 0, mod_IndustrialCraft.blockPipe.bl);
        world.setBlock(0, 62, 0, mod_IndustrialCraft.blockDPipe.bl);
        // A non-pipe stack such as dirt pulls up the deepest pipe first: the diamond pipe at y 62
        // is replaced by the dirt, which is used up.
        miner.a(0, new ItemStack(Block.dirt, 1));
        assertTrue(miner.smeltItem());
        assertEquals("the dirt fills the hole", Block.dirt.blockID, world.getBlockId(0, 62, 0));
        assertNull(miner.c_(0));
        miner.a(0, new ItemStack(dy.k, 1));
        // The dy.k stack is not used up, so one item remains in slot 0.
        assertTrue(miner.smeltItem());
        assertEquals("an item that is no block leaves air", 0, world.getBlockId(0, 63, 0));
        assertEquals(1, miner.c_(0).a);
        assertFalse("nothing left to pull up", miner.smeltItem());
        // Both pulled pipes end up in the chest.
        assertEquals(1, count(chest, mod_IndustrialCraft.blockPipe.bl));
        assertEquals(1, count(chest, mod_IndustrialCraft.blockDPipe.bl));
    }

    @Test
    public void fullBatteryPowersTheMinerAndIsLeftEmpty()
    {
        loadMiner(new ItemStack(mod_IndustrialCraft.blockPipe, 1));
        player.openContainer.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.akkuFull, 1));
        world.tick();
        // One full battery gives 2000 divided by energyDifficulty: 2000 at difficulty 1, 500 at
        // difficulty 4.
        assertEquals(2000 / mod_IndustrialCraft.energyDifficulty, miner.currentItemBurnTime);
        // The battery stays in slot 1, turned into the empty battery.
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, miner.c_(1).c);
        assertEquals(1, miner.c_(1).a);
        assertEquals(mod_IndustrialCraft.blockMinerOn.bl, world.getBlockId(0, 64, 0));
    }
}

import static org.junit.Assert.*;

import org.junit.Test;

public class BronzeToolTest extends Rig
{
    private int ticks(Item tool, Block block)
    {
        player.hold(new ItemStack(tool));
        return player.canHarvestBlock(block) ? player.getTicksToBreak(block) : -player.getTicksToBreak(block);
    }

    /** The bronze pickaxe digs and harvests as the iron one, spade and axe dig at iron speed, the sword hits as iron and the hoe tills. */
    @Test
    public void bronzeToolsDigAndFightAtIronTier()
    {
        for (Block block : new Block[] {Block.t, Block.H, Block.G, Block.aw, Block.ap, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreUran})
        {
            assertEquals(ticks(Item.pickaxeIron, block), ticks(mod_IndustrialCraft.pickaxeBronze, block));
        }
        assertEquals(3, ticks(mod_IndustrialCraft.shovelBronze, Block.v));
        assertEquals(10, ticks(mod_IndustrialCraft.axeBronze, Block.J));
        EntityPlayer other = world.spawnPlayer("Other", 2.5D, 64D, 0.5D);
        player.hold(new ItemStack(mod_IndustrialCraft.swordBronze));
        player.attackEntity(other);
        assertEquals(12, other.health);
        player.hold(new ItemStack(mod_IndustrialCraft.hoeBronze));
        assertTrue(player.useItemOnBlock(2, 63, 2, 1));
        assertEquals(Block.aA.bl, world.getBlockId(2, 63, 2));
    }
}

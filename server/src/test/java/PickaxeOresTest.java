/*
 * With addPickaxe set, a stone pickaxe must mine tin, copper and uranium ore at exactly its stone
 * rate, harvest tin and copper but not uranium, a wooden pickaxe must not harvest tin, and an iron
 * one must harvest uranium.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** addMineableOres (on by default here): the host's pickaxes mine the mod's three ores at their full rate, at their level. */
public class PickaxeOresTest extends Rig
{
    @Test
    public void pickaxesMineTheOresAtTheirFullRate()
    {
        assertTrue(mod_IndustrialCraft.addPickaxe);
        Block tin = mod_IndustrialCraft.oreTin;
        Block copper = mod_IndustrialCraft.oreCopper;
        Block uranium = mod_IndustrialCraft.oreUran;
        player.hold(new ItemStack(Item.pickaxeStone));
        float fullRate = player.getCurrentPlayerStrVsBlock(Block.stone);
        // A rate above 1 means the pickaxe speeds up stone, so an equal rate shows the ores get
        // the same speed-up.
        assertTrue(fullRate > 1F);
        for (Block ore : new Block[] {tin, copper, uranium})
        {
            assertEquals(fullRate, player.getCurrentPlayerStrVsBlock(ore), 0F);
        }
        assertTrue(player.canHarvestBlock(tin) && player.canHarvestBlock(copper));
        assertFalse(player.canHarvestBlock(uranium));
        player.hold(new ItemStack(Item.pickaxeWood));
        assertFalse(player.canHarvestBlock(tin));
        player.hold(new ItemStack(Item.pickaxeIron));
        assertTrue(player.canHarvestBlock(uranium));
    }
}

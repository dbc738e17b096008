/*
 * Checks crafting and smelting as a player would do them. The first test rebuilds each registered
 * recipe's grid from its cells and expects exactly that recipe's result back. It then spot-checks
 * some shaped recipes, the coin loop and the nuke, and that nano armour does not exist. The second
 * test fills one furnace per input-output pair with coal, runs one cook time, and checks every
 * output.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Recipes in the host's crafting table and smelting in the host's furnace, as a player uses them
 * (the mod loaded without a config: no nano armour, the nuclear devices craftable).
 */
public class RecipeTest extends Rig
{
    @Test
    public void everyRecipeCraftsItsOutputFromItsGrid()
    {
        for (CraftingManager.Recipe recipe : CraftingManager.getInstance().getRecipeList())
        {
            ItemStack[] grid = new ItemStack[9];
            // Shapeless cells fill the grid in order. Shaped cell i goes to row i / width, column
            // i % width of the 3-wide grid: with width 2, i = 3 lands at 1*3 + 1 = 4.
            for (int i = 0; i < recipe.cells.length; i++)
            {
                int[] cell = recipe.cells[i];
                int at = recipe.shapeless ? i : i / recipe.width * 3 + i % recipe.width;
                // A null cell leaves that square empty; damage values below 0 are raised to 0.
                grid[at] = cell == null ? null : new ItemStack(cell[0], 1, Math.max(cell[1], 0));
            }
            ItemStack out = CraftingManager.getInstance().findMatchingRecipe(grid);
            // The result's item, count and damage must all match the recipe's result.
            assertTrue(recipe.result + " from its grid gives " + out, out != null && out.c == recipe.result.c
                    && out.a == recipe.result.a && out.getItemDamage() == recipe.result.getItemDamage());
        }
        Item advIron = mod_IndustrialCraft.ingotAdvIron;
        // Eight advanced iron ingots around an empty centre.
        assertStack(mod_IndustrialCraft.blockMachine, 1, craft("AAAA AAAA", advIron));
        // Copper down the middle column with rubber on both sides gives eight cables.
        assertStack(mod_IndustrialCraft.copperCable, 8, craft("ABAABAABA", mod_IndustrialCraft.partRubber, mod_IndustrialCraft.ingotCopper));
        // the coin loop: an ingot gives 64 coins, 9 coins a stack, a stack 9 coins, 9 stacks an ingot
        Item coin = mod_IndustrialCraft.coin;
        Item coinstack = mod_IndustrialCraft.coinstack;
        assertStack(coin, 64, craft("A", Item.ironIngot));
        assertStack(coinstack, 1, craft("AAAAAAAAA", coin));
        // A coinstack alone in the centre square, index 4.
        assertStack(coin, 9, craft("    A", coinstack));
        assertStack(Item.ironIngot, 1, craft("AAAAAAAAA", coinstack));
        // no config: the nuke crafts, and no nano armour exists
        assertStack(mod_IndustrialCraft.blockNtnt, 1, craft("ABABABABA", Item.gunpowder, mod_IndustrialCraft.ingotUran));
        assertNull(mod_IndustrialCraft.helmetNano);
    }

    @Test
    public void theFurnaceSmeltsEachAddedInputIntoItsOutput()
    {
        Object[] inOut = {Item.ironIngot, mod_IndustrialCraft.ingotAdvIron, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.ingotTin,
                mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.ingotCopper, mod_IndustrialCraft.dustIron, Item.ironIngot,
                mod_IndustrialCraft.dustGold, Item.goldIngot, mod_IndustrialCraft.dustTin, mod_IndustrialCraft.ingotTin,
                mod_IndustrialCraft.dustCopper, mod_IndustrialCraft.ingotCopper, mod_IndustrialCraft.wetdustCoal,
                mod_IndustrialCraft.dustCoal, mod_IndustrialCraft.dustBronze, mod_IndustrialCraft.ingotBronze};
        for (int n = 0; n < inOut.length / 2; n++)
        {
            // Nine furnaces at x -4 to 4, z 2, all filled before ticking, so they all cook during
            // the same ticks.
            assertTrue(player.placeBlock(n - 4, 64, 2, Block.furnaceIdle.blockID));
            assertTrue(player.activateBlock(n - 4, 64, 2));
            player.openContainer.getSlot(0).putStack(stack(inOut[2 * n]));
            player.openContainer.getSlot(1).putStack(new ItemStack(Item.coal));
        }
        world.tick(TileEntityFurnace.COOK_TIME);
        for (int n = 0; n < inOut.length / 2; n++)
        {
            // Slot 2 is the furnace output.
            ItemStack out = ((IInventory) world.getBlockTileEntity(n - 4, 64, 2)).getStackInSlot(2);
            assertStack(inOut[2 * n + 1], 1, out);
        }
    }
}

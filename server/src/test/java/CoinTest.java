import static org.junit.Assert.*;

import org.junit.Test;

public class CoinTest
{
    private static ItemStack craft(Item item, int count)
    {
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < count; i++)
        {
            grid[i] = new ItemStack(item, 1);
        }
        return CraftingManager.getInstance().findMatchingRecipe(grid);
    }

    private static void assertStack(Item item, int count, ItemStack stack)
    {
        assertEquals(item.bd, stack.c);
        assertEquals(count, stack.a);
    }

    @Test
    public void coinsAreMadeFromIronAndStackedByNine()
    {
        ModLoader.loadMods();
        assertStack(mod_IndustrialCraft.coin, 64, craft(Item.ironIngot, 1));
        assertStack(mod_IndustrialCraft.coinstack, 1, craft(mod_IndustrialCraft.coin, 9));
        assertStack(mod_IndustrialCraft.coin, 9, craft(mod_IndustrialCraft.coinstack, 1));
        assertStack(Item.ironIngot, 1, craft(mod_IndustrialCraft.coinstack, 9));
        assertNull(craft(mod_IndustrialCraft.coin, 8));
        assertEquals(64, new ItemStack(mod_IndustrialCraft.coin, 1).b());
    }
}

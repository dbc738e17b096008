package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoinTest
{
    private static ii craft(gb item, int count)
    {
        ii[] grid = new ii[9];
        for (int i = 0; i < count; i++)
        {
            grid[i] = new ii(item, 1);
        }
        return ModLoader.craft(grid);
    }

    private static void assertStack(gb item, int count, ii stack)
    {
        assertEquals(item.bd, stack.c);
        assertEquals(count, stack.a);
    }

    @Test
    public void coinsAreMadeFromIronAndStackedByNine()
    {
        ModLoader.loadMods();
        assertStack(mod_IndustrialCraft.coin, 64, craft(gb.m, 1));
        assertStack(mod_IndustrialCraft.coinstack, 1, craft(mod_IndustrialCraft.coin, 9));
        assertStack(mod_IndustrialCraft.coin, 9, craft(mod_IndustrialCraft.coinstack, 1));
        assertStack(gb.m, 1, craft(mod_IndustrialCraft.coinstack, 9));
        assertNull(craft(mod_IndustrialCraft.coin, 8));
        assertEquals(64, new ii(mod_IndustrialCraft.coin, 1).c());
    }
}

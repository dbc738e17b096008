/*
 * Checks the coin recipes once ModLoader.loadMods has registered them: one gb.m gives 64 coins,
 * nine coins one coin stack and back to nine, nine stacks one gb.m, eight coins nothing.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Test;

public class CoinTest
{
    @Test
    public void coinsAreMadeFromIronAndStackedByNine()
    {
        ModLoader.loadMods();
        assertStack(mod_IndustrialCraft.coin, 64, craft("A", gb.m));
        assertStack(mod_IndustrialCraft.coinstack, 1, craft("AAAAAAAAA", mod_IndustrialCraft.coin));
        assertStack(mod_IndustrialCraft.coin, 9, craft("A", mod_IndustrialCraft.coinstack));
        assertStack(gb.m, 1, craft("AAAAAAAAA", mod_IndustrialCraft.coinstack));
        assertNull(craft("AAAAAAAA", mod_IndustrialCraft.coin));
        assertEquals(64, new ii(mod_IndustrialCraft.coin, 1).c());
    }
}

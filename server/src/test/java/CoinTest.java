/*
 * Loads the mods and checks the coin recipes: one iron ingot makes 64 coins, nine coins make a
 * coin stack and one stack gives nine back, nine stacks make an ingot, and eight coins make
 * nothing.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class CoinTest
{
    @Test
    public void coinsAreMadeFromIronAndStackedByNine()
    {
        ModLoader.loadMods();
        Rig.assertStack(mod_IndustrialCraft.coin, 64, Rig.craft("A", Item.ironIngot));
        Rig.assertStack(mod_IndustrialCraft.coinstack, 1, Rig.craft("AAAAAAAAA", mod_IndustrialCraft.coin));
        Rig.assertStack(mod_IndustrialCraft.coin, 9, Rig.craft("A", mod_IndustrialCraft.coinstack));
        Rig.assertStack(Item.ironIngot, 1, Rig.craft("AAAAAAAAA", mod_IndustrialCraft.coinstack));
        assertNull(Rig.craft("AAAAAAAA", mod_IndustrialCraft.coin));
        assertEquals(64, new ItemStack(mod_IndustrialCraft.coin, 1).b());
    }
}

/*
 * Loads the mods and reads each item's burn time back through ModLoader.AddAllFuel; an item with
 * no fuel value, such as the tin ingot, gives 0.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** AddFuel's values as the host's fuel lookup gives them: reed, cactus, scrap (times energyDifficulty), the fuels. */
public class FuelTest
{
    @Test
    public void eachFuelBurnsForItsValue()
    {
        ModLoader.loadMods();
        assertEquals(50, ModLoader.AddAllFuel(gb.aH.bd));
        assertEquals(50, ModLoader.AddAllFuel(to.aV.bl));
        assertEquals(19200, ModLoader.AddAllFuel(mod_IndustrialCraft.itemFuel.bd));
        assertEquals(12800, ModLoader.AddAllFuel(mod_IndustrialCraft.itemPlantFuel.bd));
        assertEquals(57600, ModLoader.AddAllFuel(mod_IndustrialCraft.itemSuperFuel.bd));
        assertEquals(0, ModLoader.AddAllFuel(mod_IndustrialCraft.ingotTin.bd));
        int difficulty = mod_IndustrialCraft.energyDifficulty;
        // energyDifficulty is static, so finally restores it even when an assertion fails, and
        // later tests keep the original scaling.
        try
        {
            assertEquals(160 * difficulty, ModLoader.AddAllFuel(mod_IndustrialCraft.partScrap.bd));
            // Scrap scales with the multiplier: 160 × 4 = 640.
            mod_IndustrialCraft.energyDifficulty = 4;
            assertEquals(640, ModLoader.AddAllFuel(mod_IndustrialCraft.partScrap.bd));
        }
        finally
        {
            mod_IndustrialCraft.energyDifficulty = difficulty;
        }
    }
}

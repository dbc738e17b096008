/*
 * Reads burn times from the host furnace's lookup after loading the mods, for vanilla and mod
 * items alike, and checks that scrap scales with the shared energyDifficulty setting.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** AddFuel's values as the host's furnace reads them: reed, cactus, scrap (times energyDifficulty), the fuels. */
public class FuelTest
{
    private static int burnTime(Object o)
    {
        return TileEntityFurnace.getItemBurnTime(Rig.stack(o));
    }

    @Test
    public void theFurnaceBurnsEachFuelForItsValue()
    {
        ModLoader.loadMods();
        assertEquals(50, burnTime(Item.reed));
        assertEquals(50, burnTime(Block.cactus));
        assertEquals(19200, burnTime(mod_IndustrialCraft.itemFuel));
        assertEquals(12800, burnTime(mod_IndustrialCraft.itemPlantFuel));
        assertEquals(57600, burnTime(mod_IndustrialCraft.itemSuperFuel));
        // A tin ingot has no fuel value, so it reads 0.
        assertEquals(0, burnTime(mod_IndustrialCraft.ingotTin));
        int difficulty = mod_IndustrialCraft.energyDifficulty;
        // energyDifficulty is static, so the finally restores it for later tests.
        try
        {
            assertEquals(160 * difficulty, burnTime(mod_IndustrialCraft.partScrap));
            mod_IndustrialCraft.energyDifficulty = 4;
            // Scrap gives 160 per difficulty step: 160 × 4 = 640.
            assertEquals(640, burnTime(mod_IndustrialCraft.partScrap));
        }
        finally
        {
            mod_IndustrialCraft.energyDifficulty = difficulty;
        }
    }
}

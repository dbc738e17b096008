/*
 * Singleton table from an item id (the bd field) to the result stack, filled once in the private
 * constructor. Discharged and charged drills, diamond drills and saws both map to the charged
 * item. The two scanner ids map to itemScanner, and every print variant maps to printEmpty.
 * ChargerRecipes falls back to this table for ids it lacks.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ChargeableRecipes
{

    public static final ChargeableRecipes smelting()
    {
        return smeltingBase;
    }

    private ChargeableRecipes()
    {
        // smeltingBase is created during class initialization, so every mod_IndustrialCraft field
        // read here must already be set; a null one makes the first access throw.
        smeltingList = new HashMap();
        addSmelting(mod_IndustrialCraft.pickaxeDrillUncharged.bd , new ii(mod_IndustrialCraft.pickaxeDrill));
        addSmelting(mod_IndustrialCraft.pickaxeDrill.bd, new ii(mod_IndustrialCraft.pickaxeDrill));
        addSmelting(mod_IndustrialCraft.pickaxeDDrillUncharged.bd  , new ii(mod_IndustrialCraft.pickaxeDDrill));
        addSmelting(mod_IndustrialCraft.pickaxeDDrill.bd , new ii(mod_IndustrialCraft.pickaxeDDrill));
        addSmelting(mod_IndustrialCraft.axeSawUncharged.bd  , new ii(mod_IndustrialCraft.axeSaw));
        addSmelting(mod_IndustrialCraft.axeSaw.bd , new ii(mod_IndustrialCraft.axeSaw));
        addSmelting(mod_IndustrialCraft.itemScanner.bd , new ii(mod_IndustrialCraft.itemScanner));
        addSmelting(mod_IndustrialCraft.itemScannerE.bd  , new ii(mod_IndustrialCraft.itemScanner));
        addSmelting(mod_IndustrialCraft.printPlant.bd  , new ii(mod_IndustrialCraft.printEmpty));
        addSmelting(mod_IndustrialCraft.printDry.bd  , new ii(mod_IndustrialCraft.printEmpty));
        addSmelting(mod_IndustrialCraft.printHumid.bd  , new ii(mod_IndustrialCraft.printEmpty));
        addSmelting(mod_IndustrialCraft.printSnow.bd  , new ii(mod_IndustrialCraft.printEmpty));
        addSmelting(mod_IndustrialCraft.printCompress.bd  , new ii(mod_IndustrialCraft.printEmpty));
        addSmelting(mod_IndustrialCraft.printHollow.bd  , new ii(mod_IndustrialCraft.printEmpty));
        addSmelting(mod_IndustrialCraft.printFlat.bd  , new ii(mod_IndustrialCraft.printEmpty));
   }

    public void addSmelting(int i, ii itemstack)
    {
        // A repeated id replaces the earlier stack, since HashMap keeps one value per key.
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    public ii getSmeltingResult(int i)
    {
        // Returns null for any id never registered, so callers must check the result.
        return (ii)smeltingList.get(Integer.valueOf(i));
    }

    private static final ChargeableRecipes smeltingBase = new ChargeableRecipes();
    private Map smeltingList;
}

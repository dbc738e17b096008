/*
 * Singleton lookup from an input id to the compressor's output stack, filled once in the private
 * constructor; getSmeltingResult returns null for unknown ids.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CompressorRecipes
{

    public static final CompressorRecipes smelting()
    {
        return smeltingBase;
    }

    private CompressorRecipes()
    {
        smeltingList = new HashMap();
        addSmelting(mod_IndustrialCraft.partPlantball.bd , new ii(mod_IndustrialCraft.partComPlants));
        addSmelting(mod_IndustrialCraft.wetdustCoal.bd , new ii(mod_IndustrialCraft.partComCoal));
        addSmelting(mod_IndustrialCraft.coalball.bd , new ii(mod_IndustrialCraft.coalblock));
        addSmelting(mod_IndustrialCraft.coaldiamond.bd  , new ii(mod_IndustrialCraft.fakediamond));
        // Block ids (bl) and item ids (bd) share this one Integer key space, so a later put with
        // the same number replaces the earlier entry.
        addSmelting(to.E.bl , new ii(to.Q)); 
        addSmelting(mod_IndustrialCraft.carbonForm2.bd  , new ii(mod_IndustrialCraft.carbon));
        addSmelting(mod_IndustrialCraft.partMixPlate.bd , new ii(mod_IndustrialCraft.partAlloy));   
        addSmelting(gb.aR.bd , new ii(to.bd));  
        addSmelting(gb.aB.bd , new ii(to.aT));
    }

    public void addSmelting(int i, ii itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    public ii getSmeltingResult(int i)
    {
        // A null result means the id has no compressor recipe.
        return (ii)smeltingList.get(Integer.valueOf(i));
    }

    private static final CompressorRecipes smeltingBase = new CompressorRecipes();
    private Map smeltingList;
}

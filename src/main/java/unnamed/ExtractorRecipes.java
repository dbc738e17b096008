package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ExtractorRecipes
{

    public static final ExtractorRecipes smelting()
    {
        return smeltingBase;
    }

    private ExtractorRecipes()
    {
        // The machine is built with treetaps: a log gives the rubber that the hand recipe needs
        // three logs and a treetap for. The clumpy fuels give the fuels nothing else makes.
        smeltingList = new HashMap();
        addSmelting(to.J.bl, new ii(mod_IndustrialCraft.partRubber));
        addSmelting(mod_IndustrialCraft.itemUFuel.bd, new ii(mod_IndustrialCraft.itemFuel));
        addSmelting(mod_IndustrialCraft.itemUPlantFuel.bd, new ii(mod_IndustrialCraft.itemPlantFuel));
    }

    public void addSmelting(int i, ii itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    /**
     * Null when the id has no recipe.
     */
    public ii getSmeltingResult(int i)
    {
        return (ii)smeltingList.get(Integer.valueOf(i));
    }

    /**
     * Built at class initialisation, which reads mod_IndustrialCraft's items, so they must exist
     * before this class is first used.
     */
    private static final ExtractorRecipes smeltingBase = new ExtractorRecipes();
    private Map smeltingList;

}

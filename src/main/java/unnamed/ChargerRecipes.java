/*
 * Singleton lookup from item id to charger output, holding only the akkuEmpty to akkuFull entry
 * and deferring every other id to ChargeableRecipes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ChargerRecipes
{

    public static final ChargerRecipes smelting()
    {
        return smeltingBase;
    }

    private ChargerRecipes()
    {
        smeltingList = new HashMap();
        addSmelting(mod_IndustrialCraft.akkuEmpty.bd , new ii(mod_IndustrialCraft.akkuFull));
    }

    public void addSmelting(int i, ii itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    public ii getSmeltingResult(int i)
    {
		// An id absent here yields whatever ChargeableRecipes returns, which is null when neither
		// table has it.
		if (smeltingList.get(Integer.valueOf(i)) == null) {
			return ChargeableRecipes.smelting().getSmeltingResult(i);
		}
		return (ii)smeltingList.get(Integer.valueOf(i));
    }

    private static final ChargerRecipes smeltingBase = new ChargerRecipes();
    private Map smeltingList;
}

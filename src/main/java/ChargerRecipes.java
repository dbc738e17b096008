/*
 * Maps an empty akku to a full one and hands any other id to ChargeableRecipes, so one lookup here
 * covers both tables, with this table's entry winning on a shared id.
 */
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
		addSmelting(mod_IndustrialCraft.akkuEmpty.itemID, new ItemStack(mod_IndustrialCraft.akkuFull));

    }

    public void addSmelting(int i, ItemStack itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    public ItemStack getSmeltingResult(int i)
    {
       
		// A null from this map sends the lookup to the ChargeableRecipes table.
		if(((ItemStack)smeltingList.get(Integer.valueOf(i))==null))
		{return ChargeableRecipes.smelting().getSmeltingResult(i);}
       
	
		return (ItemStack)smeltingList.get(Integer.valueOf(i));
	
    }


    private static final ChargerRecipes smeltingBase = new ChargerRecipes();
    private Map smeltingList;

}

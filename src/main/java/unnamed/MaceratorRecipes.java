/*
 * A single recipe table from input id to output stack. smelting() returns the one instance built
 * when the class loads; its constructor fills a HashMap with fixed entries, and getSmeltingResult
 * looks one up.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MaceratorRecipes {
	private static final MaceratorRecipes smeltingBase = new MaceratorRecipes();
	/**
	 * Keys are boxed Integer ids, so adding the same id again replaces the earlier result.
	 */
	private Map smeltingList = new HashMap();
	
	public static final MaceratorRecipes smelting()
    {
        return smeltingBase;
    }

    private MaceratorRecipes()
    {
    	// Ore blocks yield two dust, while ingots and single items yield one.
    	addSmelting(to.H.bl, new ii(mod_IndustrialCraft.dustIron, 2));
    	addSmelting(to.G.bl, new ii(mod_IndustrialCraft.dustGold, 2));
    	addSmelting(mod_IndustrialCraft.oreTin.bl, new ii(mod_IndustrialCraft.dustTin, 2));
       	addSmelting(mod_IndustrialCraft.oreCopper.bl, new ii(mod_IndustrialCraft.dustCopper, 2));
    	addSmelting(gb.k.bd, new ii(mod_IndustrialCraft.dustCoal));
    	addSmelting(mod_IndustrialCraft.ingotAdvIron.bd, new ii(mod_IndustrialCraft.dustIron));
    	addSmelting(mod_IndustrialCraft.ingotTin.bd, new ii(mod_IndustrialCraft.dustTin));
    	addSmelting(mod_IndustrialCraft.ingotCopper.bd, new ii(mod_IndustrialCraft.dustCopper));
    	addSmelting(gb.m.bd, new ii(mod_IndustrialCraft.dustIron));
    	addSmelting(gb.n.bd, new ii(mod_IndustrialCraft.dustGold));
    	addSmelting(to.ab.bl, new ii(gb.I));
        addSmelting(to.F.bl, new ii(gb.an));
        addSmelting(to.t.bl, new ii(to.w));
        addSmelting(to.w.bl, new ii(to.E));
        addSmelting(to.Q.bl, new ii(to.E));
    }

    public void addSmelting(int par1, ii par2ItemStack)
    {
        this.smeltingList.put(Integer.valueOf(par1), par2ItemStack);
    }
    
    public ii getSmeltingResult(int i)
    {
        // The int is autoboxed for the lookup; an id with no entry returns null. The stored stack
        // itself is returned, so a caller that changes it changes the table entry.
        return (ii)smeltingList.get(i);
    }
    
}

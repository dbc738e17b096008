/*
 * Keeps one shared map from an input id to the ItemStack the compressor turns it into, filled in
 * the private constructor when the static instance is created. Keys mix item ids and block ids,
 * such as Block.E.blockID, in one integer space. getSmeltingResult returns null for any id not
 * added, and addSmelting on an existing id replaces its result.
 */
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
        addSmelting(mod_IndustrialCraft.partPlantball.itemID, new ItemStack(mod_IndustrialCraft.partComPlants));
	addSmelting(mod_IndustrialCraft.wetdustCoal.itemID, new ItemStack(mod_IndustrialCraft.partComCoal));		
	addSmelting(mod_IndustrialCraft.coalball.itemID, new ItemStack(mod_IndustrialCraft.coalblock));
	addSmelting(mod_IndustrialCraft.coaldiamond.itemID, new ItemStack(mod_IndustrialCraft.fakediamond));
	addSmelting(Block.E.blockID, new ItemStack(Block.Q));		
	addSmelting(mod_IndustrialCraft.carbonForm2.itemID, new ItemStack(mod_IndustrialCraft.carbon));
	addSmelting(mod_IndustrialCraft.partMixPlate.itemID, new ItemStack(mod_IndustrialCraft.partAlloy));
	addSmelting(Item.aR.itemID, new ItemStack(Block.bd));
	addSmelting(Item.aB.itemID, new ItemStack(Block.aT));

	
    }

    public void addSmelting(int i, ItemStack itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    public ItemStack getSmeltingResult(int i)
    {
        return (ItemStack)smeltingList.get(Integer.valueOf(i));
    }


    private static final CompressorRecipes smeltingBase = new CompressorRecipes();
    private Map smeltingList;

}

/*
 * Holds one shared table from an item id to the ItemStack it becomes, built once when the static
 * instance is created and read through getSmeltingResult. The uncharged and charged drills,
 * diamond drills and saws each map to their charged tool, both scanner ids map to itemScanner, and
 * each print item maps to printEmpty. An unlisted id returns null, and ChargerRecipes falls back
 * to this table.
 */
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
        smeltingList = new HashMap();
        // This runs while smeltingBase initializes, so the mod's item fields must already be set
        // when this class is first used.
        addSmelting(mod_IndustrialCraft.pickaxeDrillUncharged.itemID, new ItemStack(mod_IndustrialCraft.pickaxeDrill));
		addSmelting(mod_IndustrialCraft.pickaxeDrill.itemID, new ItemStack(mod_IndustrialCraft.pickaxeDrill));
		addSmelting(mod_IndustrialCraft.pickaxeDDrillUncharged.itemID, new ItemStack(mod_IndustrialCraft.pickaxeDDrill));
		addSmelting(mod_IndustrialCraft.pickaxeDDrill.itemID, new ItemStack(mod_IndustrialCraft.pickaxeDDrill));
		addSmelting(mod_IndustrialCraft.axeSawUncharged.itemID, new ItemStack(mod_IndustrialCraft.axeSaw));
		addSmelting(mod_IndustrialCraft.axeSaw.itemID, new ItemStack(mod_IndustrialCraft.axeSaw));
		addSmelting(mod_IndustrialCraft.itemScanner.itemID, new ItemStack(mod_IndustrialCraft.itemScanner));
		addSmelting(mod_IndustrialCraft.itemScannerE.itemID, new ItemStack(mod_IndustrialCraft.itemScanner));
		
		addSmelting(mod_IndustrialCraft.printPlant.itemID, new ItemStack(mod_IndustrialCraft.printEmpty));
		addSmelting(mod_IndustrialCraft.printDry.itemID, new ItemStack(mod_IndustrialCraft.printEmpty));
		addSmelting(mod_IndustrialCraft.printHumid.itemID, new ItemStack(mod_IndustrialCraft.printEmpty));
		addSmelting(mod_IndustrialCraft.printSnow.itemID, new ItemStack(mod_IndustrialCraft.printEmpty));
		addSmelting(mod_IndustrialCraft.printCompress.itemID, new ItemStack(mod_IndustrialCraft.printEmpty));
		addSmelting(mod_IndustrialCraft.printHollow.itemID, new ItemStack(mod_IndustrialCraft.printEmpty));
		addSmelting(mod_IndustrialCraft.printFlat.itemID, new ItemStack(mod_IndustrialCraft.printEmpty));

    }

    public void addSmelting(int i, ItemStack itemstack)
    {
        // A repeated id replaces the earlier result.
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    public ItemStack getSmeltingResult(int i)
    {
		return (ItemStack)smeltingList.get(Integer.valueOf(i));
    }


    private static final ChargeableRecipes smeltingBase = new ChargeableRecipes();
    private Map smeltingList;

}

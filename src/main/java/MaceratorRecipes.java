import java.util.HashMap;
import java.util.Map;

/**
 * Single shared table from an input ID to an output ItemStack. Inputs are a block ID or an item
 * shiftedId. The static instance is built and filled when the class loads, and smelting() returns
 * that one instance.
 */
public class MaceratorRecipes
{

    public static final MaceratorRecipes smelting()
    {
        return smeltingBase;
    }

    private MaceratorRecipes()
    {
        // Keys are boxed Integers. put replaces an existing key, so a later addSmelting for the
        // same ID overrides the earlier recipe.
        smeltingList = new HashMap();
        // Ores give two dust each; the ingot entries below give one.
        addSmelting(Block.H.blockId, new ItemStack(mod_IndustrialCraft.dustIron, 2));
        addSmelting(Block.G.blockId, new ItemStack(mod_IndustrialCraft.dustGold, 2));
        addSmelting(mod_IndustrialCraft.oreTin.blockId, new ItemStack(mod_IndustrialCraft.dustTin, 2));
        addSmelting(mod_IndustrialCraft.oreCopper.blockId, new ItemStack(mod_IndustrialCraft.dustCopper, 2));
        addSmelting(Item.k.shiftedId, new ItemStack(mod_IndustrialCraft.dustCoal));
        addSmelting(mod_IndustrialCraft.ingotAdvIron.shiftedId, new ItemStack(mod_IndustrialCraft.dustIron));
        addSmelting(mod_IndustrialCraft.ingotTin.shiftedId, new ItemStack(mod_IndustrialCraft.dustTin));
        addSmelting(mod_IndustrialCraft.ingotCopper.shiftedId, new ItemStack(mod_IndustrialCraft.dustCopper));
        addSmelting(Item.m.shiftedId, new ItemStack(mod_IndustrialCraft.dustIron));
        addSmelting(Item.n.shiftedId, new ItemStack(mod_IndustrialCraft.dustGold));
        addSmelting(Block.ab.blockId, new ItemStack(Item.I));
        addSmelting(Block.F.blockId, new ItemStack(Item.an));
        addSmelting(Block.t.blockId, new ItemStack(Block.w));
        addSmelting(Block.w.blockId, new ItemStack(Block.E));
        addSmelting(Block.Q.blockId, new ItemStack(Block.E));
    }

    public void addSmelting(int i, ItemStack itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    /**
     * Unknown IDs return null. A match returns the stored ItemStack itself, not a copy, so
     * changing it changes the recipe.
     */
    public ItemStack getSmeltingResult(int i)
    {
        return (ItemStack)smeltingList.get(Integer.valueOf(i));
    }

    private static final MaceratorRecipes smeltingBase = new MaceratorRecipes();
    private Map smeltingList;

}

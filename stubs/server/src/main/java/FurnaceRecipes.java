// Part of the stand-in for the game server (a plain stand-in, not the game): the furnace-recipe
// table, input id to result (ModLoader.AddSmelting fills it).
import java.util.LinkedHashMap;
import java.util.Map;

public class FurnaceRecipes
{
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<Integer, ItemStack> smeltingList = new LinkedHashMap<Integer, ItemStack>();

    public static FurnaceRecipes smelting()
    {
        return INSTANCE;
    }

    public void addSmelting(int id, ItemStack result)
    {
        smeltingList.put(id, result);
    }

    /** A new copy of the result for the input id, or null. */
    public ItemStack getSmeltingResult(int id)
    {
        ItemStack result = smeltingList.get(id);
        return result == null ? null : result.j();
    }

    public Map<Integer, ItemStack> getSmeltingList()
    {
        return smeltingList;
    }
}

// Part of the stand-in for the game client: the furnace-recipe table (ModLoader.AddSmelting fills it).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class eo
{
    private static final eo table = new eo();
    private final Map<Integer, ii> results = new HashMap<>();

    public static eo a()
    {
        return table;
    }

    /** The smelting result of an item id, or null. */
    public ii a(int id)
    {
        return results.get(id);
    }

    void add(int id, ii result)
    {
        results.put(id, result);
    }

    int size()
    {
        return results.size();
    }
}

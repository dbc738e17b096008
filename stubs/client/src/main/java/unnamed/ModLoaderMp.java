// Part of the stand-in for the game client: the client part of ModLoaderMp (GUI ids).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModLoaderMp
{
    private static final Map<Integer, BaseModMp> guis = new LinkedHashMap<>();

    public static void RegisterGUI(BaseModMp mod, int id)
    {
        guis.put(id, mod);
    }

    /**
     * What the client does when a modded server tells it to open GUI id: asks the mod that registered
     * the id (HandleGUI) and opens the screen it gives; answers that screen (null: none).
     */
    public static cs openServerGUI(int id)
    {
        BaseModMp mod = guis.get(id);
        if (mod == null)
        {
            return null;
        }
        cs screen = mod.HandleGUI(id);
        if (screen != null)
        {
            ModLoader.OpenGUI(ModLoader.getMinecraftInstance().g, screen);
        }
        return screen;
    }

    static int guiCount()
    {
        return guis.size();
    }
}

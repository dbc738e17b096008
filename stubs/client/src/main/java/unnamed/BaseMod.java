// Part of the stand-in for the game client: the base of every mod the loader makes.
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public abstract class BaseMod
{
    public abstract String Version();

    /** Fuel value of an id, 0 when none. */
    public int AddFuel(int id)
    {
        return 0;
    }

    /** Called once for each new chunk, with its corner block coordinates. */
    public void GenerateSurface(et world, Random random, int chunkX, int chunkZ)
    {
    }

    /** Each tick with no screen open (after SetInGameHook). */
    public void OnTickInGame(Minecraft minecraft)
    {
    }

    /** Each tick while a screen is open (after SetInGUIHook). */
    public void OnTickInGUI(Minecraft minecraft, cs screen)
    {
    }

    public String toString()
    {
        return getClass().getSimpleName() + " " + Version();
    }
}

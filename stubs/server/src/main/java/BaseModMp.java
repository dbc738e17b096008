// Part of the stand-in for the game server (a plain stand-in, not the game): the base class of a
// mod (ModLoaderMp's kind). ModLoader creates each mod and calls these hooks.
import java.util.Random;

import net.minecraft.server.MinecraftServer;

public abstract class BaseModMp
{
    /** The mod's version. */
    public abstract String Version();

    /** Builds into a new chunk; x and z are the block coordinates of its corner. */
    public void GenerateSurface(World world, Random random, int x, int z)
    {
    }

    /** Each game tick, once SetInGameHook enabled it. */
    public void OnTickInGame(MinecraftServer game)
    {
    }

    /** Ticks of burning an item id gives in a furnace, 0 when it is no fuel. */
    public int AddFuel(int id)
    {
        return 0;
    }

    public String toString()
    {
        return getClass().getName() + " " + Version();
    }
}

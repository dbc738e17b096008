// Part of the stand-in for the game server (a plain stand-in, not the game): the server's main
// class. Mods get its instance in OnTickInGame. main loads the mods (mod_* classes on the
// classpath), builds a small world with a player, generates its chunks, runs some ticks and prints
// what was loaded. The rest of the host lives in the default package, which a named package cannot
// import, so main reaches ModLoader by reflection.
package net.minecraft.server;

public class MinecraftServer
{
    public static final int DEFAULT_TICKS = 300;

    public MinecraftServer()
    {
    }

    /** Optional argument: the number of ticks to run (default 300). */
    public static void main(String[] args) throws Exception
    {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_TICKS;
        Class<?> loader = Class.forName("ModLoader", true, MinecraftServer.class.getClassLoader());
        loader.getMethod("runServer", MinecraftServer.class, int.class).invoke(null, new MinecraftServer(), ticks);
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): ModLoaderMp's server
// part. The server side's mod imports this package; nothing on the server side calls ModLoaderMp
// (its mods extend BaseModMp, in the default package with the rest of the host).
package net.minecraft.src;

public final class ModLoaderMp
{
    private ModLoaderMp()
    {
    }
}

// Part of the stand-in for the game client: the container listener under its obfuscated name.
package unnamed;

public interface dt extends ICrafting
{
}

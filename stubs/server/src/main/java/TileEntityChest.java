// Part of the stand-in for the game server (a plain stand-in, not the game): the chest tile entity
// under its descriptive name; the one the vanilla chest makes.
public class TileEntityChest extends ft
{
}

// Part of the stand-in for the game client: the chest tile entity under its descriptive name (most derived: the vanilla chest makes these).
package unnamed;

public class TileEntityChest extends iy
{
}

// Part of the stand-in for the game server (a plain stand-in, not the game): the container slot
// under its short name.
public class ea extends Slot
{
    public ea(IInventory inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
    }
}

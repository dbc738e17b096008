// Part of the stand-in for the game client: the slot under its obfuscated name (most derived).
package unnamed;

public class ge extends Slot
{
    public ge(la inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
    }
}

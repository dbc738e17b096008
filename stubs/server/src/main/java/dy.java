// Part of the stand-in for the game server (a plain stand-in, not the game): the root item class:
// the item id, and the vanilla items under their short names here (Item's setup fills them).
public class dy
{
    /** Stick, coal, redstone, reed, dye powder, empty bucket, water bucket. */
    public static dy B, k, aA, aH, aU, au, av;

    static
    {
        Item.setUp();
    }

    /** Item id. */
    public final int bd;

    dy(int id)
    {
        bd = id;
    }
}

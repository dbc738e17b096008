// Part of the stand-in for the game client: the root of the item line (Item <- gb); the host makes only gb and its subclasses.
package unnamed;

public class Item
{
    /** Items by id (block items below 256); the same objects as gb's. */
    public static final gb[] itemsList = new gb[32000 + 256];

    /** The same object as gb.aA; dyePowder has no obfuscated name in use. */
    public static Item redstone, dyePowder;

    static
    {
        gb.hostInit(); // the vanilla items are made in gb's static block, which fills the fields above
    }

    /** The item id (constructor id + 256) under its two descriptive names; the host sets them. */
    public int shiftedIndex;
    public int itemID;

    Item(int id)
    {
        shiftedIndex = 256 + id;
        itemID = 256 + id;
    }
}

/**
 * A plain item with no behaviour beyond what Item gives it.
 */
public class ItemCoin extends Item
{
    public ItemCoin(int i)
    {
        super(i);
    }
}

/**
 * Adds nothing to ItemHoe; the id and tool material pass straight through.
 */
public class ItemBronzeHoe extends ItemHoe
{
    public ItemBronzeHoe(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
    }
}

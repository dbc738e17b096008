/**
 * Adds nothing to ItemSword; the id and tool material pass straight through.
 */
public class ItemBronzeSword extends ItemSword
{
    public ItemBronzeSword(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
    }
}

/**
 * Adds nothing to ItemSpade; the id and tool material pass straight through.
 */
public class ItemBronzeSpade extends ItemSpade
{
    public ItemBronzeSpade(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
    }
}

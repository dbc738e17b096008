/**
 * Adds nothing to ItemAxe; the id and tool material pass straight through.
 */
public class ItemBronzeAxe extends ItemAxe
{
    public ItemBronzeAxe(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
    }
}

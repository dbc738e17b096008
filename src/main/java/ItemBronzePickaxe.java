/**
 * Adds nothing to IndustrialTool; the id and tool material pass straight through.
 */
public class ItemBronzePickaxe extends IndustrialTool
{
    public ItemBronzePickaxe(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
    }
}

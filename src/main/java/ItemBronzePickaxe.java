public class ItemBronzePickaxe extends ItemPickaxe
{
    public ItemBronzePickaxe(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
    }
}

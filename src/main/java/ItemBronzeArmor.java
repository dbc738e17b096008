/**
 * Adds nothing to ItemArmor; its four constructor arguments pass straight through.
 */
public class ItemBronzeArmor extends ItemArmor
{
    public ItemBronzeArmor(int i, int j, int k, int l)
    {
        super(i, j, k, l);
    }
}

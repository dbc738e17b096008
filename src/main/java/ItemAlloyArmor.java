/**
 * Adds nothing to ItemArmor; its four constructor arguments pass straight through.
 */
public class ItemAlloyArmor extends ItemArmor
{
    public ItemAlloyArmor(int i, int j, int k, int l)
    {
        super(i, j, k, l);
    }
}

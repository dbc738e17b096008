/**
 * Needs nothing of its own: BlockKeyChest lets a player holding it open any personal chest.
 */
public class ItemAdminTool extends Item
{
    public ItemAdminTool(int i)
    {
        super(i);
    }
}

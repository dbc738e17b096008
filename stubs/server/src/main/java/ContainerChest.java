// Part of the stand-in for the game server (a plain stand-in, not the game): the container the host
// opens on a plain inventory (a chest, the furnace): its slots, then the player's 36; it stays open
// while the inventory lets the player use it.
public class ContainerChest extends ce
{
    public final IInventory inventory;

    public ContainerChest(IInventory inventory, InventoryPlayer player)
    {
        this.inventory = inventory;
        for (int n = 0; n < inventory.getSizeInventory(); n++)
        {
            a(new ea(inventory, n, 0, 0));
        }
        for (int n = 0; n < 36; n++)
        {
            a(new ea(player, n, 0, 0));
        }
    }

    public boolean b(eb player)
    {
        return inventory.isUseableByPlayer((EntityPlayer) player);
    }
}

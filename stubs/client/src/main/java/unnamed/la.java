// Part of the stand-in for the game client: inventories (la <- IInventory), both name sets in one interface.
package unnamed;

/**
 * The host calls the obfuscated names (the entries); each defaults to its descriptive name (the leaf),
 * which the host's own inventories (chests, the player's) implement. The mod's obfuscated tile
 * entities override the entries, its descriptive ones the leaves. Usable-by-player has three names:
 * a_(gh) -> canInteractWith(EntityPlayer) -> isUseableByPlayer(EntityPlayer).
 */
public interface la
{
    default int a()
    {
        return getSizeInventory();
    }

    default ii d_(int slot)
    {
        return getStackInSlot(slot);
    }

    default ii a(int slot, int count)
    {
        return decrStackSize(slot, count);
    }

    default void a(int slot, ii stack)
    {
        setInventorySlotContents(slot, stack);
    }

    default String c()
    {
        return getInvName();
    }

    default int d()
    {
        return getInventoryStackLimit();
    }

    default boolean a_(gh player)
    {
        return canInteractWith((EntityPlayer) player);
    }

    default int getSizeInventory()
    {
        return 0;
    }

    default ii getStackInSlot(int slot)
    {
        return null;
    }

    default ii decrStackSize(int slot, int count)
    {
        return null;
    }

    default void setInventorySlotContents(int slot, ii stack)
    {
    }

    default String getInvName()
    {
        return "";
    }

    default int getInventoryStackLimit()
    {
        return 64;
    }

    default boolean canInteractWith(EntityPlayer player)
    {
        return isUseableByPlayer(player);
    }

    default boolean isUseableByPlayer(EntityPlayer player)
    {
        return true;
    }

    default void onInventoryChanged()
    {
    }
}

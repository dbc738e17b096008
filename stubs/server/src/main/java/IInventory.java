// Part of the stand-in for the game server (a plain stand-in, not the game): an inventory, under
// the descriptive method names. These are what the host calls on any inventory.
public interface IInventory
{
    int getSizeInventory();

    ItemStack getStackInSlot(int slot);

    /** Takes up to count items from the slot and returns them. */
    ItemStack decrStackSize(int slot, int count);

    void setInventorySlotContents(int slot, ItemStack stack);

    String getInvName();

    int getInventoryStackLimit();

    void onInventoryChanged();

    boolean isUseableByPlayer(EntityPlayer player);
}

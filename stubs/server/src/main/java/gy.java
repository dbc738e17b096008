// Part of the stand-in for the game server (a plain stand-in, not the game): an inventory under the
// short method names. It is also an IInventory: each descriptive method defaults to its short twin,
// which an implementer writes.
public interface gy extends IInventory
{
    /** Number of slots. */
    int a();

    /** Stack in the slot. */
    ItemStack c_(int slot);

    /** Takes up to count items from the slot and returns them. */
    ItemStack a(int slot, int count);

    /** Puts the stack in the slot. */
    void a(int slot, ItemStack stack);

    /** Inventory name. */
    String c();

    /** Largest stack a slot takes. */
    int d();

    /** Whether the player may use it. */
    boolean a_(eb player);

    default int getSizeInventory()
    {
        return a();
    }

    default ItemStack getStackInSlot(int slot)
    {
        return c_(slot);
    }

    default ItemStack decrStackSize(int slot, int count)
    {
        return a(slot, count);
    }

    default void setInventorySlotContents(int slot, ItemStack stack)
    {
        a(slot, stack);
    }

    default String getInvName()
    {
        return c();
    }

    default int getInventoryStackLimit()
    {
        return d();
    }

    default boolean isUseableByPlayer(EntityPlayer player)
    {
        return a_(player);
    }
}

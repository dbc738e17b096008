// Part of the stand-in for the game server (a plain stand-in, not the game): a container slot: one
// slot of an inventory, with its place on the screen.
public class Slot
{
    public final IInventory inventory;
    public final int slotIndex;
    public final int xDisplayPosition;
    public final int yDisplayPosition;

    public Slot(IInventory inventory, int index, int x, int y)
    {
        this.inventory = inventory;
        slotIndex = index;
        xDisplayPosition = x;
        yDisplayPosition = y;
    }

    public ItemStack getStack()
    {
        return inventory.getStackInSlot(slotIndex);
    }

    public void putStack(ItemStack stack)
    {
        inventory.setInventorySlotContents(slotIndex, stack);
        inventory.onInventoryChanged();
    }
}

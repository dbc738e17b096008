// Part of the stand-in for the game client: a slot over one index of an inventory (Slot <- ge; the host makes ge).
package unnamed;

public class Slot
{
    public final la inventory;
    public final int slotIndex;
    public final int xDisplayPosition;
    public final int yDisplayPosition;
    /** Its place in the container. */
    public int slotNumber;

    public Slot(la inventory, int index, int x, int y)
    {
        this.inventory = inventory;
        slotIndex = index;
        xDisplayPosition = x;
        yDisplayPosition = y;
    }

    public ii getStack()
    {
        return inventory.d_(slotIndex);
    }

    public void putStack(ii stack)
    {
        inventory.a(slotIndex, stack);
        inventory.onInventoryChanged();
    }

    public ii decrStackSize(int count)
    {
        return inventory.a(slotIndex, count);
    }
}

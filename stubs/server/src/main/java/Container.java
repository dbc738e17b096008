// Part of the stand-in for the game server (a plain stand-in, not the game): a container (what a GUI
// shows): slots and listeners. The host calls detectAndSendChanges() every tick while a player has
// it open (default: a(), where a container sends its changed values to the listeners) and
// canInteractWith(player) (default: b(player), true), closing it when that turns false.
import java.util.ArrayList;
import java.util.List;

public class Container
{
    /** Listeners (crafters and g are one list). */
    public List crafters = new ArrayList();
    public List g = crafters;
    public List<Slot> inventorySlots = new ArrayList<Slot>();

    public Container()
    {
    }

    public void addSlot(Slot slot)
    {
        inventorySlots.add(slot);
    }

    /** addSlot */
    public void a(ea slot)
    {
        addSlot(slot);
    }

    public Slot getSlot(int index)
    {
        return inventorySlots.get(index);
    }

    public void detectAndSendChanges()
    {
        a();
    }

    public void a()
    {
    }

    public boolean canInteractWith(EntityPlayer player)
    {
        return b(player);
    }

    public boolean b(eb player)
    {
        return true;
    }

    /** A progress value arrived (on the client side of a GUI; the server host never calls it). */
    public void func_20112_a(int id, int value)
    {
    }

    /** The player closed it (called from the player's closeGui). */
    public void a(eb player)
    {
    }
}

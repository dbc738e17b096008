// Part of the stand-in for the game client: the player's inventory (gh.f and EntityPlayer.inventory): main a[36], armour b[4] (b[2] the chest slot), selected hotbar slot c.
package unnamed;

public class InventoryPlayer implements IInventory
{
    public ii[] a = new ii[36];
    public ii[] b = new ii[4];
    public int c;
    public final gh player;

    InventoryPlayer(gh player)
    {
        this.player = player;
    }

    /** Slots 0-35 are the main inventory (0-8 the hotbar), 36-39 the armour. */
    public int getSizeInventory()
    {
        return a.length + b.length;
    }

    public ii getStackInSlot(int slot)
    {
        return slot < a.length ? a[slot] : b[slot - a.length];
    }

    public void setInventorySlotContents(int slot, ii stack)
    {
        if (slot < a.length)
        {
            a[slot] = stack;
        }
        else
        {
            b[slot - a.length] = stack;
        }
    }

    public ii decrStackSize(int slot, int count)
    {
        ii stack = getStackInSlot(slot);
        if (stack == null)
        {
            return null;
        }
        if (stack.a <= count)
        {
            setInventorySlotContents(slot, null);
            return stack;
        }
        return stack.a(count);
    }

    public String getInvName()
    {
        return "Inventory";
    }

    /** Merges into stacks of the same item and damage, then fills empty slots; answers whether all of it went in. */
    public boolean addItemStackToInventory(ii stack)
    {
        for (int k = 0; k < a.length && stack.a > 0; k++)
        {
            ii slot = a[k];
            if (slot != null && slot.a(stack) && slot.c() > 1)
            {
                int moved = Math.min(stack.a, slot.c() - slot.a);
                if (moved > 0)
                {
                    slot.a += moved;
                    stack.a -= moved;
                }
            }
        }
        for (int k = 0; k < a.length && stack.a > 0; k++)
        {
            if (a[k] == null)
            {
                a[k] = stack.k();
                stack.a = 0;
            }
        }
        return stack.a <= 0;
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): a player's inventory:
// 36 main slots (0-8 the hotbar), 4 armour slots (0 boots, 1 legs, 2 chest plate, 3 helmet), the
// selected hotbar slot. As an inventory its slots 0-35 are the main ones and 36-39 the armour.
public class InventoryPlayer implements gy
{
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
    public final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player)
    {
        this.player = player;
    }

    public ItemStack getCurrentItem()
    {
        return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
    }

    /**
     * Adds the stack, merging into equal stacks first and then into empty main slots; the stack's
     * count drops by what went in. True when all of it went in.
     */
    public boolean addItemStackToInventory(ItemStack stack)
    {
        if (stack == null || stack.a <= 0)
        {
            return true;
        }
        for (int i = 0; i < mainInventory.length && stack.a > 0; i++)
        {
            ItemStack here = mainInventory[i];
            if (here != null && here.a(stack) && here.b() > 1)
            {
                int moved = Math.min(stack.a, Math.min(here.b(), d()) - here.a);
                if (moved > 0)
                {
                    here.a += moved;
                    stack.a -= moved;
                }
            }
        }
        for (int i = 0; i < mainInventory.length && stack.a > 0; i++)
        {
            if (mainInventory[i] == null)
            {
                mainInventory[i] = stack.j();
                stack.a = 0;
            }
        }
        return stack.a <= 0;
    }

    /** Total damage the worn armour takes off. */
    public int getTotalArmorValue()
    {
        int total = 0;
        for (ItemStack stack : armorInventory)
        {
            if (stack != null && stack.getItem() instanceof ItemArmor)
            {
                total += ((ItemArmor) stack.getItem()).damageReduceAmount;
            }
        }
        return total;
    }

    /** Each worn armour piece takes the given wear. */
    public void damageArmor(int wear)
    {
        for (int i = 0; i < armorInventory.length; i++)
        {
            ItemStack stack = armorInventory[i];
            if (stack != null && stack.getItem() instanceof ItemArmor)
            {
                stack.damageItem(wear, player);
                if (stack.a <= 0)
                {
                    armorInventory[i] = null;
                }
            }
        }
    }

    private ItemStack[] arrayFor(int slot)
    {
        return slot < mainInventory.length ? mainInventory : armorInventory;
    }

    private int indexFor(int slot)
    {
        return slot < mainInventory.length ? slot : slot - mainInventory.length;
    }

    public int a()
    {
        return mainInventory.length + armorInventory.length;
    }

    public ItemStack c_(int slot)
    {
        return arrayFor(slot)[indexFor(slot)];
    }

    public ItemStack a(int slot, int count)
    {
        return takeFrom(arrayFor(slot), indexFor(slot), count, this);
    }

    public void a(int slot, ItemStack stack)
    {
        arrayFor(slot)[indexFor(slot)] = stack;
    }

    public String c()
    {
        return "Inventory";
    }

    public int d()
    {
        return 64;
    }

    public boolean a_(eb player)
    {
        return !player.bd;
    }

    public void onInventoryChanged()
    {
    }

    // ---- shared inventory helpers ----

    /** Takes up to count items from stacks[slot] (the slot empties when all go) and returns them. */
    static ItemStack takeFrom(ItemStack[] stacks, int slot, int count, IInventory inventory)
    {
        ItemStack here = stacks[slot];
        if (here == null)
        {
            return null;
        }
        ItemStack taken;
        if (here.a <= count)
        {
            taken = here;
            stacks[slot] = null;
        }
        else
        {
            taken = here.a(count);
        }
        inventory.onInventoryChanged();
        return taken;
    }

    /** The stacks of an "Items" list, each compound with a "Slot" byte. */
    static ItemStack[] readItems(hz nbt, int size)
    {
        ItemStack[] stacks = new ItemStack[size];
        ks list = nbt.l("Items");
        for (int i = 0; i < list.c(); i++)
        {
            hz item = (hz) list.a(i);
            int slot = item.c("Slot") & 0xff;
            if (slot < size)
            {
                stacks[slot] = new ItemStack(item);
            }
        }
        return stacks;
    }

    static void writeItems(hz nbt, ItemStack[] stacks)
    {
        ks list = new NBTTagList();
        for (int i = 0; i < stacks.length; i++)
        {
            if (stacks[i] != null)
            {
                hz item = new NBTTagCompound();
                item.a("Slot", (byte) i);
                stacks[i].a(item);
                list.a(item);
            }
        }
        nbt.a("Items", list);
    }
}

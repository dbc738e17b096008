// Part of the stand-in for the game server (a plain stand-in, not the game): the chest tile entity
// under its short name: 27 slots, saved as an "Items" list.
public class ft extends in implements gy
{
    private ItemStack[] chestContents = new ItemStack[27];

    public int a()
    {
        return chestContents.length;
    }

    public ItemStack c_(int slot)
    {
        return chestContents[slot];
    }

    public ItemStack a(int slot, int count)
    {
        return InventoryPlayer.takeFrom(chestContents, slot, count, this);
    }

    public void a(int slot, ItemStack stack)
    {
        chestContents[slot] = stack;
        if (stack != null && stack.a > d())
        {
            stack.a = d();
        }
        onInventoryChanged();
    }

    public String c()
    {
        return "Chest";
    }

    public int d()
    {
        return 64;
    }

    public boolean a_(eb player)
    {
        return d != null && d.m(e, f, g) == this && player.d(e + 0.5D, f + 0.5D, g + 0.5D) <= 64.0D;
    }

    public void onInventoryChanged()
    {
        if (d != null)
        {
            d.b(e, f, g, this);
        }
    }

    public void a(hz nbt)
    {
        super.a(nbt);
        chestContents = InventoryPlayer.readItems(nbt, a());
    }

    public void b(hz nbt)
    {
        super.b(nbt);
        InventoryPlayer.writeItems(nbt, chestContents);
    }
}

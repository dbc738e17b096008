// Part of the stand-in for the game server (a plain stand-in, not the game): a stack of items. Its
// count is the field a and its item id the field c (the mod's lines use these two names); the
// damage is private. Methods come under both naming schemes.
public final class ItemStack
{
    /** Count. */
    public int a;
    /** Item id. */
    public int c;
    private int itemDamage;

    public ItemStack(ly block)
    {
        this(block, 1);
    }

    public ItemStack(ly block, int count)
    {
        this(block.bl, count, 0);
    }

    public ItemStack(ly block, int count, int damage)
    {
        this(block.bl, count, damage);
    }

    public ItemStack(dy item)
    {
        this(item, 1);
    }

    public ItemStack(dy item, int count)
    {
        this(item.bd, count, 0);
    }

    public ItemStack(dy item, int count, int damage)
    {
        this(item.bd, count, damage);
    }

    public ItemStack(int id, int count, int damage)
    {
        c = id;
        a = count;
        itemDamage = damage;
    }

    /** Read from NBT ("id", "Count", "Damage"). */
    public ItemStack(hz nbt)
    {
        c = nbt.d("id");
        a = nbt.c("Count");
        itemDamage = nbt.d("Damage");
    }

    /** Write to NBT. */
    public void a(hz nbt)
    {
        nbt.a("id", (short) c);
        nbt.a("Count", (byte) a);
        nbt.a("Damage", (short) itemDamage);
    }

    public void writeToNBT(NBTTagCompound nbt)
    {
        a(nbt);
    }

    /** The item. */
    public dy a()
    {
        return getItem();
    }

    public Item getItem()
    {
        return Item.itemsList[c];
    }

    /** Takes count items off into a new stack. */
    public ItemStack a(int count)
    {
        a -= count;
        return new ItemStack(c, count, itemDamage);
    }

    public ItemStack splitStack(int count)
    {
        return a(count);
    }

    /** Same item and damage. */
    public boolean a(ItemStack other)
    {
        return other != null && c == other.c && itemDamage == other.itemDamage;
    }

    public boolean isItemEqual(ItemStack other)
    {
        return a(other);
    }

    /** Largest stack of this item. */
    public int b()
    {
        return getMaxStackSize();
    }

    public int getMaxStackSize()
    {
        Item item = getItem();
        return item == null ? 64 : item.maxStackSize;
    }

    public int g()
    {
        return itemDamage;
    }

    public int h()
    {
        return itemDamage;
    }

    public int getItemDamage()
    {
        return itemDamage;
    }

    public int getItemDamageForDisplay()
    {
        return itemDamage;
    }

    public void setItemDamage(int damage)
    {
        itemDamage = damage;
    }

    public int getMaxDamage()
    {
        Item item = getItem();
        return item == null ? 0 : item.getMaxDamage();
    }

    public boolean isItemStackDamageable()
    {
        return getMaxDamage() > 0;
    }

    /** Wear by n; past the item's max damage the stack loses one item (and its damage resets). */
    public void a(int n, eb player)
    {
        damageItem(n, player);
    }

    public void damageItem(int n, EntityLiving living)
    {
        if (!isItemStackDamageable())
        {
            return;
        }
        itemDamage += n;
        if (itemDamage > getMaxDamage())
        {
            a--;
            if (a < 0)
            {
                a = 0;
            }
            itemDamage = 0;
        }
    }

    /** A copy. */
    public ItemStack j()
    {
        return new ItemStack(c, a, itemDamage);
    }

    public ItemStack copy()
    {
        return j();
    }

    public String toString()
    {
        return a + "x" + c + "@" + itemDamage;
    }
}

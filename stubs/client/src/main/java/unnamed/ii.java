// Part of the stand-in for the game client: the item stack, one class under the name ii (the mod's lines use a and c for its fields).
package unnamed;

/** A stack: count {@link #a}, item id {@link #c}, damage. The descriptive method names are kept beside the obfuscated ones. */
public class ii
{
    /** Count. */
    public int a;
    /** Item id (block id below 256). */
    public int c;
    private int damage;

    public ii(Block block)
    {
        this(block, 1);
    }

    public ii(Block block, int count)
    {
        this(block, count, 0);
    }

    public ii(Block block, int count, int damage)
    {
        this(block.blockID, count, damage);
    }

    public ii(Item item)
    {
        this(item, 1);
    }

    public ii(Item item, int count)
    {
        this(item, count, 0);
    }

    public ii(Item item, int count, int damage)
    {
        this(item.shiftedIndex, count, damage);
    }

    public ii(int id, int count, int damage)
    {
        c = id;
        a = count;
        this.damage = damage;
    }

    /** Read back from NBT (id, Count, Damage). */
    public ii(NBTTagCompound tag)
    {
        c = tag.getShort("id");
        a = tag.getByte("Count");
        damage = tag.getShort("Damage");
    }

    public gb a()
    {
        return gb.itemsList[c];
    }

    public gb getItem()
    {
        return a();
    }

    /** Takes n off this stack into a new one. */
    public ii a(int n)
    {
        a -= n;
        return new ii(c, n, damage);
    }

    public ii splitStack(int n)
    {
        return a(n);
    }

    public NBTTagCompound a(NBTTagCompound tag)
    {
        tag.setShort("id", (short) c);
        tag.setByte("Count", (byte) a);
        tag.setShort("Damage", (short) damage);
        return tag;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound tag)
    {
        return a(tag);
    }

    /** Same item and damage. */
    public boolean a(ii other)
    {
        return other != null && other.c == c && other.damage == damage;
    }

    public boolean isItemEqual(ii other)
    {
        return a(other);
    }

    /** Wears the stack by n when its item has a max damage; past it the stack loses one item. */
    public void a(int n, kw user)
    {
        gb item = a();
        if (item == null || item.f() <= 0)
        {
            return;
        }
        damage += n;
        if (damage > item.f())
        {
            a--;
            if (a < 0)
            {
                a = 0;
            }
            damage = 0;
        }
    }

    public void damageItem(int n, kw user)
    {
        a(n, user);
    }

    public int c()
    {
        gb item = a();
        return item == null ? 64 : item.be;
    }

    public int getMaxStackSize()
    {
        return c();
    }

    public ii k()
    {
        return new ii(c, a, damage);
    }

    public ii copy()
    {
        return k();
    }

    /** Damage (the mod reads it as h() and as i()). */
    public int h()
    {
        return damage;
    }

    public int i()
    {
        return damage;
    }

    public int getItemDamage()
    {
        return damage;
    }

    public String toString()
    {
        gb item = a();
        return a + "x" + (item == null ? "item " + c : item.name) + "@" + damage;
    }
}

// Part of the stand-in for the game client: the item class under its obfuscated name, with the item hooks.
package unnamed;

import java.util.Random;

/**
 * Items. Hooks with two names: strength against a block a(ii,to) defaults to getEfficiency(ii,to);
 * the harvest check a(to) defaults to canHarvestBlock(to); block broken a(ii,id,x,y,z,kw) defaults
 * to hitBlock(..). The host calls the first of each pair.
 */
public class gb extends Item
{
    public static final Random b = new Random();

    /** Vanilla items, as the maps identify them (see HostContent). */
    public static gb A, B, D, I, K, L, O, Q, S, U, aA, aB, aD, aH, aK, aR, aS, aT, aX, ac, aj, an, ao, ap, ar, as,
        au, av, aw, ax, ba, h, k, l, m, n, u, v, x, y, z;

    static
    {
        HostContent.items();
    }

    static void hostInit()
    {
    }

    /** The item id (constructor id + 256). */
    public int bd;
    /** Max stack size. */
    public int be = 64;

    int iconIndex;
    String name = "";
    private int maxDamage;

    public gb(int id)
    {
        super(id);
        bd = 256 + id;
        if (itemsList[bd] != null)
        {
            System.out.println("[stand-in] item id conflict at " + bd + ": " + itemsList[bd] + " replaced by " + getClass().getSimpleName());
        }
        itemsList[bd] = this;
    }

    /** Icon index. */
    public gb c(int icon)
    {
        iconIndex = icon;
        return this;
    }

    public gb a(String s)
    {
        name = "item." + s;
        return this;
    }

    /** Max damage. */
    public void e(int max)
    {
        maxDamage = max;
    }

    public int f()
    {
        return maxDamage;
    }

    /** Used on a block face; a block item places its block next to that face. */
    public boolean a(ii stack, gh player, et world, int x, int y, int z, int side)
    {
        if (bd >= 256 || stack.a <= 0)
        {
            return false;
        }
        x += side == 4 ? -1 : side == 5 ? 1 : 0;
        y += side == 0 ? -1 : side == 1 ? 1 : 0;
        z += side == 2 ? -1 : side == 3 ? 1 : 0;
        to block = to.m[bd];
        if (block == null || !block.a(world, x, y, z))
        {
            return false;
        }
        world.setBlockAndMetadataWithNotify(x, y, z, bd, 0);
        if (world.getBlockId(x, y, z) == bd)
        {
            block.a(world, x, y, z, (kw) player);
        }
        stack.a--;
        return true;
    }

    /** Used in the air. */
    public ii a(ii stack, et world, gh player)
    {
        return stack;
    }

    public float a(ii stack, to block)
    {
        return getEfficiency(stack, block);
    }

    public float getEfficiency(ii stack, to block)
    {
        return 1.0F;
    }

    public boolean a(to block)
    {
        return canHarvestBlock(block);
    }

    public boolean canHarvestBlock(to block)
    {
        return false;
    }

    /** A block was broken with this item. */
    public boolean a(ii stack, int blockId, int x, int y, int z, kw user)
    {
        return hitBlock(stack, blockId, x, y, z, user);
    }

    public boolean hitBlock(ii stack, int blockId, int x, int y, int z, kw user)
    {
        return false;
    }

    /** An entity was hit with this item. */
    public boolean a(ii stack, kw target, kw attacker)
    {
        return false;
    }

    /** Damage dealt to an entity. */
    public int a(rj entity)
    {
        return 1;
    }

    public String toString()
    {
        return name.isEmpty() ? "item " + bd : name;
    }
}

/*
 * Keeps a charge in furnaceBurnTime, clamped to powerStorage, and a wait counter in
 * furnaceCookTime, beside three slots saved under "Items". Each m_ call with d.v false clamps the
 * charge, raises the counter and calls tryZap only when all three zap conditions hold. tryZap
 * spends 2 charge, then for each kw in range zeroes both counters and calls a(null, 20) on it.
 * Apart from loading, the methods here only lower or clamp the charge.
 */
package unnamed;

import java.util.List;

/**
 * Charges up to powerStorage and hits kw entities near the block.
 */
public class TileEntityTesla extends nx
    implements la
{
    /**
     * powerStorage of 5000 is the exact mark that m_ tests the charge against with !=, not a lower
     * bound.
     */
    public TileEntityTesla()
    {
        powerStorage = 5000;
        furnaceItemStacks = new ii[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }

    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
    }

    public int a()
    {
        return furnaceItemStacks.length;
    }

    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * An empty slot gives null. When the slot's a is at most j, the whole entry is returned and
     * the slot emptied; otherwise the entry's a(j) result is returned and the slot is cleared only
     * if its a has dropped to 0.
     */
    public ii a(int i, int j)
    {
        if(furnaceItemStacks[i] != null)
        {
            if(furnaceItemStacks[i].a <= j)
            {
                ii itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            ii splitStack = furnaceItemStacks[i].a(j);
            if(furnaceItemStacks[i].a == 0)
            {
                furnaceItemStacks[i] = null;
            }
            return splitStack;
        } else
        {
            return null;
        }
    }

    public void a(int i, ii itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        if(itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Tesla Coil";
    }

    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        // The array is rebuilt at a() entries before filling, so slots missing from the list stay
        // null, and a Slot byte below 0 or above 2 is skipped.
        furnaceItemStacks = new ii[a()];
        for(int i = 0; i < nbttaglist.c(); i++)
        {
            my itemTag = (my)nbttaglist.a(i);
            byte slot = itemTag.c("Slot");
            if(slot >= 0 && slot < furnaceItemStacks.length)
            {
                furnaceItemStacks[slot] = new ii(itemTag);
            }
        }

        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        currentItemBurnTime = 0;
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        // The wait counter rises every tick without end, so it is capped to what a short holds.
        nbttagcompound.a("CookTime", (short)Math.min(furnaceCookTime, Short.MAX_VALUE));
        rl nbttaglist = new rl();
        for(int i = 0; i < furnaceItemStacks.length; i++)
        {
            if(furnaceItemStacks[i] != null)
            {
                my itemTag = new my();
                itemTag.a("Slot", (byte)i);
                furnaceItemStacks[i].a(itemTag);
                nbttaglist.a(itemTag);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }

    public int d()
    {
        return 64;
    }

    /**
     * Clamps the field itself, so a read also cuts an over-full charge to 5000.
     */
    public int getPowerStorage()
    {
        if(furnaceBurnTime > powerStorage)
        {
            furnaceBurnTime = powerStorage;
        }
        return furnaceBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
        if(!d.v)
        {
            // The clamp runs before the full-charge test, so a loaded charge above 5000 becomes
            // exactly 5000 and can still fire.
            if(furnaceBurnTime > powerStorage)
            {
                furnaceBurnTime = powerStorage;
            }
            // Rises on every pass whether or not d.q holds or the store is full, so the 100
            // minimum only holds back a zap right after a hit has reset it.
            furnaceCookTime++;
            // A zap needs d.q true at this block, storage exactly full and at least 100 ticks on
            // the counter.
            if(!d.q(e, f, g))
            {
                return;
            }
            if(furnaceBurnTime != powerStorage)
            {
                return;
            }
            if(furnaceCookTime < 100)
            {
                return;
            }
            tryZap();
        }
    }

    public boolean a_(gh entityplayer)
    {
        if(d.b(e, f, g) != this)
        {
            return false;
        }
        // False once d.b here no longer gives this object; otherwise entityplayer.e at (e + 0.5, f
        // + 0.5, g + 0.5) must give at most 64.
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

    public void tryZap()
    {
        // The 2 is spent before the search, so a call that finds no kw still leaves 4998, and m_
        // will not call again until the charge is back at exactly 5000.
        furnaceBurnTime -= 2;
        eg box = eg.a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        List list = d.b(null, box.a(e, f, g).b(6D, 6D, 6D));
        for(int i = 0; i < list.size(); i++)
        {
            rj entity = (rj)list.get(i);
            double posX = entity.aK;
            double posY = entity.aL;
            double posZ = entity.aM;
            // The search box is grown by 6, then narrowed to e-4..e+5, f-4..f+6 and g-4..g+5. Only
            // kw entities are hit.
            if(posX >= (double)(e - 4) && posX <= (double)(e + 5) && posY >= (double)(f - 4) && posY <= (double)(f + 6) && posZ >= (double)(g - 4) && posZ <= (double)(g + 5) && (entity instanceof kw))
            {
                // Each hit zeroes both counters and the loop goes on, so every kw in range is hit
                // in the same call.
                furnaceCookTime = 0;
                furnaceBurnTime = 0;
                entity.a(null, 20);
            }
        }

    }

    private ii furnaceItemStacks[];
    public int powerStorage;
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;
}

package unnamed;

/**
 * Canning machine: slot 0 takes food, slot 1 empty tin cans and slot 2 the canned food. A food
 * item worth n (CannerRecipes) fills n tin cans into n tincanNew in one 200-tick cycle. It needs
 * no energy: the energy net (ElectricCurrent) does not feed it, and it burns no fuel.
 */
public class TileEntityCanner extends nx implements la
{

    private ii furnaceItemStacks[];
    public int furnaceCookTime;

    public TileEntityCanner()
    {
        furnaceItemStacks = new ii[3];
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
            ii itemstack1 = furnaceItemStacks[i].a(j);
            if(furnaceItemStacks[i].a == 0)
            {
                furnaceItemStacks[i] = null;
            }
            return itemstack1;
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
        return "Canning Machine";
    }

    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        furnaceItemStacks = new ii[a()];
        for(int i = 0; i < nbttaglist.c(); i++)
        {
            my nbttagcompound1 = (my)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if(byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ii(nbttagcompound1);
            }
        }

        furnaceCookTime = nbttagcompound.d("CookTime");
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        rl nbttaglist = new rl();
        for(int i = 0; i < furnaceItemStacks.length; i++)
        {
            if(furnaceItemStacks[i] != null)
            {
                my nbttagcompound1 = new my();
                nbttagcompound1.a("Slot", (byte)i);
                furnaceItemStacks[i].a(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }

    public int d()
    {
        return 64;
    }

    public int getCookProgressScaled(int i)
    {
        return (furnaceCookTime * i) / 200;
    }

    /**
     * True while there is something to can, which is when the block shows its active front.
     */
    public boolean isBurning()
    {
        return canSmelt();
    }

    public void m_()
    {
        if(d.v)
        {
            return;
        }
        // Read from the block id, not from the slots: items put in between two ticks must still
        // switch the block on.
        boolean flag = d.a(e, f, g) == mod_IndustrialCraft.blockCannerOn.bl;
        boolean flag1 = false;
        if(canSmelt())
        {
            furnaceCookTime++;
            if(furnaceCookTime == 200)
            {
                furnaceCookTime = 0;
                smeltItem();
                flag1 = true;
            }
        } else
        {
            furnaceCookTime = 0;
        }
        if(flag != isBurning())
        {
            flag1 = true;
            BlockCanner.updateFurnaceBlockState(isBurning(), d, e, f, g);
        }
        if(flag1)
        {
            onInventoryChanged();
        }
    }

    /**
     * Slot 0 must hold food that CannerRecipes gives a value n above 0, slot 1 at least n tin cans,
     * and slot 2 room for n more tincanNew.
     */
    public boolean canSmelt()
    {
        if(furnaceItemStacks[0] == null || furnaceItemStacks[1] == null)
        {
            return false;
        }
        int i = CannerRecipes.getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(i <= 0 || furnaceItemStacks[1].c != mod_IndustrialCraft.tincan.bd || furnaceItemStacks[1].a < i)
        {
            return false;
        }
        if(furnaceItemStacks[2] == null)
        {
            return true;
        }
        if(furnaceItemStacks[2].c != mod_IndustrialCraft.tincanNew.bd)
        {
            return false;
        }
        return furnaceItemStacks[2].a + i <= d() && furnaceItemStacks[2].a + i <= furnaceItemStacks[2].c();
    }

    public void smeltItem()
    {
        if(!canSmelt())
        {
            return;
        }
        int i = CannerRecipes.getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = new ii(mod_IndustrialCraft.tincanNew, i);
        } else
        {
            furnaceItemStacks[2].a += i;
        }
        furnaceItemStacks[1].a -= i;
        if(furnaceItemStacks[1].a <= 0)
        {
            furnaceItemStacks[1] = null;
        }
        furnaceItemStacks[0].a--;
        if(furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    public boolean a_(gh entityplayer)
    {
        if(d.b(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

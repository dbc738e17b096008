/**
 * Canning machine: slot 0 takes food, slot 1 empty tin cans and slot 2 the canned food. A food
 * item worth n (CannerRecipes) fills n tin cans into n tincanNew in one 200-tick cycle. It needs
 * no energy: the energy net (ElectricCurrent) does not feed it, and it burns no fuel.
 */
public class TileEntityCanner extends in implements gy
{

    private ItemStack furnaceItemStacks[];
    public int furnaceCookTime;

    public TileEntityCanner()
    {
        furnaceItemStacks = new ItemStack[3];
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

    public ItemStack c_(int i)
    {
        return furnaceItemStacks[i];
    }

    public ItemStack a(int i, int j)
    {
        if(furnaceItemStacks[i] != null)
        {
            if(furnaceItemStacks[i].a <= j)
            {
                ItemStack itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            ItemStack itemstack1 = furnaceItemStacks[i].a(j);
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

    public void a(int i, ItemStack itemstack)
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

    public void a(hz nbttagcompound)
    {
        super.a(nbttagcompound);
        ks nbttaglist = nbttagcompound.l("Items");
        furnaceItemStacks = new ItemStack[a()];
        for(int i = 0; i < nbttaglist.c(); i++)
        {
            hz nbttagcompound1 = (hz)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if(byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ItemStack(nbttagcompound1);
            }
        }

        furnaceCookTime = nbttagcompound.d("CookTime");
    }

    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        ks nbttaglist = new ks();
        for(int i = 0; i < furnaceItemStacks.length; i++)
        {
            if(furnaceItemStacks[i] != null)
            {
                hz nbttagcompound1 = new hz();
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

    public void g_()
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
        return furnaceItemStacks[2].a + i <= d() && furnaceItemStacks[2].a + i <= furnaceItemStacks[2].b();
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
            furnaceItemStacks[2] = new ItemStack(mod_IndustrialCraft.tincanNew, i);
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

    public boolean a_(eb entityplayer)
    {
        if(d.m(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

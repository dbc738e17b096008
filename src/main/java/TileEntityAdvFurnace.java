/**
 * Iron Furnace: slot 0 is the input, slot 1 the fuel and slot 2 the output. It smelts through the
 * furnace recipes and burns fuel at the furnace's own values, but an item takes 160 ticks instead
 * of the furnace's 200. The Electro Furnace, which is built from it, takes 140.
 */
public class TileEntityAdvFurnace extends in implements gy
{

    /**
     * Its length, 3, is the slot count that a() reports.
     */
    private ItemStack furnaceItemStacks[];
    /**
     * Ticks of fuel left. g_ counts it down by one each tick, and any value above 0 means burning.
     */
    public int furnaceBurnTime;
    /**
     * Full burn time of the last fuel taken, used only as the divisor for the flame bar.
     */
    public int currentItemBurnTime;
    /**
     * Ticks spent on the current item. Reaching 160 smelts it and starts the count again at 0.
     */
    public int furnaceCookTime;

    public TileEntityAdvFurnace()
    {
        furnaceItemStacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }

    /**
     * Does nothing while d is null. g_ calls it after any change to the slots or to the lit state.
     */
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

    /**
     * Takes up to j items from slot i. A stack of 10 with j 4 splits off 4 and leaves 6, while j
     * of 10 or more takes the whole stack. An empty slot gives null.
     */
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

    /**
     * A stack above d(), which is 64, is cut down to it, and null empties the slot.
     */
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
        return "Iron Furnace";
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

        // Read back unsigned, so the super fuel's 57600 ticks survive the short they are saved in.
        furnaceBurnTime = nbttagcompound.d("BurnTime") & 0xffff;
        furnaceCookTime = nbttagcompound.d("CookTime");
        // The item burn time is not saved, so it comes from the fuel now in slot 1. With none
        // there it is 0, and the flame bar then uses 160.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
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

    /**
     * This is the stack limit for every slot. The slot setter caps at it, and canSmelt keeps the
     * output below it.
     */
    public int d()
    {
        return 64;
    }

    public int getCookProgressScaled(int i)
    {
        // Scales progress to i pixels: 80 ticks with i 24 gives 80 * 24 / 160 = 12.
        return (furnaceCookTime * i) / 160;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // With no burn time known, it uses 160 and keeps that value, so the division is never by
        // 0. For example, 800 ticks left of 1600 with i 12 gives 6.
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 160;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void g_()
    {
        // Whether it burned before this tick, compared at the end to spot a change of lit state.
        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        if(furnaceBurnTime > 0)
        {
            furnaceBurnTime--;
        }
        if(!d.v)
        {
            // Fuel is taken only once the last has run out and there is something to smelt, so
            // none is burnt while idle.
            if(furnaceBurnTime == 0 && canSmelt())
            {
                // Both fields get the new value so the flame bar starts full. An item that is not
                // fuel gives 0 and stays in slot 1.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);
                if(furnaceBurnTime > 0)
                {
                    flag1 = true;
                    if(furnaceItemStacks[1] != null)
                    {
                        furnaceItemStacks[1].a--;
                        if(furnaceItemStacks[1].a == 0)
                        {
                            furnaceItemStacks[1] = null;
                        }
                    }
                }
            }
            // Losing the fuel or a smeltable input resets progress, so a half-cooked item starts
            // over.
            if(isBurning() && canSmelt())
            {
                furnaceCookTime++;
                if(furnaceCookTime == 160)
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    flag1 = true;
                }
            } else
            {
                furnaceCookTime = 0;
            }
            // updateFurnaceBlockState is called only on a switch between lit and unlit, not every
            // tick.
            if(flag != furnaceBurnTime > 0)
            {
                flag1 = true;
                BlockAdvFurnace.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        if(flag1)
        {
            onInventoryChanged();
        }
    }

    private boolean canSmelt()
    {
        if(furnaceItemStacks[0] == null)
        {
            return false;
        }
        ItemStack itemstack = FurnaceRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(itemstack == null)
        {
            return false;
        }
        if(furnaceItemStacks[2] == null)
        {
            return true;
        }
        if(!furnaceItemStacks[2].a(itemstack))
        {
            return false;
        }
        // Room means a count below 64 and below the output's b(). Failing that, the count is
        // compared with the result's b().
        if(furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].b())
        {
            return true;
        }
        return furnaceItemStacks[2].a < itemstack.b();
    }

    public void smeltItem()
    {
        if(!canSmelt())
        {
            return;
        }
        ItemStack itemstack = FurnaceRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = itemstack.j();
        } else
        if(furnaceItemStacks[2].c == itemstack.c)
        {
            furnaceItemStacks[2].a++;
        }
        // One input is used per result, and the slot is cleared when the input runs out.
        furnaceItemStacks[0].a--;
        if(furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    /**
     * The furnace's fuel values: twice what the generator (TileEntityGen) gets from each fuel,
     * which for the mod's own fuels are the values of mod_IndustrialCraft.AddFuel.
     */
    private int getItemBurnTime(ItemStack itemstack)
    {
        if(itemstack == null)
        {
            return 0;
        }
        int i = itemstack.a().bd;
        if(i < 256 && ly.m[i].by == gs.c)
        {
            return 300;
        }
        if(i == dy.B.bd)
        {
            return 100;
        }
        if(i == dy.aH.bd)
        {
            return 50;
        }
        if(i == dy.k.bd)
        {
            return 1600;
        }
        if(i == mod_IndustrialCraft.itemFuel.bd)
        {
            return 19200;
        }
        if(i == mod_IndustrialCraft.itemPlantFuel.bd)
        {
            return 12800;
        }
        if(i == mod_IndustrialCraft.itemSuperFuel.bd)
        {
            return 57600;
        }
        if(i == mod_IndustrialCraft.partScrap.bd)
        {
            // Scrap burns 160 ticks per level of energyDifficulty, so 320 at 2 and 640 at 4.
            return 160*mod_IndustrialCraft.energyDifficulty;
        }
        if(i == ly.aV.bl)
        {
            return 50;
        } else
        {
            // Anything else gives 0, which g_ treats as no fuel.
            return 0;
        }
    }

    public boolean a_(eb entityplayer)
    {
        if(d.m(e, f, g) != this)
        {
            return false;
        }
        // The player check passes the block centre, each coordinate plus 0.5, and accepts a result
        // up to 64.
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

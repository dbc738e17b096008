/*
 * Runs a three-slot machine driven by m_. When slot 1 is empty, d.isDaytime() is true and the
 * column above passes unobstructed, furnaceBurnTime is refilled to 1. While active, the machine
 * either builds furnaceCookTime toward turning slot 0 into its ChargerRecipes result in slot 2,
 * or, when canSmelt fails and isConnected holds, sends one unit of charge through ElectricCurrent
 * on that tick. canSmelt is also called from smeltItem; when a full akku is waiting in slot 2, it
 * clears that slot into an adjacent chest through tryDropInChest, or else spawns the item as a gz.
 * The stacks and both counters are saved by b and restored by a(my).
 */
package unnamed;

public class TileEntitySolarGen extends nx
    implements la
{
    public TileEntitySolarGen()
    {
        // Slot 0 is the input checked by canSmelt, slot 1 is read by getItemBurnTime, and slot 2
        // receives results from smeltItem.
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
        // Returns the array length, so the reallocation in a(my) keeps the three slots the
        // constructor created.
        return furnaceItemStacks.length;
    }

    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * If the slot holds j or fewer, the whole stack is returned and the slot emptied; otherwise
     * the part returned by the stack's a(j) is handed back, and the slot is cleared if that leaves
     * a at 0.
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
        // Caps a at d(), so a stack of 70 set here holds 64.
        if(itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Solar Collector";
    }

    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        // Every slot is reset to null before loading, so slots absent from the list stay empty,
        // and entries whose Slot is outside 0 to 2 are ignored.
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
        // currentItemBurnTime is not saved by b; it is set to 1 here, which matches the burn value
        // getItemBurnTime hands out.
        currentItemBurnTime = 1;
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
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

    public int getCookProgressScaled(int i)
    {
        // 10000 is the count at which m_ completes an item; for example, furnaceCookTime 2500 with
        // i 24 gives 6.
        return (furnaceCookTime * i) / 10000;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // Avoids dividing by zero: a currentItemBurnTime of 0 is replaced by 10000. After a refill
        // to 1, with furnaceBurnTime 1 and i 14, this returns 14.
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 10000;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
        // Taken before the decrement, so the check at the end of m_ sees whether the active state
        // changed on this tick.
        boolean wasBurning = furnaceBurnTime > 0;
        boolean changed = false;
        if(furnaceBurnTime > 0)
        {
            furnaceBurnTime--;
        }
        if(!d.v)
        {
            // Because && binds tighter than ||, a refill is attempted whenever furnaceBurnTime has
            // reached 0 and there is either something to process or a connection.
            if(furnaceBurnTime == 0 && canSmelt() || furnaceBurnTime == 0 && isConnected())
            {
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);
                if(furnaceBurnTime > 0)
                {
                    changed = true;
                    if(furnaceItemStacks[1] != null)
                    {
                        if(furnaceItemStacks[1].a().bd == mod_IndustrialCraft.akkuFull.bd)
                        {
                            furnaceItemStacks[1].c = 30254;
                        } else
                        {
                            furnaceItemStacks[1].a--;
                        }
                        if(furnaceItemStacks[1].a == 0)
                        {
                            furnaceItemStacks[1] = null;
                        }
                    }
                }
            }
            // Processing wins over charging: charge is sent only on active ticks where canSmelt
            // returns false.
            if(isBurning() && canSmelt())
            {
                furnaceCookTime++;
                // After 10000 active ticks, one item is converted and the counter starts again
                // from 0.
                if(furnaceCookTime == 10000)
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    changed = true;
                }
            } else
            {
                if(isBurning() && isConnected())
                {
                    ElectricCurrent.sendCharge(d, e, f, g, 1);
                }
                // Progress is kept while slot 0 holds an item that cannot be processed now, and it
                // is reset only once slot 0 is empty.
                if(furnaceItemStacks[0] == null)
                {
                    furnaceCookTime = 0;
                }
            }
            // BlockSolarGen.updateFurnaceBlockState is called only when the machine switches
            // between active and inactive, not on every tick.
            if(wasBurning != furnaceBurnTime > 0)
            {
                changed = true;
                BlockSolarGen.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        if(changed)
        {
            onInventoryChanged();
        }
    }

    public boolean isConnected()
    {
        return ElectricCurrent.isBlockConnected(d, e, f, g);
    }

    private boolean canSmelt()
    {
        if(furnaceItemStacks[0] == null)
        {
            return false;
        }
        ii itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(itemstack == null)
        {
            return false;
        }
        if(furnaceItemStacks[2] == null)
        {
            return true;
        }
        // A full akku in slot 2 is moved out when slot 0 holds an empty akku or generatorDropAll
        // is set. A new akkuFull stack goes to a chest if one accepts it, or is spawned as a gz
        // with c set to 10. In both cases slot 2 is cleared and processing may go on.
        if(furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.bd && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd || mod_IndustrialCraft.generatorDropAll))
        {
            if(tryDropInChest(new ii(mod_IndustrialCraft.akkuFull)))
            {
                furnaceItemStacks[2] = null;
                return true;
            }
            gz entityitem = new gz(d, e, f, g, new ii(mod_IndustrialCraft.akkuFull));
            entityitem.c = 10;
            d.b(entityitem);
            furnaceItemStacks[2] = null;
            return true;
        }
        // Otherwise, the result can only be added when slot 2 passes its a(itemstack) test against
        // the recipe result.
        if(!furnaceItemStacks[2].a(itemstack))
        {
            return false;
        }
        // Room remains while a is below both d(), which is 64, and the stack's own c() limit; the
        // last line falls back to the limit of the result.
        if(furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].c())
        {
            return true;
        }
        return furnaceItemStacks[2].a < itemstack.c();
    }

    public void smeltItem()
    {
        if(!canSmelt())
        {
            return;
        }
        // canSmelt has just returned true, so slot 0 and its recipe result are both non-null. An
        // empty slot 2 gets a copy made by k(), and a matching slot 2 grows by one.
        ii itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = itemstack.k();
        } else
        if(furnaceItemStacks[2].c == itemstack.c)
        {
            furnaceItemStacks[2].a++;
        }
        furnaceItemStacks[0].a--;
        if(furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    private int getItemBurnTime(ii itemstack)
    {
        if(itemstack != null)
        {
            return 0;
        }
        // Burn time is 1 only when slot 1 is empty, d.isDaytime() is true and every block above is
        // allowed.
        if(d.isDaytime() && unobstructed(e, f, g))
        {
            return 1;
        } else
        {
            return 0;
        }
    }

    public boolean unobstructed(int i, int j, int k)
    {
        // Checks each block from j+1 up to 128. For example, at f 64 it checks 65 to 128. Only id
        // 0, to.M and glassAlloy are allowed.
        while(j < 128)
        {
            j++;
            if(d.a(i, j, k) != 0 && d.a(i, j, k) != to.M.bl && d.a(i, j, k) != mod_IndustrialCraft.glassAlloy.bl)
            {
                return false;
            }
        }
        return true;
    }

    public boolean a_(gh entityplayer)
    {
        // Returns false once the tile at e, f, g is no longer this one; otherwise the value of
        // entityplayer.e measured to the block centre must be at most 64.
        if(d.b(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

    /**
     * The six neighbours are tried in this order: above, below, e+1, e-1, g+1, g-1. Only the first
     * iy found is used, so the result is whatever putInChest returns for that one chest, even if a
     * later neighbour could hold the item.
     */
    public boolean tryDropInChest(ii itemstack)
    {
        if(d.b(e, f + 1, g) instanceof iy)
        {
            return mod_IndustrialCraft.putInChest((iy)d.b(e, f + 1, g), itemstack);
        }
        if(d.b(e, f - 1, g) instanceof iy)
        {
            return mod_IndustrialCraft.putInChest((iy)d.b(e, f - 1, g), itemstack);
        }
        if(d.b(e + 1, f, g) instanceof iy)
        {
            return mod_IndustrialCraft.putInChest((iy)d.b(e + 1, f, g), itemstack);
        }
        if(d.b(e - 1, f, g) instanceof iy)
        {
            return mod_IndustrialCraft.putInChest((iy)d.b(e - 1, f, g), itemstack);
        }
        if(d.b(e, f, g + 1) instanceof iy)
        {
            return mod_IndustrialCraft.putInChest((iy)d.b(e, f, g + 1), itemstack);
        }
        if(d.b(e, f, g - 1) instanceof iy)
        {
            return mod_IndustrialCraft.putInChest((iy)d.b(e, f, g - 1), itemstack);
        } else
        {
            return false;
        }
    }

    private ii furnaceItemStacks[];
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;
}

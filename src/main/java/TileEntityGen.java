/**
 * Runs a three-slot machine in which slot 1 holds fuel, slot 0 holds input and slot 2 collects the
 * result that ChargerRecipes gives for that input. Each g_ call, while d.v is false, counts
 * furnaceBurnTime down and refuels from slot 1 once it reaches zero, provided the input can be
 * processed or ElectricCurrent reports a connection. Burn time then either advances
 * furnaceCookTime toward 2000 and calls smeltItem, or, when nothing can be processed, sends a
 * charge of 5 through ElectricCurrent. canSmelt also clears a finished akkuFull from slot 2,
 * either into an ft found one step from e, f, g or as a spawned en. The slots and both counters
 * are saved and loaded under the keys Items, BurnTime and CookTime.
 */
public class TileEntityGen extends in implements gy
{

    /**
     * Index 0 is input, 1 is fuel and 2 is output, as g_, canSmelt and smeltItem use them.
     */
    private ItemStack itemstacks[];
    public int furnaceBurnTime;
    /**
     * The full value of the last fuel taken, used as the divisor in getBurnTimeRemainingScaled; it
     * is never saved and is recomputed on load.
     */
    public int currentItemBurnTime;
    /**
     * Ticks of burning spent on the current input; one item is finished at 2000.
     */
    public int furnaceCookTime;
	
    public TileEntityGen()
    {
        itemstacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }
    
    public void onInventoryChanged ()
    {
    	if(d != null)
        {
    		d.b(e, f, g, this);
        }
    }

    public int a()
    {
        return itemstacks.length;
    }

    public ItemStack c_(int i)
    {
        return itemstacks[i];
    }

    /**
     * When the stack's a is no more than j, the whole stack is handed back and the slot emptied;
     * otherwise the split is left to ItemStack.a(j), and the slot is cleared if that leaves a at
     * 0.
     */
    public ItemStack a(int i, int j)
    {
        if(itemstacks[i] != null)
        {
            if(itemstacks[i].a <= j)
            {
                ItemStack itemstack = itemstacks[i];
                itemstacks[i] = null;
                return itemstack;
            } else
            {
                ItemStack itemstack1 = itemstacks[i].a(j);
                if(itemstacks[i].a == 0)
                {
                    itemstacks[i] = null;
                }
                return itemstack1;
            }
        } else
        {
            return null;
        }
    }

    /**
     * Caps the stored stack's a at d(), so a stack with an a of 70 is cut to 64; the caller's own
     * object is the one changed.
     */
    public void a(int i, ItemStack itemstack)
    {
        itemstacks[i] = itemstack;
        if(itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Generator";
    }

    public void a(hz nbttagcompound)
    {
        super.a(nbttagcompound);
        ks nbttaglist = nbttagcompound.l("Items");
        // The array is rebuilt at a() entries, and any saved Slot byte outside 0 to 2 is ignored.
        itemstacks = new ItemStack[a()];
        for(int i = 0; i < nbttaglist.c(); i++)
        {
            hz nbttagcompound1 = (hz)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if(byte0 >= 0 && byte0 < itemstacks.length)
            {
                itemstacks[byte0] = new ItemStack(nbttagcompound1);
            }
        }

        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        // The burn value is taken from whatever fuel now sits in slot 1, so it can differ from the
        // fuel that was burning when the data was saved.
        currentItemBurnTime = getItemBurnTime(itemstacks[1]);
    }

    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        // Both counters are cast to short, so only values up to 32767 are kept unchanged; the
        // largest fixed fuel value, 28800, fits.
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        ks nbttaglist = new ks();
        for(int i = 0; i < itemstacks.length; i++)
        {
            if(itemstacks[i] != null)
            {
                hz nbttagcompound1 = new hz();
                nbttagcompound1.a("Slot", (byte)i);
                itemstacks[i].a(nbttagcompound1);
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
        // Example: a furnaceCookTime of 1000 with i of 24 gives 24000 / 2000 = 12.
        return (furnaceCookTime * i) / 2000;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // A value of 0 is replaced by 2000 so the division below cannot be by zero. Example: 400
        // ticks left of an 800 fuel with i of 14 gives 7.
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 2000;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void g_()
    {
        // Burning state before this tick, compared further down so that BlockGen is updated only
        // on a change.
        boolean flag = furnaceBurnTime > 0;
        // Set whenever fuel, input or output changes, so onInventoryChanged runs once at the end.
        boolean flag1 = false;
        if(furnaceBurnTime > 0)
        {
            furnaceBurnTime--;
        }
        if(!d.v)
        {
            // && binds tighter than ||, so both branches require burn time to be exactly 0.
            // Calling canSmelt here may itself move an akkuFull out of slot 2.
            if(furnaceBurnTime == 0 && canSmelt() || furnaceBurnTime == 0 && isConnected())
            {
                // A fuel that getItemBurnTime rates at 0 leaves both counters at 0, and nothing
                // from slot 1 is taken.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(itemstacks[1]);
                if(furnaceBurnTime > 0)
                {
                    flag1 = true;
                    if(itemstacks[1] != null)
                    {
                    	// a full battery is turned into another item instead of being consumed
                    	if(itemstacks[1].a().bd == mod_IndustrialCraft.akkuFull.bd)
                    	{
                    		itemstacks[1].c = 30254;
                    	}
                    	else
                    	{
                    		itemstacks[1].a--;
                    	}
                        if(itemstacks[1].a == 0)
                        {
                            itemstacks[1] = null;
                        }
                    }
                }
            }
            // canSmelt is evaluated again because the refuel step may have changed the slots.
            if(isBurning() && canSmelt())
            {
                furnaceCookTime++;
                // A fuel worth 9600 ticks therefore covers 4.8 items.
                if(furnaceCookTime == 2000)
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    flag1 = true;
                }
            } 
            else
            {
            	if(isBurning() && isConnected())
            	{
                        ElectricCurrent.sendCharge(d, e, f, g, 5);
				}
            	// Progress is kept while input is present but cannot be processed, and is lost
            	// only once slot 0 is empty.
            	if (itemstacks[0] == null) furnaceCookTime = 0;
            }
            if(flag != (furnaceBurnTime > 0))
            {
                flag1 = true;
                BlockGen.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        if(flag1)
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
        if(itemstacks[0] == null)
        {
            return false;
        }
        // The recipe is looked up by the bd of the input's item.
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(itemstacks[0].a().bd);
        if(itemstack == null)
        {
        	return false;
        }
        if(itemstacks[2] == null)
        {
            return true;
        }
        // a finished full battery is moved to a neighbouring chest or dropped into the world
        if(itemstacks[2].c == mod_IndustrialCraft.akkuFull.bd && ((itemstacks[0].c == mod_IndustrialCraft.akkuEmpty.bd) || mod_IndustrialCraft.generatorDropAll)) {
        	// A fresh akkuFull stack is offered, not the slot's own stack; on success the slot is
        	// emptied.
        	if (tryDropInChest(new ItemStack(mod_IndustrialCraft.akkuFull))) {
        		itemstacks[2] = null;
        		return true;
        	}
        	// With no ft accepting it, the item is spawned as an en at d, e, f, g, and slot 2 is
        	// still cleared.
        	en entityitem = new en(
                    d, e, f, g, 
                    new ItemStack(mod_IndustrialCraft.akkuFull));
            entityitem.c = 10;
            d.b(entityitem);
            itemstacks[2] = null;
            return true;
        }
        // Otherwise the output must match the recipe result and stay below d() and its own b(), or
        // else below the result's b().
        if(!itemstacks[2].a(itemstack))
        {
        	return false;
        }
        if(itemstacks[2].a < d() && itemstacks[2].a < itemstacks[2].b())
        {
            return true;
        } else
        {
            return itemstacks[2].a < itemstack.b();
        }
    }

    public void smeltItem()
    {
        // canSmelt is checked again here and may clear slot 2 before the result is added.
        if(!canSmelt())
        {
            return;
        }
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(itemstacks[0].a().bd);
        if(itemstacks[2] == null)
        {
            // An empty output gets a copy made by j() rather than the recipe's own stack.
            itemstacks[2] = itemstack.j();
        } else
        if(itemstacks[2].c == itemstack.c)
        {
            itemstacks[2].a++;
        }
        // One input item is used up per finished result.
        itemstacks[0].a--;
        if(itemstacks[0].a <= 0)
        {
            itemstacks[0] = null;
        }
    }

    private int getItemBurnTime(ItemStack itemstack)
    {
        if(itemstack == null)
        {
            return 0;
        }
        int i = itemstack.a().bd;
        // The i < 256 test comes first, so ly.m is indexed only for ids below 256; matching ids
        // give 150.
        if(i < 256 && ly.m[i].by == gs.c)
        {
            return 150;
        }
        if(i == dy.B.bd)
        {
            return 50;
        }
        if(i == dy.aH.bd)
        {
            return 25;
        }
        if(i == dy.k.bd)
        {
            return 800;
        }
        if(i == mod_IndustrialCraft.itemFuel.bd)
        {
            return 9600;
        }
        if(i == mod_IndustrialCraft.itemPlantFuel.bd)
        {
            return 6400;
        }
        if(i == mod_IndustrialCraft.itemSuperFuel.bd)
        {
            return 28800;
        }
        if(i == mod_IndustrialCraft.partScrap.bd)
        {
            // This is the only value that scales, so an energyDifficulty of 2 gives 160.
            return 80*mod_IndustrialCraft.energyDifficulty;
        }
        if(i == ly.aV.bl)
        {
            return 25;
        } else 
        {
            // Any item not listed gives 0 and is never taken as fuel.
            return 0;
        }
    }

    public boolean a_(eb entityplayer)
    {
        if(d.m(e, f, g) != this)
        {
            return false;
        }
        // True only while d.m at e, f, g is still this object and entityplayer.d for the point
        // offset by 0.5 on each axis is at most 64.
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
    
    public boolean tryDropInChest (ItemStack itemstack)
    {
        // Offsets are checked in a fixed order: f+1, f-1, e+1, e-1, g+1, g-1. The first ft found
        // decides the result, so a false from putInChest stops the search.
        if(d.m(e, f+1, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f+1, g), itemstack);
        }
        if(d.m(e, f-1, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f-1, g), itemstack);
        }
        if(d.m(e+1, f, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e+1, f, g), itemstack);
        }
        if(d.m(e-1, f, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e-1, f, g), itemstack);
        }
        if(d.m(e, f, g+1) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g+1), itemstack);
        }
        if(d.m(e, f, g-1) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g-1), itemstack);
        }
        return false;
    }
}

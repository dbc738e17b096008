package unnamed;

/**
 * Electric extractor with three slots: 0 is the input, 1 holds fuel or a battery, and 2 is the
 * output. Each item takes 250 ticks and uses ExtractorRecipes. Burn time comes from charge points
 * (powered mode) or from fuel in slot 1.
 */
public class TileEntityExtractor extends nx implements
        la {
	public int chargened;
	public int chargegives;
	public boolean currentPowered;
	public int chargePoints;
	public TileEntityExtractor(){
		// The charge needed scales with energyDifficulty, e.g. 313 at difficulty 1 and 626 at
		// difficulty 2.
		chargened=313*mod_IndustrialCraft.energyDifficulty;
		// Ticks of burn granted by one full charge, which is exactly one 250-tick extraction.
		chargegives=250;
		currentPowered=false;
		chargePoints=0;
	}
    /** The ItemStacks that hold the items currently being used in the extractor */
    private ii[] furnaceItemStacks = new ii[3];

    /** The number of ticks that the furnace will keep burning */
    public int furnaceBurnTime;

    /**
     * The number of ticks that a fresh copy of the currently-burning item would keep the furnace burning for
     */
    public int currentItemBurnTime;

    /** The number of ticks that the current item has been cooking for */
    public int furnaceCookTime;

    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int a()
    {
        return furnaceItemStacks.length;
    }

    /**
     * Returns the stack in slot i
     */
    @Override
    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * Removes some of the units from itemstack in the given slot, and returns as a separate itemstack
     */
    @Override
    public ii a(int i, int j)
    {
        // Asking for at least the whole count empties the slot and returns the stored stack
        // itself. Otherwise only j units are split off.
        if (furnaceItemStacks[i] != null)
        {
            if (furnaceItemStacks[i].a <= j)
            {
                ii itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            ii itemstack1 = furnaceItemStacks[i].a(j);
            if (furnaceItemStacks[i].a == 0)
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
     * Sets the given item stack to the specified slot in the inventory.
     */
    @Override
    public void a(int i, ii itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        // Stacks above the 64 limit are clamped when inserted.
        if (itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    /**
     * Returns the name of the inventory
     */
    @Override
    public String c()
    {
    	return "Extractor";
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        // A fresh array, so any slot missing from the save ends up empty. Slot bytes outside 0..2
        // are dropped.
        furnaceItemStacks = new ii[a()];
        for (int i = 0; i < nbttaglist.c(); i++)
        {
            my nbttagcompound1 = (my)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if (byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ii(nbttagcompound1);
            }
        }

        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        currentItemBurnTime = nbttagcompound.d("ItemBurnTime");
        chargePoints = nbttagcompound.d("ChargePoints");
        currentPowered = nbttagcompound.c("Powered") != 0;
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        // Written as shorts. The largest burn time set here is 8000 ticks, which fits.
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        nbttagcompound.a("ItemBurnTime", (short)currentItemBurnTime);
        // Generators keep adding charge to an idle machine, so it is capped to what a short holds.
        nbttagcompound.a("ChargePoints", (short)Math.min(chargePoints, Short.MAX_VALUE));
        nbttagcompound.a("Powered", (byte)(currentPowered ? 1 : 0));
        rl nbttaglist = new rl();
        for (int i = 0; i < furnaceItemStacks.length; i++)
        {
            if (furnaceItemStacks[i] != null)
            {
                my nbttagcompound1 = new my();
                nbttagcompound1.a("Slot", (byte)i);
                furnaceItemStacks[i].a(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    @Override
    public int d()
    {
        return 64;
    }

    /**
     * Returns an integer between 0 and the passed value representing how close the current item is to being completely
     * cooked
     */
    public int getCookProgressScaled(int i)
    {
        // A full cycle is 250 ticks, e.g. 125 ticks with i = 24 gives 12.
        return (furnaceCookTime * i) / 250;
    }

    /**
     * Returns an integer between 0 and the passed value representing how much burn time is left on the current fuel
     * item, where 0 means that the item is exhausted and the passed value means that the item is fresh
     */
    public int getBurnTimeRemainingScaled(int i)
    {
    	// A powered burn always shows as full.
    	if(currentPowered){
    		return i;
    	}
        if (currentItemBurnTime == 0)
        {
            // Avoids dividing by zero before any fuel has burned. For example, 125 ticks left of
            // 250 with i = 10 gives 5.
            currentItemBurnTime = 250;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    /**
     * Returns true if the furnace is currently burning
     */
    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    /**
     * Allows the entity to update its state.
     */
    @Override
    public void m_()
    {
    	if(this.chargePoints>=this.chargened){
    		currentPowered=true;
    	}

        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        // Burn time only drains while there is something to process, so a stalled extractor keeps
        // its remaining burn.
        if (furnaceBurnTime > 0 && canSmelt())
        {
            furnaceBurnTime--;
        }
        if (!d.v)
        {
        	//begin powered mode
        	if (furnaceBurnTime == 0 && canSmelt() && this.chargePoints>=this.chargened)
            {
            	// Charge is checked before fuel. Once this sets a burn time, the fuel branch below
            	// sees a nonzero time and leaves slot 1 untouched.
            	currentPowered=true;
            	this.chargePoints=0;
                currentItemBurnTime = furnaceBurnTime = chargegives;
            }
        	
        	
            //end powered mode
        	if (furnaceBurnTime == 0 && canSmelt())
            {
                // Fuel burn is divided by energyDifficulty, e.g. a battery's 8000 ticks becomes
                // 4000 at difficulty 2. Items worth fewer ticks than the difficulty give 0 and are
                // not used.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1])/mod_IndustrialCraft.energyDifficulty;
                if (furnaceBurnTime > 0)
                {
                	currentPowered=false;
                    flag1 = true;
                    if (furnaceItemStacks[1] != null)
                    {
                        // Starting a fuel burn discards any partly gathered charge points.
                        this.chargePoints=0;
                        // A full battery is turned into an empty one in place instead of being
                        // used up, so its count stays the same.
                        if(furnaceItemStacks[1].a().bd==mod_IndustrialCraft.akkuFull.bd){
                        	//repack full batterie
                        	furnaceItemStacks[1].c=mod_IndustrialCraft.akkuEmpty.bd;
                        	
                        } else {
                        furnaceItemStacks[1].a--;
                        }
                        if (furnaceItemStacks[1].a == 0)
                        {
                        	furnaceItemStacks[1]=null;
                        }
                    }
                }
            }
            if (isBurning() && canSmelt())
            {
                furnaceCookTime++;
                
                if (furnaceCookTime == 250)
                {
                    // The counter restarts before processing, so progress never passes the full
                    // 250.
                    furnaceCookTime = 0;
                    smeltItem();
                    flag1 = true;
                }
            } else
            {
            	
            	// Running out of burn or input ends powered mode and throws away progress.
            	currentPowered=false;
                furnaceCookTime = 0;
            }
            // The block state is refreshed only when burning starts or stops, not every tick.
            if (flag != (furnaceBurnTime > 0))
            {
                flag1 = true;
                BlockExtractor.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        // Set when fuel was used, an item finished, or the burn state changed.
        if (flag1)
        {
            onInventoryChanged();
        }
    }

    /**
     * Returns true if the furnace can smelt an item, i.e. has a source item, destination stack isn't full, etc.
     */
    public boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null)
        {
            return false;
        }
        ii itemstack = ExtractorRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if (itemstack == null){ return false; }
        // An empty output slot accepts any result.
        if (furnaceItemStacks[2] == null) return true;
        if (!furnaceItemStacks[2].a(itemstack)) return false;

        // The output must hold the same item and be below both 64 and its own maximum count.
        if (furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].c())
        {
            return true;
        }
        if (furnaceItemStacks[2].a < itemstack.c())
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public void smeltItem()
    {
        if (!canSmelt())
        {
            return;
        }
        ii itemstack = ExtractorRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if (furnaceItemStacks[2] == null)
        {
        	furnaceItemStacks[2] = itemstack.k();
        } else if (furnaceItemStacks[2].c == itemstack.c)
        {
            // The output grows by exactly one per item, whatever count the recipe result carries.
            furnaceItemStacks[2].a++;
        }
        furnaceItemStacks[0].a--;
        if (furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    /**
     * Returns the number of ticks that the supplied fuel item will keep the furnace burning, or 0 if the item isn't
     * fuel
     */
    private int getItemBurnTime(ii itemstack)
    {
        if (itemstack == null)
        {
            return 0;
        }
        int i = itemstack.a().bd;
        // Fuel values: 500 ticks for gb.aA, and 4*2000 = 8000 for either battery, before the
        // difficulty division. Anything else is not fuel.
        if (i == gb.aA.bd)
        {
            return 500;
        }
        else if(i == mod_IndustrialCraft.akkuFull.bd){
        	return 4*2000;
        }
        else if(i == mod_IndustrialCraft.itemOneBattery.bd){
        	return 4*2000;
        } else
        {
            return 0;
        }
    }

    /**
     * Returns true if the player is close enough to use this extractor
     */
    @Override
    public boolean a_(gh entityplayer)
    {
        // Fails as soon as the position no longer holds this entity.
        if (d.b(e, f, g) != this)
        {
            return false;
        }
        
        // Distance is taken to the point offset by 0.5 from e, f, g on each axis, with a limit of
        // 64.
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

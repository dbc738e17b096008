/*
 * A three-slot machine driven by m_ each tick: slot 1 supplies fuel whose burn time comes from
 * getItemBurnTime, and slot 0 is turned into the ChargerRecipes result in slot 2 after 2000
 * burning ticks. On burning ticks where canSmelt fails and ElectricCurrent reports a connection,
 * it sends charge instead. canSmelt decides both whether new fuel is loaded and whether cooking
 * advances, and it can also move an akkuFull out of slot 2 into a neighbouring iy or a new gz.
 * Burn and cook counters and slot contents persist through a(my) and b(my), while
 * currentItemBurnTime is recomputed on load.
 */
package unnamed;

public class TileEntityGen extends nx implements la
{


	

    
    /**
     * The ItemStacks that hold the items currently being used in the furnace
     */
    private ii[] furnaceItemStacks = new ii[3];

    /** The number of ticks that the furnace will keep burning */
    public int furnaceBurnTime = 0;
    /**
     * Burn time of the most recently loaded fuel; it is the denominator in
     * getBurnTimeRemainingScaled.
     */
    public int currentItemBurnTime = 0;

    /** The number of ticks that the current item has been cooking for */
    public int furnaceCookTime = 0;
    
    /**
     * m_ calls this whenever fuel was loaded, an item was processed or the burning state flipped;
     * it passes e, f, g and this entity to d.b when d is set.
     */
    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
        
    }

    /**
     * Returns the number of item stacks 
     */
    public int a()
    {
        return furnaceItemStacks.length;
    }

    /**
     * Returns the stack in slot i
     */
    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg.
     * Returns the new stack.
     */
    public ii a(int i, int j)
    {
        // If the slot holds j or fewer (a <= j), the whole entry is returned and the slot emptied;
        // otherwise the part from a(j) is returned, and the slot is cleared only if that leaves a
        // at 0. Example: a = 3, j = 5 returns the entry itself and leaves null.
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
        }
        else
        {
            return null;
        }
    }

    public void a(int i, ii itemstack)
    {
        furnaceItemStacks[i] = itemstack;

        // Caps a at d() (64) on the passed object itself.
        if(itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Generator";
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        // The array is rebuilt at a() length (3), so slots missing from the saved list load as
        // null, and Slot values outside 0..2 are skipped.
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

        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        // The current fuel's burn time is not saved, so it is recomputed from whatever now sits in
        // slot 1.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);

    }

    /**
     * Writes a tile entity to NBT.
     */
    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        // The (short) casts keep only 16 bits, so values above 32767 would not read back
        // unchanged; the largest fixed burn time getItemBurnTime returns, 28800, fits.
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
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

    /**
     * Returns the maximum stack size for a inventory slot.
     */
    public int d()
    {
        return 64;
    }

    /**
     * Returns an integer between 0 and x representing how close the current item is to being cooked
     */
    public int getCookProgressScaled(int x)
    {
        // Cook time runs from 0 to 1999 before resetting. Example: furnaceCookTime 1000, x 24
        // gives 24000 / 2000 = 12.
        return (furnaceCookTime * x) / 2000;
    }

    /**
     * Returns an integer between 0 and x representing how much burn time is left on current fuel item
     */
    public int getBurnTimeRemainingScaled(int x)
    {
        // Guards the division below; a zero is replaced with 2000 in the field itself. Example:
        // burn 4800 of 9600, x 14 gives 7.
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 2000;
        }

        return (furnaceBurnTime * x) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
        // flag keeps the state from before this tick, so the block state at the end is updated
        // only when burning starts or stops.
        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;

        if(furnaceBurnTime > 0)
        {
            furnaceBurnTime--;
        }

        // When d.v is true, the tick only counts burn time down.
        if(!d.v)
        {
            // Fuel is taken only once burn time has run out, and only if there is something to
            // process or a connection; calling canSmelt here can itself empty slot 2.
            if((furnaceBurnTime == 0 && canSmelt() || (furnaceBurnTime == 0 && isConnected())))
            {
                // Both counters get the full burn time, so the remaining-burn value starts at x.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);

                if(furnaceBurnTime > 0)
                {
                    flag1 = true;

                    if(furnaceItemStacks[1] != null)
                    {
                        // An akkuFull in the fuel slot is not used up: its c is set to 30254 and a
                        // is left alone. Any other fuel loses one from a, and the slot empties at
                        // 0.
                        if(furnaceItemStacks[1].a().bd==mod_IndustrialCraft.akkuFull.bd)
                        {
                        	furnaceItemStacks[1].c = 30254;
                        }
                        else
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

            // Processing takes priority, so charge is sent only on burning ticks where canSmelt
            // fails. After 2000 such processing ticks the counter resets and smeltItem runs.
            if(isBurning() && canSmelt())
            {
                furnaceCookTime++;
                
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
            	
                // Progress is kept while slot 0 holds anything, even if it cannot be processed
                // now; it is reset only once slot 0 is empty.
                if(furnaceItemStacks[0] == null)
                {
                    furnaceCookTime = 0;
                }
            }

            if(flag != furnaceBurnTime > 0)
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
    
    /**
     * Returns true if the furnace can smelt an item, i.e. has a source item, destination stack isn't full, etc.
     */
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

        // Besides answering, this branch empties slot 2 when it holds akkuFull and slot 0 is
        // akkuEmpty or generatorDropAll is set. It first tries tryDropInChest; failing that, it
        // passes a new gz to d.b with its c set to 10. Either way it returns true.
        if(furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.bd && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd || mod_IndustrialCraft.generatorDropAll))
        {
        	if(tryDropInChest(new ii(mod_IndustrialCraft.akkuFull)))
        	{
            	furnaceItemStacks[2] = null;
        		return true;
        	}
        	else
        	{
            	gz entityitem = new gz(d, e, f, g,new ii(mod_IndustrialCraft.akkuFull));
            	entityitem.c = 10; 
            	d.b(entityitem);
            	furnaceItemStacks[2] = null;
        		return true;
        	}
        }
        
        // The output must accept the result according to slot 2's a(itemstack).
        if(!furnaceItemStacks[2].a(itemstack))
        {
            return false;
        }

        // There is room while a is below both d() (64) and slot 2's c(); otherwise a is compared
        // with the result's c().
        if(furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].c())
        {
            return true;
        }

        if(furnaceItemStacks[2].a < itemstack.c())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public void smeltItem()
    {
        // Rechecking canSmelt here means a call can also trigger the slot 2 clearing described
        // there.
        if(!canSmelt())
        {
            return;
        }

        ii itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);

        if(furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = itemstack.k();
        }
        else if(furnaceItemStacks[2].c == itemstack.c)
        {
            furnaceItemStacks[2].a++;
        }

        // Each call uses up one unit from slot 0.
        furnaceItemStacks[0].a--;

        if(furnaceItemStacks[0].a <= 0)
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
        // An empty slot yields 0 ticks; the checks below run in order, and the first match wins.
        if(itemstack == null)
        {
            return 0;
        }

        int i = itemstack.a().bd;

        // IDs below 256 are looked up in to.m and give 150 when its by equals kr.c.
        if(i < 256 && to.m[i].by == kr.c)
        {
            return 150;
        }

        if(i == gb.B.bd)
        {
            return 50;
        }

        if(i == gb.aH.bd)
        {
            return 25;
        }

        if(i == gb.k.bd)
        {
            return 800;
        }

        // At one tick per m_ call, 9600 keeps the machine burning for 9600 calls.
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
            // Unlike the other fuels, this one scales with energyDifficulty.
            return 80*mod_IndustrialCraft.energyDifficulty;
        }
        
        // This check compares against to.aV.bl rather than a bd field.
        if(i == to.aV.bl)
        {
            return 25;
        }
        else
        {
            return 0;
        }
    }

    public boolean a_(gh entityplayer)
    {
        // Returns false once the entry at e, f, g in d is no longer this entity; otherwise
        // entityplayer.e at the centre offset by 0.5 must be at most 64.
        if(d.b(e, f, g) != this)
        {
            return false;
        }

        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

	/**
	 * Checks the six neighbours in fixed order (f+1, f-1, e+1, e-1, g+1, g-1) and gives the entry
	 * to putInChest on the first that is an iy. That result is returned as is, so if the first
	 * neighbour refuses, the others are not tried. Returns false when no neighbour is an iy.
	 */
	public boolean tryDropInChest(ii itemstack)
	{
		if(d.b(e, f+1, g) instanceof iy)
		{
			return mod_IndustrialCraft.putInChest((iy)d.b(e, f+1, g), itemstack);
		}
		if(d.b(e, f-1, g) instanceof iy)
		{
			return mod_IndustrialCraft.putInChest((iy)d.b(e, f-1, g), itemstack);
		}
		if(d.b(e+1, f, g) instanceof iy)
		{
			return mod_IndustrialCraft.putInChest((iy)d.b(e+1, f, g), itemstack);
		}
		if(d.b(e-1, f, g) instanceof iy)
		{
			return mod_IndustrialCraft.putInChest((iy)d.b(e-1, f, g), itemstack);
		}
		if(d.b(e, f, g+1) instanceof iy)
		{
			return mod_IndustrialCraft.putInChest((iy)d.b(e, f, g+1), itemstack);
		}
		if(d.b(e, f, g-1) instanceof iy)
		{
			return mod_IndustrialCraft.putInChest((iy)d.b(e, f, g-1), itemstack);
		}
		return false;
	}
}

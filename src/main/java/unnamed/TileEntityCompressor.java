package unnamed;

/**
 * Slot 0 is the input, slot 1 the fuel and slot 2 the output. Besides fuel items, the machine can
 * run on chargePoints: once they reach chargened (625) they buy chargegives (320) ticks, which is
 * exactly one full cook.
 */
public class TileEntityCompressor extends nx implements la
{
	int chargened = 625;
	int chargegives = 320;
    public boolean currentPowered;
    public int chargePoints = 0;

    /**
     * The ItemStacks that hold the items currently being used in the furnace
     */
    private ii[] furnaceItemStacks;

    /** The number of ticks that the furnace will keep burning */
    public int furnaceBurnTime;

    /** The number of ticks that a fresh copy of the currently-burning item would keep the furnace burning for */
    public int currentItemBurnTime;

    /** The number of ticks that the current item has been cooking for */
    public int furnaceCookTime;

    public TileEntityCompressor()
    {
    	this.currentPowered = false;
        this.furnaceItemStacks = new ii[3];
        this.furnaceBurnTime = 0;
        this.currentItemBurnTime = 0;
        this.furnaceCookTime = 0;
    }
    public void onInventoryChanged() {
    	if(this.d != null) this.d.b(this.e, this.f, this.g, this);
    }

    /**
     * Returns the number of slots in the inventory.
     */
    public int a()
    {
        return this.furnaceItemStacks.length;
    }

    /**
     * Returns the stack in slot i
     */
    public ii d_(int i)
    {
        return this.furnaceItemStacks[i];
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the removed
     * stack.
     */
    public ii a(int i, int j)
    {
        if (this.furnaceItemStacks[i] != null)
        {
            if (this.furnaceItemStacks[i].a <= j)
            {
                ii itemstack = this.furnaceItemStacks[i];
                this.furnaceItemStacks[i] = null;
                return itemstack;
            }

            ii itemstack1 = this.furnaceItemStacks[i].a(j);

            if (this.furnaceItemStacks[i].a == 0)
            {
                this.furnaceItemStacks[i] = null;
            }

            return itemstack1;
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    public void a(int i, ii itemstack)
    {
        this.furnaceItemStacks[i] = itemstack;

        if (itemstack != null && itemstack.a > this.d())
        {
            itemstack.a = this.d();
        }
    }

    /**
     * Returns the name of the inventory.
     */
    public String c()
    {
        return "Compressor";
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        // a() is read before the array is replaced, so there are still three slots. Out-of-range
        // Slot bytes are dropped.
        this.furnaceItemStacks = new ii[this.a()];

        for (int i = 0; i < nbttaglist.c(); i++)
        {
            my nbttagcompound1 = (my)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");

            if (byte0 >= 0 && byte0 < this.furnaceItemStacks.length)
            {
                this.furnaceItemStacks[byte0] = new ii(nbttagcompound1);
            }
        }

        this.furnaceBurnTime = nbttagcompound.d("BurnTime");
        this.furnaceCookTime = nbttagcompound.d("CookTime");
        this.currentItemBurnTime = nbttagcompound.d("ItemBurnTime");
        this.chargePoints = nbttagcompound.d("ChargePoints");
        this.currentPowered = nbttagcompound.c("Powered") != 0;
    }

    /**
     * Writes a tile entity to NBT.
     */
    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        // Short cast: the 5120-tick battery burn fits, but values above 32767 would not.
        nbttagcompound.a("BurnTime", (short)this.furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)this.furnaceCookTime);
        nbttagcompound.a("ItemBurnTime", (short)this.currentItemBurnTime);
        // Generators keep adding charge to an idle machine, so it is capped to what a short holds.
        nbttagcompound.a("ChargePoints", (short)Math.min(this.chargePoints, Short.MAX_VALUE));
        nbttagcompound.a("Powered", (byte)(this.currentPowered ? 1 : 0));
        rl nbttaglist = new rl();

        for (int i = 0; i < this.furnaceItemStacks.length; i++)
        {
            if (this.furnaceItemStacks[i] != null)
            {
                my nbttagcompound1 = new my();
                nbttagcompound1.a("Slot", (byte)i);
                this.furnaceItemStacks[i].a(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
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
        // Worked example: 160 ticks done with i = 24 gives 160 * 24 / 320 = 12.
        return this.furnaceCookTime * i / 320;
    }

    /**
     * Returns an integer between 0 and the passed value representing how much burn time is left on the current fuel
     * item, where 0 means that the item is exhausted and the passed value means that the item is fresh
     */
    public int getBurnTimeRemainingScaled(int i)
    {
    	// While the machine runs on charge, the gauge always shows full.
    	if(this.currentPowered) return i;
        if (this.currentItemBurnTime == 0)
        {
            // This defaults to one cook length so the division never uses 0, and the field keeps
            // 320 afterwards.
            this.currentItemBurnTime = 320;
        }

        return this.furnaceBurnTime * i / this.currentItemBurnTime;
    }

    /**
     * Returns true if the furnace is currently burning
     */
    public boolean isBurning()
    {
        return this.furnaceBurnTime > 0;
    }

    /**
     * Allows the entity to update its state.
     */
    public void m_()
    {
    	// This runs every tick whatever d.v is. The block below may clear the flag again in the
    	// same tick.
    	if(this.chargePoints >= this.chargened) this.currentPowered = true;
        boolean flag = this.furnaceBurnTime > 0;
        boolean flag1 = false;

        if (this.furnaceBurnTime > 0 && this.canSmelt())
        {
            this.furnaceBurnTime--;
        }

        // Refuelling, cooking and block-state changes happen only while d.v is false. The burn
        // countdown above runs either way.
        if (!this.d.v)
        {
        	// Charge is checked before fuel, so stored charge is spent first and the fuel item is
        	// left untouched for that cook.
        	if(this.furnaceBurnTime == 0  && this.canSmelt() && this.chargePoints >= this.chargened){
        		this.currentPowered = true; 
        		this.chargePoints = 0;
        		this.currentItemBurnTime = this.furnaceBurnTime = this.chargegives; 
        	}
            if (this.furnaceBurnTime == 0 && this.canSmelt())
            {
            	this.currentItemBurnTime = this.furnaceBurnTime = this.getItemBurnTime(this.furnaceItemStacks[1]);

                if (this.furnaceBurnTime > 0)
                {
                	this.currentPowered = false;
                    flag1 = true;

                    if (this.furnaceItemStacks[1] != null)
                    {	
                    	// Burning a fuel item throws away any stored chargePoints.
                    	this.chargePoints = 0;
                        if (this.furnaceItemStacks[1].a().bd == mod_IndustrialCraft.akkuFull.bd)
                        {
                            this.furnaceItemStacks[1].c = mod_IndustrialCraft.akkuEmpty.bd; 
                        }
                        else
                        {
                            this.furnaceItemStacks[1].a--;
                        }

                        if (this.furnaceItemStacks[1].a == 0)
                        {
                            this.furnaceItemStacks[1] = null;
                        }
                    }
                }
            }

            if (this.isBurning() && this.canSmelt())
            {
                this.furnaceCookTime++;

                // At 320 ticks per item, a 5120-tick battery covers 16 items and gb.aA's 320 ticks
                // cover one.
                if (this.furnaceCookTime == 320)
                {
                    this.furnaceCookTime = 0;
                    this.smeltItem();
                    flag1 = true;
                }
            }
            else
            {
            	// Losing fuel or input resets cook progress to 0 and drops the powered flag.
            	this.currentPowered = false;
                this.furnaceCookTime = 0;
            }

            // The block state is only updated on a switch between burning and not burning, not
            // every tick.
            if (flag != this.furnaceBurnTime > 0)
            {
                flag1 = true;
                BlockCompressor.updateFurnaceBlockState(this.furnaceBurnTime > 0, this.d, this.e, this.f, this.g);
            }
        }

        // At most one inventory-changed notification is sent per tick.
        if (flag1)
        {
            this.onInventoryChanged();
        }
    }

    /**
     * Returns true if the furnace can smelt an item, i.e. has a source item, destination stack isn't full, etc.
     */
    public boolean canSmelt()
    {
        if (this.furnaceItemStacks[0] == null)
        {
            return false;
        }

        ii itemstack = CompressorRecipes.smelting().getSmeltingResult(this.furnaceItemStacks[0].a().bd);
        
        if (itemstack == null)
        {
            return false;
        }

        if (this.furnaceItemStacks[2] == null)
        {
            return true;
        }

        if (!this.furnaceItemStacks[2].a(itemstack))
        {
            return false;
        }

        // Room check: slot 2's a must be below 64 and below the slot's own b(). Failing that, it
        // is compared against the result's b().
        if (this.furnaceItemStacks[2].a < this.d() && this.furnaceItemStacks[2].a < this.furnaceItemStacks[2].c())
        {
            return true;
        }

        return this.furnaceItemStacks[2].a < itemstack.c();
    }

    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public void smeltItem()
    {
        if (!this.canSmelt())
        {
            return;
        }

        ii itemstack = CompressorRecipes.smelting().getSmeltingResult(this.furnaceItemStacks[0].a().bd);

        if (this.furnaceItemStacks[2] == null)
        {
            this.furnaceItemStacks[2] = itemstack.k();
        }
        else if (this.furnaceItemStacks[2].c == itemstack.c)
        {
            // The output grows by exactly 1, whatever the result stack's a is.
            this.furnaceItemStacks[2].a++;
        }

        this.furnaceItemStacks[0].a--;

        if (this.furnaceItemStacks[0].a <= 0)
        {
            this.furnaceItemStacks[0] = null;
        }
    }
    private int getItemBurnTime(ii itemstack)
    {
        if (itemstack == null)
        {
            return 0;
        }
        else
        {
            int i = itemstack.a().bd;
            // gb.aA gives 320 ticks, akkuFull and itemOneBattery give 5120, and anything else
            // gives 0.
            return i != gb.aA.bd ? (i != mod_IndustrialCraft.akkuFull.bd ? (i != mod_IndustrialCraft.itemOneBattery.bd ? 0 : 5120) : 5120) : 320;
        }
    }

    /**
     * Returns true if the player is close enough to use this block.
     */
    public boolean a_(gh entityplayer)
    {
        // The tile at this position must still be this object, and d(...) to the block centre
        // (+0.5 on each axis) must not exceed 64.
        return this.d.b(this.e, this.f, this.g) != this ? false : entityplayer.e((double)this.e + 0.5D, (double)this.f + 0.5D, (double)this.g + 0.5D) <= 64.0D;
    }
}

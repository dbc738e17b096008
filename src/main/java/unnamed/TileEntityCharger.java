/*
 * Charges items for the Mobile Charger screen. Slot 0 holds the item to charge, slot 1 the fuel
 * and slot 2 the charged result. The world's tile-entity list calls m_ each tick; while fuel lasts
 * and ChargeableRecipes has a result for slot 0, one item moves to slot 2 per tick. dropAll hands
 * every slot back to the player and takes the charger out of that list, so it stops ticking.
 */
package unnamed;

public class TileEntityCharger extends nx implements la
{

    private ii furnaceItemStacks[];
    /**
     * Ticks of charge left; every fuel item gives 2 (getItemBurnTime).
     */
    public int furnaceBurnTime;
    /**
     * Full value of the last fuel, used only as the divisor of the gauge.
     */
    public int currentItemBurnTime;
    public int furnaceCookTime;
    /**
     * Kept only so that dropAll can take the charger out of this world's list.
     */
    public et world;

    public TileEntityCharger(et world)
    {
    	this.furnaceItemStacks = new ii[3];
        this.furnaceBurnTime = 0;
        this.currentItemBurnTime = 0;
        this.furnaceCookTime = 0;
        this.world = world;
    }

    public int a()
    {
        return this.furnaceItemStacks.length;
    }

    public ii d_(int i)
    {
        return this.furnaceItemStacks[i];
    }

    /**
     * Takes up to j items from slot i. If the stack has j or fewer, the whole stack is returned
     * and the slot emptied.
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

    public void a(int i, ii itemstack)
    {
        this.furnaceItemStacks[i] = itemstack;

        if (itemstack != null && itemstack.a > this.d())
        {
            itemstack.a = this.d();
        }
    }

    public String c()
    {
        return "Mobile Charger";
    }

    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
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
        // Not saved; taken from the fuel now in slot 1, so with slot 1 empty it is 0 and the gauge
        // divides by 1.
        this.currentItemBurnTime = this.getItemBurnTime(this.furnaceItemStacks[1]);
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)this.furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)this.furnaceCookTime);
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

    public int d()
    {
        return 64;
    }

    public int getCookProgressScaled(int i)
    {
        return (this.furnaceCookTime * i) / 1;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // Stops a division by zero before any fuel has burned.
        if (this.currentItemBurnTime == 0)
        {
            this.currentItemBurnTime = 1;
        }

        // Example: 1 tick left of 2 with i = 14 gives 7.
        return (this.furnaceBurnTime * i) / this.currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return this.furnaceBurnTime > 0;
    }

    public void m_()
    {
        boolean flag = this.furnaceBurnTime > 0;
        boolean flag1 = false;

        // Fuel only runs down while there is something to charge.
        if (this.furnaceBurnTime > 0 && this.canSmelt())
        {
            this.furnaceBurnTime--;
        }

        // Refuels in the same tick the old fuel runs out. Trace with one fuel item worth 2: the
        // refuel tick sets 2 and charges, the next tick drops to 1 and charges, the tick after
        // drops to 0 and refuels. Each fuel item therefore charges two items.
        if (this.furnaceBurnTime == 0 && this.canSmelt())
        {
            this.currentItemBurnTime = this.furnaceBurnTime = this.getItemBurnTime(this.furnaceItemStacks[1]);
            
            if (this.furnaceBurnTime > 0)
            {
                flag1 = true;
                
                if (this.furnaceItemStacks[1] != null)
                {
                    // A full battery turns into the empty one in place, whatever the stack size,
                    // so the whole stack counts as one fuel use. Other fuel loses one from its
                    // count.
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

        // Cooking runs on every burning tick, so each tick of fuel charges one item.
        if (this.isBurning() && this.canSmelt())
        {
            this.furnaceCookTime++;

            // The threshold of 1 means an item is charged on every tick that the charger burns.
            if (this.furnaceCookTime == 1)
            {
                this.furnaceCookTime = 0;
                this.smeltItem();
                flag1 = true;
            }
        }
        else
        {
            this.furnaceCookTime = 0;
        }

        if (flag != this.furnaceBurnTime > 0)
        {
            flag1 = true;
        }
    }

    private boolean canSmelt()
    {
        if (this.furnaceItemStacks[0] == null)
        {
            return false;
        }

        ii itemstack = ChargeableRecipes.smelting().getSmeltingResult(this.furnaceItemStacks[0].a().bd);

        if (itemstack == null)
        {
            return false;
        }

        if (this.furnaceItemStacks[2] == null)
        {
            return true;
        }

        // Slot 2 must already hold the result item (ii.a) and have room below 64 and below its own
        // stack limit.
        if (!this.furnaceItemStacks[2].a(itemstack))
        {
            return false;
        }

        if (this.furnaceItemStacks[2].a < this.d() && this.furnaceItemStacks[2].a < this.furnaceItemStacks[2].c())
        {
            return true;
        }

        return this.furnaceItemStacks[2].a < itemstack.c();
    }

    public void smeltItem()
    {
        if (!this.canSmelt())
        {
            return;
        }

        ii itemstack = ChargeableRecipes.smelting().getSmeltingResult(this.furnaceItemStacks[0].a().bd);

        if (this.furnaceItemStacks[2] == null)
        {
            // Slot 2 gets a copy of the result, so the recipe's stack is never put in the
            // inventory.
            this.furnaceItemStacks[2] = itemstack.k();
        }
        else if (this.furnaceItemStacks[2].c == itemstack.c)
        {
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
            // A full battery or itemOneBattery gives 2 ticks; anything else gives 0 and is not
            // taken as fuel.
            return i != mod_IndustrialCraft.akkuFull.bd ? i != mod_IndustrialCraft.itemOneBattery.bd ? 0 : 2 : 2;
        }
    }

    public boolean a_(gh entityplayer)
    {
        // There is no distance check; the charger has no block that a player could walk away from.
        return true;
    }
    
    public void dropAll(gh player)
    {
          // Items go to the player through player.a; the slots are not cleared here.
          for (int i = 0; i < 3; i++)
          {
            ii itemstack = this.furnaceItemStacks[i];
            if (itemstack != null)
            {
              player.a(itemstack);
            }
          }
          if (this.world != null)
          {
            this.world.loadedTileEntityList.remove(this);
          }
    }
    
}

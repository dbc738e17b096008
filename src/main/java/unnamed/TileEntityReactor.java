/*
 * Runs a three-slot machine in one of two modes, which m_ picks each tick from slot 0 and
 * ElectricCurrent.isBlockConnected. In Uran mode itemUran becomes four ingotUran over 5000 ticks.
 * In electro mode akkuEmpty becomes akkuFull over 500 ticks while ingotUran from slot 1 is burned.
 * m_ sets mode first, because getItemBurnTime and both scaling methods read it; it then refuels,
 * advances furnaceCookTime and calls smeltItem when a cycle ends. canSmelt and smeltItem derive
 * the same output from slot 0.
 */
package unnamed;

public class TileEntityReactor extends nx implements la
{
    /**
     * Slot 0 holds the input read by canSmelt, slot 1 the fuel read by getItemBurnTime, and slot 2
     * the output filled by smeltItem.
     */
    private ii furnaceItemStacks[];
    public int furnaceBurnTime;
    /**
     * Divisor for getBurnTimeRemainingScaled; b does not write it, and a(my) recomputes it from
     * slot 1.
     */
    public int currentItemBurnTime;
    public int furnaceCookTime;
    /**
     * Not saved by b, so after a load it is false until the next m_ works it out again.
     */
    public boolean mode; //false=Uran, true-electro

    public TileEntityReactor()
    {
        furnaceItemStacks = new ii[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
        mode = false;
    }

    public void onInventoryChanged()
    {
        if (this.d != null)
        {
            this.d.b(this.e, this.f, this.g, this);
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
     * Gives the whole ii when its a is at most j, and otherwise what a(j) returns, clearing the
     * slot if its a falls to 0; an empty slot gives null.
     */
    public ii a(int i, int j)
    {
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
        }
        else
        {
            return null;
        }
    }

    /**
     * The ii is stored as given and its a is then capped at d(), so an a of 70 becomes 64.
     */
    public void a(int i, ii itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        if (itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Nuclear Reactor";
    }

    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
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
        // Uses whatever mode holds at this moment, since mode itself is not read back.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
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

    public int d()
    {
        return 64;
    }

    /**
     * With i = 24 and 250 ticks done in electro mode this gives 24 * 250 / 500 = 12.
     */
    public int getCookProgressScaled(int i)
    {
    	if(mode==true)
        return (furnaceCookTime * i) / 500;
    	else
            return (furnaceCookTime * i) / 5000;
    }

    /**
     * A zero currentItemBurnTime is replaced by the mode's cycle length before dividing. In Uran
     * mode m_ sets it to 1, so a burn time of 1 returns the full i.
     */
    public int getBurnTimeRemainingScaled(int i)
    {
        if (currentItemBurnTime == 0)
        {
        	if(mode==true)
            currentItemBurnTime = 500;
        	else
            currentItemBurnTime = 5000;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
    // akkuEmpty in slot 0 forces electro mode and itemUran forces Uran mode; for anything else, a
    // connection picks electro mode.
    if(furnaceItemStacks[0]!=null && furnaceItemStacks[0].c==mod_IndustrialCraft.akkuEmpty.bd)
        mode=true;
    else {
    mode=false;
    if(isConnected())
    	mode=true;
    if(furnaceItemStacks[0]!=null && furnaceItemStacks[0].c==mod_IndustrialCraft.itemUran.bd)
        mode=false;
    }


        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        if (furnaceBurnTime > 0)
        {
            furnaceBurnTime--;
        }
        if (!d.v)
        {
            // Refuelling runs when the burn time is 0 and there is either input to process or a
            // connection, so a connected reactor with empty input still takes fuel.
            if (furnaceBurnTime == 0 && canSmelt() || furnaceBurnTime == 0 && isConnected())
            {
                // In Uran mode an empty slot 1 yields 1 tick without using anything, so fuel is
                // renewed every tick. In electro mode each ingotUran gives 2000 ticks, enough for
                // four 500-tick charges.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);
                if (furnaceBurnTime > 0)
                {
                    flag1 = true;
                    if (furnaceItemStacks[1] != null)
                    {
                        furnaceItemStacks[1].a--;
                        if (furnaceItemStacks[1].a == 0)
                        {
                            furnaceItemStacks[1] = null;
                        }
                    }
                }
            }
            if (isBurning() && canSmelt())
            {
                furnaceCookTime++;
                // The cycle ends at 5000 ticks in Uran mode or 500 in electro mode; progress kept
                // from Uran mode past 500 ends an electro cycle at once.
                if (furnaceCookTime >= 5000 && mode==false || furnaceCookTime >= 500 && mode==true)
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    flag1 = true;
                }
            }
            else
            {
                // While fuel burns with nothing to process, a connected electro-mode reactor calls
                // ElectricCurrent.sendCharge with 20 each tick.
                if (isBurning() && mode==true && isConnected())
                	ElectricCurrent.sendCharge(d, e, f, g, 20);
                
                // Electro-mode progress is kept through a pause while slot 0 still holds an item;
                // Uran-mode progress is dropped.
                if (furnaceItemStacks[0] == null || mode==false)
                    furnaceCookTime = 0;
            }
            if (flag != (furnaceBurnTime > 0))
            {
                flag1 = true;
                BlockReactor.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        if (flag1)
        {
            onInventoryChanged();
        }
    }
    
    public boolean isConnected(){
		return ElectricCurrent.isBlockConnected(d, e, f, g);
    	}

    /**
     * itemUran gives four ingotUran, akkuEmpty gives one akkuFull, and anything else gives no
     * output.
     */
    private boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null) {
            return false;
        }
        ii itemstack = null;
        if (furnaceItemStacks[0].c == mod_IndustrialCraft.itemUran.bd) {
            itemstack = new ii(mod_IndustrialCraft.ingotUran, 4);
        }
        if (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd) {
            itemstack = new ii(mod_IndustrialCraft.akkuFull);
        }
        if (itemstack == null) {
            return false;
        }
        if (furnaceItemStacks[2] == null) {
            return true;
        }

        // This check can empty slot 2 as a side effect. A full akku there is moved to the first
        // adjacent iy, or dropped as a gz if putting it there fails, and then processing goes
        // ahead.
        if (furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.bd && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd || mod_IndustrialCraft.generatorDropAll == true))
        {
                if (tryDropInChest(new ii(mod_IndustrialCraft.akkuFull)) == true){
                	this.furnaceItemStacks[2] = null;
                	return true;
                }
                else {
                	gz entityitem = new gz(d, e, f, g, new ii(mod_IndustrialCraft.akkuFull));
                	entityitem.c = 10;
                	d.b(entityitem);
                	this.furnaceItemStacks[2] = null;
                	return true;}
        }

        if (!furnaceItemStacks[2].a(itemstack)) {
            return false;
        }
        // The sum of both a values must stay within d() and slot 2's c(). With 61 ingotUran
        // already there, adding 4 gives 65, which fails here and falls through to the check
        // against the recipe's c().
        if (furnaceItemStacks[2].a + itemstack.a <= d() && furnaceItemStacks[2].a + itemstack.a <= furnaceItemStacks[2].c()) {
            return true;
        }
        return furnaceItemStacks[2].a + itemstack.a <= itemstack.c();
    }

    /**
     * canSmelt runs again first, so slot 2 may be emptied here before the output is added.
     */
    public void smeltItem()
    {
        if (!canSmelt())
        {
            return;
        }
        else 
        {
            ii itemstack = null;
            if (furnaceItemStacks[0].c == mod_IndustrialCraft.itemUran.bd) {
                itemstack = new ii(mod_IndustrialCraft.ingotUran, 4);
            }
            if (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd) {
                itemstack = new ii(mod_IndustrialCraft.akkuFull);
            }

            if (furnaceItemStacks[2] == null)
            {
                furnaceItemStacks[2] = itemstack.k();
            }
            else if (furnaceItemStacks[2].c == itemstack.c)
            {
                furnaceItemStacks[2].a += itemstack.a;
            }
            // One input is used per cycle whatever the recipe's a, so one itemUran yields four
            // ingotUran.
            furnaceItemStacks[0].a--;
            if (furnaceItemStacks[0].a <= 0)
            {
                furnaceItemStacks[0] = null;
            }
            return;
        }
    }

    /**
     * With slot 1 empty, electro mode gives 0 and Uran mode gives 1. With slot 1 filled, Uran mode
     * gives 0, and electro mode gives 2000 for ingotUran or 0 for anything else.
     */
    private int getItemBurnTime(ii itemstack)
    {
    	if(itemstack==null && mode==true)
    		return 0;
    	if(itemstack!=null && mode==false)
    		return 0;
    	if (itemstack==null && mode ==false)
    		return 1;
    	if(itemstack.a().bd == mod_IndustrialCraft.ingotUran.bd) {
    			return 2000;
    		}
        return 0;
    }

    /**
     * False when the block at this position no longer holds this, or when entityplayer.e at the
     * block centre (each coordinate plus 0.5) exceeds 64.
     */
    public boolean a_(gh entityplayer)
    {
        if (d.b(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
    
	/**
	 * Only the first neighbour holding an iy is tried, in the order f+1, f-1, e+1, e-1, g+1, g-1.
	 * If putInChest fails there, the other neighbours are not tried.
	 */
	public boolean tryDropInChest(ii itemstack) {

		if (d.b(e, f + 1, g) instanceof iy){
			return mod_IndustrialCraft.putInChest((iy) d.b(e, f + 1, g), itemstack);
					}
		else
		if (d.b(e, f - 1, g) instanceof iy){
			return mod_IndustrialCraft.putInChest((iy) d.b(e, f - 1, g), itemstack);
		}
		else
		if (d.b(e + 1, f, g) instanceof iy){
			return mod_IndustrialCraft.putInChest((iy) d.b(e + 1, f, g), itemstack);
		}
		else
		if (d.b(e - 1, f, g) instanceof iy){

			return mod_IndustrialCraft.putInChest((iy) d.b(e - 1, f, g), itemstack);
		}
		else
		if (d.b(e, f, g + 1) instanceof iy){

			return mod_IndustrialCraft.putInChest((iy) d.b(e, f, g + 1), itemstack);
		}
		else
		if (d.b(e, f, g - 1) instanceof iy){

			return mod_IndustrialCraft.putInChest((iy) d.b(e, f, g - 1), itemstack);}
		return false;
		
	}
}

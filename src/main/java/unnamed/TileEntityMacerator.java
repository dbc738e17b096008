/*
 * Runs a three-slot machine that turns slot 0 into slot 2 through MaceratorRecipes, one result
 * every 320 burn steps. When burn runs out, m_ tries two sources in order: chargePoints reaching
 * chargened, which buys chargegives steps, or fuel from slot 1 divided by energyDifficulty.
 * Nothing here increases chargePoints, and it is cleared whenever either source is used. Burn and
 * cook progress advance only while canSmelt holds, and BlockMacerator.updateFurnaceBlockState
 * follows the burn state.
 */
package unnamed;

public class TileEntityMacerator extends nx
    implements la
{
	/**
	 * Charge needed for one charge-powered burn; it scales with energyDifficulty, e.g. 625 at
	 * difficulty 1 and 1250 at difficulty 2.
	 */
	public int chargened = 625*mod_IndustrialCraft.energyDifficulty;
	/**
	 * Burn steps granted per spent charge, exactly one full 320-step cook cycle.
	 */
	public int chargegives = 320;
	/**
	 * Read only by getBurnTimeRemainingScaled; m_ sets it once chargened is reached and clears it
	 * when fuel is used or processing stops.
	 */
	public boolean currentPowered = false;
	public int chargePoints = 0;
    private ii furnaceItemStacks[];
    public int furnaceBurnTime; 
    public int currentItemBurnTime;
    public int furnaceCookTime;

    public TileEntityMacerator()
    {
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
        return furnaceItemStacks.length;
    }

    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * Whole entry if its count is at most j, otherwise a(j); the slot is cleared once empty, and
     * an empty slot gives null.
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
        return "Macerator";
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

        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        // The burn denominator and charge state are restored from their own keys, with Powered
        // kept as a byte flag.
        currentItemBurnTime = nbttagcompound.d("ItemBurnTime");
        chargePoints = nbttagcompound.d("ChargePoints");
        currentPowered = nbttagcompound.c("Powered") != 0;
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        nbttagcompound.a("ItemBurnTime", (short)currentItemBurnTime);
        // Generators keep adding charge to an idle machine, so it is capped to what a short holds.
        nbttagcompound.a("ChargePoints", (short)Math.min(chargePoints, Short.MAX_VALUE));
        nbttagcompound.a("Powered", (byte)(currentPowered ? 1 : 0));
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
        // Example: 80 of 320 steps with i = 24 gives 6.
        return (furnaceCookTime * i) / 320;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // A charge-powered burn always shows a full bar; otherwise 0 is replaced by 320 before
        // dividing.
        if(currentPowered) return i; 
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 320;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
    	// Set before the d.v check, so the flag can turn on even where refuelling never runs.
    	if(chargePoints >= chargened) currentPowered = true;
    	
        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        
        // Burn is used only while there is something to process, so an idle machine keeps its
        // remaining steps.
        if(furnaceBurnTime > 0 && canSmelt())
        {
            furnaceBurnTime--;
        }
        
        if(!d.v)
        {
            // Charge is tried first; when it succeeds, burn becomes 320 and the fuel branch is
            // skipped because it needs burn of 0.
            if(furnaceBurnTime == 0 && canSmelt() && chargePoints >= chargened)
            {
            	currentPowered = true;
            	chargePoints = 0;
            	currentItemBurnTime = furnaceBurnTime = chargegives;
            }
        	
            if(furnaceBurnTime == 0 && canSmelt())
            {
                // Fuel is divided by energyDifficulty: an akkuFull gives 5120 steps at difficulty
                // 1, enough for 16 results, and 2560 at difficulty 2.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1])/mod_IndustrialCraft.energyDifficulty;
                if(furnaceBurnTime > 0)
                {
                    currentPowered = false;
                    flag1 = true;
                    if(furnaceItemStacks[1] != null)
                    {
                    	// Charge gathered so far is discarded when fuel is consumed.
                    	chargePoints = 0;
                        
                        // An akkuFull keeps its count and only has its c field switched to
                        // akkuEmpty's; other fuel loses one unit.
                        if(furnaceItemStacks[1].a().bd == mod_IndustrialCraft.akkuFull.bd) {
                        	furnaceItemStacks[1].c = mod_IndustrialCraft.akkuEmpty.bd;
                        } else {
                        	furnaceItemStacks[1].a--;
                        }
                        if(furnaceItemStacks[1].a == 0)
                        {
                            furnaceItemStacks[1] = null;
                        }
                    }
                }
            }
            if(isBurning() && canSmelt())
            {
                furnaceCookTime++;
                if(furnaceCookTime == 320)
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    flag1 = true;
                }
            } else
            {
            	// Whenever processing cannot go on, cook progress drops to 0, so an interrupted
            	// operation restarts from the beginning.
            	currentPowered = false;
                furnaceCookTime = 0;
            }
            if(flag != furnaceBurnTime > 0)
            {
                flag1 = true;
                BlockMacerator.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        if(flag1)
        {
            onInventoryChanged();
        }
    }

    /**
     * Needs a MaceratorRecipes result for slot 0 and room in slot 2 for that result's full count;
     * slot 0 holding gb.k with i() equal to 1 never qualifies.
     */
    public boolean canSmelt()
    {
        if(furnaceItemStacks[0] == null)
        {
            return false;
        }
        ii itemstack = MaceratorRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(furnaceItemStacks[0].a().bd == gb.k.bd && furnaceItemStacks[0].i() == 1) {
        	return false;
        }
        if(itemstack == null) return false;
        if(furnaceItemStacks[2] == null)
        {
            return true;
        }
        if(!furnaceItemStacks[2].a(itemstack))
        {
            return false;
        }
        // Room is checked for the whole result: 63 in the output plus a 2-unit result gives 65,
        // over 64, so this test fails and the last line compares 65 with the result's c().
        if(furnaceItemStacks[2].a + itemstack.a <= d() && furnaceItemStacks[2].a + itemstack.a <= furnaceItemStacks[2].c())
        {
            return true;
        }
        return furnaceItemStacks[2].a + itemstack.a <= itemstack.c();
    }

    public void smeltItem()
    {
        if(!canSmelt())
        {
            return;
        }
        ii itemstack = MaceratorRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = itemstack.k();
        } else
        if(furnaceItemStacks[2].c == itemstack.c)
        {
            // Adds the result's full count, matching the capacity checks in canSmelt.
            furnaceItemStacks[2].a+=itemstack.a;
        }
        furnaceItemStacks[0].a--;
        if(furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    /**
     * Values before division by energyDifficulty: gb.aA gives 320, akkuFull and itemOneBattery
     * 5*1024 each, anything else 0.
     */
    private int getItemBurnTime(ii itemstack)
    {
        if(itemstack == null)
        {
            return 0;
        }
        int i = itemstack.a().bd;
        if(i == gb.aA.bd) {
        	return 320;
        }
        if(i == mod_IndustrialCraft.akkuFull.bd) {
        	return 5*1024;
        }
        if(i == mod_IndustrialCraft.itemOneBattery.bd) {
        	return 5*1024;
        }
        return 0;
    }

    /**
     * Usable only while d.b(e, f, g) is this object and entityplayer.e(...) at the block centre is
     * at most 64.
     */
    public boolean a_(gh entityplayer)
    {
        if(d.b(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

/*
 * Builds charge in furnaceBurnTime, which drops by one on every m_ call, and spends it either on a
 * ChargerRecipes recipe or on output to ElectricCurrent. With d.v false, useWater may add a unit
 * while the charge is under currentItemBurnTime, and at exactly zero slot 1 may be consumed for
 * fuel. While charge remains and canSmelt holds, furnaceCookTime climbs to 2100 and smeltItem
 * turns one slot 0 input into a result in slot 2. Otherwise, when connected, sendCharge gets 4 per
 * pass and the cook counter decays. The block state follows whether the charge is non-zero.
 */
package unnamed;

import java.util.Random;

public class TileEntityWaterGen extends nx
    implements la
{

    public TileEntityWaterGen()
    {
        // No capacity field here; nothing in this class clamps furnaceBurnTime.
        furnaceItemStacks = new ii[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }

    public void onInventoryChanged()
    {
        if (d != null)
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
    	return "Water Mill";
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
        // Recomputed from slot 1 rather than saved: 210 for gb.av, 0 for anything else.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        // Written unscaled, unlike the tenth and hundredth used by the transformer and
        // transmitter.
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

    public int getCookProgressScaled(int i)
    {
        // 2100 matches the cook target checked in m_.
        return (furnaceCookTime * i) / 2100;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // Writes 2100 into the field when it is 0. That changes the currentItemBurnTime == 0 test
        // in m_ afterwards.
        if (currentItemBurnTime == 0)
        {
            currentItemBurnTime = 2100;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
        {
            boolean flag = furnaceBurnTime > 0;
            boolean flag1 = false;

            if (furnaceBurnTime > 0)
            {
                // Counts down even while d.v is true; only this step runs then.
                furnaceBurnTime--;
            }

            if (!d.v)
            {   		
	            // With currentItemBurnTime at 210, useWater may top up at 209 but not at 210; a
	            // mark of 0 lets it run on every pass.
	            if(furnaceBurnTime < currentItemBurnTime || currentItemBurnTime == 0)
	            {
		            useWater();
	            }
            
                // Refuels only at exactly 0, and only when there is something to cook or a
                // connection. Only gb.av yields fuel (210).
                if (furnaceBurnTime == 0 && canSmelt() || furnaceBurnTime == 0 && isConnected())
                {
					// Both fields take the fuel value, so gb.av sets 210; the next pass counts
					// down to 209 and useWater runs again.
					currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);

                    if (furnaceBurnTime > 0)
                    {
                        flag1 = true;

                        if (furnaceItemStacks[1] != null)
                        {
                        	// For gb.av the reduced entry is discarded for a new ii(gb.au), and
                        	// the zero check below then looks at that replacement.
                        	if(furnaceItemStacks[1].a().bd == gb.av.bd)
                        	{
                        		furnaceItemStacks[1].a--;
	                    		furnaceItemStacks[1] = new ii(gb.au);
                        	}
                        	else
                        	{
	    		                furnaceItemStacks[1].a--;
                        	}

                            if (furnaceItemStacks[1].a == 0)
                            {
                                furnaceItemStacks[1] = null;
                            }
                        }
                    }
                }

                // canSmelt runs again here after the refuel check may have called it, and each
                // call may move an akkuFull out of slot 2.
                if (isBurning() && canSmelt())
                {
	                furnaceCookTime++;

	                // Exactly 2100 increments finish one item and reset the counter.
	                if (furnaceCookTime == 2100)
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
                		// Sent only on passes that are not cooking, 4 per pass, and the 4 is not
                		// taken from furnaceBurnTime.
                		ElectricCurrent.sendCharge(d, e, f, g, 4);
                	}
	                if(furnaceItemStacks[0] == null)
	                {
	                    furnaceCookTime = 0;
	                }
	                if(furnaceCookTime > 0)
	                {
	                    	// When not cooking, progress decays by 3 per step, down to 0. It is reset
	                    	// outright if slot 0 is empty.
	                    	furnaceCookTime = Math.max(furnaceCookTime - 3, 0);
	                }
                }

                if (flag != furnaceBurnTime > 0)
                {
                    flag1 = true;
                    // Runs only when the charge crossed zero this pass.
                    BlockWaterGen.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
                }
            }

            if (flag1)
            {
                onInventoryChanged();
            }
        }
    }
    
    public boolean isConnected()
    {
    	return ElectricCurrent.isBlockConnected(d, e, f, g);
    }
    
    /**
     * Not a pure check. When slot 2 holds akkuFull and the input is akkuEmpty or generatorDropAll
     * is set, that item is moved to a chest or spawned, slot 2 is cleared, and true is returned.
     * m_ and smeltItem can each trigger this.
     */
    private boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null)
        {
            return false;
        }
        // The recipe is looked up by the bd of slot 0's a(); no result means false.
        ii itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if (itemstack == null) return false;
        // An empty slot 2 accepts any result.
        if (furnaceItemStacks[2] == null) return true;
        if(furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.bd && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd || mod_IndustrialCraft.generatorDropAll)) 
        {        	
        	if(tryDropInChest(new ii(mod_IndustrialCraft.akkuFull)))
        	{
        		furnaceItemStacks[2] = null;
            	return true;
        	}
            else
            {
            	gz entityitem = new gz(d, e, f, g, new ii(mod_IndustrialCraft.akkuFull));
                entityitem.c = 10;
                d.b(entityitem);
                furnaceItemStacks[2] = null;
                return true;
            }
        }
        // Otherwise slot 2 must pass a(itemstack) and have room: its a below d() (64) and below
        // its own c(), or below the result's c().
        if (!furnaceItemStacks[2].a(itemstack)) return false;
        if (furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].c())
        {
            return true;
        }
        return furnaceItemStacks[2].a < itemstack.c();
    }

    public void smeltItem()
    {
        // Rechecks canSmelt, so a call here can also trigger the akkuFull move.
        if (!canSmelt())
        {
            return;
        }
        ii itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);

        // An empty slot 2 gets k() of the result, and a matching c adds one to its a. Slot 0 loses
        // one either way and is nulled at 0 or below.
        if (furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = itemstack.k();
        } else
		if (furnaceItemStacks[2].c == itemstack.c)
        {
            furnaceItemStacks[2].a++;
        }

        furnaceItemStacks[0].a--;

        if (furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    private int getItemBurnTime(ii itemstack)
    {
        // Accepts null, so m_ can pass slot 1 without checking it.
        if (itemstack == null)
        {
            return 0;
        }

		if (itemstack.a().bd == gb.av.bd)
		{
        	return 210;
		}
		else
		{
			return 0;
		}
    }

    public boolean a_(gh entityplayer)
    {
        if (d.b(e, f, g) != this)
        {
            return false;
        }
        
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

    public boolean tryDropInChest(ii itemstack)
    {
        // Same order as in TileEntityTransmit: f+1, f-1, e+1, e-1, g+1, g-1; the first iy found
        // decides the result.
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
        }
        return false;
    }
    
    /**
     * Counts the 27 cells of the 3x3x3 cube around and including this block where d.f equals kr.f.
     */
    public void useWater()
    {
    	int waterCount = 0;
    	
    	for(int x = -1; x < 2; x++)
    	{
    		for(int y = -1; y < 2; y++)
        	{
        		for(int z = -1; z < 2; z++)
        		{
        			if(d.f(e + x, f + y, g + z) == kr.f)
                	{
        				waterCount = waterCount + 1;
                	}
        		}
        	}
    	}

    	// A fresh Random is made on each call, and nextInt(4000) gives 0..3999.
    	Random rand = new Random();
    	int i = rand.nextInt(4000);
    	// The chance per call is (waterCount * 14 + 1) / 4000. With 8 matches that is 113/4000, about
    	// 2.8%. With none it is still 1/4000.
    	if(i <= waterCount * 14)
    	{
    		furnaceBurnTime += 1;
    	}
    }

    private ii furnaceItemStacks[];
    /**
     * Charge and fuel countdown in one field, with no upper bound.
     */
    public int furnaceBurnTime;
    /**
     * Fuel value from the last refuel or load; also the divisor in getBurnTimeRemainingScaled.
     */
    public int currentItemBurnTime;
    /**
     * Recipe progress, from 0 up to 2100.
     */
    public int furnaceCookTime;
}

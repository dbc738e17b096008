/*
 * Runs a generator that both fills furnaceBurnTime and spends it. useWater adds single units at
 * random, depending on how many nearby positions match gs.f, and a dy.av item in slot 1 adds 210
 * at once. While the buffer is non-zero, a slot 0 item with a ChargerRecipes result is processed
 * into slot 2 over 2100 steps. Otherwise the generator sends 4 units per step through
 * ElectricCurrent.sendCharge when connected. canSmelt is called several times per step and can
 * move an akkuFull out of slot 2, so the order of calls in g_ matters.
 */
import java.util.Random;

public class TileEntityWaterGen extends in
    implements gy
{

    public TileEntityWaterGen()
    {
        furnaceItemStacks = new ItemStack[3];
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

    public ItemStack c_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * Same split rule as the other two classes: the whole stack when its a is at most j, otherwise
     * a(j), clearing the slot at 0.
     */
    public ItemStack a(int i, int j)
    {
        if (furnaceItemStacks[i] != null)
        {
            if (furnaceItemStacks[i].a <= j)
            {
                ItemStack itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }

            ItemStack itemstack1 = furnaceItemStacks[i].a(j);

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

    public void a(int i, ItemStack itemstack)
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

    public void a(hz nbttagcompound)
    {
        super.a(nbttagcompound);
        ks nbttaglist = nbttagcompound.l("Items");
        furnaceItemStacks = new ItemStack[a()];

        for (int i = 0; i < nbttaglist.c(); i++)
        {
            hz nbttagcompound1 = (hz)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");

            if (byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ItemStack(nbttagcompound1);
            }
        }

        // Unlike the other classes, the buffer and progress are saved unscaled. Progress always
        // fits in a short, since it resets on reaching 2100.
        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        // Recomputed from the item now in slot 1, so it is 210 only if that slot holds dy.av, and
        // 0 otherwise.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        ks nbttaglist = new ks();

        for (int i = 0; i < furnaceItemStacks.length; i++)
        {
            if (furnaceItemStacks[i] != null)
            {
                hz nbttagcompound1 = new hz();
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
        // Progress over the 2100-step cycle: 1050 * 24 / 2100 = 12.
        return (furnaceCookTime * i) / 2100;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // A zero is replaced by 2100 in the field itself, which avoids division by zero. It also
        // changes the useWater condition in g_, which then runs while the buffer is under 2100.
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

    public void g_()
    {
        {
            boolean flag = furnaceBurnTime > 0;
            boolean flag1 = false;

            // This decrement happens before the d.v check, so it also runs when the rest of the
            // step is skipped.
            if (furnaceBurnTime > 0)
            {
                furnaceBurnTime--;
            }

            if (!d.v)
            {   		
	            // useWater is tried only while the buffer is below currentItemBurnTime, or while
	            // that value is 0.
	            if(furnaceBurnTime < currentItemBurnTime || currentItemBurnTime == 0)
	            {
		            useWater();
	            }
            
                // Refuelling happens only when the buffer is exactly 0, and only if there is
                // something to process or the generator is connected. canSmelt is evaluated first
                // and may clear slot 2 itself.
                if (furnaceBurnTime == 0 && canSmelt() || furnaceBurnTime == 0 && isConnected())
                {
					// Both fields take the fuel value: 210 for dy.av and 0 for anything else. A
					// non-fuel item leaves the buffer at 0 and is not taken.
					currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);

                    if (furnaceBurnTime > 0)
                    {
                        flag1 = true;

                        if (furnaceItemStacks[1] != null)
                        {
                        	// A dy.av in slot 1 is replaced by a new ItemStack(dy.au) whatever its
                        	// a was, so the a-- just before it only touches the discarded stack.
                        	if(furnaceItemStacks[1].a().bd == dy.av.bd)
                        	{
                        		furnaceItemStacks[1].a--;
	                    		furnaceItemStacks[1] = new ItemStack(dy.au);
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

                // Processing needs both fuel and a valid recipe. Each step adds 1, so a full cycle
                // is 2100 steps and ends in smeltItem, which calls canSmelt once more.
                if (isBurning() && canSmelt())
                {
	                furnaceCookTime++;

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
                		// The 4 units per step are sent only on steps where nothing can be
                		// processed.
                		ElectricCurrent.sendCharge(d, e, f, g, 4);
                	}
	                if(furnaceItemStacks[0] == null)
	                {
	                    furnaceCookTime = 0;
	                }
	                if(furnaceCookTime > 0)
	                {
	                    	// When not cooking, progress decays by 3 per step, down to 0. It
	                    	// is reset outright if slot 0 is empty.
	                    	furnaceCookTime = Math.max(furnaceCookTime - 3, 0);
	                }
                }

                // flag was taken before the decrement, so BlockWaterGen is told only when the
                // buffer crosses between 0 and non-zero.
                if (flag != furnaceBurnTime > 0)
                {
                    flag1 = true;
                    BlockWaterGen.updateFurnaceBlockState(furnaceBurnTime > 0, (World)d, e, f, g);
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
     * Reports whether slot 0 can be processed into slot 2, but it also has a side effect. When
     * slot 2 holds akkuFull and slot 0 is akkuEmpty (or generatorDropAll is set), a new akkuFull
     * leaves the machine, slot 2 is cleared and true is returned.
     */
    private boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null)
        {
            return false;
        }
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if (itemstack == null) return false;
        if (furnaceItemStacks[2] == null) return true;
        if(furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.bd && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd || mod_IndustrialCraft.generatorDropAll)) 
        {        	
        	if(tryDropInChest(new ItemStack(mod_IndustrialCraft.akkuFull)))
        	{
        		furnaceItemStacks[2] = null;
            	return true;
        	}
            else
            {
            	// When no neighbouring ft accepts the item, it is spawned as an en with its c set
            	// to 10.
            	en entityitem = new en(d, e, f, g, new ItemStack(mod_IndustrialCraft.akkuFull));
                entityitem.c = 10;
                d.b(entityitem);
                furnaceItemStacks[2] = null;
                return true;
            }
        }
        // Otherwise slot 2 must pass a(itemstack). It can then still grow if it is below both 64
        // and its own b(); failing that, the recipe result's b() decides.
        if (!furnaceItemStacks[2].a(itemstack)) return false;
        if (furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].b())
        {
            return true;
        }
        return furnaceItemStacks[2].a < itemstack.b();
    }

    public void smeltItem()
    {
        if (!canSmelt())
        {
            return;
        }
        // The recipe is looked up again by slot 0's a().bd, after canSmelt has passed.
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);

        if (furnaceItemStacks[2] == null)
        {
            // A copy from j() fills an empty output slot. When slot 2 has the same c, one more is
            // added to it.
            furnaceItemStacks[2] = itemstack.j();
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

    private int getItemBurnTime(ItemStack itemstack)
    {
        if (itemstack == null)
        {
            return 0;
        }

		// Only dy.av counts as fuel, worth 210 steps. Null and every other item give 0.
		if (itemstack.a().bd == dy.av.bd)
		{
        	return 210;
		}
		else
		{
			return 0;
		}
    }

    public boolean a_(eb entityplayer)
    {
        if (d.m(e, f, g) != this)
        {
            return false;
        }
        
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

    /**
     * Same neighbour order and first-match rule as in TileEntityTransmit: f+1, f-1, e+1, e-1, g+1,
     * g-1.
     */
    public boolean tryDropInChest(ItemStack itemstack)
    {
        if(d.m(e, f + 1, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f + 1, g), itemstack);
        }
        if(d.m(e, f - 1, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f - 1, g), itemstack);
        }
        if(d.m(e + 1, f, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e + 1, f, g), itemstack);
        }
        if(d.m(e - 1, f, g) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e - 1, f, g), itemstack);
        }
        if(d.m(e, f, g + 1) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g + 1), itemstack);
        }
        if(d.m(e, f, g - 1) instanceof ft)
        {
        	return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g - 1), itemstack);
        }
        return false;
    }
    
    /**
     * Counts the 27 positions of the 3x3x3 cube around this position, centre included, for which
     * d.c returns gs.f.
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
        			if(d.c(e + x, f + y, g + z) == gs.f)
                	{
        				waterCount = waterCount + 1;
                	}
        		}
        	}
    	}

    	// A fresh Random is made on each call. With all 27 matching, the chance of one unit is
    	// 379/4000, about 9.5%.
    	int i = new Random().nextInt(4000);
    	// The chance per call is (waterCount * 14 + 1) / 4000. With 8 matches that is 113/4000, about
    	// 2.8%. With none it is still 1/4000.
    	if(i <= waterCount * 14)
    	{
    		furnaceBurnTime += 1;
    	}
    }

    private ItemStack furnaceItemStacks[];
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;
}

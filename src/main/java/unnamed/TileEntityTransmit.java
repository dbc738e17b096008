/*
 * Exchanges charge with items in two slots and sends it out in packets of furnaceCookTime units.
 * Each m_ call with d.v false first sets powerStorage through updatePowerStorage and clamps
 * furnaceBurnTime. It then runs six item checks in a fixed order: akkuFull, itemOneBattery, gb.aA
 * and itemCrystalCharged in slot 1 add charge when the whole amount fits, while akkuEmpty and
 * armorBatPackEmpty in slot 0 take charge. After that it may pass one packet to
 * ElectricCurrent.sendTransmitCharge when isConnected is true. switchOutput changes the packet
 * size and integrateCrystal raises the metadata at this position; any item change ends with
 * onInventoryChanged.
 */
package unnamed;

public class TileEntityTransmit extends nx
    implements la
{
    public int powerStorage;
    
    public TileEntityTransmit()
    {
        // Starts at the larger capacity. Each update sets it with updatePowerStorage: 60000, or
        // 3,000,000 when the block at this position is blockStorage.
        powerStorage = 3000000;
        furnaceItemStacks = new ii[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        // Packet size sent per pass, kept in 1..64 by switchOutput and by loading.
        furnaceCookTime = 32;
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
    	if(d == null)
    	{
    		System.out.println((new StringBuilder()).append("[IndustrialCraft] WARNING! MFE npe in the loading process!").toString());

    		return "MFE Transmitter";
    	}
    	
    	// The name depends on whether the block id here is blockStorage's bl; with d unset a
    	// warning is printed and the default name is returned.
    	if(d.a(e, f, g) == mod_IndustrialCraft.blockStorage.bl)
		{
    	return "MFS Unit";
		}

    	return "MFE Transmitter";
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
        // Saved at one hundredth: 3,000,000 writes as 30000, which fits a short, and up to 99
        // units are lost per save and load.
        furnaceBurnTime *= 100;
        furnaceCookTime = nbttagcompound.d("CookTime");
        // Either bound falls back to 32, so a saved 0 or 65 loads as 32.
        if(furnaceCookTime < 1)
        {
        	furnaceCookTime = 32;
        }
        if(furnaceCookTime > 64)
        {
        	furnaceCookTime = 32;
        }
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)(furnaceBurnTime / 100));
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
            // With a 60000 store and 30000 held, i of 24 gives 12; both getters return the same
            // value.
            return (furnaceBurnTime * i) / powerStorage;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
            return (furnaceBurnTime * i) / powerStorage;
    }

    public int getPowerStorage()
    {
        if(furnaceBurnTime > powerStorage)
        {
        	furnaceBurnTime = powerStorage;
        }
    	
    	return furnaceBurnTime;
    }
    
    public boolean isBurning()
    {
        return true;
    }

    public void m_()
    {
        {
            boolean flag1 = false;

            if (!d.v)
            {   	
            	// Runs before the clamp, so if the capacity drops from 3,000,000 to 60000, any
            	// excess charge is cut on the same pass.
            	updatePowerStorage();
            	if(furnaceBurnTime > powerStorage)
                {
                	furnaceBurnTime = powerStorage;
                }
            	
                // Each intake needs room for its whole amount: with a 60000 store, akkuFull is
                // taken only at 50000 or less. The entry stays in the slot with its c set to
                // akkuEmpty's bd.
                if (furnaceItemStacks[1] != null && furnaceBurnTime <= powerStorage - 10000 && furnaceItemStacks[1].a().bd == mod_IndustrialCraft.akkuFull.bd)
                {
                	furnaceItemStacks[1].c = mod_IndustrialCraft.akkuEmpty.bd;
                	furnaceBurnTime += 10000;
                	flag1 = true;
                }

                if (furnaceItemStacks[1] != null && furnaceBurnTime <= powerStorage - 10000 && furnaceItemStacks[1].a().bd == mod_IndustrialCraft.itemOneBattery.bd)
                {
                	// Unlike akkuFull, one itemOneBattery is used up, and a slot left at 0 is set
                	// to null.
                	furnaceItemStacks[1].a--;

                    if (furnaceItemStacks[1].a == 0)
                    {
                        furnaceItemStacks[1] = null;
                    }
                	
                	furnaceBurnTime += 10000;
                	flag1 = true;
                }
                
                // gb.aA gives 500 and costs one item per pass, so ten of them feed 5000 over ten
                // passes.
                if (furnaceItemStacks[1] != null && furnaceBurnTime <= powerStorage - 500 && furnaceItemStacks[1].a().bd == gb.aA.bd)
                {
                	furnaceBurnTime += 500;

                    furnaceItemStacks[1].a--;

                    if (furnaceItemStacks[1].a == 0)
                    {
                        furnaceItemStacks[1] = null;
                    }
                	
                	flag1 = true;
                }

                if (furnaceItemStacks[0] != null && furnaceBurnTime >= 10000 && furnaceItemStacks[0].a().bd == mod_IndustrialCraft.akkuEmpty.bd)
                {
                	// A single entry is changed in place unless generatorDropAll is set. Otherwise
                	// one item is taken from the stack, and a new akkuFull goes to a neighbouring
                	// iy, or, if tryDropInChest fails, to d.b as a gz at this position.
                	if(furnaceItemStacks[0].a == 1 && !mod_IndustrialCraft.generatorDropAll)
                	{
                		furnaceItemStacks[0].c = mod_IndustrialCraft.akkuFull.bd;
                	}
                	else
                	{
                    	if(!tryDropInChest(new ii(mod_IndustrialCraft.akkuFull)))
                        {
                    		 gz entityitem = new gz(d, e, f, g, new ii(mod_IndustrialCraft.akkuFull));
                            entityitem.c = 0;
                            d.b(entityitem);
                        }
                    	
                    	furnaceItemStacks[0].a--;

                        if (furnaceItemStacks[0].a == 0)
                        {
                            furnaceItemStacks[0] = null;
                        }
                	}
                	
                	// Taken in both branches, so charging costs 10000 whether the result stays in
                	// the slot or is dropped.
                	furnaceBurnTime -= 10000;
                	
                	flag1 = true;
                }
                
                // Needs a stack of exactly one and 60000 charge, which with a 60000 store means a
                // full store.
                if (furnaceItemStacks[0] != null && furnaceItemStacks[0].a == 1 && furnaceBurnTime >= 60000 && furnaceItemStacks[0].a().bd == mod_IndustrialCraft.armorBatPackEmpty.bd)
                {
                	furnaceItemStacks[0].c = mod_IndustrialCraft.armorBatPackFull.bd;
                	furnaceBurnTime -= 60000;
                	flag1 = true;
                }
                
                if (furnaceItemStacks[1] != null && furnaceBurnTime <= powerStorage - 40000 && furnaceItemStacks[1].a().bd == mod_IndustrialCraft.itemCrystalCharged.bd)
                {
                	// The crystal gives 40000 and stays in the slot as itemCrystal.
                	furnaceItemStacks[1].c = mod_IndustrialCraft.itemCrystal.bd;
                	furnaceBurnTime += 40000;
                	flag1 = true;
                }
                
            	// Output runs only when d.q(e, f, g) is false or the store is full. A full store
            	// always pushes out.
            	if(!d.q(e, f, g) || furnaceBurnTime >= powerStorage)
            	{
            		int m = furnaceCookTime;
	                if (isConnected())
	                {
	                	// Only whole packets go out: with 32 set and 31 held, nothing is sent.
	                	if(furnaceBurnTime >= m)
	                	{	
	                		furnaceBurnTime -= m;
	                		// this is passed fifth and null sixth, the reverse of
	                		// TileEntityTransformer's call.
	                		ElectricCurrent.sendTransmitCharge(d, e, f, g, m, this, null);
	                	}
	                }
            	}
            }

            if (flag1)
            {
                onInventoryChanged();
            }
        }
    }
    
    public void switchOutput()
    {
    	// Cycles 1 to 64: 64 steps to 65, which wraps to 1.
    	furnaceCookTime++;
        if(furnaceCookTime > 64)
        {
        	furnaceCookTime = 1;
        }
    }

    public int getOutput()
    {
    	return furnaceCookTime;
    }
    
    public boolean isConnected()
    {
    	return ElectricCurrent.isTransmitConnected(d, e, f, g);
    }
    
    private boolean canSmelt()
    {
    	return true;
    }

    public void smeltItem()
    {
    	
    }

    private int getItemBurnTime(ii itemstack)
    {
		return 0;
    }

    public boolean a_(gh entityplayer)
    {
        if (d.b(e, f, g) != this)
        {
            return false;
        }
        
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

    /**
     * Checks the six neighbours in a fixed order. Only the first iy found is tried. If putInChest
     * fails there, false is returned without trying the rest.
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
        }
        return false;
    }
    
    public boolean integrateCrystal()
    {
    	// 10 steps to 11 and returns true; 11 or more is refused with false and no change.
    	// updatePowerStorage then runs, and its result depends on the block id, not on this
    	// metadata.
    	int meta = d.e(e, f, g);
    	
    	if(meta >= 11)
	{
    		return false;
	}
    	
    	meta++;
    	
    	d.setBlockMetadata(e, f, g, meta);
    	updatePowerStorage();
    	return true;
    }
    
    public int updatePowerStorage()
    {
    	// With d unset it warns and returns 3,000,000 without touching the field.
    	if(d == null)
    	{
    		System.out.println((new StringBuilder()).append("[IndustrialCraft] WARNING! MFE npe in the loading process!").toString());

    		return 3000000;
    	}
    	
    	powerStorage = 3000 * 20;
    	if(d.a(e, f, g) == mod_IndustrialCraft.blockStorage.bl)
		{
    	powerStorage = 3000000;
		}
    	
    	return powerStorage;
    }

    private ii furnaceItemStacks[];
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;
}

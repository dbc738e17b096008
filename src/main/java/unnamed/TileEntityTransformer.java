/*
 * Sends stored charge out in fixed packets. Each m_ call with d.v false clamps furnaceBurnTime to
 * powerStorage and reads a code from isConnected. When that code is non-zero and the charge covers
 * a packet, it subtracts the packet and hands it to ElectricCurrent.sendTransmitCharge with this
 * as the last argument. The packet is furnaceCookTime, held at 2000 by the constructor and by
 * loading, or 50 when the code is 2. When the charge crosses zero,
 * BlockTransformer.updateFurnaceBlockState is called and then onInventoryChanged; m_ itself adds
 * no charge.
 */
package unnamed;

public class TileEntityTransformer extends nx implements la
{
    public int powerStorage;

    public TileEntityTransformer()
    {
        // 4000 is both the clamp in m_ and getPowerStorage and the divisor in the two scaled
        // getters.
        powerStorage = 4000;
        furnaceItemStacks = new ii[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        // Packet size; 2000 against a 4000 store means a full store holds two packets.
        furnaceCookTime = 2000;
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
    	return "HV Transformer";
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
        // Saved at one tenth, so 3995 is written as 399 and read back as 3990; up to 9 units are
        // lost per save and load.
        furnaceBurnTime *= 10;
        furnaceCookTime = nbttagcompound.d("CookTime");
        // The saved CookTime is read and then replaced, so the packet is 2000 after every load.
        furnaceCookTime = 2000;
        // getItemBurnTime in this class returns 0 for any slot content.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)(furnaceBurnTime / 10));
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
            // Both getters give the same share: 3000 held with i of 24 gives 3000*24/4000 = 18.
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
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
        {
            // The charge state before this pass, compared at the end so the block state is
            // refreshed only when it flips.
            boolean flag = furnaceBurnTime > 0;
            boolean flag1 = false;

            if (!d.v)
            {   	
            	if(furnaceBurnTime > powerStorage)
                {
                	furnaceBurnTime = powerStorage;
                }
            	
            	// A code of 0 stops output, 2 picks the small packet of 50, and any other value
            	// uses furnaceCookTime.
            	int i = isConnected();
            	
            	int m = furnaceCookTime;
                
            	if(i == 2)
                {
                	m = 50;
                }
            	
                if (i != 0)
                {
                	// With less charge than the packet, nothing is sent or taken; 1999 against a
                	// 2000 packet stays put.
                	if(furnaceBurnTime >= m)
	                {	
	                	furnaceBurnTime -= m;
	                	// Charge is taken before the call and no value from it is read, so the
	                	// packet leaves the store either way.
	                	ElectricCurrent.sendTransmitCharge(d, e, f, g, m, null, this);
	                }
                }
            
                if (flag != furnaceBurnTime > 0)
                {
                    flag1 = true;
                    BlockTransformer.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
                }
            }

            if (flag1)
            {
                onInventoryChanged();
            }
        }
    }
    
    public int getOutput()
    {
    	// Reports furnaceCookTime, not the 50 used when isConnected gives 2.
    	return furnaceCookTime;
    }

    public int isConnected()
    {
    	return ElectricCurrent.isTransformerConnected(d, e, f, g);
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

    private ii furnaceItemStacks[];
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;
}

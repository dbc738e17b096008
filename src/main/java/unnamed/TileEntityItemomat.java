/*
 * A coin vending machine that sells items from the adjacent iy found by getChest. Each m_ call
 * with d set and d.v false rebuilds the offer through updateOffer: slot 0 takes the first non-coin
 * chest entry, and the price is the coin value of the run of coins at the chest's end. It then
 * pulls coins from slot 1 into storedMoney, and once enough is paid, tradeItem puts price coins
 * into the chest, takes one unit off the chest item and adds one to slot 2. getChestBorder splits
 * the chest into a payment area in front and the price run at the end.
 */
package unnamed;

public class TileEntityItemomat extends nx implements la
{

    /**
     * Slot 0 is the offer, set by updateOffer to the same object as the chest entry; slot 1 takes
     * payment and slot 2 receives bought items.
     */
    private ii[] furnaceItemStacks = new ii[3];
    /**
     * Coin value paid in but not yet spent; any overpayment stays here for the next purchase.
     */
    public int storedMoney = 0;
    /**
     * Recomputed from the chest by updateOffer; not saved.
     */
    public int price;
    public int currentItemBurnTime = 0;

    public int furnaceCookTime = 0;
    
    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
        
    }

    public int a()
    {
        return 3;
    }

    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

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
        }
        else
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
        return "Item-O-Mat";
    }

    /**
     * Reads a tile entity from NBT.
     */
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

        // storedMoney is saved under the "BurnTime" key and is cut to 16 bits by the short cast on
        // write.
        storedMoney = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        currentItemBurnTime = 0;

    }

    /**
     * Writes a tile entity to NBT.
     */
    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)storedMoney);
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
     * Returns an integer between 0 and x representing how much of the price has been paid
     */
    public int getCookProgressScaled(int x)
    {
    	
    	// Avoids dividing by zero when there is no offer. Example: storedMoney 5, price 10, x 24
    	// gives 12.
    	if(price < 1)
    	{
    		return 0;
    	}
        return (storedMoney * x) / price;
    }

    /**
     * Always 0; this machine uses no fuel
     */
    public int getBurnTimeRemainingScaled(int x)
    {
        return 0;
    }

    public boolean isBurning()
    {
        return true;
    }

    public void m_()
    {

        if(d == null || d.v)
        {
        	return;
        }

        updateOffer();
        
        if(!hasOffer())
        {
        	return;
        }
        
        // A coin adds 1 and a coinstack adds 9, one per pass. Example: price 10 with two
        // coinstacks gives 9, then 18, so 8 is left after the trade. Any other entry stops the
        // loop.
        while(storedMoney < price && furnaceItemStacks[1] != null)
        {
        	if(furnaceItemStacks[1].c == mod_IndustrialCraft.coin.bd)
        	{
            	furnaceItemStacks[1].a--;
            	if(furnaceItemStacks[1].a <= 0)
            	{
            		furnaceItemStacks[1] = null;
            	}
            	storedMoney += 1;
        	}else
        	if(furnaceItemStacks[1].c == mod_IndustrialCraft.coinstack.bd)
        	{
            	furnaceItemStacks[1].a--;
            	if(furnaceItemStacks[1].a <= 0)
            	{
            		furnaceItemStacks[1] = null;
            	}
            	storedMoney += 9;
        	}else
        	{
        		break;
        	}
        }
        
        if(storedMoney >= price)
        {
        	tradeItem();
        }
        
    }

	/**
	 * Calls updateOffer first, so every check rereads the chest.
	 */
	private boolean hasOffer() 
	{
    	updateOffer();
        
        if(furnaceItemStacks[0] == null || price < 1)
        {
        	return false;
        }
        return true;
	}

    public void tradeItem()
    {
    	if(!hasOffer())
    	{
    		return;
    	}
    	// Both checks pass before anything changes, so a full chest or blocked slot 2 leaves
    	// storedMoney as it was. ejectTradeItem can run after reduceTradeItem because slot 0 still
    	// refers to the chest entry's object, and only its c is read.
    	if(canAddCoinsToChest(price) && canEjectTradeItem())
    	{
    		storedMoney -= price;
    		addCoinsToChest(price);
    		reduceTradeItem();
    		ejectTradeItem();
    	}
    	updateOffer();
    }

	/**
	 * Only slots before the border count: an empty slot holds 64, a coin slot holds c() - a.
	 * Example: price 100 with two empty slots goes to 36, then -28, giving true.
	 */
	public boolean canAddCoinsToChest(int price) 
	{
		iy chest = getChest();

		if(chest == null) 
		{
			return false;
		}
		
		
		int chestBorder = getChestBorder(chest);
		
		for(int i = 0; i < chestBorder; i++) 
		{
			ii stack = chest.d_(i);
			if(stack == null)
			{
				price -= 64;
			}
			if(stack != null && stack.c == mod_IndustrialCraft.coin.bd) 
			{
				price -= stack.c() - stack.a;
			}
			if(price <=0)
			{
				return true;
			}
		}

		
		return false;
	}
	
	public boolean canEjectTradeItem() 
	{
		if(furnaceItemStacks[2] == null)
		{
			return true;
		}
		if(furnaceItemStacks[0] == null)
		{
			return false;
		}
		// Slot 2 must hold the same c and stay within its c() after adding one.
		if(furnaceItemStacks[2].c == furnaceItemStacks[0].c && furnaceItemStacks[2].a + 1 <= furnaceItemStacks[2].c()){
			return true;
		}
		return false;
	}
	
	/**
	 * Precondition: canAddCoinsToChest returned true; i has no upper bound and the loop stops only
	 * when price reaches 0.
	 */
	public void addCoinsToChest(int price) 
	{
		iy chest = getChest();


		for(int i = 0; price > 0; i++) 
		{
			ii stack = chest.d_(i);
			if(stack == null) 
			{
				int a = price;
				if(a > 64) a = 64;
				chest.a(i, new ii(mod_IndustrialCraft.coin, a));
				price -= a;
			}
			// stack is the value read before any fill, so a slot just filled is not topped up
			// again.
			if(stack != null && stack.c == mod_IndustrialCraft.coin.bd) 
			{
				int a = stack.c() - stack.a;
				if(a > price) a = price;
				stack.a += a;
				price -= a;
			}
		}
		

	}

	public void reduceTradeItem() 
	{
		
		// Scans like updateOffer, so it hits the same first non-coin entry, removes one unit and
		// empties the chest slot at 0.
		iy chest = getChest();
		

		for(int i = 0; i < chest.a(); i++) 
		{
			ii stack = chest.d_(i);
			if(stack != null && stack.c != mod_IndustrialCraft.coin.bd && stack.c != mod_IndustrialCraft.coinstack.bd) 
			{
				stack.a--;
				if(stack.a <= 0)
				{
					chest.a(i, null);
				}
				return;
			}
		}
	}

	public void ejectTradeItem() 
	{
		if(furnaceItemStacks[2] == null)
		{
			// The new entry takes slot 0's c and the arguments 1 and 0.
			furnaceItemStacks[2] = new ii(furnaceItemStacks[0].c, 1, 0);
		}else
		{
			furnaceItemStacks[2].a++;
		}
	}
	
    public boolean a_(gh entityplayer)
    {
        if(d.b(e, f, g) != this)
        {
            return false;
        }

        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
    
	/**
	 * Checks neighbours in the same order as TileEntityGen.tryDropInChest; the first iy wins, and
	 * null is returned when none is found.
	 */
	public iy getChest()
	{

		if(d.b(e, f+1, g) instanceof iy)
		{
			return (iy)d.b(e, f+1, g);
		}
		if(d.b(e, f-1, g) instanceof iy)
		{
			return (iy)d.b(e, f-1, g);
		}
		if(d.b(e+1, f, g) instanceof iy)
		{
			return (iy)d.b(e+1, f, g);
		}
		if(d.b(e-1, f, g) instanceof iy)
		{
			return (iy)d.b(e-1, f, g);
		}
		if(d.b(e, f, g+1) instanceof iy)
		{
			return (iy)d.b(e, f, g+1);
		}
		if(d.b(e, f, g-1) instanceof iy)
		{
			return (iy)d.b(e, f, g-1);
		}
		
		return null;
	}
	
	/**
	 * Walks down from the last slot past coin and coinstack entries, returning one less than the
	 * first empty or other slot, or 0 if all are coins. Example: a() of 27, slots 24-26 coins,
	 * slot 23 other gives 22, so the price sums from 24 and canAddCoinsToChest checks slots 0-21.
	 * An empty last slot gives 25, and price stays 0.
	 */
	public int getChestBorder(iy chest) 
	{

        
		for(int i = chest.a()-1; i>= 0; i--) 
		{
			ii stack = chest.d_(i);
			if(stack == null)
			{
				return i-1;
			}
			if(stack.c == mod_IndustrialCraft.coin.bd || stack.c == mod_IndustrialCraft.coinstack.bd) 
			{
				continue;
			}
			return i-1;
			
		}

		
		return 0;
	}

	public void updateOffer() 
	{
		// Returns without clearing, so the previous offer and price stay as they were.
		if(d == null || d.v)
		{
			return;
		}
		iy chest = getChest();
		
		furnaceItemStacks[0] = null;
		price = 0;
		if(chest == null) 
		{
			return;
		}
		
		price = 0;
		for(int i = getChestBorder(chest) + 2; i < chest.a(); i++) 
		{
			ii stack = chest.d_(i);
			if(stack != null && stack.c == mod_IndustrialCraft.coin.bd) 
			{
				price += stack.a;
			}
			if(stack != null && stack.c == mod_IndustrialCraft.coinstack.bd) 
			{
				price += stack.a*9;
			}
		}

		// The first non-coin entry from slot 0 becomes the offer, sharing the object with the
		// chest.
		for(int i = 0; i < chest.a(); i++) 
		{
			ii stack = chest.d_(i);
			if(stack != null && stack.c != mod_IndustrialCraft.coin.bd && stack.c != mod_IndustrialCraft.coinstack.bd) 
			{
				furnaceItemStacks[0] = stack;
				break;
			}
			
		}
		
		// Entries whose h() is not 0 are never offered.
		if(furnaceItemStacks[0] != null && furnaceItemStacks[0].h()!=0)
		{
			furnaceItemStacks[0] = null;
		}

	}

	public String getOfferName()
	{
	
		// Goes through hasOffer, which rereads the chest; it falls back to "N/A".
		if(furnaceItemStacks[0] != null && hasOffer())
		{
			return furnaceItemStacks[0].toString();
		}
		return "N/A";
	}
	public String getOfferPrice()
	{
		
		 if(price >=1 && hasOffer())
        {
			return ""+price;
        }
		return "N/A";
	}

}

/**
 * Sells items held in an adjacent ft in exchange for coins. Each g_ call, skipped when d is null
 * or d.v is true, runs updateOffer, which takes the first non-coin stack in that ft as the offer
 * in slot 0 and totals the coins at its end as price. It then pulls coins and coin stacks from
 * slot 1 into storedMoney until price is reached. tradeItem runs only when the ft has room for the
 * coins and slot 2 can take one more item; it moves price coins into the ft, removes one offered
 * item from it and adds one to slot 2. storedMoney and furnaceCookTime are saved under BurnTime
 * and CookTime beside the Items list.
 */
public class TileEntityItemomat extends in implements gy
{

    /**
     * Slot 0 holds the same stack object as the ft slot chosen by updateOffer, not a copy; slot 1
     * takes payment and slot 2 collects bought items.
     */
    private ItemStack furnaceItemStacks[];
    public int storedMoney;
    public int furnaceCookTime;
    public int currentItemBurnTime;
    
    /**
     * Never saved; each updateOffer recomputes it from the coins in the ft.
     */
    public int price;
	
    public TileEntityItemomat()
    {
        furnaceItemStacks = new ItemStack[3];
        storedMoney = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }
    
    public void onInventoryChanged ()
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

    public ItemStack c_(int i)
    {
        return furnaceItemStacks[i];
    }

    public ItemStack a(int i, int j)
    {
        if(furnaceItemStacks[i] != null)
        {
            if(furnaceItemStacks[i].a <= j)
            {
                ItemStack itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            } else
            {
                ItemStack itemstack1 = furnaceItemStacks[i].a(j);
                if(furnaceItemStacks[i].a == 0)
                {
                    furnaceItemStacks[i] = null;
                }
                return itemstack1;
            }
        } else
        {
            return null;
        }
    }

    public void a(int i, ItemStack itemstack)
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

    public void a(hz nbttagcompound)
    {
        super.a(nbttagcompound);
        ks nbttaglist = nbttagcompound.l("Items");
        furnaceItemStacks = new ItemStack[a()];
        for(int i = 0; i < nbttaglist.c(); i++)
        {
            hz nbttagcompound1 = (hz)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if(byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ItemStack(nbttagcompound1);
            }
        }

        // The payment total shares the BurnTime key and the short range with the generator's
        // counter.
        storedMoney = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        currentItemBurnTime = 0;
    }

    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)storedMoney);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        ks nbttaglist = new ks();
        for(int i = 0; i < furnaceItemStacks.length; i++)
        {
            if(furnaceItemStacks[i] != null)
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
    	// A price below 1 returns 0, which also keeps the division from being by zero. Example:
    	// storedMoney 3, price 12 and i 24 give 6.
    	if(price < 1)
        {
            return 0;
        }
        return (storedMoney * i) / price;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        return 0;
    }

    public boolean isBurning()
    {
        return true;
    }

    public void g_()
    {
        if(d==null || d.v) return;
        
		// The offer is refreshed first, so a change made to the ft since the last tick takes
		// effect before any payment is taken.
		updateOffer();
		
        if(!hasOffer())
        {
            return;
        }
        
        // single coins count 1, coin stacks count 9
        while (storedMoney < price && furnaceItemStacks[1] != null && furnaceItemStacks[1].c == mod_IndustrialCraft.coin.bd)
        {
        	furnaceItemStacks[1].a--;
        	if(furnaceItemStacks[1].a <= 0)
            {
                furnaceItemStacks[1] = null;
            }
        	storedMoney++;
        }
        
        // Coin stacks are used only after the single coins; with price 12 and storedMoney 10, one
        // coin stack lifts it to 19, and the 7 left over after the trade stays stored.
        while (storedMoney < price && furnaceItemStacks[1] != null && furnaceItemStacks[1].c == mod_IndustrialCraft.coinstack.bd)
        {
        	furnaceItemStacks[1].a--;
        	if(furnaceItemStacks[1].a <= 0)
            {
                furnaceItemStacks[1] = null;
            }
        	storedMoney += 9;
        }
        
        if(storedMoney >= price)
        {
        	// At most one item is sold per g_ call.
        	tradeItem();
        }
    }
    
    private boolean hasOffer()
    {
    	updateOffer();
    	
    	if(furnaceItemStacks[0] == null || price < 1) return false;
    	
    	return true;
    }
    
    public void tradeItem()
    {
    	// Both checks below pass before anything changes, so money, coins and item move together;
    	// if either fails, storedMoney is kept for a later tick.
    	if(!hasOffer()) return;
    	
    	if (canAddCoinsToChest(price) && canEjectTradeItem())
    	{
    		storedMoney -= price;
    		addCoinsToChest(price);
    		reduceTradeItem();
    		ejectTradeItem();
    	}
    	updateOffer();
    }
    
    public boolean canAddCoinsToChest(int amount)
    {
    	// Counts room only in the slots up to getChestBorder. An empty slot counts 64 and a coin
    	// stack counts its b() minus a. Example: for 100, an empty slot leaves 36, a coin stack
    	// with b() 64 and a of 30 leaves 2, and the next empty slot gives true.
    	int i = 0;
    	ft chest = getChest();
    	if(chest == null) return false;
    	int itemBorder = getChestBorder(chest);
    	while(i < itemBorder)
        {
    		ItemStack itemstack = chest.c_(i);
    		if(itemstack == null)
    			amount -= 64;
    		if(itemstack != null && itemstack.c == mod_IndustrialCraft.coin.bd)
    			amount -= itemstack.b() - itemstack.a;
    		if(amount <= 0)
    			return true;
            i++;
        }
    	return false;
    }

    public boolean canEjectTradeItem()
    {
    	// Slot 2 must be empty or hold the offer's c with room for one more below its b().
    	if(furnaceItemStacks[2] == null) return true;
    	if(furnaceItemStacks[0] == null) return false;
    	if((furnaceItemStacks[2].c == furnaceItemStacks[0].c)&&(furnaceItemStacks[2].a + 1 <= furnaceItemStacks[2].b()))
    	{
    		return true;
    	}
    	else
    		return false;
    }
    
    public void addCoinsToChest(int amount)
    {
    	// The loop has no slot limit of its own, so callers must first get true from
    	// canAddCoinsToChest; it fills from slot 0 upward.
    	int i = 0;
    	ft chest = getChest();
    	while(amount > 0)
        {
    		ItemStack itemstack = chest.c_(i);
    		if(itemstack == null)
    		{
    			int stackSize = amount;
    			// New coin stacks are capped at 64 each.
    			if(stackSize > 64)
    				stackSize = 64;
    			chest.a(i, new ItemStack(mod_IndustrialCraft.coin, stackSize));
    			amount -= stackSize;
    		}
    		if(itemstack != null && itemstack.c == mod_IndustrialCraft.coin.bd)
    		{
    			int stackSize = itemstack.b() - itemstack.a;
    			if(stackSize > amount)
    				stackSize = amount;
    			itemstack.a += stackSize;
    			amount -= stackSize;
    		}
    		i++;
        }
    }
        
    public void reduceTradeItem()
    {
    	// Takes one item from the first non-coin stack, the same stack updateOffer picks as the
    	// offer, and empties that slot when its a reaches 0.
    	ft chest = getChest();
    	int i = 0;
    	while(i < chest.a())
        {
    		ItemStack itemstack = chest.c_(i);
    		if(itemstack == null || itemstack.c == mod_IndustrialCraft.coin.bd || itemstack.c == mod_IndustrialCraft.coinstack.bd)
    		{
    			i++;
    			continue;
    		}
    		
    		itemstack.a--;
    		if(itemstack.a <= 0)
    			chest.a(i, null);
    		return;
        }
    }
    
    public void ejectTradeItem()
    {
    	// Calling this after reduceTradeItem still works, since slot 0 keeps the stack object even
    	// after the ft slot is cleared. A new stack is made with the offer's c, a count of 1 and 0
    	// as its third argument.
    	if(furnaceItemStacks[2] == null)
    	{
    		furnaceItemStacks[2] = new ItemStack(furnaceItemStacks[0].c, 1, 0);
    	}
    	else
    		furnaceItemStacks[2].a++;
    }

    public boolean a_(eb entityplayer)
    {
        if(d.m(e, f, g) != this)
        {
            return false;
        }
        // Same check as the generator: still placed here and entityplayer.d at the centre point is
        // at most 64.
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
    
    public ft getChest()
    {
        // Same six offsets in the same order as the generator's tryDropInChest; the first ft found
        // wins.
        if(d.m(e, f+1, g) instanceof ft)
        {
            return (ft)d.m(e, f+1, g);
        }
        if(d.m(e, f-1, g) instanceof ft)
        {
            return (ft)d.m(e, f-1, g);
        }
        if(d.m(e+1, f, g) instanceof ft)
        {
            return (ft)d.m(e+1, f, g);
        }
        if(d.m(e-1, f, g) instanceof ft)
        {
            return (ft)d.m(e-1, f, g);
        }
        if(d.m(e, f, g+1) instanceof ft)
        {
            return (ft)d.m(e, f, g+1);
        }
        if(d.m(e, f, g-1) instanceof ft)
        {
            return (ft)d.m(e, f, g-1);
        }
        return null;
    }
    
    // scans from the last slot backwards past the coins that set the price
    public int getChestBorder(ft chest)
    {
    	int i = chest.a()-1;
    	while(i >= 0)
        {
    		ItemStack itemstack = chest.c_(i);
    		if(itemstack == null || (itemstack.c != mod_IndustrialCraft.coin.bd && itemstack.c != mod_IndustrialCraft.coinstack.bd))
    		{
    			// Example: an ft whose a() is 27, with coins in slots 24 to 26 and an item in 23,
    			// returns 22, and updateOffer then starts at 24. If every slot holds coins, it
    			// returns 0.
    			return i-1;
    		}
    		else
    			i--;
        }
    	return 0;
    }
    
    public void updateOffer()
    {
    	if(d == null || d.v) return;
    	
    	ft chest = getChest();
    	
    	// Offer and price are cleared first, so with no ft or no offer both stay empty.
    	furnaceItemStacks[0] = null;
    	price = 0;
    	
    	if(chest == null)
        {
            return;
        }
    	price = 0;
    	// Example: 5 coins and one coin stack in these slots give a price of 14.
    	for(int i = getChestBorder(chest)+2; i < chest.a(); i++)
    	{
    		ItemStack itemstack = chest.c_(i);
    		if(itemstack != null && itemstack.c == mod_IndustrialCraft.coin.bd)
    			price += itemstack.a;
    		if(itemstack != null && itemstack.c == mod_IndustrialCraft.coinstack.bd)
    			price += itemstack.a*9;
    	}
    	// The first non-coin slot from index 0 becomes the offer, whatever its position.
    	for(int i = 0; i < chest.a(); i++)
    	{
    		ItemStack itemstack = chest.c_(i);
    		if(itemstack == null || itemstack.c == mod_IndustrialCraft.coin.bd || itemstack.c == mod_IndustrialCraft.coinstack.bd) continue;
    		furnaceItemStacks[0] = itemstack;
    		break;
    	}
    	// A stack whose g() is not 0 is not offered.
    	if(furnaceItemStacks[0] != null && furnaceItemStacks[0].g() != 0) furnaceItemStacks[0] = null;
    }
    
	public String getOfferName()
	{
		// Shows "N/A" when there is no offer; hasOffer refreshes the offer before it is named.
		if(furnaceItemStacks[0] == null ||  !(hasOffer())) return "N/A";
		
		return furnaceItemStacks[0].toString();
	}
	
	public String getOfferPrice()
	{
		if(price < 1 || !(hasOffer())) return "N/A";
		
		return ""+price;
	}
}


/**
 * Sells energy for coins. Slot 1 takes coins, payment goes into an adjacent chest, and the price
 * is read from that chest's trailing coin slots.
 */
public class TileEntityEnergyomat extends in implements gy {

	public boolean redstone;
	public int storedMoney;
    private ItemStack[] furnaceItemStacks;
    public int storedEnergy;
    public int price;

    public TileEntityEnergyomat() {
        redstone = false;
    	storedMoney = 0;
    	furnaceItemStacks = new ItemStack[3];
    	storedEnergy = 0;
    	price = 0;
    }

    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int a()
    {
        return 3;
    }

    /**
     * Returns the stack in slot i
     */
    @Override
    public ItemStack c_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * Removes some of the units from itemstack in the given slot, and returns as a separate itemstack
     */
    @Override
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
        } else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    @Override
    public void a(int i, ItemStack itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        if (itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    /**
     * Returns the name of the inventory
     */
    @Override
    public String c()
    {
    	return "Energy-O-Mat";
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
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

        // Reuses the furnace tag names: BurnTime holds storedEnergy and CookTime holds price.
        storedEnergy = nbttagcompound.d("BurnTime");
        price = nbttagcompound.d("CookTime");
        storedMoney = nbttagcompound.d("StoredMoney");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        // Both are written as shorts. Trades keep storedEnergy at most 6000, which fits.
        nbttagcompound.a("BurnTime", (short)storedEnergy);
        nbttagcompound.a("CookTime", (short)price);
        nbttagcompound.a("StoredMoney", (short)storedMoney);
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

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    @Override
    public int d()
    {
        return 64;
    }

    public int getCookProgressScaled(int i)
    {
        return 0;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
    	return 0;
    }

    public boolean isBurning()
    {
        return true;
    }

    /**
     * Allows the entity to update its state.
     */
    @Override
    public void g_()
    {
    	// Does nothing unless d is set and d.v is false.
    	if(d == null || d.v){return;}
    	
		updateOffer();
		if(!hasOffer()) return;
		
		// Buys only at 2000 or less. Since a trade adds 4000, stored energy from trades never
		// exceeds 6000.
		if (this.storedEnergy<=2000){
			//pay with the coins in slot 1 until the price is reached
			while (this.storedMoney<this.price&&this.furnaceItemStacks[1]!=null){
				// One unit is taken per pass: a coin adds 1 and a coinstack adds 9. The loop stops
				// when the price is met, the slot empties, or any other item sits there.
				if (this.furnaceItemStacks[1].c==mod_IndustrialCraft.coin.bd){
    				this.furnaceItemStacks[1].a--;
    				if(this.furnaceItemStacks[1].a<=0){
    					this.furnaceItemStacks[1]=null;
    				}
    				this.storedMoney+=1;
				} else if (this.furnaceItemStacks[1].c==mod_IndustrialCraft.coinstack.bd){
    				this.furnaceItemStacks[1].a--;
    				if(this.furnaceItemStacks[1].a<=0){
    					this.furnaceItemStacks[1]=null;
    				}
    				// Overpayment carries over. For example, a price of 5 paid with one coinstack
    				// leaves 4 after the trade.
    				this.storedMoney+=9;
				}
				else {
					break;
				}
			}
			if (this.storedMoney>=this.price){
				this.tradeEnergy();
			}
		}
    }

    private boolean hasOffer() {
		updateOffer();
		return true;
	}

	/**
     * Moves the price into the chest and adds energy if the coins fit
     */
    public void tradeEnergy()
    {
    	if(!hasOffer()){
    		return;
    	}
    	// If the chest has no room, the money stays stored and no energy is added. The next tick
    	// tries again.
    	if(this.canAddCoinsToChest(this.price)){
    		this.storedMoney-=this.price;
    		this.addCoinsToChest(this.price);
        	
    		storedEnergy+=4000;
    	}
    	updateOffer();
    }

    
    public boolean canAddCoinsToChest(int amount) {
    	if (amount<=0)
    		return true;
    	ft chest = getChest();
    	if(chest == null){return false;}
		int chestBorder = getChestBorder(chest);
		ItemStack stack;
		// Only slots below the border index count, so payment never lands in the trailing coin
		// slots that set the price. An empty slot takes at most a stack of 64.
		for(int i = 0; i<chestBorder; i++){
			stack = chest.c_(i);
			if (stack == null){
				amount -= 64;
				if (amount <= 0){
					return true;
				}
			} else if (stack.c == mod_IndustrialCraft.coin.bd && stack.a+amount<=stack.b()){
				return true;
			}
		}
		return false;
	}

    
	public void addCoinsToChest(int amount) {
    	if (amount<=0)
    		return;
    	ft chest = getChest();
    	ItemStack stack;
		// Scans every slot. An empty slot receives up to 64 and the scan goes on with the rest;
		// the first coin stack with room for all that is left receives it in one piece.
		for(int i = 0; i<chest.a(); i++){
			stack = chest.c_(i);
			if (stack == null){
				chest.a(i, new ItemStack(mod_IndustrialCraft.coin, Math.min(amount, 64)));
				amount -= 64;
				if (amount <= 0){
					return;
				}
			} else if (stack.c == mod_IndustrialCraft.coin.bd && stack.a+amount<=stack.b()){
				stack.a+=amount;
				return;
			}
		}
		
	}

    /**
     * Returns true if the player is close enough to use this machine
     */
    @Override
    public boolean a_(eb entityplayer)
    {
        if (d.m(e, f, g) != this)
        {
            return false;
        }
        
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

	//returns null if no chest
    public ft getChest() {
		// Neighbours are checked in the order f+1, f-1, e+1, e-1, g+1, g-1. The first one holding
		// an ft wins.
		if (d.m(e, f+1, g) instanceof ft){
			return (ft) d.m(e, f+1, g);
		}
		if (d.m(e, f-1, g) instanceof ft){
			return (ft) d.m(e, f-1, g);
		}
		if (d.m(e+1, f, g) instanceof ft){
			return (ft) d.m(e+1, f, g);
		}
		if (d.m(e-1, f, g) instanceof ft){
			return (ft) d.m(e-1, f, g);
		}
		if (d.m(e, f, g+1) instanceof ft){
			return (ft) d.m(e, f, g+1);
		}
		if (d.m(e, f, g-1) instanceof ft){
			return (ft) d.m(e, f, g-1);
		}
		return null;
	}
    //scans from the last slot backwards; returns the index before the first slot that holds no coins
    public int getChestBorder(ft chest){
    	ItemStack stack;
		// Example: with 27 slots where 24-26 hold coins and 23 does not, this returns 22. If every
		// slot holds coins it returns 0.
		int i = chest.a()-1;
		for (; i>=0; i--){
			stack = chest.c_(i);
			if (stack!=null&&(stack.c==mod_IndustrialCraft.coin.bd||stack.c==mod_IndustrialCraft.coinstack.bd)){
				continue;
			}
			return i-1;
		}
		return 0;
    }
    public void updateOffer(){
    	if (d==null || d.v){return;}
    	
    	ft chest = getChest();
    	// Cleared first, so losing the chest leaves a price of 0.
    	this.price=0;

		if(chest == null){return;}
		ItemStack stack;
		this.price = 0;
		//start after the border slot
		int i = getChestBorder(chest)+2;
		for (; i<chest.a(); i++){

			stack = chest.c_(i);
			if(stack!=null&&stack.c==mod_IndustrialCraft.coin.bd){
				this.price += stack.a;
			}
			if(stack!=null&&stack.c==mod_IndustrialCraft.coinstack.bd){
				// A coinstack is worth 9, e.g. 3 coins plus 2 coinstacks price the offer at 21.
				this.price += stack.a*9;
			}
		}
    }
}

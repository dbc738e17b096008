package unnamed;

/**
 * Sells energy for coins. Slot 1 takes coins, payment goes into an adjacent chest, and the price
 * is read from that chest's trailing coin slots.
 */
public class TileEntityEnergyomat extends nx implements la {

	public boolean redstone;
	public int storedMoney;
    private ii[] furnaceItemStacks;
    public int storedEnergy;
    public int price;

    public TileEntityEnergyomat() {
        redstone = false;
    	storedMoney = 0;
    	furnaceItemStacks = new ii[3];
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
    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

    /**
     * Removes some of the units from itemstack in the given slot, and returns as a separate itemstack
     */
    @Override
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
        } else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    @Override
    public void a(int i, ii itemstack)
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

        // Reuses the furnace tag names: BurnTime holds storedEnergy and CookTime holds price.
        storedEnergy = nbttagcompound.d("BurnTime");
        price = nbttagcompound.d("CookTime");
        storedMoney = nbttagcompound.d("StoredMoney");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        // All are written as shorts. Trades keep storedEnergy at most 6000, which fits, and
        // storedMoney stays below the price plus 9.
        nbttagcompound.a("BurnTime", (short)storedEnergy);
        nbttagcompound.a("CookTime", (short)price);
        nbttagcompound.a("StoredMoney", (short)storedMoney);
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
    public void m_()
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
    	iy chest = getChest();
    	if(chest == null){return false;}
		int chestBorder = getChestBorder(chest);
		ii stack;
		// Only slots below the border index count, so payment never lands in the trailing coin
		// slots that set the price.
		for(int i = 0; i<chestBorder; i++){
			stack = chest.d_(i);
			if (stack == null){
				// An empty slot takes a stack of up to 64 coins; the rest goes on to the next slots.
				amount -= 64;
				if (amount <= 0) return true;
			} else if (stack.c == mod_IndustrialCraft.coin.bd && stack.a+amount<=stack.c()){
				return true;
			}
		}
		return false;
	}

    
	public void addCoinsToChest(int amount) {
    	if (amount<=0)
    		return;
    	iy chest = getChest();
    	ii stack;
		// Scans every slot. An empty slot receives up to 64 coins and the rest goes on; a coin
		// stack with room for the rest receives it in one piece.
		for(int i = 0; i<chest.a(); i++){
			stack = chest.d_(i);
			if (stack == null){
				chest.a(i, new ii(mod_IndustrialCraft.coin, Math.min(amount, 64)));
				amount -= 64;
				if (amount <= 0) return;
			} else if (stack.c == mod_IndustrialCraft.coin.bd && stack.a+amount<=stack.c()){
				stack.a+=amount;
				return;
			}
		}
		
	}

    /**
     * Returns true if the player is close enough to use this machine
     */
    @Override
    public boolean a_(gh entityplayer)
    {
        if (d.b(e, f, g) != this)
        {
            return false;
        }
        
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

	//returns null if no chest
    public iy getChest() {
		// Neighbours are checked in the order f+1, f-1, e+1, e-1, g+1, g-1. The first one holding
		// an iy wins.
		if (d.b(e, f+1, g) instanceof iy){
			return (iy) d.b(e, f+1, g);
		}
		if (d.b(e, f-1, g) instanceof iy){
			return (iy) d.b(e, f-1, g);
		}
		if (d.b(e+1, f, g) instanceof iy){
			return (iy) d.b(e+1, f, g);
		}
		if (d.b(e-1, f, g) instanceof iy){
			return (iy) d.b(e-1, f, g);
		}
		if (d.b(e, f, g+1) instanceof iy){
			return (iy) d.b(e, f, g+1);
		}
		if (d.b(e, f, g-1) instanceof iy){
			return (iy) d.b(e, f, g-1);
		}
		return null;
	}
    //scans from the last slot backwards; returns the index before the first slot that holds no coins
    public int getChestBorder(iy chest){
    	ii stack;
		// Example: with 27 slots where 24-26 hold coins and 23 does not, this returns 22. If every
		// slot holds coins it returns 0.
		int i = chest.a()-1;
		for (; i>=0; i--){
			stack = chest.d_(i);
			if (stack!=null&&(stack.c==mod_IndustrialCraft.coin.bd||stack.c==mod_IndustrialCraft.coinstack.bd)){
				continue;
			}
			return i-1;
		}
		return 0;
    }
    public void updateOffer(){
    	if (d==null || d.v){return;}
    	
    	iy chest = getChest();
    	// Cleared first, so losing the chest leaves a price of 0.
    	this.price=0;

		if(chest == null){return;}
		ii stack;
		this.price = 0;
		//start after the border slot
		int i = getChestBorder(chest)+2;
		for (; i<chest.a(); i++){

			stack = chest.d_(i);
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

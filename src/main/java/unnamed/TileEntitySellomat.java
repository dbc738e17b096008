package unnamed;

/*
 * Class of "Sell-O-Mat" machine. Takes the item offered by an adjacent chest from the input slot and pays for it with coins from that chest.
 */
public class TileEntitySellomat extends nx implements la {

    public int price;
    /**
     * Slot 0 holds the offered chest stack, slot 1 is the input and slot 2 is the coin output.
     */
    private ii furnaceItemStacks[] = new ii[3];
    // Coins waiting to be moved into the output slot
    public int storedMoney = 0;
    public int currentItemBurnTime = 0;
    public int furnaceCookTime = 0;

    /**
     * Notifies the world that this tile entity has changed.
     */
    public void onInventoryChanged()
    {
    	if(d!=null)
    	{
    		d.b(e, f, g, this);
    	}
    }

    /**
     * Returns the number of slots in the inventory.
     */
    public int a()
    {
        return 3;
    }

    /**
     * Returns the stack in slot i
     */
    public ii d_(int slot)
    {
        return furnaceItemStacks[slot];
    }

    /**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
    public ii a(int slot, int amount)
    {
        if (furnaceItemStacks[slot] != null)
        {
            if (furnaceItemStacks[slot].a <= amount)
            {
                ii itemstack = furnaceItemStacks[slot];
                furnaceItemStacks[slot] = null;
                return itemstack;
            }
            ii splitStack = furnaceItemStacks[slot].a(amount);
            if (furnaceItemStacks[slot].a == 0)
            {
                furnaceItemStacks[slot] = null;
            }
            return splitStack;
        }
		else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    public void a(int slot, ii stack)
    {
        furnaceItemStacks[slot] = stack;
        if (stack != null && stack.a > d())
        {
            stack.a = d();
        }
    }

    /**
     * Returns the name of the inventory.
     */
    public String c()
    {
        return "Sell-O-Mat";
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        furnaceItemStacks = new ii[a()];
        for (int i = 0; i < nbttaglist.c(); i++)
        {
            my itemTag = (my)nbttaglist.a(i);
            byte slot = itemTag.c("Slot");
            if (slot >= 0 && slot < furnaceItemStacks.length)
            {
                furnaceItemStacks[slot] = new ii(itemTag);
            }
        }

        // storedMoney is kept under the "BurnTime" key and written back as a short, so only values
        // in the short range survive a save.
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
        for (int i = 0; i < furnaceItemStacks.length; i++)
        {
            if (furnaceItemStacks[i] != null)
            {
                my itemTag = new my();
                itemTag.a("Slot", (byte)i);
                furnaceItemStacks[i].a(itemTag);
                nbttaglist.a(itemTag);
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
     * Always reports full progress.
     */
    public int getCookProgressScaled(int i)
    {
        // Returns the scale unchanged, so any bar is shown full.
        return i;
    }

    /**
     * Always returns 0.
     */
    public int getBurnTimeRemainingScaled(int i)
    {
        return 0;
    }

    /**
     * Always reports the machine as active.
     */
    public boolean isBurning()
    {
        return true;
    }

    /**
     * Allows the entity to update its state.
     */
    public void m_()
    {
        if (d == null || d.v)
        {
            return;
        }

        // Pending coins are moved to slot 2 before the offer is read again.
        if (storedMoney>0)
        {
            fillOutput();
        }

        updateOffer();

        if (!hasOffer()) return;

        // A trade happens only when slot 1 has the same item type c and subtype h() as the offer
        // in slot 0. hasOffer above ensures slot 0 is not null here.
        if (furnaceItemStacks[1] != null && furnaceItemStacks[1].c==furnaceItemStacks[0].c && furnaceItemStacks[1].h()==furnaceItemStacks[0].h())
        {
        	tradeItem();
        }
    }

    /**
     * Returns whether Sell-O-Mat has offer. price >= 1
     */
    private boolean hasOffer()
    {
    	updateOffer();
    	if (furnaceItemStacks[0] == null || price<1) return false;
    	else return true;
    }
    
    /**
     * Method that trades selling item
     * for coins (if enough space in chest).
     */
    public void tradeItem()
    {
        // This method is public and can be called on its own, so it checks the offer again.
        if (!hasOffer()) return;
        if (furnaceItemStacks[1].c() == 1 && furnaceItemStacks[1].h() > 0) return;
        // Both checks pass before anything moves, so a trade either finishes completely or changes
        // nothing.
        if (canAddItemToChest() && canEjectCoins(price))
        {
            // The price goes to storedMoney first. It reaches slot 2 on the next fillOutput call.
            storedMoney+=price;
            removeCoins(price);
            addItemToChest();
            removeItemFromSlot();
        }
        updateOffer();
    }

    /**
     * Returns is there a place to add ItemStack from slot 1
     */
    public boolean canAddItemToChest() {
        iy chest = getChest();
        if(chest == null) return false;
        // Only slots before the border are searched, so the bought item never lands among the
        // price coins at the end.
        int chestBorder = getChestBorder(chest);
        for (int i = 0; i < chestBorder; i++) {
            ii is2 = chest.d_(i);
            if (is2 == null
            || (is2.c == furnaceItemStacks[0].c && (is2.a + 1 <= is2.c())))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns is there enough coins in chest to add ItemStack from slot 1
     */
    public boolean canEjectCoins(int coins)
    {
        // Side effect: pending coins move to slot 2 first. A full coin stack there blocks every
        // trade.
        if (!fillOutput()) return false;
        iy chest = getChest();
        int chestBorder = getChestBorder(chest);
        // removeCoins gives no change, so at most coins / 9 coinstacks can pay.
        int stacks = coins / 9;

        for (int i = 0; i < chestBorder; i++) {
            ii is2 = chest.d_(i);
            if(is2 != null && is2.c == mod_IndustrialCraft.coin.bd)
            {
                // A coin counts 1 and a coinstack counts 9. For example, price 21 against 2
                // coinstacks and 3 coins gives 21 - 18 - 3 = 0, which is enough.
                coins-=is2.a;
            }
            if(is2 != null && is2.c == mod_IndustrialCraft.coinstack.bd)
            {
                coins-=Math.min(is2.a, stacks) * 9;
                stacks-=Math.min(is2.a, stacks);
            }
        }
        return coins <= 0;
    }

    /**
     * Returns is there a place to add stored coins from Sell-O-Mat's memory
     */
    public boolean fillOutput()
    {
        if((furnaceItemStacks[2] != null && furnaceItemStacks[2].c == mod_IndustrialCraft.coin.bd)
        && (furnaceItemStacks[2].a >= furnaceItemStacks[2].c()))
            return false;
        // Coins move one at a time, so the loop stops as soon as slot 2 is full. Whatever is left
        // stays in storedMoney.
        while(storedMoney>0)
        {
            if((furnaceItemStacks[2] != null && furnaceItemStacks[2].c == mod_IndustrialCraft.coin.bd)
            && (furnaceItemStacks[2].a >= furnaceItemStacks[2].c()))
                return false;
            storedMoney--;
            if(furnaceItemStacks[2]==null)
                furnaceItemStacks[2] = new ii(mod_IndustrialCraft.coin);
            else
                furnaceItemStacks[2].a++;
        }
        return true;
    }

    /**
     * Methods that remove coins from chest
     */
    public void removeCoins(int coins)
    {
        iy chest = getChest();
        int chestBorder = getChestBorder(chest);
        // Coinstacks are taken first, 9 per item, while at least 9 remain. The rest is paid in
        // single coins. For example, 21 takes 2 coinstack items and then 3 coins. Only the slots
        // before the border pay, never the price slots.
        for (int i = 0; i < chestBorder && coins >= 9; i++) {
            ii is2 = chest.d_(i);
            if(is2 != null && is2.c == mod_IndustrialCraft.coinstack.bd)
            {
                while (coins>=9) {
                    is2.a--;
                    coins -= 9;
                    if(is2.a <= 0)
                    {
                        // An emptied slot is cleared and the scan moves on to the next slot.
                        chest.a(i, null);
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < chestBorder && coins >= 1; i++) {
            ii is2 = chest.d_(i);
            if(is2 != null && is2.c == mod_IndustrialCraft.coin.bd)
            {
                while (coins>=1) {
                    is2.a--;
                    coins --;
                    if(is2.a <= 0)
                    {
                        chest.a(i, null);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Method to add trading item in chest
     */
    public void addItemToChest()
    {
        iy chest = getChest();
        // Exactly one item is added, to the first empty slot or the first non-full stack of the
        // same type, scanning from slot 0.
        for (int i = 0; i < chest.a(); i++) {
            ii is2 = chest.d_(i);
            // If empty slot found, add 1 item to it
            if (is2 == null)
            {
                chest.a(i, new ii(furnaceItemStacks[1].c,1,0));
                break;
            }
            // If slot with the same item type found and not full, add 1 item to it
            else if (is2.c == furnaceItemStacks[1].c && (is2.a + 1 <= is2.c())) {
                is2.a++;
                break;
            }
        }
    }

    public void removeItemFromSlot()
    {
        // Each trade uses up one input item.
        furnaceItemStacks[1].a--;
        if (furnaceItemStacks[1].a <= 0) furnaceItemStacks[1] = null;
    }

    /**
     * Returns whether the player is close enough to use this machine.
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
     * Returns a chest tile entity to search from
     */
    public iy getChest()
    {
        // Neighbours are checked above, below, then along e and then g. The first chest found is
        // used.
        if(d.b(e, f + 1, g) instanceof iy)
        	return (iy)d.b(e, f + 1, g);
        if(d.b(e, f - 1, g) instanceof iy)
        	return (iy)d.b(e, f - 1, g);
        if(d.b(e + 1, f, g) instanceof iy)
        	return (iy)d.b(e + 1, f, g);
        if(d.b(e - 1, f, g) instanceof iy)
        	return (iy)d.b(e - 1, f, g);
        if(d.b(e, f, g + 1) instanceof iy)
        	return (iy)d.b(e, f, g + 1);
        if(d.b(e, f, g - 1) instanceof iy)
        	return (iy)d.b(e, f, g - 1);
        return null;
    }

    /**
     * Returns border between offer slots and coin slots.
     */
    public int getChestBorder(iy chest)
    {
        // Scans back from the last slot over coin and coinstack slots. For example, a 27-slot
        // chest with coins in 24..26 and another item in 23 returns 22. updateOffer then prices
        // from 24, and trades use slots 0..21. An empty last slot returns the size minus 2, which
        // leaves no price slots.
        int i=chest.a()-1;
        for(; i >=0; i--)
        {
            ii is2 = chest.d_(i);
            if (is2 == null
            || (is2.c != mod_IndustrialCraft.coin.bd
            && is2.c != mod_IndustrialCraft.coinstack.bd))
                return i-1;
        }
        // A chest holding only coins gives 0.
        return 0;
    }

    /**
     * Updates price and offer item from chest
     */
    public void updateOffer()
    {
        if (d == null || d.v)
        {
            return;
        }
        iy chest = getChest();
        // Offer and price are reset before reading, so a missing chest leaves no offer.
        furnaceItemStacks[0] = null;
        price = 0;
        if (chest == null)
            return;
        int border = getChestBorder(chest)+2;
        for (int i = border; i < chest.a(); i++)
        {
            ii is2 = chest.d_(i);
            if (is2 != null && is2.c==mod_IndustrialCraft.coin.bd)
                price+=is2.a;
            if (is2 != null && is2.c==mod_IndustrialCraft.coinstack.bd)
                price+=is2.a*9;
        }
        for (int i = 0; i < chest.a(); i++)
        {
            ii is2 = chest.d_(i);
            if (is2 != null
				&& is2.c!=mod_IndustrialCraft.coin.bd
				&& is2.c!=mod_IndustrialCraft.coinstack.bd)
            {
                // Slot 0 is the chest's own stack object, not a copy, so it follows later changes
                // in the chest.
                furnaceItemStacks[0]=is2;
                break;
            }
        }
        // An offer whose h() is not 0 is dropped. This matches the h() test in tradeItem.
        if (furnaceItemStacks[0] != null && furnaceItemStacks[0].h() != 0)
            furnaceItemStacks[0]=null;
    }

    /**
     * Returns offer name
     */
    public String getOfferName()
    {
        if (furnaceItemStacks[0] == null || !hasOffer()) return "N/A";
        return furnaceItemStacks[0].toString();
    }

    /**
     * Returns offer price
     */
    public String getOfferPrice()
    {
        if (price<1 || !hasOffer()) return "N/A";
        return "" + price;
    }
}

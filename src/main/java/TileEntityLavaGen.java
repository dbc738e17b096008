
/**
 * Runs a three-slot machine: slot 0 holds input, slot 1 holds fuel and slot 2 holds output. g_
 * spends one tick of furnaceBurnTime per tick and refills it from Item.bucketLava in slot 1 (or
 * from giveLava) once it reaches zero. While burning, it either converts slot 0 into slot 2
 * through ChargerRecipes after 2000 ticks of furnaceCookTime, or, when no conversion is possible
 * and ElectricCurrent reports a connection, sends a charge of 5. BlockLavaGen is told whenever the
 * burning state flips, and items plus both timers persist through NBT.
 */
public class TileEntityLavaGen extends in
    implements gy
{

    private ItemStack furnaceItemStacks[];
    /**
     * Ticks of burning left. giveLava caps it at 30000, which still fits the short it is saved as.
     */
    public int furnaceBurnTime; 
    /**
     * Denominator for getBurnTimeRemainingScaled. It is raised to furnaceBurnTime whenever that
     * grows past it, so the scaled value stays within its range.
     */
    public int currentItemBurnTime;
    /**
     * Counts up to 2000 for each conversion, then returns to 0.
     */
    public int furnaceCookTime;

    public TileEntityLavaGen()
    {
        furnaceItemStacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }
    
    public void onInventoryChanged()
    {
        // d is null until the entity sits in a world, so the notification is skipped then.
        if(d != null)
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
     * A request for at least the stack size hands over the stack object itself and empties the
     * slot. Otherwise a(j) splits off j units, e.g. 10 units with j=3 leaves 7 in the slot. An
     * empty slot gives null.
     */
    public ItemStack a(int i, int j)
    {
        if(furnaceItemStacks[i] != null)
        {
            if(furnaceItemStacks[i].a <= j)
            {
                ItemStack itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            ItemStack itemstack1 = furnaceItemStacks[i].a(j);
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

    public void a(int i, ItemStack itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        // The clamp to d() (64) changes the caller's stack object as well as the stored one.
        if(itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Geothermal Generator";
    }

    public void a(hz nbttagcompound)
    {
        super.a(nbttagcompound);
        ks nbttaglist = nbttagcompound.l("Items");
        // Recreated at a() entries, which is 3. Saved entries whose Slot byte is outside 0..2 are
        // ignored.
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

        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        // This value is not saved. It is rebuilt from slot 1: 4000 for Item.bucketLava, otherwise
        // 0, which getBurnTimeRemainingScaled later turns into 2000.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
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
        // Linear in the 2000-tick cycle, e.g. furnaceCookTime 1000 with i=24 gives 12.
        return (furnaceCookTime * i) / 2000;
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // Repairs the denominator before dividing. Example: furnaceBurnTime 3000,
        // currentItemBurnTime 4000, i=14 gives 3000*14/4000 = 10.
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 2000;
        }
        if(furnaceBurnTime > currentItemBurnTime) {
        	currentItemBurnTime = furnaceBurnTime;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }
    
    public void giveLava() {
    	// Adds 1000 per call up to 30000, so 29500 becomes 30000. The block state is pushed on
    	// every call, not just on a change.
    	furnaceBurnTime += 1000;
    	if(furnaceBurnTime >= 30000) furnaceBurnTime = 30000;
        if(furnaceBurnTime > currentItemBurnTime) {
        	currentItemBurnTime = furnaceBurnTime;
        }
    	BlockLavaGen.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void g_()
    {
        // Burning state at the start of the tick, compared below so the block is updated only when
        // it changes.
        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        // The countdown runs on both sides, while refuelling, conversion and charge run only where
        // d.v is false.
        if(furnaceBurnTime > 0)
        {
            furnaceBurnTime--;
        }
        if(!d.v)
        {
            // Refuels only once burn time is exactly zero and there is either something to convert
            // or a connection. Without a bucket in slot 1 it stays at 0.
            if(furnaceBurnTime == 0 && canSmelt() || furnaceBurnTime == 0 && this.isConnected())
            {
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);
                if(furnaceBurnTime > 0)
                {
                    flag1 = true;
                    if(furnaceItemStacks[1] != null)
                    {
                    	// An Item.bucketLava fuel item is not simply used up. The slot is replaced by new
                    	// ItemStack(dy.au), so the decrement just above does not last.
                    	if(furnaceItemStacks[1].a().bd == Item.bucketLava.bd){
                    		furnaceItemStacks[1].a--;
                    		furnaceItemStacks[1] = new ItemStack(dy.au);
                    	} else {
                    		furnaceItemStacks[1].a--;
                    	}
                        // For stacked fuel, using the last unit empties the slot.
                        if(furnaceItemStacks[1].a == 0)
                        {
                            furnaceItemStacks[1] = null;
                        }
                    }
                }
            }
            // canSmelt is evaluated here and again inside smeltItem, and each call can clear slot
            // 2 as a side effect.
            if(isBurning() && canSmelt())
            {
                furnaceCookTime++;
                if(furnaceCookTime == 2000)
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    flag1 = true;
                }
            } else
            {
                // Charge goes out only on ticks when no conversion is possible, so converting
                // takes priority over output.
                if(isBurning() && this.isConnected())
                {
                	ElectricCurrent.sendCharge(d, e, f, g, 5);
                }
                // Progress is kept while the input stays but is blocked, and reset only when slot
                // 0 empties.
                if(furnaceItemStacks[0] == null)
                {
                    furnaceCookTime = 0;
                }
            }
            // != binds looser than >, so this compares flag with the current burning state.
            if(flag != furnaceBurnTime > 0)
            {
                flag1 = true;
                BlockLavaGen.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        if(flag1)
        {
            onInventoryChanged();
        }
    }

    public boolean isConnected() {
    	return ElectricCurrent.isBlockConnected(d, e, f, g);
    }
    
    /**
     * This check has side effects. If slot 2 holds akkuFull and either slot 0 holds akkuEmpty or
     * generatorDropAll is set, slot 2 is cleared. A new akkuFull goes to a neighbouring ft, or is
     * dropped into the world as an en if that fails. The call then returns true.
     */
    private boolean canSmelt()
    {
        if(furnaceItemStacks[0] == null)
        {
            return false;
        }
        // The recipe is looked up by the item id of the input stack, and a null result means no
        // conversion.
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(itemstack == null) return false;
        if(furnaceItemStacks[2] == null)
        {
            return true;
        }
        if(furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.bd && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd || mod_IndustrialCraft.generatorDropAll)) {
            if(this.tryDropInChest(new ItemStack(mod_IndustrialCraft.akkuFull))) {
                furnaceItemStacks[2] = null;
                return true;
            }
            en ent = new en(d, e, f, g, new ItemStack(mod_IndustrialCraft.akkuFull));
            ent.c = 10;
            d.b(ent);
            furnaceItemStacks[2] = null;
            return true;
        }
        // If slot 2 fails the a(itemstack) check against the result, there is no room.
        if(!furnaceItemStacks[2].a(itemstack))
        {
            return false;
        }
        // There is room if slot 2 is below both 64 and its own b() limit.
        if(furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].b())
        {
            return true;
        }
        // Last chance: compares slot 2's count with the result's own b() limit.
        return furnaceItemStacks[2].a < itemstack.b();
    }

    public void smeltItem()
    {
        // Checked again, so a call from outside g_ cannot convert without room.
        if(!canSmelt())
        {
            return;
        }
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if(furnaceItemStacks[2] == null)
        {
            // j() is used so slot 2 gets its own stack rather than the recipe's result object.
            furnaceItemStacks[2] = itemstack.j();
        } else
        if(furnaceItemStacks[2].c == itemstack.c)
        {
            // Adds one unit only when slot 2 holds the same c as the result.
            furnaceItemStacks[2].a++;
        }
        // Each conversion uses exactly one input unit.
        furnaceItemStacks[0].a--;
        if(furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    /**
     * Only Item.bucketLava gives fuel, worth 4000 ticks. Anything else, including null, gives 0.
     */
    private int getItemBurnTime(ItemStack itemstack)
    {
        if(itemstack == null) {
            return 0;
        } else {
        	int i = itemstack.a().bd;
        	if(i == Item.bucketLava.bd) {
        		return 4000;
        	}
        }
        return 0;
    }

    /**
     * Refuses if the block at this position is no longer this entity. Otherwise compares the value
     * d returns for the block centre with 64.
     */
    public boolean a_(eb entityplayer)
    {
        if(d.m(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

    /**
     * Neighbours are checked in the fixed order f+1, f-1, e+1, e-1, g+1, g-1. Only the first ft
     * found is tried. If putInChest fails there, the rest are not tried.
     */
    public boolean tryDropInChest(ItemStack i) {
        if(d.m(e, f+1, g) instanceof ft) {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f+1, g), i);
        } else if(d.m(e, f-1, g) instanceof ft) {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f-1, g), i);
        } else if(d.m(e+1, f, g) instanceof ft) {
            return mod_IndustrialCraft.putInChest((ft)d.m(e+1, f, g), i);
        } else if(d.m(e-1, f, g) instanceof ft) {
            return mod_IndustrialCraft.putInChest((ft)d.m(e-1, f, g), i);
        } else if(d.m(e, f, g+1) instanceof ft) {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g+1), i);
        } else if(d.m(e, f, g-1) instanceof ft) {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g-1), i);
        } else {
            return false;
        }
    }
}

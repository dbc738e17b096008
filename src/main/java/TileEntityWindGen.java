/**
 * A three-slot block entity that gains wind power on every server tick and spends it in one of two
 * ways. If the item in slot 0 has a ChargerRecipes result, each 1000 units of accumulated power
 * become one cook step, and 10000 steps turn one input into output in slot 2. Otherwise, when the
 * block is connected, each 1000 units become one unit of charge sent through ElectricCurrent.
 * Power grows with height and falls with the number of occupied positions around the block. Slots
 * and both counters are saved and loaded through NBT.
 */
public class TileEntityWindGen extends in implements IInventory
{
    private ItemStack furnaceItemStacks[];
    /**
     * Power accumulator; after each tick's conversion loop it stays below 1000.
     */
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    /**
     * Cook steps toward the next output; it is reset on reaching 10000.
     */
    public int furnaceCookTime;

    public void onInventoryChanged() {
        if (world != null) world.b(xCoord, yCoord, zCoord, this);
    }
    public TileEntityWindGen()
    {
        furnaceItemStacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }
    public int getSizeInventory()
    {
        return furnaceItemStacks.length;
    }
    public ItemStack getStackInSlot(int i)
    {
        return furnaceItemStacks[i];
    }
    /**
     * If the slot's a is at most j, the whole stack is handed back and the slot is emptied;
     * otherwise a(j) gives the returned part, and the slot is cleared if its a drops to zero.
     */
    public ItemStack decrStackSize(int i, int j)
    {
        if (furnaceItemStacks[i] != null) {
            if (furnaceItemStacks[i].a <= j) {
                ItemStack itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            ItemStack itemstack1 = furnaceItemStacks[i].a(j);
            if (furnaceItemStacks[i].a == 0) furnaceItemStacks[i] = null;
            return itemstack1;
        } else {
            return null;
        }
    }
    public void setInventorySlotContents(int i, ItemStack itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        // A stack larger than the limit is cut down to 64 in place.
        if (itemstack != null && itemstack.a > getInventoryStackLimit()) itemstack.a = getInventoryStackLimit();
    }
    public String getInvName()
    {
        return "Windmill";
    }
    @Override
    public void readFromNBT(NBTTagCompound nbttagcompound)
    {
        super.readFromNBT(nbttagcompound);
        NBTTagList nbttaglist = nbttagcompound.l("Items");
        // The array is rebuilt at three slots, and entries whose Slot lies outside 0..2 are
        // skipped.
        furnaceItemStacks = new ItemStack[getSizeInventory()];
        for (int i = 0; i < nbttaglist.c(); i++) {
            NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if (byte0 >= 0 && byte0 < furnaceItemStacks.length) furnaceItemStacks[byte0] = new ItemStack(nbttagcompound1);
        }
        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        // Set to 1 whatever was saved.
        currentItemBurnTime = 1;
    }
    @Override
    public void writeToNBT(NBTTagCompound nbttagcompound)
    {
        super.writeToNBT(nbttagcompound);
        // Both counters are stored as shorts; after a tick they stay below 1000 and 10000, which
        // is well under 32767.
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        NBTTagList nbttaglist = new NBTTagList();
        // Only filled slots are written, each tagged with its index.
        for (int i = 0; i < furnaceItemStacks.length; i++) {
            if (furnaceItemStacks[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.a("Slot", (byte)i);
                furnaceItemStacks[i].a(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }
        nbttagcompound.a("Items", nbttaglist);
    }
    public int getInventoryStackLimit()
    {
        return 64;
    }
    public int getCookProgressScaled(int i)
    {
        // Example: 5000 cook steps scaled to 24 gives 5000*24/10000 = 12.
        return (furnaceCookTime * i) / 10000;
    }
    public int getBurnTimeRemainingScaled(int i)
    {
        // Example: power 1280 scaled to 14 gives 1280*14/2560 = 7.
        return (calculatePower() * i) / 2560;
    }
    public boolean isBurning()
    {
        // Because this always returns true, the charging branch depends only on isConnected.
        return true;
    }

    @Override
    public void updateEntity()
    {
        boolean flag = false;
        boolean fturnedBurning = false;
        // Inside this block calculatePower is at least 1, so fturnedBurning becomes true whenever
        // either branch runs.
        if (!world.v) {
            if (canSmelt()) {
                // calculatePower repeats the 567-position scan on each call, so this branch scans
                // twice per tick.
                furnaceBurnTime += calculatePower();

                if (calculatePower() > 0) fturnedBurning = true;
                // Example: 300 carried over plus 2500 power gives 2800, which becomes 2 cook steps
                // with 800 left.
                for(; furnaceBurnTime >= 1000; furnaceBurnTime -= 1000) furnaceCookTime++;
                if (furnaceCookTime >= 10000) {
                    furnaceCookTime = 0;
                    // smeltItem checks canSmelt again before it consumes the input.
                    smeltItem();
                    flag = true;
                }
            } else if (isBurning() && isConnected()) {
                furnaceBurnTime += calculatePower();
                if (calculatePower() > 0) fturnedBurning = true;
                int i2 = 0;
                // The same conversion by thousands, but every unit gained this tick goes out in a
                // single sendCharge call.
                for(; furnaceBurnTime >= 1000; furnaceBurnTime -= 1000) i2++;
                if (i2 > 0) ElectricCurrent.sendCharge(world, xCoord, yCoord, zCoord, i2);
            }
            // Progress is lost if the input slot is emptied.
            if (furnaceItemStacks[0] == null) furnaceCookTime = 0;
            if (fturnedBurning) {
                flag = true;
                // The block state gets whether any remainder below 1000 is left after conversion.
                BlockWindGen.updateFurnaceBlockState(furnaceBurnTime > 0, world, xCoord, yCoord, zCoord);
            }
        }
        if (flag) onInventoryChanged();
    }

    public int calculateObscuration() {
        // starts at -1 so the generator's own block is not counted
        int obscuration = -1;
        // The box spans 9 by 7 by 9 = 567 positions, so the result runs from -1 to 566.
        for (int x = -4; x < 5; x++) {
            for (int y = -2; y < 5; y++) {
                for (int z = -4; z < 5; z++) {
                    if (world.a(x+xCoord, y+yCoord, z+zCoord) != 0) {
                        obscuration++; 
                    }
                }
            }
        }
        return obscuration;
    }
    
    public int calculatePower() {
        if ( world == null || world.v) return 0;
        // Integer order matters: with windStrength 10, 20/3 gives 6, and at yCoord 64 with an
        // obscuration of 20 the result is 6*44 = 264.
        int generating =  (mod_IndustrialCraft.windStrength*2)/3 * (yCoord-this.calculateObscuration());
        // Zero or negative output is raised to 1.
        if (generating <= 0) generating = 1;
        return generating;
    }
    public boolean isConnected() {
    	return ElectricCurrent.isBlockConnected(world, xCoord, yCoord, zCoord); 
    }
    /**
     * This check can change state: it may clear the output slot and store or drop a full battery,
     * and it runs on every tick and again inside smeltItem.
     */
    private boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null) return false;
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        if (itemstack == null) return false;
        if (furnaceItemStacks[2] == null) return true;
        
        // a full battery in the output is moved to an adjacent chest, or dropped if none accepts it
        if (furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.bd && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.bd || mod_IndustrialCraft.generatorDropAll)) { 	
          	if (!tryDropInChest(new ItemStack(mod_IndustrialCraft.akkuFull))) {
          		EntityItem entityitem = new EntityItem(world, xCoord, yCoord, zCoord, new ItemStack(mod_IndustrialCraft.akkuFull));
          		entityitem.c = 10;
                world.b(entityitem);
          	}
          	furnaceItemStacks[2] = null;
          	return true;
        }
        
        // The output must match the result, and stays usable only while its a is below both 64 and
        // its own b().
        if (!furnaceItemStacks[2].a(itemstack)) return false;
        if (furnaceItemStacks[2].a < getInventoryStackLimit() && furnaceItemStacks[2].a < furnaceItemStacks[2].b()) return true;
        return furnaceItemStacks[2].a < itemstack.b();
    }
    public void smeltItem()
    {
        if (!canSmelt()) return;
        ItemStack itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].a().bd);
        // An empty output slot takes j() of the recipe result, and a matching output gains one.
        if (furnaceItemStacks[2] == null) furnaceItemStacks[2] = itemstack.j();
        else if (furnaceItemStacks[2].c == itemstack.c) furnaceItemStacks[2].a++;
        furnaceItemStacks[0].a--;
        // The input loses one, and the slot is cleared at zero or below.
        if (furnaceItemStacks[0].a <= 0) furnaceItemStacks[0] = null;
       
    }
    public boolean isUseableByPlayer(EntityPlayer entityplayer)
    {
        // Usable only while this entity is still the one at its own position and d at the block
        // centre is at most 64.
        if (world.m(xCoord, yCoord, zCoord) != this) return false;
        else return entityplayer.d((double)xCoord + 0.5D, (double)yCoord + 0.5D, (double)zCoord + 0.5D) <= 64D;
    }

    /**
     * Neighbours are checked above, below, +x, -x, +z, -z; only the first chest found is tried,
     * and if it refuses the stack, false comes back without trying the others.
     */
    public boolean tryDropInChest(ItemStack stack) {
    	if (world.m(xCoord, yCoord+1, zCoord) instanceof TileEntityChest) {
			return mod_IndustrialCraft.putInChest((TileEntityChest) world.m(xCoord, yCoord+1, zCoord), stack);
		} else if (world.m(xCoord, yCoord-1, zCoord) instanceof TileEntityChest) {
			return mod_IndustrialCraft.putInChest((TileEntityChest) world.m(xCoord, yCoord-1, zCoord), stack);
		} else if (world.m(xCoord+1, yCoord, zCoord) instanceof TileEntityChest) {
			return mod_IndustrialCraft.putInChest((TileEntityChest) world.m(xCoord+1, yCoord, zCoord), stack);
		} else if (world.m(xCoord-1, yCoord, zCoord) instanceof TileEntityChest) {
			return mod_IndustrialCraft.putInChest((TileEntityChest) world.m(xCoord-1, yCoord, zCoord), stack);
		} else if (world.m(xCoord, yCoord, zCoord+1) instanceof TileEntityChest) {
			return mod_IndustrialCraft.putInChest((TileEntityChest) world.m(xCoord, yCoord, zCoord+1), stack);
		} else if (world.m(xCoord, yCoord, zCoord-1) instanceof TileEntityChest) {
			return mod_IndustrialCraft.putInChest((TileEntityChest) world.m(xCoord, yCoord, zCoord-1), stack);
		} else return false;
    }
}

/*
 * Runs a wind generator block on the server each tick. calculatePower derives its output from the
 * shared wind strength, the block's height and how many blocks crowd it. While canSmelt finds a
 * charger recipe for slot 0, that output builds up in furnaceBurnTime and furnaceCookTime until
 * smeltItem turns one input into a result in slot 2. Otherwise, when the block is connected, the
 * output is sent out as charge through ElectricCurrent. The three item slots are exposed through
 * IInventory and saved to NBT with the burn and cook counters.
 */
package unnamed;

public class TileEntityWindGen extends nx
implements IInventory
{
	
	/**
	 * Only slots 0 (input) and 2 (output) are read by the shown logic; all three are saved.
	 */
	private ii[] furnaceItemStacks = new ii[3];
    public int furnaceBurnTime = 0;
    public int currentItemBurnTime = 0;
    public int furnaceCookTime = 0;
	
    public void onInventoryChanged()
    {
    	// The world is null until the tile entity is placed, so the chunk is only marked when
    	// there is one.
    	if (worldObj != null)
		{
            worldObj.updateTileEntityChunkAndDoNothing(xCoord, yCoord, zCoord, this);
		}
    }
	
    public int getSizeInventory()
    {
        return furnaceItemStacks.length;
    }

    public ii getStackInSlot(int i)
    {
        return furnaceItemStacks[i];
    }
    
    public ii decrStackSize(int slot, int amount)
    {
        if (furnaceItemStacks[slot] != null)
        {
            // If the slot's a value does not exceed amount, the stack object itself is handed out
            // and the slot is emptied.
            if (furnaceItemStacks[slot].a <= amount)
            {
                ii removed = furnaceItemStacks[slot];
                furnaceItemStacks[slot] = null;
                return removed;
            }
            else
            {
                ii removed = furnaceItemStacks[slot].splitStack(amount);

                // After splitStack the slot is cleared if its a value reads zero, so no empty
                // stack stays behind.
                if (furnaceItemStacks[slot].a == 0)
                {
                    furnaceItemStacks[slot] = null;
                }

                return removed;
            }
        }
        else
        {
            return null;
        }
        
    }

    public void setInventorySlotContents(int slot, ii stack)
    {
        // The stored reference is the caller's stack, so clamping it to 64 below also changes what
        // the slot holds.
        furnaceItemStacks[slot] = stack;

        if (stack != null && stack.a > getInventoryStackLimit())
        {
            stack.a = getInventoryStackLimit();
        }
    }

    public String getInvName()
    {
        return "Windmill";
    }

    public void readFromNBT(NBTTagCompound nbt)
    {
        super.readFromNBT(nbt);
        NBTTagList itemList = nbt.getTagList("Items");
        // Reallocating the array means any slot missing from the saved list comes back null;
        // entries whose Slot byte is outside 0..2 are skipped.
        furnaceItemStacks = new ii[getSizeInventory()];

        for (int i = 0; i < itemList.tagCount(); ++i)
        {
            NBTTagCompound itemTag = (NBTTagCompound)itemList.tagAt(i);
            byte slot = itemTag.getByte("Slot");

            if (slot >= 0 && slot < furnaceItemStacks.length)
            {
                furnaceItemStacks[slot] = new ii(itemTag);
            }
        }
        furnaceBurnTime = nbt.getShort("BurnTime");
        furnaceCookTime = nbt.getShort("CookTime");
        currentItemBurnTime = 1;
    }

    public void writeToNBT(NBTTagCompound nbt)
    {
        super.writeToNBT(nbt);
        // Both counters are written as shorts. The cook counter resets at 10000, and the loop in
        // updateEntity leaves burn time under 1000 after each tick, so at save time both fit.
        nbt.setShort("BurnTime", (short)furnaceBurnTime);
        nbt.setShort("CookTime", (short)furnaceCookTime);
        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < furnaceItemStacks.length; ++i)
        {
            if (furnaceItemStacks[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.setByte("Slot", (byte)i);
                furnaceItemStacks[i].writeToNBT(itemTag);
                itemList.appendTag(itemTag);
            }
        }

        nbt.setTag("Items", itemList);
    }

    public int getInventoryStackLimit()
    {
        return 64;
    }

    public int getCookProgressScaled(int scale)
    {
        // Scales against the 10000 cook ticks needed per item; for example 5000 ticks at scale 24
        // gives 12.
        return furnaceCookTime * scale / 10000;
    }

    public int getBurnTimeRemainingScaled(int scale)
    {
            // For example, power 1280 at scale 14 gives 7; every call rescans the whole area.
            return calculatePower() * scale / 2560;
    }

    public boolean isBurning()
    {
        return true;
    }
    public void updateEntity()
    {
        boolean generating = false;
        boolean inventoryChanged = false;
        if (!worldObj.isRemote)
        {
			if(canSmelt())
			{
            	// Every 1000 accumulated units become one cook tick, so 10000 ticks cost
            	// 10,000,000 units; at 300 units per tick that takes about 33,334 ticks per item.
            	furnaceBurnTime += calculatePower();
            
            	if(calculatePower() > 0)
            	{
            		generating = true;
            	}
            	while(furnaceBurnTime >= 1000)
            	{
            		furnaceBurnTime -= 1000;
            		furnaceCookTime += 1;
            	}
            	if(furnaceCookTime >= 10000)
            	{
            		furnaceCookTime = 0;
            		// canSmelt runs again inside smeltItem and may have already emptied or changed
            		// slot 2.
            		smeltItem();
            		inventoryChanged = true;
            	}
			}
			else
        	{
			 // isBurning always returns true, so only the connection decides whether charge is
			 // produced here.
			 if(isBurning() && isConnected())
             {
				furnaceBurnTime += calculatePower();
             							
				if(calculatePower() > 0)
				{
					generating = true;
				}
				
             int sendcharge = 0;
             
				// Each whole 1000 units becomes one unit of charge; any remainder stays in
				// furnaceBurnTime for the next tick.
				while(furnaceBurnTime >= 1000)
				{
					furnaceBurnTime -= 1000;
					sendcharge += 1;
				}
				
				if (sendcharge > 0)
				{
					ElectricCurrent.sendCharge(worldObj, xCoord, yCoord, zCoord, sendcharge);
				}
			}
			// Removing the input drops any partial cooking progress.
			if(furnaceItemStacks[0] == null)
			{
				furnaceCookTime = 0;
			}
        	}
            if (generating)
            {
            	inventoryChanged = true;
                BlockWindGen.updateFurnaceBlockState(furnaceBurnTime > 0, worldObj, xCoord, yCoord, zCoord);
            }
        }
        if (inventoryChanged)
        {
            onInventoryChanged();
        }
    }

    // Counts non-air blocks in a 9x7x9 area around the generator, excluding the generator itself
    public int calculateObscuration()
	{
		// Starting at -1 cancels the generator's own block, giving a range of -1 to 566 over the
		// 567 positions scanned.
		int obscuration = -1;
		for(int x = -4; x < 5; x++)
		{
			for(int y = -2; y < 5; y++)
			{
				for(int z = -4; z < 5; z++)
				{
					if(worldObj.getBlockId(x+xCoord,y+yCoord,z+zCoord) != 0)
					{
						obscuration += 1;
					}
				}
			}
		}
		return obscuration;
	}
    
    public int calculatePower()
    {
    	if(worldObj != null && !worldObj.isRemote)
    	{
        	int windStrength = mod_IndustrialCraft.windStrength;
        	int height = this.yCoord;
        	int obscuration = calculateObscuration();
        	int surroundingMulti = 2;
        	int divisor = 3;
        	// Integer division: wind strength 10 gives 10 * 2 / 3 = 6, and wind strength 1 gives
        	// 0.
        	int factor = windStrength * surroundingMulti / divisor;
        	
        	// With factor 6, height 70 and obscuration 20, power is 6 * 50 = 300.
        	int power = factor * (height - obscuration);
        	
        if(power > 0)
        {
        	return power;
        }
        // Low, crowded or windless sites still yield 1, while a null or client world yields 0.
        if(power <= 0)
        {
        	return 1;
        }
    	}
    	return 0;
    }

    
    public boolean isConnected()
    {
    	return ElectricCurrent.isBlockConnected(worldObj,xCoord,yCoord,zCoord);
    }
    
    private boolean canSmelt()
    {
        if(furnaceItemStacks[0] == null)
        {
            return false;
        }
        ii itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].getItem().shiftedIndex);
        if(itemstack == null) return false;
        if(furnaceItemStacks[2] == null) return true;
        // Despite being a check, this moves a full akkuFull out of slot 2 when the input is
        // akkuEmpty or generatorDropAll is set, so that charging can continue.
        if(furnaceItemStacks[2].c == mod_IndustrialCraft.akkuFull.shiftedIndex && (furnaceItemStacks[0].c == mod_IndustrialCraft.akkuEmpty.shiftedIndex || mod_IndustrialCraft.generatorDropAll) )
        {
        	if(tryDropInChest(new ii(mod_IndustrialCraft.akkuFull)))
        	{
        	furnaceItemStacks[2] = null;
        	return true;
        	}
        	else
        	{
        		// If no adjacent chest accepts it, the item is spawned at the block's corner with
        		// a pickup delay of 10.
        		EntityItem entityitem = new EntityItem(worldObj, xCoord, yCoord, zCoord, new ii(mod_IndustrialCraft.akkuFull));
        		entityitem.delayBeforeCanPickup = 10;
        		worldObj.spawnEntityInWorld(entityitem);
        		furnaceItemStacks[2] = null;
        		return true;
        		
        	}
        }
        if(!furnaceItemStacks[2].isItemEqual(itemstack)) return false;
        if(furnaceItemStacks[2].a < getInventoryStackLimit() && furnaceItemStacks[2].a < furnaceItemStacks[2].getMaxStackSize())
        {
            return true;
        } else
        {
            // Reached only when the output is at 64 or at its own maximum stack size.
            return furnaceItemStacks[2].a < itemstack.getMaxStackSize();
        }
    }

    public void smeltItem()
    {
        if (!canSmelt())
        {
            return;
        }
        ii itemstack = ChargerRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].getItem().shiftedIndex);
        if (furnaceItemStacks[2] == null)
        {
            // A copy is used so the recipe's result stack is never placed in the slot itself.
            furnaceItemStacks[2] = itemstack.copy();
        }
        else if (furnaceItemStacks[2].c == itemstack.c)
        {
        		// Exactly one is added per smelt, whatever a value the recipe result holds.
        		furnaceItemStacks[2].a += 1;
        }
        // One input is consumed per output, and the slot is cleared once its a value reaches zero.
        furnaceItemStacks[0].a--;
        if (furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    public boolean isUseableByPlayer(EntityPlayer entityplayer)
    {
        if(worldObj.getBlockTileEntity(xCoord, yCoord, zCoord) != this)
        {
            return false;
        }
        // 64 is the squared distance, which allows up to 8 blocks from the block's centre.
        return entityplayer.getDistanceSq((double)xCoord + 0.5D, (double)yCoord + 0.5D, (double)zCoord + 0.5D) <= 64D;
    }
    
    public boolean tryDropInChest(ii item)
    {
    	//top
    	if(worldObj.getBlockTileEntity(xCoord, yCoord+1, zCoord) instanceof TileEntityChest)
    	{
    		// Neighbours are checked in order top, bottom, x+1, x-1, z+1, z-1; the first chest
    		// found decides the result, and the others are not tried even if it refuses the item.
    		return mod_IndustrialCraft.putInChest((TileEntityChest)worldObj.getBlockTileEntity(xCoord, yCoord+1, zCoord), item);
    	}
    	//bottom
    	if(worldObj.getBlockTileEntity(xCoord, yCoord-1, zCoord) instanceof TileEntityChest)
    	{
    		return mod_IndustrialCraft.putInChest((TileEntityChest)worldObj.getBlockTileEntity(xCoord, yCoord-1, zCoord), item);
    	}
    	//x+1
    	if(worldObj.getBlockTileEntity(xCoord+1, yCoord, zCoord) instanceof TileEntityChest)
    	{
    		return mod_IndustrialCraft.putInChest((TileEntityChest)worldObj.getBlockTileEntity(xCoord+1, yCoord, zCoord), item);
    	}
    	//x-1
    	if(worldObj.getBlockTileEntity(xCoord-1, yCoord, zCoord) instanceof TileEntityChest)
    	{
    		return mod_IndustrialCraft.putInChest((TileEntityChest)worldObj.getBlockTileEntity(xCoord-1, yCoord, zCoord), item);
    	}
    	//z+1
    	if(worldObj.getBlockTileEntity(xCoord, yCoord, zCoord+1) instanceof TileEntityChest)
    	{
    		return mod_IndustrialCraft.putInChest((TileEntityChest)worldObj.getBlockTileEntity(xCoord, yCoord, zCoord+1), item);
    	}
    	//z-1
    	if(worldObj.getBlockTileEntity(xCoord, yCoord, zCoord-1) instanceof TileEntityChest)
    	{
    		return mod_IndustrialCraft.putInChest((TileEntityChest)worldObj.getBlockTileEntity(xCoord, yCoord, zCoord-1), item);
    	}
    	return false;
    }
    
}

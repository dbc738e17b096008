/*
 * Runs a machine with three inventory slots that, while fed, keeps rewriting blocks around itself
 * according to the print item in slot 0. On each tick updateEntity spends burn time, refills it
 * from a charged crystal in slot 1 or from stored chargePoints, and raises a cook counter. When
 * the counter passes a threshold set by the print, it calls terraform, which hands off to the mode
 * method for that print. Each mode method asks getRandomBlock for a surface block; getRandomBlock
 * either picks a fresh random column around the machine or takes small steps from the last spot
 * kept in oldCoord. Burn, cook and charge values and the slots are saved and loaded through the
 * NBT methods.
 */
import java.util.Random;

public class TileEntityTerra extends in implements IInventory
{
	/**
	 * Charge needed before stored chargePoints can start a work cycle; it scales with
	 * energyDifficulty, so a difficulty of 2 needs 80 points.
	 */
	public int chargened=40 * mod_IndustrialCraft.energyDifficulty;
	/**
	 * Burn time granted when the charge is spent, compared with 10000 / energyDifficulty from a
	 * charged crystal.
	 */
	public int chargegives=10;
	/**
	 * Set when charge drives the machine and cleared when crystal fuel is taken or work stops;
	 * getBurnTimeRemainingScaled reports a full bar while it is set.
	 */
	public boolean currentPowered=false;
	/**
	 * Last surface position returned by getRandomBlock, as {x, y, z}; an x of -1 means no walk is
	 * in progress, so the next pick is fresh.
	 */
	public int[] oldCoord={-1,-1,-1};
	/**
	 * Counts calls since the last fresh pick; getRandomBlock walks from oldCoord while this is
	 * below 8 and resets it to 0 when it picks fresh.
	 */
	public int oldCounter=0;
	/**
	 * Stored charge, reset to 0 whenever a work cycle starts from charge or from a crystal.
	 */
	public int chargePoints=0;
    /**
     * Slot 0 holds the print that selects the mode and slot 1 holds fuel; nothing in this class
     * reads slot 2 by index.
     */
    private ItemStack[] furnaceItemStacks;
    /**
     * Remaining burn; updateEntity lowers it at random, and work happens only while it is above 0.
     */
    public int furnaceBurnTime;
    /**
     * Burn time of the last refill, used as the denominator in getBurnTimeRemainingScaled.
     */
    public int currentItemBurnTime;
    /**
     * Cook progress, raised by 4 on each working tick and reset at each terraform.
     */
    public int furnaceCookTime;

    public TileEntityTerra()
    {
        furnaceItemStacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }
    
    public void onInventoryChanged()
    {
        // Skips the world call while worldObj is still null.
        if(worldObj != null)
        	worldObj.b(xCoord, yCoord, zCoord, this);
    }
    
    public int getSizeInventory()
    {
        return furnaceItemStacks.length;
    }

    public ItemStack getStackInSlot(int i)
    {
        return furnaceItemStacks[i];
    }

    public ItemStack decrStackSize(int i, int decrement)
    {
        if(furnaceItemStacks[i] != null)
        {
            // If the stack's a field is at most decrement, the whole stack leaves the slot and the
            // same object is returned.
            if(furnaceItemStacks[i].a <= decrement)
            {
                ItemStack itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            // Otherwise splitStack takes decrement off the stored stack, and the slot is cleared
            // if that stack's a field drops to 0.
            ItemStack itemstack1 = furnaceItemStacks[i].splitStack(decrement);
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

    public void setInventorySlotContents(int i, ItemStack itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        // The stack is stored first and clamped afterwards, which works because the slot holds the
        // same object; a value of 70 ends up as 64.
        if(itemstack != null && itemstack.a > getInventoryStackLimit())
        {
            itemstack.a = getInventoryStackLimit();
        }
    }

    public String getInvName()
    {
        return "Terraformer";
    }
    
    public void readFromNBT(NBTTagCompound nbttagcompound)
    {
        super.readFromNBT(nbttagcompound);
        NBTTagList nbttaglist = nbttagcompound.getTagList("Items");
        // The array is rebuilt at its current length, 3, so slots missing from the tag list stay
        // empty.
        furnaceItemStacks = new ItemStack[getSizeInventory()];
        for(int i = 0; i < nbttaglist.tagCount(); i++)
        {
            NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.tagAt(i);
            byte byte0 = nbttagcompound1.getByte("Slot");
            // Slot bytes outside 0..2 are skipped rather than causing an array error.
            if(byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ItemStack(nbttagcompound1);
            }
        }

        furnaceBurnTime = nbttagcompound.getShort("BurnTime");
        furnaceCookTime = nbttagcompound.getShort("CookTime");
        // The walk state is not saved, so it restarts at its defaults.
        currentItemBurnTime = nbttagcompound.getShort("ItemBurnTime");
        chargePoints = nbttagcompound.getInteger("ChargePoints");
        currentPowered = nbttagcompound.getByte("Powered") == 1;
    }

    public void writeToNBT(NBTTagCompound nbttagcompound)
    {
        super.writeToNBT(nbttagcompound);
        // Times are cast to short; a crystal refill of at most 10000 fits below the short limit of
        // 32767.
        nbttagcompound.setShort("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.setShort("CookTime", (short)furnaceCookTime);
        nbttagcompound.setShort("ItemBurnTime", (short)currentItemBurnTime);
        nbttagcompound.setInteger("ChargePoints", chargePoints);
        nbttagcompound.setByte("Powered", (byte)(currentPowered ? 1 : 0));
        NBTTagList nbttaglist = new NBTTagList();
        for(int i = 0; i < furnaceItemStacks.length; i++)
        {
            if(furnaceItemStacks[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                // Each stack is tagged with its slot index so readFromNBT can put it back in the
                // same slot; empty slots are left out.
                nbttagcompound1.setByte("Slot", (byte)i);
                furnaceItemStacks[i].writeToNBT(nbttagcompound1);
                nbttaglist.setTag(nbttagcompound1);
            }
        }

        nbttagcompound.setTag("Items", nbttaglist);
    }

    public int getInventoryStackLimit()
    {
        return 64;
    }

    public int getCookProgressScaled(int i)
    {
        // Returns either the full scale or 0, so the value shows only whether work is running, not
        // how far the cook counter has gone.
        if(isBurning() && canSmelt()) {
            return i;
        } else {
            return 0;
        }
    }

    public int getBurnTimeRemainingScaled(int i)
    {
        // While charge powers the machine the bar is full.
        if (currentPowered) return i;
        // A zero denominator is replaced by 10000 and stored, so before any refill the bar shows
        // furnaceBurnTime out of 10000; for example, 5000 left with i = 14 gives 7.
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 10000;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void updateEntity()
    {
        // Charge at or over the threshold marks the machine powered before the charge is spent
        // further down.
        if (chargePoints >= chargened ) 
        {
        	currentPowered = true;
        }
    	// Burning state before this tick, compared at the end to decide whether the block state
    	// must change.
    	boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        Random generator = new Random();
        // nextInt(100) gives 0..99 and the test passes for 0..10, so burn is spent on about 11
        // ticks in 100; this runs on client and server alike.
        if(furnaceBurnTime > 0 && canSmelt() && 10 >= generator.nextInt(100)) //rate
        {
        	
            furnaceBurnTime--;
            // Some prints burn extra: a spending tick removes 4 for plant, 2 for humid, 3 for
            // compress, 6 for hollow or flat and 1 for the rest, and the clamp keeps the count
            // from going negative.
            if (furnaceItemStacks[0].c == mod_IndustrialCraft.printPlant.shiftedIndex) furnaceBurnTime -= 3;
            if (furnaceItemStacks[0].c == mod_IndustrialCraft.printHumid.shiftedIndex) furnaceBurnTime -= 1;
            if (furnaceItemStacks[0].c == mod_IndustrialCraft.printCompress.shiftedIndex) furnaceBurnTime -= 2;
            if (furnaceItemStacks[0].c == mod_IndustrialCraft.printHollow.shiftedIndex || furnaceItemStacks[0].c == mod_IndustrialCraft.printFlat.shiftedIndex) furnaceBurnTime -= 5;
            if (furnaceBurnTime < 0) furnaceBurnTime = 0;
        }
        // World changes, fuel use and cooking happen only when worldObj is not remote.
        if(!worldObj.isRemote)
        {
            // Charge is tried first, so when both charge and a crystal are present the charge is
            // spent and the crystal waits until burn runs out again.
            if(furnaceBurnTime == 0 && canSmelt() && chargePoints >= chargened )
            {
            	currentPowered = true;
            	chargePoints=0;
            	currentItemBurnTime = furnaceBurnTime = chargegives;
                
            }
            if(furnaceBurnTime == 0 && canSmelt())
            {
                // A charged crystal yields 10000 / energyDifficulty, for example 5000 at
                // difficulty 2; any other item yields 0, and then nothing is consumed.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]) / mod_IndustrialCraft.energyDifficulty;
                if(furnaceBurnTime > 0)
                {
                	currentPowered = false;
                    flag1 = true;
                    if(furnaceItemStacks[1] != null)
                    { 
                    	chargePoints=0;
                    	// A charged crystal is turned into an uncharged one in place by changing
                    	// its c field rather than being used up; other items lose one from their a
                    	// field.
                    	if(furnaceItemStacks[1].getItem().shiftedIndex == mod_IndustrialCraft.itemCrystalCharged.shiftedIndex)
                    	{
                    		furnaceItemStacks[1].c = mod_IndustrialCraft.itemCrystal.shiftedIndex;
                    	}
                    	else
                    	{
                    		furnaceItemStacks[1].a--;
                    	}
                    	// A stack whose a field reaches 0 is removed from the slot.
                    	if(furnaceItemStacks[1].a == 0)
                        {
                            furnaceItemStacks[1] = null;
                        }
                    }
                }
            }
            if(isBurning() && canSmelt())
            {
            	// At four points per working tick, the default need of 100 takes 25 ticks, 800 for
            	// plant and compress takes 200, 50 for hollow takes 13 and 75 for flat takes 19.
            	furnaceCookTime +=4;
            	int cookTimeNeeded=100;
            	if (furnaceItemStacks[0].c == mod_IndustrialCraft.printPlant.shiftedIndex) cookTimeNeeded=800;
            	if (furnaceItemStacks[0].c == mod_IndustrialCraft.printHollow.shiftedIndex) cookTimeNeeded=50;
            	if (furnaceItemStacks[0].c == mod_IndustrialCraft.printFlat.shiftedIndex) cookTimeNeeded=75;
                if (furnaceItemStacks[0].c == mod_IndustrialCraft.printCompress.shiftedIndex) cookTimeNeeded=800;
                if(furnaceCookTime >= cookTimeNeeded)
                {
                    furnaceCookTime = 0;
                    // The counter is reset before terraform, so each threshold crossing makes
                    // exactly one change.
                    terraform();
                    
                }
            } else
            {
            	// Any tick without both burn and a valid print clears currentPowered, including a
            	// tick on which the charge check above has just set it.
            	currentPowered = false;
            }
            // The block state is swapped only when burning starts or stops, and that also counts
            // as an inventory change.
            if(flag != (furnaceBurnTime > 0))
            {
                flag1 = true;
                BlockTerra.updateFurnaceBlockState(furnaceBurnTime > 0, worldObj, xCoord, yCoord, zCoord);
            }
        }
        // flag1 is set by a fuel refill or a burn-state change, and onInventoryChanged then runs
        // once.
        if(flag1)
        {
            onInventoryChanged();
        }
    }

    private boolean canSmelt()
    {
		// An empty slot 0 rules out work; otherwise only the seven print ids pass, and this test
		// gates burn spending, refilling and cooking.
		if(furnaceItemStacks[0] == null)
		{
		    return false;
		}
		if(furnaceItemStacks[0].c == mod_IndustrialCraft.printPlant.shiftedIndex) return true;
		if(furnaceItemStacks[0].c == mod_IndustrialCraft.printDry.shiftedIndex) return true;
		if(furnaceItemStacks[0].c == mod_IndustrialCraft.printHumid.shiftedIndex) return true;
		if(furnaceItemStacks[0].c == mod_IndustrialCraft.printSnow.shiftedIndex) return true;
		if(furnaceItemStacks[0].c == mod_IndustrialCraft.printCompress.shiftedIndex) return true;
        if(furnaceItemStacks[0].c == mod_IndustrialCraft.printHollow.shiftedIndex) return true;
        if(furnaceItemStacks[0].c == mod_IndustrialCraft.printFlat.shiftedIndex) return true;
		return false;
    }
 
    private int getItemBurnTime(ItemStack itemstack)
    {
        // Only a charged crystal has a burn value, 10000; null and every other item give 0.
        if(itemstack == null)
        {
            return 0;
        }
        int i = itemstack.getItem().shiftedIndex;
        if(i == mod_IndustrialCraft.itemCrystalCharged.shiftedIndex)return 10000;
        return 0;
    }

    public boolean isUseableByPlayer(EntityPlayer player)
    {
        // Access ends once this entity is no longer the one stored at its position.
        if(worldObj.getBlockTileEntity(xCoord, yCoord, zCoord) != this)
        {
            return false;
        }
        // 64 is 8 squared, so the player must be within 8 blocks of the block's centre.
        return player.getDistanceSq((double)xCoord + 0.5D, (double)yCoord + 0.5D, (double)zCoord + 0.5D) <= 64D;
    }

	public void terraform()
	{
		// Each mode is checked on its own against slot 0; the method reads slot 0 without a null
		// check, and updateEntity only calls it after canSmelt has passed.
		if (furnaceItemStacks[0].c == mod_IndustrialCraft.printPlant.shiftedIndex) terraformPlant();
		if (furnaceItemStacks[0].c == mod_IndustrialCraft.printDry.shiftedIndex) terraformDry();
		if (furnaceItemStacks[0].c == mod_IndustrialCraft.printHumid.shiftedIndex) terraformHumid();
		if (furnaceItemStacks[0].c == mod_IndustrialCraft.printSnow.shiftedIndex) terraformSnow();
		if (furnaceItemStacks[0].c == mod_IndustrialCraft.printCompress.shiftedIndex) terraformCompress();
        if (furnaceItemStacks[0].c == mod_IndustrialCraft.printHollow.shiftedIndex) terraformHollow();
        if (furnaceItemStacks[0].c == mod_IndustrialCraft.printFlat.shiftedIndex) terraformFlat();
	}
	
	public void terraformPlant()
	{
		// Each nonzero radius adds nextInt(2r) - r to both x and z, so radii 20, 15 and 10 spread
		// a fresh pick from -45 to +42 around the machine.
		int[] coord=getRandomBlock(xCoord, yCoord, zCoord,20,15,10);
		int x=coord[0];
		int y=coord[1];
		int z=coord[2];
		int blockPicked=worldObj.getBlockId(x,y,z);
		Random generator=new Random();
		// Dirt is turned to grass in place.
		if(blockPicked==Block.dirt.blockID)
		{
			worldObj.setBlockWithNotify(x,y,z,Block.grass.blockID);
		}
		else if (blockPicked==Block.sand.blockID)
		{
			// Sand is converted from the bottom of its column: the lowest sand block becomes dirt
			// when nextInt(100) <= 25, which is 26 chances in 100.
			int coord2[]=getLowestBlock(x,y,z,Block.sand.blockID);
			x=coord2[0];
			y=coord2[1];
			z=coord2[2];
			int num=generator.nextInt(100);
			if (num<=25)
			{
				worldObj.setBlockWithNotify(x,y,z,Block.dirt.blockID);
			}	
		}
		else if(blockPicked==Block.grass.blockID)
		{
			// nextInt(20) gives 0..19, so 6 comes up 5 times, 37, 38 and 60 three times each, 39
			// and 40 twice each, and 83 and 86 once each.
			int plant=generator.nextInt(20);
			switch(plant) // pick a block id to grow, weighted by repeated cases
			{
				case 0:
					plant=6;
					break;
				case 1:
					plant=6;
					break;
				case 2:
					plant=37;
					break;
				case 3:
					plant=37;
					break;
				case 4:
					plant=37;
					break;
				case 5: 
					plant=38;
					break;
				case 6: 
					plant=38;
					break;
				case 7:
					plant=38;
					break;
				case 8: // 39-40 only grow in low light
					plant=39;
					break;
				case 9: 
					plant=39;
					break;
				case 10: 
					plant=40;
					break;
				case 11:
					plant=40;
					break;
				case 12:
					plant=60;
					break;
				case 13:
					plant=60;
					break;
				case 14:
					plant=60;
					break;
	            case 15:
		                plant=83;
		                break;
                case 16:
                    plant=86;
                    break;
				case 17:
					plant=6;
					break;
				case 18:
					plant=6;
					break;
				case 19:
					plant=6;
					break;
				case 20:
					plant=6;
					break;
				
				default:
					break;
					
			}
			// 60 is not placed as a block; it turns the picked grass itself into tilled field.
			if (plant==60) { 
				worldObj.setBlockWithNotify(x, y, z, Block.tilledField.blockID);
				return;
			}
			// Plants go in the block above the grass.
			y++;
			if (plant==39||plant==40)
			{
				if (worldObj.getBlockLightValue(x, y, z)>13) return;
			}
		    if (plant==83 && !canPlaceReedAt(worldObj,x, y, z)) return; // can't plant reeds on dry land.
            if (worldObj.getBlockId(x, y, z)!=0) 	//clean up en existing plant
            {
            // The current block's onBlockDestroyedByPlayer hook runs with its metadata before
            // setBlockWithNotify replaces it, whatever that block is.
            Block.blocksList[worldObj.getBlockId(x, y, z)].onBlockDestroyedByPlayer(worldObj, x, y, z, worldObj.getBlockMetadata(x, y, z));
            } 
                worldObj.setBlockWithNotify(x,y,z,plant);
				return;
		}
		else if(blockPicked==Block.tilledField.blockID)
		{
			// Tilled field gets crops only if the block above it is air.
			if (worldObj.getBlockId(x, y+1, z)==0) worldObj.setBlockWithNotify(x,y+1,z,Block.crops.blockID);
		}
	}
	
	/**
	 * Called by terraformHumid on a sapling; one time in 10 the big tree generator is used,
	 * otherwise the normal tree generator.
	 */
	public void growTree(World world, int i, int j, int k, Random random)
	{
	    world.setBlock(i, j, k, 0); //Setting to air to prevent the tree from colliding with itself.
	    WorldGenerator worldgenerator = new WorldGenTrees();

	    if(random.nextInt(10) == 0)
	    {
	        worldgenerator = new WorldGenBigTree();
	    }

	    // If generation fails the sapling is put back, so the block is not left as air.
	    if(!worldgenerator.generate(world, random, i, j, k))
	    {
	        world.setBlock(i, j, k, Block.sapling.blockID);
	    }
	}

	public boolean canPlaceReedAt(World world, int i, int j, int k)
	{
	    // Checks the block under (i, j, k): a reed there always allows placement; otherwise that
	    // block must be grass or dirt with water material on one of its four horizontal
	    // neighbours.
	    int l = worldObj.getBlockId(i, j - 1, k);	   
	    if(l == Block.reed.blockID) return true;
	    if(l != Block.grass.blockID && l != Block.dirt.blockID) return false;
	    if (worldObj.getBlockMaterial(i - 1, j - 1, k)==Material.water) 	  return true;
	    if (worldObj.getBlockMaterial(i + 1, j - 1, k)==Material.water) 	  return true;
	    if (worldObj.getBlockMaterial(i, j - 1, k - 1)==Material.water) 	  return true;
	    if (worldObj.getBlockMaterial(i, j - 1, k + 1)==Material.water) 	  return true;
	    return false;
	}
	
	public void terraformDry()
	{
		// Radii 30, 25 and 20 spread a fresh pick from -75 to +72 around the machine.
		int[] coord=getRandomBlock(xCoord, yCoord, zCoord,30,25,20);
		int x=coord[0];
		int y=coord[1];
		int z=coord[2];
		int blockPicked=worldObj.getBlockId(x,y,z);
		Random generator=new Random();
		// These small, wet or snowy blocks are simply removed.
		if(blockPicked==Block.sapling.blockID||
		   blockPicked==Block.plantYellow.blockID||
		   blockPicked==Block.plantRed.blockID||
		   blockPicked==Block.mushroomBrown.blockID||
		   blockPicked==Block.mushroomRed.blockID||
		   blockPicked==Block.crops.blockID||
		   blockPicked==Block.snow.blockID||
		   blockPicked==Block.ice.blockID||
		   blockPicked==Block.waterStill.blockID|| 
		   blockPicked==Block.blockSnow.blockID|| 
		   blockPicked==Block.pumpkin.blockID
		  )
		{
			worldObj.setBlockWithNotify(x, y, z, 0);
		}
		else if(blockPicked==Block.wood.blockID)
		{
			// nextInt(600) <= 1 passes 2 times in 600, so about 1 wood block in 300 becomes fire
			// instead of air.
			if(generator.nextInt(600) <= 1)
			{
				worldObj.setBlockWithNotify(x, y, z, Block.fire.blockID); 
			}
			else
			{
				worldObj.setBlockWithNotify(x, y, z, 0);
			}
		}
		else if(blockPicked==Block.reed.blockID)
		{
			// Reeds are removed from the bottom of their column.
			coord=getLowestBlock(x, y, z, Block.reed.blockID);
			x=coord[0];
			y=coord[1];
			z=coord[2];
			worldObj.setBlockWithNotify(x, y, z, 0);
			return;
		}
		else if(blockPicked==Block.grass.blockID||blockPicked==Block.dirt.blockID||blockPicked==Block.tilledField.blockID)
		{
			// Soil turns to sand in place.
			worldObj.setBlockWithNotify(x,y,z,Block.sand.blockID);
		}
		else if (blockPicked==Block.sand.blockID)
		{
			// For example, sand at y 64, 63 and 62 with 64 picked gives a lowest of 62 <= 62, so a
			// cactus may go at 65 (2 chances in 200); with sand only at 64 and 63 the lowest is
			// 63, and grass or dirt at 62 turns to sand, so shallow sand deepens downward.
			int coord2[]=getLowestBlock(x,y,z,Block.sand.blockID);
			int tempY=y;
			x=coord2[0];
			y=coord2[1];
			z=coord2[2];
			if (y<=tempY-2) // deep enough sand can grow a cactus on top
			{
				if (generator.nextInt(200) <= 1)
				{
					worldObj.setBlockWithNotify(x, tempY+1, z, Block.cactus.blockID);
				}
				return;
			}
			y--;
			int blockTmp=worldObj.getBlockId(x,y,z);	
			if(blockTmp==Block.grass.blockID||blockTmp==Block.dirt.blockID)
			{
				worldObj.setBlockWithNotify(x,y,z,Block.sand.blockID);
			}
		}
	}
	public void terraformHumid()
	{
		// Radii 25, 20 and 15 spread a fresh pick from -60 to +57 around the machine.
		int[] coord=getRandomBlock(xCoord, yCoord, zCoord,25,20,15);
		int x=coord[0];
		int y=coord[1];
		int z=coord[2];
		int blockPicked=worldObj.getBlockId(x,y,z);
		Random generator=new Random();
		if (blockPicked==Block.sand.blockID)
		{
			// The lowest block of a sand column becomes dirt, so repeated picks turn the column to
			// dirt from the bottom up.
			int coord2[]=getLowestBlock(x,y,z,Block.sand.blockID);
			x=coord2[0];
			y=coord2[1];
			z=coord2[2];
			worldObj.setBlockWithNotify(x, y, z, Block.dirt.blockID);
		}
		else if (blockPicked==Block.wood.blockID)
		{
			// A trunk not capped by leaves grows one block taller, gets leaves two and three
			// blocks above, and gets leaves on any air beside the new trunk block.
			int nblock1=worldObj.getBlockId(x,y+1,z);
			if (nblock1!=Block.leaves.blockID)
			{
				worldObj.setBlockWithNotify(x,y+1,z,Block.wood.blockID);
				worldObj.setBlockWithNotify(x,y+2,z,Block.leaves.blockID);
				worldObj.setBlockWithNotify(x,y+3,z,Block.leaves.blockID);
				nblock1=worldObj.getBlockId(x+1,y+1,z);
				if (nblock1==0) worldObj.setBlockWithNotify(x+1,y+1,z,Block.leaves.blockID);
				nblock1=worldObj.getBlockId(x-1,y+1,z);
				if (nblock1==0) worldObj.setBlockWithNotify(x-1,y+1,z,Block.leaves.blockID);
				nblock1=worldObj.getBlockId(x,y+1,z+1);
				if (nblock1==0) worldObj.setBlockWithNotify(x,y+1,z+1,Block.leaves.blockID);
				nblock1=worldObj.getBlockId(x,y+1,z-1);
				if (nblock1==0) worldObj.setBlockWithNotify(x,y+1,z-1,Block.leaves.blockID);				
			}
		}
		else if (blockPicked==Block.sapling.blockID) 
		{
			// Saplings are grown at once by growTree.
			growTree(worldObj, x, y, z, generator);
			return ;
		}
		else if (blockPicked==Block.crops.blockID)
		{
			worldObj.setBlockMetadataWithNotify(x, y, z, 7); // fully grown
		}
		else if(blockPicked==Block.reed.blockID)
		{
			// Reeds grow one block taller if the block above the picked one is air.
			if (worldObj.getBlockId(x, y+1, z)==0) worldObj.setBlockWithNotify(x,y+1,z,Block.reed.blockID);
		}
		else
		{
			// Water goes one block above the picked surface, or in place of a snow layer;
			// nextInt(300) <= 1 gives 2 chances in 300, and only below the machine's own y.
			if (blockPicked!=Block.snow.blockID) y++;
	    	if (generator.nextInt(300) <= 1 && y<yCoord) worldObj.setBlockWithNotify(x, y, z, Block.waterStill.blockID);
		}
	}
	
	
	public void terraformSnow() {
		// Same -75 to +72 spread as terraformDry.
		int[] coord = getRandomBlock(xCoord, yCoord, zCoord, 30, 25, 20);
		int x = coord[0];
		int y = coord[1];
		int z = coord[2];
		int blockPicked = worldObj.getBlockId(x, y, z);
		Random generator = new Random();
		if (blockPicked == Block.snow.blockID) // spread snow around, or turn it into a snow block once surrounded
		{
		    // Scans the 5 by 5 square at the snow's height, centre included; the first non-snow
		    // spot gets tryPlaceSnow and the method ends, so the layer becomes a snow block only
		    // when all 25 spots are snow.
		    for(int i = -2; i < 3; i++)
		    {
		        for(int j = -2; j < 3; j++)
		        {
		            if(worldObj.getBlockId(x + i, y, z + j) != Block.snow.blockID)
		            {
		                tryPlaceSnow(x + i, y, z + j);
		                return;
		            }
		        }
		    }
		    
		    worldObj.setBlockWithNotify(x, y, z, Block.blockSnow.blockID);
		} 
		else if (worldObj.getBlockMaterial(x, y, z) == Material.water) { // place ice
			worldObj.setBlockWithNotify(x, y, z, Block.ice.blockID);
		} else {
			// Starts one block above the picked block and climbs past any leaves before trying to
			// place snow.
			y++;
			while (worldObj.getBlockId(x, y, z) == Block.leaves.blockID) {
				// go above leaves
				y++;
			}
			tryPlaceSnow(x, y, z);
		}
	}
	
	public void tryPlaceSnow(int i, int j, int k) //Check for air to place snow over.
	{
        // Nothing is placed over air or over the listed blocks, which include an existing snow
        // layer.
        if(worldObj.getBlockId(i, j, k) != 0) return;
        int nBlockID = worldObj.getBlockId(i, j - 1, k);
        if(nBlockID == 0) return;
        if( nBlockID == Block.sapling.blockID ||
            nBlockID == Block.plantYellow.blockID ||
            nBlockID == Block.plantRed.blockID ||
            nBlockID == Block.mushroomBrown.blockID ||
            nBlockID == Block.mushroomRed.blockID ||
            nBlockID == Block.stairSingle.blockID ||
            nBlockID == Block.stairDouble.blockID ||
            nBlockID == Block.torchWood.blockID ||
            nBlockID == Block.fire.blockID ||
            nBlockID == Block.stairCompactPlanks.blockID ||
            nBlockID == Block.redstoneWire.blockID ||
            nBlockID == Block.crops.blockID ||
            nBlockID == Block.signPost.blockID ||
            nBlockID == Block.doorWood.blockID ||
            nBlockID == Block.ladder.blockID  || 
            nBlockID == Block.rail.blockID  || 
            nBlockID == Block.stairCompactCobblestone.blockID  || 
            nBlockID == Block.signWall.blockID  || 
            nBlockID == Block.lever.blockID  || 
            nBlockID == Block.pressurePlateStone.blockID  || 
            nBlockID == Block.doorSteel.blockID  || 
            nBlockID == Block.pressurePlatePlanks.blockID  || 
            nBlockID == Block.torchRedstoneIdle.blockID  || 
            nBlockID == Block.torchRedstoneActive.blockID  || 
            nBlockID == Block.button.blockID  || 
            nBlockID == Block.snow.blockID  || 
            nBlockID == Block.fence.blockID  || 
            nBlockID == Block.cake.blockID  
        	)
		{
            return;
        }
        else
        {
            worldObj.setBlockWithNotify(i, j, k, Block.snow.blockID);
        }
    }
	
	public void terraformCompress()
	{
		// Radii 20, 15 and 0 spread a fresh pick from -35 to +33 around the machine.
		int[] coord=getRandomBlock(xCoord, yCoord, zCoord,20,15,0);
		int x=coord[0];
		int y=coord[1];
		int z=coord[2];
		Random generator=new Random();
		// Descends through still and flowing water so the change hits the bed below it.
		while (worldObj.getBlockId(x, y, z) == Block.waterStill.blockID || worldObj.getBlockId(x, y, z) == Block.waterMoving.blockID) {
			y--;
		}
		// Two stacked sandstone or cobblestone blocks merge into one stone, with the upper one
		// becoming air; a single one is stepped over so the block under it is worked on instead.
		if (worldObj.getBlockId(x, y, z) == Block.sandStone.blockID  || worldObj
				.getBlockId(x, y, z) == Block.cobblestone.blockID) {
			if (worldObj.getBlockId(x, y-1, z) == Block.sandStone.blockID  || worldObj
					.getBlockId(x, y-1, z) == Block.cobblestone.blockID) {
				worldObj.setBlockWithNotify(x, y, z, 0);
				worldObj.setBlockWithNotify(x, y-1, z, Block.stone.blockID);
				return;
			} 
			y--;
		}
		int blockPicked = worldObj.getBlockId(x, y, z);
		if (blockPicked == Block.sapling.blockID  
		|| blockPicked == Block.plantYellow.blockID   
		|| blockPicked == Block.plantRed.blockID   
		|| blockPicked == Block.mushroomBrown.blockID   
		|| blockPicked == Block.mushroomRed.blockID
		|| blockPicked == Block.crops.blockID
		|| blockPicked == Block.snow.blockID
		|| blockPicked == Block.pumpkin.blockID
		 
		) {
			worldObj.setBlockWithNotify(x, y, z, 0);
		} else if (blockPicked == Block.blockSnow.blockID) {
			worldObj.setBlockWithNotify(x, y, z, Block.snow.blockID);
		} else if (blockPicked == Block.grass.blockID || blockPicked == Block.dirt.blockID || blockPicked == Block.tilledField.blockID || blockPicked == Block.gravel.blockID) {
			// Up to three soft blocks collapse into one cobblestone at the lowest position; for
			// example, grass, dirt, dirt becomes air, air, cobblestone, and then pullStoneDown
			// lets sandstone or cobblestone sitting just above fall into the gap.
			worldObj.setBlockWithNotify(x, y, z, 0);
			int nblock1 = worldObj.getBlockId(x, y-1, z);
			if ((nblock1 == Block.grass.blockID || nblock1 == Block.dirt.blockID || nblock1 == Block.tilledField.blockID || nblock1 == Block.gravel.blockID)) {
				worldObj.setBlockWithNotify(x, y-1, z, 0);
				nblock1 = worldObj.getBlockId(x, y-2, z);
				if ((nblock1 == Block.grass.blockID || nblock1 == Block.dirt.blockID || nblock1 == Block.tilledField.blockID || nblock1 == Block.gravel.blockID)) 
				{
					worldObj.setBlockWithNotify(x, y-2, z, Block.cobblestone.blockID);
				} 
				else 
				{
					worldObj.setBlockWithNotify(x, y-1, z, Block.cobblestone.blockID);
				}
			} 
			else 
			{
				worldObj.setBlockWithNotify(x, y, z, Block.cobblestone.blockID);
			}
			pullStoneDown(x,y+1,z);
		} else if (blockPicked == Block.sand.blockID) {
			// Sand follows the same three-into-one rule and produces sandstone.
			worldObj.setBlockWithNotify(x, y, z, 0);
			int nblock1 = worldObj.getBlockId(x, y-1, z);
			if (nblock1 == Block.sand.blockID) {
				worldObj.setBlockWithNotify(x, y-1, z, 0);
				nblock1 = worldObj.getBlockId(x, y-2, z);
				if (nblock1 == Block.sand.blockID) {
					worldObj.setBlockWithNotify(x, y-2, z, Block.sandStone.blockID);
				} else {
					worldObj.setBlockWithNotify(x, y-1, z, Block.sandStone.blockID);
				}
			} else {
				worldObj.setBlockWithNotify(x, y, z, Block.sandStone.blockID);
			}
			pullStoneDown(x,y+1,z);
		}
	}
	public void pullStoneDown (int x,int y,int z)
	{
		// The start block must be sandstone or cobblestone; it moves down one block at a time
		// while air is below it.
		if (worldObj.getBlockId(x, y, z) == Block.sandStone.blockID  || worldObj
				.getBlockId(x, y, z) == Block.cobblestone.blockID) {
			while (worldObj.getBlockId(x, y-1, z) == 0) {
				worldObj.setBlockWithNotify(x, y-1, z,worldObj.getBlockId(x, y, z));
				worldObj.setBlockWithNotify(x, y, z, 0);
				y--;
			}
		}
	}
	public void terraformHollow() {
		// Radii 3, 3 and 0 keep a fresh pick from -6 to +4 around the machine.
		int[] coord = getRandomBlock(xCoord, yCoord, zCoord, 3, 3, 0);
		int x = coord[0];
		int y = coord[1];
		int z = coord[2];
		// Steps down past air and the machine's own on and off blocks so the machine never removes
		// itself; bedrock is left alone.
		while (worldObj.getBlockId(x, y, z) == 0
                || worldObj.getBlockId(x, y, z) == mod_IndustrialCraft.blockTerraOn.blockID
                || worldObj.getBlockId(x, y, z) == mod_IndustrialCraft.blockTerraOff.blockID) {
			y--;
		}
		if (worldObj.getBlockId(x, y, z) != Block.bedrock.blockID) {
			worldObj.setBlockWithNotify(x, y, z, 0);
		}
	}

	public void terraformFlat() {
		// Only the first radius is used, giving -10 to +9 in x and z.
		int[] coord = getRandomBlock(xCoord, yCoord, zCoord, 10, 0, 0);
		int x = coord[0];
		int y = coord[1];
		int z = coord[2];
		
                // A surface above the machine's y is lowered by removing one soft or plant block;
                // any other block there is left as it is.
                if(y > yCoord)
                {
                        int blockID = worldObj.getBlockId(x, y, z);
                        if( blockID == Block.grass.blockID  || 
                                blockID == Block.dirt.blockID  ||
                                blockID == Block.sand.blockID  ||
                                blockID == Block.gravel.blockID  ||
                                blockID == Block.wood.blockID  ||
                                blockID == Block.leaves.blockID  ||
                                blockID == Block.sandStone.blockID )
                        {		
                                worldObj.setBlockWithNotify(x, y, z, 0);
                        }
                        return;
                }
               
                // Walks down to the first opaque cube, stopping at y 1, and then steps back up to
                // the space above it.
                while (worldObj.getBlockId(x, y, z) == 0 ||  !Block.blocksList[worldObj.getBlockId(x, y, z)].isOpaqueCube()) {
                        if(y == 1)
                        {
                                break;
                        }
                       
                        y--;
                }
               
                y += 1;
               
                // Below the machine's level, a space that is air, water or non-opaque is filled
                // with dirt, raising the ground by one.
                if(y < yCoord)
                {
                        int blockID = worldObj.getBlockId(x, y, z);
                        if(blockID == 0 ||  worldObj.getBlockMaterial(x, y, z) == Material.water || (blockID != 0 && !Block.blocksList[blockID].isOpaqueCube()))
                        {
                                worldObj.setBlockWithNotify(x, y, z, Block.dirt.blockID);
                        }
                               
                }
                else
                {
                        // Setting x to -1 ends the walk, so the next getRandomBlock call picks a
                        // fresh spot.
                        oldCoord[0] = -1;
                }
        }
	
	
	//gets the lowest coord that has a given block.
	public int[] getLowestBlock(int x, int y, int z,int blockID)
	{
		// Recurses down while the block below has the same id, so a column of n matching blocks
		// costs n calls; the start block itself is not checked.
		if (worldObj.getBlockId(x, y-1, z)==blockID)
		{
			return getLowestBlock(x,y-1,z,blockID);
		}
		else
		{
			return new int[] {x,y,z};
		}
		
	}

	public int[] getRandomBlock(int x, int y, int z,int Oradius,int Xradius,int Zradius)
	{
		Random generator=new Random();
		//Coord is also oldCoord but I want to use this in the method
		int[] coord={x,0,z};
		// The walk runs on calls 1 to 7 after a fresh pick; the 8th call resets oldCounter and
		// picks fresh, so each fresh spot is followed by seven nearby ones.
		if (oldCoord[0]!=-1)
		{
			oldCounter++;
			if (oldCounter<8) // walk a chain of blocks next to the previous one
			{
				// coord is the same array as oldCoord, so the offsets from nextInt(4) - 2, which
				// range from -2 to +1, move the stored position itself, and each step builds on
				// the last.
				coord=oldCoord;
				coord[0]+=generator.nextInt(4)-2;
				coord[2]+=generator.nextInt(4)-2;
				x=coord[0];
				z=coord[2];
				y=127;
				while(true)
				{
					int blockPicked=worldObj.getBlockId(x, y, z);
				    if (blockPicked == 0 
							|| blockPicked == 18 // leaves
							|| blockPicked == 50 // torch
							|| blockPicked == 51 // fire
							|| blockPicked == 55 // redstone wire
							|| blockPicked == 63 // word signs or standing signs on the ground
							|| blockPicked == 65 // ladder
							|| blockPicked == 66 // tracks
							|| blockPicked == 68 // word signs or standing signs on walls
							|| blockPicked == 69 // lever
							|| blockPicked == 70 // stone pressure plate
							|| blockPicked == 72 // wooden pressure plate
							|| blockPicked == 75 // redstone torch off
							|| blockPicked == 76 // redstone torch on
							|| blockPicked == 77 // stone button
							|| blockPicked == 85 // fence
							|| blockPicked == 90 // portal
							|| blockPicked == 92 // cake
							|| blockPicked == 93 // redstone repeater
							|| blockPicked == 94 // redstone repeater
							) 
					{
				        y--;
						continue;
					}
					
					else
					{
						break;
					}
				}
				coord[1]=y;
				return coord;
			}
			else 
			{oldCounter = 0;}
		}
		// oldCoord was -1 or oldCoord was used alot in a row.

		if (Oradius>0)
		{
			// Each nonzero radius r adds an offset from -r to r - 1 to both x and z, and the
			// offsets from several radii add together.
			x+=generator.nextInt(Oradius*2)-Oradius;
			z+=generator.nextInt(Oradius*2)-Oradius;
		}		
		if (Xradius>0)
		{
			x+=generator.nextInt(Xradius*2)-Xradius;
			z+=generator.nextInt(Xradius*2)-Xradius;
		}
		if (Zradius>0)
		{
			x+=generator.nextInt(Zradius*2)-Zradius;
			z+=generator.nextInt(Zradius*2)-Zradius;
		}
		y=127;
		while(true)
		{
			int blockPicked=worldObj.getBlockId(x, y, z);
		    // The y > 1 test stops the scan at 1 even if every block above is passable.
		    if (y > 1 && (blockPicked == 0 
					|| blockPicked == 18 // leaves
					|| blockPicked == 50 // torch
					|| blockPicked == 51 // fire
					|| blockPicked == 55 // redstone wire
					|| blockPicked == 63 // word signs or standing signs on the ground
					|| blockPicked == 65 // ladder
					|| blockPicked == 66 // tracks
					|| blockPicked == 68 // word signs or standing signs on walls
					|| blockPicked == 69 // lever
					|| blockPicked == 70 // stone pressure plate
					|| blockPicked == 72 // wooden pressure plate
					|| blockPicked == 75 // redstone torch off
					|| blockPicked == 76 // redstone torch on
					|| blockPicked == 77 // stone button
					|| blockPicked == 85 // fence
					|| blockPicked == 90 // portal
					|| blockPicked == 92 // cake
					|| blockPicked == 93 // redstone repeater
					|| blockPicked == 94 // redstone repeater
					)) 
			{
		        y--;
				continue;
			}
			else
			{
				break;
			}
		}
		
		coord[0] = x;
		coord[1] = y;
		coord[2] = z;
		// The new array becomes oldCoord, which starts a new walk from this spot.
		oldCoord = coord;
		
		return coord;
	}
	
	
}

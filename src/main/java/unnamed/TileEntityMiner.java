/*
 * Runs a machine that, on each server tick, spends energy to push a column of pipe blocks down
 * below itself or pull them back up, depending on what slot 0 holds. Energy comes from stored
 * charge points once they reach chargened, or else from a fuel item in slot 1. updateEntity drives
 * the cycle: it refuels, advances furnaceCookTime to 100 (50 for blockDPipe), then calls
 * smeltItem, which chooses dig or undig. dig first scans the 5x5 layer at the pipe's lowest block
 * for ores through mineBlocks, tryMine and isConnected, and lengthens the pipe only if nothing was
 * mined there. Collected blocks go to an adjacent chest through tryDropInChest or drop at the
 * machine, lava feeds neighbouring TileEntityLavaGen blocks, and slots and timers persist through
 * NBT.
 */
package unnamed;

import java.util.Random;

public class TileEntityMiner extends nx implements IInventory {

	/**
	 * Charge needed before stored charge can replace a fuel item; it scales with energyDifficulty,
	 * so difficulty 2 needs 1000 points.
	 */
	int chargened = 500 * mod_IndustrialCraft.energyDifficulty; 
	/**
	 * Burn ticks granted when stored charge is spent, which matches one full 100-tick cycle.
	 */
	int chargegives = 100; 
	/**
	 * True while running on charge, which makes getBurnTimeRemainingScaled report a full gauge;
	 * cleared when a fuel item is burned or when there is no work or burn time.
	 */
	public boolean currentPowered = false;
	/**
	 * Ore blocks that isValuableOre accepts in the side scan when slot 0 does not hold a water
	 * pipe.
	 */
	public static Block[] valuableOres = { Block.oreIron,
			Block.oreCoal, Block.oreGold, Block.oreDiamond, Block.oreLapis, 
			Block.oreRedstoneGlowing, Block.oreRedstone, 
			mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper,
			mod_IndustrialCraft.oreUran };

	/**
	 * Set when a tick finds furnaceCookTime already at 100, meaning the previous smeltItem call
	 * failed and the cycle is stalled; reported by canProvidePower.
	 */
	public boolean workStop = false;

	/**
	 * Pipe length below the machine; dig and undig recount it on every call and then adjust it for
	 * the pipe they place or remove, and getPipeDepth reads it.
	 */
	public int pipeCount = 0;
	/**
	 * Stored charge; updateEntity switches to charge power once it reaches chargened, and resets
	 * it to 0 when it is spent or when a fuel item is burned.
	 */
	public int chargePoints = 0;

	/**
	 * Slot 0 holds the pipe or block to dig or place with, and slot 1 holds the fuel.
	 */
	private ii[] furnaceItemStacks = new ii[3];
	/** The number of ticks that the furnace will keep burning */
	public int furnaceBurnTime = 0;
	/** The number of ticks that a fresh copy of the currently-burning item would keep the furnace burning for */
	public int currentItemBurnTime = 0;
	/** The number of ticks that the current item has been cooking for */
	public int furnaceCookTime = 0;

	/**
	 * Marks this tile entity's chunk as changed.
	 */
	public void onInventoryChanged() {
		// worldObj is null until the tile entity is placed in a world, so the chunk update is
		// skipped then.
		if (worldObj != null)
			worldObj.updateTileEntityChunkAndDoNothing(xCoord, yCoord, zCoord, this);

	}

	/**
	 * Returns the number of slots in the inventory.
	 */
	public int getSizeInventory() {
		return this.furnaceItemStacks.length;
	}

	/**
	 * Returns the stack in slot i
	 */
	public ii getStackInSlot(int i) {
		return this.furnaceItemStacks[i];
	}

	/**
	 * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
	 * new stack.
	 */
	public ii decrStackSize(int i, int j) {
		if (this.furnaceItemStacks[i] != null) {
			ii itemstack;
			// When the request covers the whole stack, the slot is emptied and the same instance
			// is handed back instead of a split.
			if (this.furnaceItemStacks[i].a <= j) {
				itemstack = this.furnaceItemStacks[i];
				this.furnaceItemStacks[i] = null;
				return itemstack;
			} else {
				itemstack = this.furnaceItemStacks[i].splitStack(j);

				// splitStack leaves the remainder in the slot; the slot is cleared if that
				// remainder is zero.
				if (this.furnaceItemStacks[i].a == 0) {
					this.furnaceItemStacks[i] = null;
				}

				return itemstack;
			}
		} else {
			return null;
		}
	}

	/**
	 * Sets the given item stack to the specified slot in the inventory.
	 */
	public void setInventorySlotContents(int i, ii itemstack) {
		this.furnaceItemStacks[i] = itemstack;

		// The stack is stored first and then clamped to 64, so the caller's own instance is
		// shortened.
		if (itemstack != null && itemstack.a > getInventoryStackLimit()) {
			itemstack.a = this.getInventoryStackLimit();
		}
	}

	/**
	 * Returns the name of the inventory.
	 */
	public String getInvName() {
		return "Miner";
	}

	/**
	 * Reads a tile entity from NBT.
	 */
	@Override
	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
		NBTTagList nbttaglist = nbttagcompound.getTagList("Items");
		// All slots are reset first, so any slot missing from the tag ends up empty.
		furnaceItemStacks = new ii[this.getSizeInventory()];

		for (int i = 0; i < nbttaglist.tagCount(); i++) {
			NBTTagCompound nbttagcompound1 = (NBTTagCompound) nbttaglist.tagAt(i);
			byte byte0 = nbttagcompound1.getByte("Slot");

			// Slot indices outside 0 to 2 are ignored instead of overflowing the array.
			if (byte0 >= 0 && byte0 < furnaceItemStacks.length) {
				furnaceItemStacks[byte0] = new ii(nbttagcompound1);
			}
		}

		furnaceBurnTime = nbttagcompound.getShort("BurnTime");
		furnaceCookTime = nbttagcompound.getShort("CookTime");
		currentItemBurnTime = nbttagcompound.getShort("ItemBurnTime");
		// A short is enough here because writeToNBT caps the value at Short.MAX_VALUE.
		chargePoints = nbttagcompound.getShort("ChargePoints");
		currentPowered = nbttagcompound.getByte("Powered") != 0;
	}

	/**
	 * Writes a tile entity to NBT.
	 */
	@Override
	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
		nbttagcompound.setShort("BurnTime", (short) furnaceBurnTime);
		nbttagcompound.setShort("CookTime", (short) furnaceCookTime);
		nbttagcompound.setShort("ItemBurnTime", (short) currentItemBurnTime);
		// Generators keep adding charge to an idle machine, so it is capped to what a short holds.
		nbttagcompound.setShort("ChargePoints", (short) Math.min(chargePoints, Short.MAX_VALUE));
		nbttagcompound.setByte("Powered", (byte) (currentPowered ? 1 : 0));
		NBTTagList nbttaglist = new NBTTagList();

		// Only occupied slots are written, each tagged with its index so readFromNBT can put it
		// back in place.
		for (int i = 0; i < furnaceItemStacks.length; i++) {
			if (furnaceItemStacks[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.setByte("Slot", (byte) i);
				furnaceItemStacks[i].writeToNBT(nbttagcompound1);
				nbttaglist.appendTag(nbttagcompound1);
			}
		}

		nbttagcompound.setTag("Items", nbttaglist);
	}

	/**
	 * Returns the maximum stack size for an inventory slot.
	 */
	public int getInventoryStackLimit() {
		return 64;
	}

	/**
	 * Returns an integer between 0 and the passed value representing how close the current item is to being completely
	 * cooked
	 */
	public int getCookProgressScaled(int i) {
		// A blockDPipe in slot 0 completes at 50 ticks instead of 100, so progress is scaled
		// against 50; cook time 25 with i = 24 gives 12.
		if ((furnaceItemStacks[0]) != null && (furnaceItemStacks[0].c == mod_IndustrialCraft.blockDPipe.blockID)){ 
			return (furnaceCookTime * i) / 50;
		}
		return (furnaceCookTime * i) / 100;
	}

	/**
	 * Returns an integer between 0 and the passed value representing how much burn time is left on the current fuel item,
	 * where 0 means that the item is exhausted and the passed value means that the item is fresh
	 */
	public int getBurnTimeRemainingScaled(int i) {
		
		// On charge power the gauge always reads full, whatever furnaceBurnTime holds.
		if (currentPowered){
		return i;
		}
		// A zero denominator is replaced by 100 and stored back; with 50 burn ticks left and i =
		// 14, the result is 7.
		if (currentItemBurnTime == 0) {
			currentItemBurnTime = 100;
		}
		
		return (furnaceBurnTime * i) / currentItemBurnTime;
	}

	/**
	 * Returns true if the furnace is currently burning
	 */
	public boolean isBurning() {
		return furnaceBurnTime > 0;
	}

	/**
	 * Allows the entity to update its state. Overridden in most subclasses, e.g. the mob spawner uses this to count
	 * ticks and creates a new spawn inside its implementation.
	 */
	@Override
	public void updateEntity() {
		// Burn state at the start of the tick, compared at the end to decide whether the block's
		// lit state must change.
		boolean flag = furnaceBurnTime > 0;
		boolean flag1 = false;
		
		if (chargePoints >= chargened) {
			currentPowered = true;
		}

		// Burn time drains only while slot 0 holds something and the cycle is not stalled at 100,
		// so a stalled machine keeps its fuel.
		if (furnaceBurnTime > 0 && canSmelt() && furnaceCookTime < 100) {
			--furnaceBurnTime;
		}
		// Refuelling, progress and the actual digging run only on the server side.
		if (!worldObj.isRemote) {
			
			

	// Stored charge takes priority over fuel: it grants chargegives ticks and zeroes chargePoints,
	// and the fuel branch below then sees burn time above 0 and is skipped.
	if (furnaceBurnTime == 0 && canSmelt() && chargePoints >= chargened) {
				currentPowered = true;
				chargePoints = 0;
				currentItemBurnTime = furnaceBurnTime = chargegives;
			}

			if (furnaceBurnTime == 0 && canSmelt()) {
				// The fuel's burn time is divided by energyDifficulty, so a full akku (2000) at
				// difficulty 2 gives 1000 ticks; with no fuel the result is 0 and nothing is
				// consumed.
				currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1])/mod_IndustrialCraft.energyDifficulty;
				if (furnaceBurnTime > 0) {
					currentPowered = false;
					flag1 = true;
					// Burning a fuel item discards any partial charge; a full akku turns into an
					// empty one in place, while any other fuel loses one from field a.
					if (furnaceItemStacks[1] != null) {
						chargePoints = 0;				
						if (furnaceItemStacks[1].getItem().shiftedIndex == mod_IndustrialCraft.akkuFull.shiftedIndex) {
							furnaceItemStacks[1].c = mod_IndustrialCraft.akkuEmpty.shiftedIndex;
						}
				

											else {furnaceItemStacks[1].a--; 
						}
						if (furnaceItemStacks[1].a == 0) {
							furnaceItemStacks[1] = null;
						}
					}
				}
			}

			if (isBurning() && canSmelt()) {
				// Progress rises by one per tick up to 100; a tick that finds it already at 100
				// marks the stall in workStop.
				if (furnaceCookTime < 100) {
					
						furnaceCookTime++;
						workStop = false;
					
				}
				else workStop = true;
				// Slot 0 is non-null here because canSmelt passed. The timer resets only when
				// smeltItem succeeds, so a failed cycle stays at its threshold and retries on
				// every later tick.
				if (((furnaceCookTime >= 100)||(furnaceItemStacks[0].c == mod_IndustrialCraft.blockDPipe.blockID && furnaceCookTime >=50)) && smeltItem()) {
					furnaceCookTime = 0;
					flag1 = true;
				}
			} else {
				// With nothing in slot 0 or no burn time left, charge mode ends and progress is
				// lost.
				currentPowered = false;
				furnaceCookTime = 0;
			}

			// The block's lit state is updated only on a transition between burning and not
			// burning.
			if (flag != furnaceBurnTime > 0) {
				flag1 = true;
				BlockMiner.updateFurnaceBlockState(furnaceBurnTime > 0, worldObj, xCoord, yCoord, zCoord);
			}
		}

		// flag1 collects any fuel change, completed cycle or lit-state change into one chunk
		// update.
		if (flag1) {
			onInventoryChanged();
		}
	}

	/**
	 * Returns true if there is an item in the source slot.
	 */
	public boolean canSmelt() {
		// Only slot 0 is checked; fuel and charge are handled separately in updateEntity.
		if (furnaceItemStacks[0] == null) {
			return false;
		}
		
		return true;
	}

	/**
	 * Digs further down if the source slot holds a pipe, otherwise pulls the lowest pipe back up.
	 */
	public boolean smeltItem() {
		if (!canSmelt()) {
			return false;
		}
		
		else {
			// The four pipe types make the machine dig; anything else in slot 0 makes it retract
			// the pipe instead.
			if ((furnaceItemStacks[0].c) == mod_IndustrialCraft.blockPipe.blockID
					|| 
					(furnaceItemStacks[0].c) == mod_IndustrialCraft.blockBoomPipe.blockID
					|| 
					(furnaceItemStacks[0].c) == mod_IndustrialCraft.blockDPipe.blockID
					||
					(furnaceItemStacks[0].c) == mod_IndustrialCraft.blockWaterPipe.blockID) 
			{ // dig

				return dig();
			} 
			else {
				// undig
				return undig();
			}
		}

		
	}

	/**
	 * Returns the number of ticks that the supplied fuel item will keep the furnace burning, or 0 if the item isn't fuel
	 */
	private int getItemBurnTime(ii itemstack) {
		// Burn times are in ticks before updateEntity divides them by energyDifficulty; unlisted
		// items give 0 and are never consumed.
		if (itemstack == null) {
			return 0;
		} else {
			int i = itemstack.getItem().shiftedIndex;
			if (i == Item.redstone.shiftedIndex)
				return 100;
			if (i == mod_IndustrialCraft.akkuFull.shiftedIndex)
				return 2000;
			if (i == mod_IndustrialCraft.itemOneBattery.shiftedIndex) return 2000;
			else {
				return 0;
			}
		}
	}

	/**
	 * Returns true if the player is close enough to use this inventory.
	 */
	@Override
	public boolean canInteractWith(EntityPlayer entityplayer) {
		// Rejects the player if this position no longer holds this tile entity; otherwise the
		// player must be within 8 blocks (64 squared) of the block centre.
		if (worldObj.getBlockTileEntity(xCoord, yCoord, zCoord) != this) {
			return false;
		}
		return entityplayer.getDistanceSq((double) xCoord + 0.5D, (double) yCoord + 0.5D, (double) zCoord + 0.5D) <= 64D;
	}

	public static boolean isPlaceableBlock (int blockID)
	{
		// IDs of 256 and above are treated as items and are never placed; below that, only opaque
		// cube blocks qualify.
		if (blockID>=256) return false;
		else return Block.blocksList[blockID].isOpaqueCube();
	}
	
	/**
	 * Removes the lowest pipe of the column, backfilling the gap with the slot-0 block when it is
	 * placeable, and returns the pipe to a chest or the ground.
	 */
	public boolean undig() {
		// search for diggable block
		int targety = yCoord - 1;
		pipeCount = 0;

		while ((worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockPipe.blockID
				|| (worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockBoomPipe.blockID
				|| (worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockDPipe.blockID
				|| (worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockWaterPipe.blockID)
		{
			targety--;
			pipeCount++;
		}
		// The loop ends on the first non-pipe block, so this steps back up to the lowest pipe;
		// with pipes at yCoord-1 to yCoord-3, the loop stops at yCoord-4 with pipeCount 3 and
		// targety returns to yCoord-3.
		targety++;
		// Reaching yCoord means there is no pipe below the machine, so the cycle fails.
		if (targety == yCoord)
			return false;

		int pipeID = worldObj.getBlockId(this.xCoord, targety, this.zCoord);

		Random rand = new Random();

			// The gap is filled with the slot-0 block if isPlaceableBlock accepts it, otherwise
			// with air.
			if (isPlaceableBlock (furnaceItemStacks[0].c))
			{
			worldObj.setBlockWithNotify(this.xCoord, targety, this.zCoord, furnaceItemStacks[0].c);
			}
			else 
			{
			worldObj.setBlockWithNotify(this.xCoord, targety, this.zCoord, 0);
			}

		// A blockBoomPipe at least two below the machine has a 34 in 100 chance (nextInt(100) <=
		// 33) to spawn an EntityItntPrimed with fuse 0 at its position, and is then returned as a
		// plain blockPipe.
		if (pipeID == mod_IndustrialCraft.blockBoomPipe.blockID) {
			if ((rand.nextInt(100) <= 33) 
				&& (targety <= yCoord-2)) 
			{
			pipeID = mod_IndustrialCraft.blockPipe.blockID;
			EntityItntPrimed entitytntprimed = new EntityItntPrimed(this.worldObj,
					((float) this.xCoord + 0.5F),
					((float) targety + 0.5F),
					((float) this.zCoord + 0.5F));
			entitytntprimed.fuse = 0;
			this.worldObj.spawnEntityInWorld(entitytntprimed);
	
			}
		}

		// pipeCount now counts only the pipes that remain.
		pipeCount--;		
		// If no chest takes the pipe, it drops at the machine's own position, using the metadata
		// of the target position after it was refilled.
		if (!tryDropInChest(new ii(Block.blocksList[pipeID])))
		Block.blocksList[pipeID].dropBlockAsItem(worldObj, xCoord, yCoord, zCoord, worldObj.getBlockMetadata(this.xCoord, targety, this.zCoord));

		// Slot 0 is consumed only when its block was actually placed.
		if (isPlaceableBlock (furnaceItemStacks[0].c)){
		furnaceItemStacks[0].a--;
		if (furnaceItemStacks[0].a <= 0)
			furnaceItemStacks[0] = null;
		}
		return true;
	}

	/**
	 * Finds the block just below the pipe column, tries a side ore first, and otherwise lays one
	 * more pipe there and collects what it replaced.
	 */
	public boolean dig() {
		// search for diggable block
		int targety = yCoord - 1;
		pipeCount = 0;

		while ((worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockPipe.blockID
				|| (worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockBoomPipe.blockID
				|| (worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockDPipe.blockID
				|| (worldObj.getBlockId(this.xCoord, targety, this.zCoord)) == mod_IndustrialCraft.blockWaterPipe.blockID)
			{
			targety--;
			pipeCount++;
			}

		// Except with boom pipes, the 5x5 layer at the lowest pipe (the machine's own layer when
		// there is none) is scanned first; mining one ore completes the cycle without lengthening
		// the pipe.
		if (((furnaceItemStacks[0].c) != mod_IndustrialCraft.blockBoomPipe.blockID) &&  (mineBlocks(targety+1)==true))
		{return true;}
		
		// The block below must be air, a drill-effective block, or water or lava for a water pipe;
		// otherwise the cycle fails and stalls.
		if (!mineable(this.xCoord,targety,this.zCoord, furnaceItemStacks[0].c == mod_IndustrialCraft.blockDPipe.blockID, furnaceItemStacks[0].c == mod_IndustrialCraft.blockWaterPipe.blockID)) 
		{
		return false;		
		}

		Random rand = new Random();

		int pblockID = worldObj.getBlockId(this.xCoord, targety, this.zCoord);
		int pblockMetadata = worldObj.getBlockMetadata(this.xCoord, targety, this.zCoord);
		// Still water or lava with metadata above 0 is treated as air, so nothing is collected
		// from it.
		if ((pblockID == Block.waterStill.blockID || pblockID == Block.lavaStill.blockID) && (pblockMetadata>0))
		{ pblockID = 0;}
		
		// When a water pipe meets source water or lava, 89 in 100 ticks (nextInt(100) > 10) leave
		// the block without laying a pipe, though the block is still collected below.
		if (
		// a water pipe is laid into still water or lava only now and then
		((furnaceItemStacks[0].c == mod_IndustrialCraft.blockWaterPipe.blockID)) &&
			( ((pblockID == Block.waterStill.blockID) ||	(pblockID == Block.lavaStill.blockID)))
			&& (rand.nextInt(100) > 10))
			{ }
			else{worldObj.setBlockWithNotify(this.xCoord, targety, this.zCoord, furnaceItemStacks[0].c);
			
			// A laid pipe counts toward pipeCount and takes one from slot 0.
			pipeCount++;
			furnaceItemStacks[0].a--;
			if (furnaceItemStacks[0].a <= 0) {
				furnaceItemStacks[0] = null;
			}
			} 
			
		// Handles the block that stood there before: lava feeds lava generators and yields no
		// item, and water goes to a chest.
		if (pblockID != 0) {
		
			if (pblockID == Block.lavaStill.blockID || pblockID == Block.lavaMoving.blockID) {
				tryFillGeo();
				return true;
			}
			
			if ((pblockID == Block.waterMoving.blockID || pblockID == Block.waterStill.blockID) && (tryDropInChest(new ii(Block.waterStill, 1, 0)))) 
			
			return true;

				// Any other block's drop id and quantity go to a chest, or drop at the machine's
				// position if no chest takes them.
				if ((!tryDropInChest(new ii(Block.blocksList[pblockID].idDropped(1, rand), Block.blocksList[pblockID].quantityDropped(rand), 0))))
				{
				Block.blocksList[pblockID].dropBlockAsItem(worldObj, xCoord, yCoord, zCoord, worldObj.getBlockMetadata(this.xCoord, targety, this.zCoord));

				}
		}
		return true;
	}

	/**
	 * Scans px and pz from -2 to 2, x outer, at the given layer; the first valuable block found
	 * goes to tryMine and its result is returned, so at most one block is handled per call.
	 */
	public boolean mineBlocks(int targety) 
	{ 
		for (int px = -2; px<3;px++)
		{
			for (int pz=-2;pz<3;pz++)
			{
				if (isValuableOre(worldObj, xCoord + px, targety, zCoord + pz, furnaceItemStacks[0].c == mod_IndustrialCraft.blockWaterPipe.blockID))
				{			
				return tryMine(px, targety, pz);	
				}
			}
		}
	return false;
	}
	
	/**
	 * Before mining, checks the fixed step toward the centre column; if that step is blocked, it
	 * mines the step instead. For an ore at (2,2): (1,2), then (0,2), then (0,1) are tested, and
	 * (0,1) is mined first because (0,0) holds the pipe.
	 */
	public boolean tryMine(int px,int targety,int pz) { 

				if (px == -2 && pz == -2) {
					if (!isConnected(-1, targety, -2)) {
					return tryMine(-1,targety,-2);
				}
				}
				else if (px == -2 && pz == 2) {
					if (!isConnected(-1, targety, 2)) {
					return tryMine(-1,targety,2);
				}
				}
				else if (px == -2 && pz == -1 || (px == -2 && pz == 1)) {
					if (!isConnected(-2, targety, 0)) {
					return tryMine(-2,targety,0);
				}
				}
				else if (px == -2 && pz == 0) {
					if (!isConnected(-1, targety, 0)) {
					return tryMine(-1,targety,0);
				}
				}
				else if (px == -1 ) {
					if (!isConnected(0, targety, pz)) {
					return tryMine(0,targety,pz);
				}
				}		else  if (px == 0 && pz < 0) {
					if (!isConnected(0, targety, pz+1)) {
					return tryMine(0,targety,pz+1);
				}
				}	else if (px == 0 && pz > 0) {
					if (!isConnected(0, targety, pz-1)) {
					return tryMine(0,targety,pz-1);
				}
				}		else  if (px == 0 && pz == 0) {
					// The centre column is the pipe itself and is never mined here.
					return false;
				}		else if (px == 1 ) {
					if (!isConnected(0, targety, pz)) {
					return tryMine(0,targety,pz);
				}
				}		else if (px == 2 && pz == -2) {
					if (!isConnected(1, targety, -2)) {
					return tryMine(1,targety,-2);
				}
				}		 else if (px == 2 && pz == 2) {
					if (!isConnected(1, targety, 2)) {
					return tryMine(1,targety,2);
				}
				}		 else if (px == 2 && pz == -1 || (px == 2 && pz == 1)) {
					if (!isConnected(2, targety, 0)) {
					return tryMine(2,targety,0);
				}
				}			else if (px == 2 && pz == 0) {
					if (!isConnected(1, targety, 0)) {
					return tryMine(1,targety,0);
				}
				}
		
		// The chosen block must pass mineable with the drill type and water-pipe flags taken from
		// slot 0.
		if (!mineable(this.xCoord + px, targety, this.zCoord + pz, furnaceItemStacks[0].c == mod_IndustrialCraft.blockDPipe.blockID, furnaceItemStacks[0].c == mod_IndustrialCraft.blockWaterPipe.blockID))
		return false;

		int pblockID = worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz);
		int pblockMetadata = worldObj.getBlockMetadata(this.xCoord + px, targety, this.zCoord + pz);
		// Non-source water or lava counts as air and yields nothing.
		if ((pblockID == Block.waterStill.blockID || pblockID == Block.lavaStill.blockID) && (pblockMetadata>0))
		{ pblockID = 0;
		} 
		Random rand = new Random();
		if (pblockID != 0) {
		
			if (pblockID == Block.lavaStill.blockID || pblockID == Block.lavaMoving.blockID) {
				tryFillGeo();
				return true;
			}
			
			if ((pblockID == Block.waterMoving.blockID || pblockID == Block.waterStill.blockID) && (tryDropInChest(new ii(Block.waterStill, 1, 0)))) 
			
			return true;

				if ((!tryDropInChest(new ii(Block.blocksList[pblockID].idDropped(1, rand), Block.blocksList[pblockID].quantityDropped(rand), 0))))
				{
				// Drops land at the machine's position, not at the mined block.
				Block.blocksList[pblockID].dropBlockAsItem(worldObj, xCoord, yCoord, zCoord, worldObj.getBlockMetadata(this.xCoord, targety, this.zCoord));

				}
		}
		
		Random rand2 = new Random();		
		// A water pipe leaves source water or lava in place 89 in 100 times, though its contents
		// were already collected above.
		if (
				// a water pipe leaves still water or lava in place most of the time
				((furnaceItemStacks[0].c == mod_IndustrialCraft.blockWaterPipe.blockID)) &&
					( ((pblockID == Block.waterStill.blockID) ||	(pblockID == Block.lavaStill.blockID)))
					&& (rand2.nextInt(100) > 10))
		{ 
			return true;}
		
		// Otherwise the mined position becomes air.
		worldObj.setBlockWithNotify(this.xCoord + px, targety, this.zCoord + pz, 0);

		return true;
	}

	/**
	 * Returns true when every block along the fixed path from this offset back to (0,0) is open:
	 * air, water, lava, or any pipe except blockBoomPipe.
	 */
	public boolean isConnected(int px, int targety, int pz) {
		if (worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == Block.waterStill.blockID || worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == 0 || worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == mod_IndustrialCraft.blockPipe.blockID || worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == mod_IndustrialCraft.blockDPipe.blockID || worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == mod_IndustrialCraft.blockWaterPipe.blockID ||	(worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == Block.lavaStill.blockID) ||	(worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == Block.lavaMoving.blockID) ||	(worldObj.getBlockId(this.xCoord + px, targety, this.zCoord + pz) == Block.waterMoving.blockID)) { 
		

				if (px == -2 && pz == -2) {
				return this.isConnected(-1,targety,-2);
				}
				else if (px == -2 && pz == 2) {
				return this.isConnected(-1,targety,2);
				}
				else if (px == -2 && pz == -1 || (px == -2 && pz == 1)) {
				return this.isConnected(-2,targety,0);

				}
				else if (px == -2 && pz == 0) {
				return this.isConnected(-1,targety,0);
			}
				else if (px == -1 ) {
					return this.isConnected(0,targety,pz);
				}
				else  if (px == 0 && pz < 0) {
					return this.isConnected(0,targety,pz+1);
				}
				else if (px == 0 && pz > 0) {
					return this.isConnected(0,targety,pz-1);
				}
				else  if (px == 0 && pz == 0) {
					// Reaching the centre column ends the recursion with success.
					return true;
				}
				else if (px == 1 ) {
					 return this.isConnected(0,targety,pz);
				}
				else if (px == 2 && pz == -2) {
						 return this.isConnected(1,targety,-2);
				}
				 else if (px == 2 && pz == 2) {
						 return this.isConnected(1,targety,2);
				}
				 else if (px == 2 && pz == -1 || (px == 2 && pz == 1)) {
						 return this.isConnected(2,targety,0);
					
				}
				else if (px == 2 && pz == 0) {
					 return this.isConnected(1,targety,0);
				}
				
				// Offsets outside -2 to 2 fall through to false.
				return false; 
		
	}
	return false;
	}
	public static boolean isValuableOre(World world, int x, int y, int z, boolean waterPipe)
	{
		int blockID = world.getBlockId(x, y, z);
		// For a water pipe only source water or lava (metadata 0 or less) counts, and ores are
		// ignored.
		if (waterPipe)
		{
		if (((blockID == Block.waterStill.blockID || blockID == Block.lavaStill.blockID) && (world.getBlockMetadata(x, y, z)<=0)))
		{
		return true;		
		}
		return false;
	}
	
	
	for (int i = 0; i < valuableOres.length; i++) {
			if (valuableOres[i].blockID == blockID) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Air always counts as mineable, and water or lava does too when waterPipe is set.
	 */
	public boolean mineable(int x, int y, int z, boolean ddrill, boolean waterPipe)
	{
		int id = worldObj.getBlockId(x, y, z);
		// air
		if (id == 0 ) return true;
		if 
		(
		((waterPipe) 
			&& 
			((id == Block.waterStill.blockID) ||	(id == Block.waterMoving.blockID) 
			|| (id == Block.lavaStill.blockID) ||	(id == Block.lavaMoving.blockID)
			)) 
		)  return true;
		// The block list depends on ddrill: ItemDDrill's when set, ItemDrill's otherwise.
		Block toCheck[] = ItemDrill.blocksEffectiveAgainstDrill;
		if (ddrill)
			toCheck = ItemDDrill.blocksEffectiveAgainstDrill;

		for (int i = 0; i < toCheck.length; i++) {
			if (toCheck[i].blockID == id)
				return true;
		}

		return false;
	}

	public boolean tryDropInChest(ii item) {

		// lapis ore drops plain dye; give it the lapis lazuli damage value
		if (item.c == Item.dyePowder.shiftedIndex)
			item = new ii(Item.dyePowder, item.a, 4);

		// Only the first chest found, in the order above, below, +x, -x, +z, -z, is tried, and its
		// putInChest result is returned without trying the others.
		if (worldObj.getBlockTileEntity(this.xCoord, this.yCoord + 1, this.zCoord) instanceof TileEntityChest) return mod_IndustrialCraft
				.putInChest((TileEntityChest)this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord + 1, this.zCoord),
						item);
		else if (
				worldObj.getBlockTileEntity(this.xCoord, this.yCoord - 1,
				this.zCoord) instanceof TileEntityChest)
				return mod_IndustrialCraft
				.putInChest((TileEntityChest) worldObj
						.getBlockTileEntity(this.xCoord, this.yCoord - 1,
								this.zCoord), item);
		else if (worldObj.getBlockTileEntity(this.xCoord + 1,
				this.yCoord, this.zCoord) instanceof TileEntityChest)
				return mod_IndustrialCraft
				.putInChest((TileEntityChest)this.worldObj.getBlockTileEntity(this.xCoord + 1,
						this.yCoord, this.zCoord), item);
		else if (worldObj.getBlockTileEntity(this.xCoord - 1,
				this.yCoord, this.zCoord) instanceof TileEntityChest)
				return mod_IndustrialCraft
				.putInChest((TileEntityChest)this.worldObj.getBlockTileEntity(this.xCoord - 1,
						this.yCoord, this.zCoord), item);
		else if (worldObj.getBlockTileEntity(this.xCoord,
				this.yCoord, this.zCoord + 1) instanceof TileEntityChest)
				return mod_IndustrialCraft
				.putInChest((TileEntityChest) this.worldObj.getBlockTileEntity(this.xCoord,
						this.yCoord, this.zCoord + 1), item);
		else if (worldObj.getBlockTileEntity(this.xCoord,
				this.yCoord, this.zCoord - 1) instanceof TileEntityChest)
				return mod_IndustrialCraft
				.putInChest((TileEntityChest)this.worldObj.getBlockTileEntity(this.xCoord,
						this.yCoord, this.zCoord - 1), item);

		// With no adjacent chest, lava and water are reported as handled, so callers drop nothing
		// for them.
		if (item.c == Block.lavaStill.blockID || item.c == Block.waterStill.blockID)
			return true;
		return false;
	}
	
	/**
	 * Every adjacent TileEntityLavaGen gets giveLava, so one lava block can feed up to six
	 * generators.
	 */
	public void tryFillGeo()
	{
			if (this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord + 1, this.zCoord) instanceof TileEntityLavaGen)
			 ((TileEntityLavaGen)this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord + 1, this.zCoord)).giveLava();
		if (this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord - 1,
				this.zCoord) instanceof TileEntityLavaGen)
				  ((TileEntityLavaGen)this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord - 1,
						this.zCoord)).giveLava();
		if (
				this.worldObj.getBlockTileEntity(this.xCoord + 1,
				this.yCoord, this.zCoord) instanceof TileEntityLavaGen)
				  ((TileEntityLavaGen)this.worldObj.getBlockTileEntity(this.xCoord + 1,
						this.yCoord, this.zCoord)).giveLava();
		if (
				this.worldObj.getBlockTileEntity(this.xCoord - 1,
				this.yCoord, this.zCoord) instanceof TileEntityLavaGen)
				  ((TileEntityLavaGen)this.worldObj.getBlockTileEntity(this.xCoord - 1,
						this.yCoord, this.zCoord)).giveLava();
		if (
				this.worldObj.getBlockTileEntity(this.xCoord,
				this.yCoord, this.zCoord + 1) instanceof TileEntityLavaGen)
				  ((TileEntityLavaGen)this.worldObj.getBlockTileEntity(this.xCoord,
						this.yCoord, this.zCoord + 1)).giveLava();
		if (
				 this.worldObj.getBlockTileEntity(this.xCoord,
				this.yCoord, this.zCoord - 1) instanceof TileEntityLavaGen)
				((TileEntityLavaGen)this.worldObj.getBlockTileEntity(this.xCoord,
						this.yCoord, this.zCoord - 1)).giveLava();
	
	}
	
	/**
	 * A machine at y 64 with 10 pipes gives "10 [Lay:54]"; the value reflects the last dig or
	 * undig call.
	 */
	public String getPipeDepth() {
		if(pipeCount<=0)
			return "N/A";
		return ""+pipeCount+" [Lay:"+(yCoord-pipeCount)+"]";
	}

	/**
	 * Reports workStop, which is true while the dig cycle is stalled.
	 */
	public boolean canProvidePower() {
		return workStop;
	} 
}

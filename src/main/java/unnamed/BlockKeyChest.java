/*
 * Defines an owned chest block that can join one neighbor to form a double chest. getBlockTexture
 * works out from neighboring chests and opaque blocks whether the chest is single or half of a
 * pair and which face is its front; canPlaceBlockAt forbids placements that would join three
 * chests. Ownership is held in the TileEntityKeyChest: the first activation claims it, only the
 * owner or an admin-wrench holder may open it, and only the owner may wrench it off. On removal,
 * the inventory spills out as item entities in random batches.
 */
package unnamed;

import java.util.Random;

public class BlockKeyChest extends BlockContainer
{
	
	private Random random = new Random();

	protected BlockKeyChest(int i)
	{
		super(i, Material.chest);
		// Other faces are offsets from 26: 25 for top and bottom, 27 for a single chest's front,
		// and the +16 and +32 rows, shifted by relativeX, for double-chest halves.
		textureIndex = 26;
	}

	
	public int getBlockTexture(IBlockAccess world, int x, int y, int z, int side) {
		if(side == 1) {
			return textureIndex - 1;
		}
		if(side == 0) {
			return textureIndex - 1;
		}
		
		int n = world.getBlockId(x, y, z - 1);
		int s = world.getBlockId(x, y, z + 1);
		int w = world.getBlockId(x - 1, y, z);
		int e = world.getBlockId(x + 1, y, z);
		
		
		// Neither north nor south holds this block, so any pair lies along x; if west and east
		// hold none either, this is a single chest.
		if ((n != blockID) && (s != blockID))
	    {
			if ((w != blockID) && (e != blockID))
			{
				// single chest
				byte facing = 3;
				// Same neighbor rule as a newly placed machine: default 3, and later matches
				// overwrite earlier ones, so east/west opacity wins over north/south.
				if ((Block.opaque[n] && !Block.opaque[s]))
				{
			      facing = 3;
				}
				if ((Block.opaque[s] && !Block.opaque[n]))
				{
			      facing = 2;
				}
				if ((Block.opaque[w] && !Block.opaque[e]))
				{
			      facing = 5;
				}
				if ((Block.opaque[e] && !Block.opaque[w]))
				{
			      facing = 4;
				}
				return side != facing ? textureIndex : textureIndex + 1;
			}
			// double chest along the x axis
	    	if((side == 4) || (side == 5)) {
	    		return textureIndex;
	    	}
	        int relativeX = 0;
	        // relativeX is -1 for the east half, whose partner is to the west, and 0 for the west
	        // half; it picks the left or right texture of the wide face.
	        if ((w == blockID)) {
	            relativeX = -1;
	        }
			// NW and SW are the north and south neighbors of the partner block, so both halves
			// settle on the same facing.
			int NW = world.getBlockId(w != blockID ? x + 1 : x - 1, y, z - 1);
			int SW = world.getBlockId(w != blockID ? x + 1 : x - 1, y, z + 1);
	        if (side == 3) {
	            // Side 3 views the pair from the opposite direction, so left and right swap: -1
	            // becomes 0 and 0 becomes -1.
	            relativeX = -1 - relativeX;
	        }
			byte facing = 3;
			if ((Block.opaque[n] || Block.opaque[NW]) && (!Block.opaque[s]) && (!Block.opaque[SW]))
			{
	          facing = 3;
			}
			if ((Block.opaque[s] || Block.opaque[SW]) && (!Block.opaque[n]) && (!Block.opaque[NW]))
			{
	          facing = 2;
			}
			// With textureIndex 26 and relativeX -1, the front face is 41 and the other wide face
			// is 57.
			return side != facing ? 	textureIndex + 32 + relativeX :
									textureIndex + 16 + relativeX;
	    }
		// double chest along the z axis
		if((side == 2) || (side == 3)) {
			return textureIndex;
		}
		int relativeX = 0;
		if((n == blockID)) {
			relativeX = -1;
		}
		// NW and NE are the west and east neighbors of the partner along z.
		int NW = world.getBlockId(x - 1, y, n != blockID ? z + 1 : z - 1);
		int NE = world.getBlockId(x + 1, y, n != blockID ? z + 1 : z - 1);
		if(side == 4) {
			relativeX = -1 - relativeX;
		}
		// A z-axis pair faces 5 by default, unless only the east side is blocked.
		byte facing = 5;
		if ((Block.opaque[w] || Block.opaque[NW]) && (!Block.opaque[e]) && (!Block.opaque[NE]))
		{
	      facing = 5;
		}
		if ((Block.opaque[e] || Block.opaque[NE]) && (!Block.opaque[w]) && (!Block.opaque[NW]))
		{
	      facing = 4;
		}
		return side != facing ? 	textureIndex + 32 + relativeX :
								textureIndex + 16 + relativeX;
	}

	/**
	 * Returns the block texture based on the side being looked at.  Args: side
	 */
	public int getBlockTextureFromSide(int i) {
		if (i == 1) {
			return this.textureIndex - 1;
		} else if (i == 0) {
			return this.textureIndex - 1;
		} else if (i == 3) {
			// Without a world, side 3 is drawn as the front.
			return this.textureIndex + 1;
		} else {
			return this.textureIndex;
		}
	}

	/**
	 * Checks whether the chest may be placed here: at most one adjacent chest, and that one not already part of a
	 * double chest. Args: world, x, y, z
	 */
	public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
	{
		int adjacentChests = 0;

		if (par1World.getBlockId(par2 - 1, par3, par4) == this.blockID)
		{
			++adjacentChests;
		}

		if (par1World.getBlockId(par2 + 1, par3, par4) == this.blockID)
		{
			++adjacentChests;
		}

		if (par1World.getBlockId(par2, par3, par4 - 1) == this.blockID)
		{
			++adjacentChests;
		}

		if (par1World.getBlockId(par2, par3, par4 + 1) == this.blockID)
		{
			++adjacentChests;
		}

		// Two or more adjacent chests would make a triple; a single adjacent chest that already
		// has its own partner is rejected by the checks below.
		if (adjacentChests > 1)
		{
			return false;
		}
		else if (this.isThereANeighborChest(par1World, par2 - 1, par3, par4))
		{
			return false;
		}
		else if (this.isThereANeighborChest(par1World, par2 + 1, par3, par4))
		{
			return false;
		}
		else if (this.isThereANeighborChest(par1World, par2, par3, par4 - 1))
		{
			return false;
		}
		else
		{
			return !this.isThereANeighborChest(par1World, par2, par3, par4 + 1);
		}
	}

	/**
	 * Is there a neighbor chest?  Args: world, x, y, z
	 */
	private boolean isThereANeighborChest(World par1World, int par2, int par3, int par4) {
		// True only when this position holds this block and at least one of its four neighbors
		// does too.
		return par1World.getBlockId(par2, par3, par4) != this.blockID ? false :
			(par1World.getBlockId(par2 - 1, par3, par4) == this.blockID ? true :
				(par1World.getBlockId(par2 + 1, par3, par4) == this.blockID ? true :
					(par1World.getBlockId(par2, par3, par4 - 1) == this.blockID ? true :
						par1World.getBlockId(par2, par3, par4 + 1) == this.blockID)));
	}

	/**
	 * Called whenever the block is removed.
	 */
	public void onBlockRemoval(World par1World, int par2, int par3, int par4)
	{
		TileEntityKeyChest chest = (TileEntityKeyChest)par1World.getBlockTileEntity(par2, par3, par4);

		for (int slot = 0; slot < chest.getSizeInventory(); ++slot)
		{
			ii stack = chest.getStackInSlot(slot);

			if (stack != null)
			{
				// Each stack spawns from one random point inside the block, 0.1 to 0.9 along each
				// axis.
				float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
				float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
				float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

				while (stack.a > 0)
				{
					// Batches are 10 to 30 units, capped by what remains: 45 could split into 30
					// and then 15.
					int amount = this.random.nextInt(21) + 10;

					if (amount > stack.a)
					{
						amount = stack.a;
					}

					stack.a -= amount;
					EntityItem entityitem = new EntityItem(par1World, (double)((float)par2 + offsetX), (double)((float)par3 + offsetY), (double)((float)par4 + offsetZ), new ii(stack.c, amount, stack.getItemDamage()));
					float motion = 0.05F;
					entityitem.motionX = (double)((float)this.random.nextGaussian() * motion);
					// Small Gaussian spread, with a 0.2 upward push on Y.
					entityitem.motionY = (double)((float)this.random.nextGaussian() * motion + 0.2F);
					entityitem.motionZ = (double)((float)this.random.nextGaussian() * motion);
					par1World.entityJoinedWorld(entityitem);
				}
			}
		}

		// Called only after the inventory has been emptied; the superclass completes the removal.
		super.onBlockRemoval(par1World, par2, par3, par4);
	}
	
    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
    	boolean mayOpen = false;
    	TileEntityKeyChest chest = (TileEntityKeyChest) world.getBlockTileEntity(i, j, k);
    	// While the stored owner still equals this fixed string, the activating player becomes the
    	// owner; because this runs first, that player then passes the owner check below.
    	if((chest.getOwner().equals("0987654321"))) {
    		chest.setOwner(entityplayer.username);
    	}
    	// The admin wrench allows opening but not dismantling, which needs the regular wrench held
    	// by the owner.
    	if((entityplayer.getCurrentEquippedItem() != null) && (entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.adminWrench.itemID)) {
    		mayOpen = true;
    	}
  		if(entityplayer.username.equals(chest.getOwner())) {
			mayOpen = true;
		}
    	// A non-owner holding the regular wrench falls through to the normal opening checks.
    	if((entityplayer.getCurrentEquippedItem() != null) && (entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID)) {
    		if(entityplayer.username.equals(chest.getOwner())) {
    			entityplayer.getCurrentEquippedItem().damageItem(5, entityplayer);
        		dropMachine(world, i, j, k, blockID, 1F);
        		world.setBlockWithNotify(i, j, k, 0);
        		return true;
    		}
    	
    	}
    	if(!mayOpen) {
    		return false;
    	}
    	TileEntityKeyChest tileentitychest = (TileEntityKeyChest)world.getBlockTileEntity(i, j, k);
        // If a solid block is above this chest or an adjacent chest, activation is consumed without
        // opening the inventory.
        if (world.isBlockNormalCube(i, j + 1, k))
        {
            return true;
        }
        if ((world.getBlockId(i - 1, j, k) == blockID) && (world.isBlockNormalCube(i - 1, j + 1, k)))
        {
            return true;
        }
        if ((world.getBlockId(i + 1, j, k) == blockID) && (world.isBlockNormalCube(i + 1, j + 1, k)))
        {
            return true;
        }
        if ((world.getBlockId(i, j, k - 1) == blockID) && (world.isBlockNormalCube(i, j + 1, k - 1)))
        {
            return true;
        }
        
        if ((world.getBlockId(i, j, k + 1) == blockID) && (world.isBlockNormalCube(i, j + 1, k + 1)))
        {
            return true;
        }
        // The client returns true without a GUI; the server opens the chest screen.
        if(world.isRemote)
        {
            return true;
        }
        entityplayer.displayGUIChest(tileentitychest);
        return true;
    }
    public void dropMachine(World world, int x, int y, int z, int i, float chance) {
    	if(world.isRemote)
    		return;
		int j = mod_IndustrialCraft.blockKeyChest.blockID;
		if(world.rand.nextFloat() > chance) {
			j = mod_IndustrialCraft.blockKeyChest.blockID;
		}
		if(j > 0)
		{
            float spread = 0.7F;
			double dx = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
			double dy = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
			double dz = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
            EntityItem entityitem = new EntityItem(world, (double)x + dx, (double)y + dy, (double)z + dz, new ii(j, 1, damageDropped(i)));
            entityitem.delayBeforeCanPickup = 10;
            world.entityJoinedWorld(entityitem);
		}
	}

	
	protected TileEntity getBlockEntity()
    {
        return new TileEntityKeyChest();
    }
}

/*
 * Defines an explosive block that never drops itself when broken normally. Incoming redstone power
 * or a player break spawns an EntityItntPrimed at the block centre, and an explosion spawns one
 * with a shortened random fuse. Only a wrench right-click removes it as an item, through
 * dropMachine.
 */
package unnamed;

import java.util.Random;

public class BlockItnt extends to
{

    public BlockItnt(int par1, int par2)
    {
        super(par1, par2, Material.tnt);
    }

    /**
     * Returns the block texture based on the side being looked at.  Args: side
     */
    public int getBlockTextureFromSide(int par1)
    {
        // Bottom uses texture 10, top uses 9, and every other side uses the constructor's texture
        // index.
        return par1 == 0 ? 10 : (par1 == 1 ? 9 : this.textureIndex);
    }

    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed
     * are their own) Args: x, y, z, neighbor blockID
     */
    public void onNeighborBlockChange(World par1World, int par2, int par3, int par4, int par5)
    {
        // The par5 > 0 test keeps id 0 out of the blocksList lookup; the block fires only when the
        // changed neighbor can provide power and this position is now powered.
        if (par5 > 0 && Block.blocksList[par5].canProvidePower() && par1World.isBlockIndirectlyGettingPowered(par2, par3, par4))
        {
            // Reuses the player-break path to spawn the primed entity, then clears the block.
            this.onBlockDestroyedByPlayer(par1World, par2, par3, par4, 0);
            par1World.setBlockWithNotify(par2, par3, par4, 0);
        }
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int quantityDropped(Random par1Random)
    {
        // Zero drops means a normal break yields no item; the wrench path in onBlockActivated is
        // the only way to get the block back.
        return 0;
    }

    /**
     * Called upon the block being destroyed by an explosion
     */
    public void onBlockDestroyedByExplosion(World par1World, int par2, int par3, int par4)
    {
        EntityItntPrimed primed = new EntityItntPrimed(par1World, (double)((float)par2 + 0.5F), (double)((float)par3 + 0.5F), (double)((float)par4 + 0.5F));
        // The fuse becomes a random value in [fuse/8, fuse/8 + fuse/4): a fuse starting at 80 ends
        // between 10 and 29. nextInt needs a positive bound, so the starting fuse must be at least
        // 4.
        primed.fuse = par1World.rand.nextInt(primed.fuse / 4) + primed.fuse / 8;
        par1World.entityJoinedWorld(primed);
    }

    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
    	if((entityplayer.getCurrentEquippedItem() != null) && (entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID)) {
    		entityplayer.getCurrentEquippedItem().damageItem(5, entityplayer);
    		dropMachine(world, i, j, k, blockID, 1F);
    		world.setBlockWithNotify(i, j, k, 0);
    		return true;
    	}
    	// Without a wrench, the click is not consumed.
    	return false;
    }
    
    public void dropMachine(World world, int x, int y, int z, int i, float chance) {
    	if(world.isRemote)
    		return;
		int j = mod_IndustrialCraft.blockItnt.blockID;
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
    
    public void onBlockDestroyedByPlayer(World world, int i, int j, int k, int l)
    {
        // Only the non-remote side spawns the entity and plays the fuse sound.
        if(!world.isRemote)
        {
        	EntityItntPrimed entitytntprimed = new EntityItntPrimed(world, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);
        	world.entityJoinedWorld(entitytntprimed);
        	world.playSoundAtEntity(entitytntprimed, "random.fuse", 1.0F, 1.0F);
        }
    }
}

/*
 * Makes a light block that fades on random display ticks. On about half of the ticks its metadata
 * drops by one, and when it reaches zero the block becomes blockLight0 with metadata 0. While the
 * instance is blockLight3, each tick also adds fire time to living entities in a box whose size
 * depends on which neighbours are air, glass or glassAlloy. A wrench click removes the block and
 * drops a blockLight0 item, while normal breaking drops nothing.
 */
import java.util.List;
import java.util.Random;

public class BlockLight extends BlockBreakable
{
    public BlockLight(int i, int j, Material material, boolean flag)
    {
        super(i, j, material, flag);
    }

    /**
     * Normal breaking yields no items; only the wrench path in onBlockActivated spawns a drop.
     */
    public int quantityDropped(Random rand)
    {
        return 0;
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random rand)
    {
	// Example: metadata 2 becomes 1 or stays 2 and is written back. Metadata 1 that is decremented
	// gives 0, so the block is swapped for blockLight0. Metadata 0 that is not decremented also
	// fails the > 0 test and gets the same swap.
	int metaData = world.getBlockMetadata(i, j, k);	    
	if (rand.nextBoolean()) {
	    metaData--;
	}
	if (metaData > 0) {
	    world.setBlockMetadata(i, j, k, metaData);
	} else {
	    world.setBlockAndMetadataWithNotify(i, j, k, mod_IndustrialCraft.blockLight0.blockId, 0);
	}
        // This tests the id of this block instance, not the block now in the world, so a
        // blockLight3 that was just swapped out above still burns on this tick.
        if (this.blockId == mod_IndustrialCraft.blockLight3.blockId) {
           this.burningLight(world, i, j, k);
        }
    }
    
   public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
        // A wrench is recognised when the held stack's c field matches the wrench's shiftedIndex.
        // Any other item, or an empty hand, returns false and leaves the block in place.
        if (entityplayer.getCurrentItem() != null && entityplayer.getCurrentItem().c == mod_IndustrialCraft.itemWrench.shiftedIndex) {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.username);
            entityplayer.getCurrentItem().damageItem(5, entityplayer);
	    dropMachine(world, i, j, k, this.blockId, 1.f);
	    world.setBlockWithNotify(i, j, k, 0);
            return true;
        }
        return false;
    }
   public void dropMachine(World world, int i, int j, int k, int l, float f1)
   {
       if (world.isRemote) {
	   return;
       }
       // The item id is fixed to blockLight0; l only feeds getDamageValue for the stack's damage
       // value.
       int i1 = mod_IndustrialCraft.blockLight0.blockId;
       if (i1 > 0) {
	   float f = 0.7F;
	   // Each offset is nextFloat()*0.7 + 0.15, so the item spawns between 0.15 and 0.85 into the
	   // block on each axis.
	   double d = (double)(world.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
	   double d1 = (double)(world.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
	   double d2 = (double)(world.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
	   EntityItem entityitem = new EntityItem(world, (double)i + d, (double)j + d1, (double)k + d2, new ItemStack(i1, 1, this.getDamageValue(l)));
	   entityitem.delayBeforeCanPickup = 10;
	   world.spawnEntityInWorld(entityitem);
       }
   }     
   
    // Sets living entities near the light on fire; the reach is larger towards open sides (air or glass).
    public void burningLight(World world, int i, int j, int k) {
        int nearX1 = 0;
        int nearX2 = 0;
        int nearY1 = 0;
        int nearY2 = 0;
        int nearZ1 = 0;
        int nearZ2 = 0;
        // A side counts as open when its neighbour id is 0 (air), glass or glassAlloy.
        if (world.getBlockId(i+1, j, k) == 0 | world.getBlockId(i+1, j, k) == Block.glass.blockId | world.getBlockId(i+1, j, k) == mod_IndustrialCraft.glassAlloy.blockId) nearX1 = 1;
        if (world.getBlockId(i-1, j, k) == 0 | world.getBlockId(i-1, j, k) == Block.glass.blockId | world.getBlockId(i-1, j, k) == mod_IndustrialCraft.glassAlloy.blockId) nearX2 = 1;
        if (world.getBlockId(i, j+1, k) == 0 | world.getBlockId(i, j+1, k) == Block.glass.blockId | world.getBlockId(i, j+1, k) == mod_IndustrialCraft.glassAlloy.blockId) nearY1 = 1;
        if (world.getBlockId(i, j-1, k) == 0 | world.getBlockId(i, j-1, k) == Block.glass.blockId | world.getBlockId(i, j-1, k) == mod_IndustrialCraft.glassAlloy.blockId) nearY2 = 1;
        if (world.getBlockId(i, j, k+1) == 0 | world.getBlockId(i, j, k+1) == Block.glass.blockId | world.getBlockId(i, j, k+1) == mod_IndustrialCraft.glassAlloy.blockId) nearZ1 = 1;
        if (world.getBlockId(i, j, k-1) == 0 | world.getBlockId(i, j, k-1) == Block.glass.blockId | world.getBlockId(i, j, k-1) == mod_IndustrialCraft.glassAlloy.blockId) nearZ2 = 1;
        int X = 0;
        int Y = 0;
        int Z = 0;
        int x = 0;
        int y = 0;
        int z = 0;
        // Reach in each of the six directions is 3 when that side is open. Otherwise it is 1 when
        // any side on the other two axes is open, and 0 if none is. Example: with only +x open,
        // X=3, x=0, and Y, y, Z and z are each 1.
        if (nearX1 != 0) {
            X = 3;
        }
        else {
            if (nearY1 != 0 | nearY2 != 0 | nearZ1 != 0 | nearZ2 != 0)
                X = 1;
        }
        if (nearX2 != 0) {
            x = 3;
        }
        else {
            if (nearY1 != 0 | nearY2 != 0 | nearZ1 != 0 | nearZ2 != 0)
                x = 1;
        }
        if (nearY1 != 0) {
            Y = 3;
        }
        else {
            if (nearX1 != 0 | nearX2 != 0 | nearZ1 != 0 | nearZ2 != 0)
                Y = 1;
        }
        if (nearY2 != 0) {
            y = 3;
        }
        else {
            if (nearX1 != 0 | nearX2 != 0 | nearZ1 != 0 | nearZ2 != 0)
                y = 1;
        }
        if (nearZ1 != 0) {
            Z = 3;
        }
        else {
            if (nearX1 != 0 | nearX2 != 0 | nearY1 != 0 | nearY2 != 0)
                Z = 1;
        }
        if (nearZ2 != 0) {
            z = 3;
        }
        else {
            if (nearX1 != 0 | nearX2 != 0 | nearY1 != 0 | nearY2 != 0)
                z = 1;
        }
        int x1 = i - x;
        int y1 = j - y;
        int z1 = k - z;
        int x2 = i + X;
        int y2 = j + Y;
        int z2 = k + Z;
        // Candidates come from a box reaching 4 blocks sideways and 6 up and down around (i,j,k),
        // past the farthest the bounds below accept (4 sideways, 5 up), so those bounds decide.
        List entities = world.getEntitiesWithinAABBExcludingEntity(null, AxisAlignedBB.getBoundingBox(0,0,0,0,0,0).offset(i,j,k).expand(4,6,4));
        for (int index = 0; index < entities.size(); index++)
        {
             Entity entity = (Entity)entities.get(index);
             double posX = entity.posX;
             double posY = entity.posY;
             double posZ = entity.posZ;
             // The upper bounds add 1 (2 for y). So with only +x open, posX in [i, i+4], posY in
             // [j-1, j+3] and posZ in [k-1, k+2] are hit. A fully enclosed light still covers
             // [i,i+1] x [j,j+2] x [k,k+1].
             if (posX >= x1 && posX <= x2 + 1 && posY >= y1 && posY <= y2 + 2 && posZ >= z1 && posZ <= z2 + 1) {
                if (entity instanceof EntityLiving) {
                    int maxFireTicks = 100;
                    int fireTicks = entity.fireTicks;
                    // Adds 30 fire ticks, capped at 100: 0 becomes 30 and 80 becomes 100. A value
                    // already at or above 100 is written back unchanged.
                    if (fireTicks < maxFireTicks) {
                        fireTicks+=30;
                        if(fireTicks >= maxFireTicks) {
                            fireTicks = maxFireTicks;
                        }
                    }
                entity.fireTicks = fireTicks;
                }
             }
        }
    }
}

/*
 * Runs a directional matter generator block backed by a TileEntityMatterGen. The facing sits in
 * metadata, chosen from the neighbours when the block is added and from the yaw when placed, and
 * decides which side shows the front sprite. A wrench click removes the block and usually drops
 * the generator itself. Otherwise a server-side right-click opens GUI 11.
 */
import java.util.Random;

public class BlockMatterGen extends BlockContainer
{
    /**
     * loadSprites must fill this before the constructor reads sprites[0].
     */
    public static int sprites[];

    protected BlockMatterGen(int i)
    {
        super(i, Material.iron);
	// isActive is fixed to true, so getBlockTexture picks sprites[1] for the front face.
	isActive = true;
	blockIndexInTexture = sprites[0];
    }

    public static void loadSprites() {
	sprites = new int[5];
	sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
	sprites[1] = mod_IndustrialCraft.spritePressOn;
	sprites[2] = mod_IndustrialCraft.spritePressOff;
	sprites[3] = mod_IndustrialCraft.spriteBlueSide;
	// The top reuses the bottom sprite.
	sprites[4] = sprites[0];
    }

    public int idDropped(int i, Random random)
    {
        return mod_IndustrialCraft.blockAdvMachine.blockId;
    }
    
   @Override
   public void onBlockAdded(World world, int i, int j, int k) {
      super.onBlockAdded(world, i, j, k);
      this.setDefaultDirection(world, i, j, k);
   }
   
   private void setDefaultDirection(World world, int i, int j, int k)
   {
       int l = world.getBlockId(i, j, k - 1);
       int i1 = world.getBlockId(i, j, k + 1);
       int j1 = world.getBlockId(i - 1, j, k);
       int k1 = world.getBlockId(i + 1, j, k);
       // Uses the same neighbour rule as the other machines: later x-axis checks override z-axis
       // ones, and 3 is the fallback.
       byte byte0 = 3;
       if (Block.opaque[l] && !Block.opaque[i1]) {
        byte0 = 3;
       }
       if (Block.opaque[i1] && !Block.opaque[l]) {
        byte0 = 2;
       }
       if (Block.opaque[j1] && !Block.opaque[k1]) {
        byte0 = 5;
       }
       if (Block.opaque[k1] && !Block.opaque[j1]) {
        byte0 = 4;
       }
       world.setBlockMetadata(i, j, k, byte0);
    }

    public int getBlockTexture(IBlockAccess iblockaccess, int i, int j, int k, int l)
    {
	if (l == 1) {
	    return sprites[4];
	}
	if (l == 0) {
	    return sprites[0];
	}
	// Of the horizontal sides, only the one equal to the metadata gets the front sprite; the rest
	// use sprites[3].
	if (l != iblockaccess.getBlockMetadata(i,j,k)) {
	    return sprites[3];
	} 
	if (isActive) {
	    return sprites[1];
	}
        return sprites[2];
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random random)
    {
    }

    public int getBlockTextureFromSide(int i)
    {
        if (i == 1)
	    {
		return sprites[4];
	    }
	    if (i == 0)
	    {
		return sprites[0];
	    }
	    if (i == 3)
	    {
		// The inventory view uses sprites[2] for the front, a different entry from the sprites[1]
		// that the in-world path returns.
		return sprites[2];
	    } else
	    {
		return sprites[3];
	    }
    }

    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer) {
         if (entityplayer.getCurrentItem() != null && entityplayer.getCurrentItem().c == mod_IndustrialCraft.itemWrench.shiftedIndex) {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.username);
            entityplayer.getCurrentItem().damageItem(10, entityplayer);
            dropMachine(world, i, j, k, this.blockId, 0.95f);
	    world.setBlockWithNotify(i, j, k, 0);
            return true;
        } else if (world.isRemote) {
            return true;
        }
        // The cast assumes the tile entity here is a TileEntityMatterGen.
        TileEntityMatterGen ent = (TileEntityMatterGen)world.getBlockTileEntity(i, j, k);
        ModLoader.OpenGUI(entityplayer, 11, ent, new CraftingInventoryMatterGenCB(entityplayer.inventory, ent));
        return true;
    }

    public void dropMachine(World world, int i, int j, int k, int l, float f1) {
        if (world.isRemote) {
	        return;
        }
        int i1 = mod_IndustrialCraft.blockMatterGen.blockId;
	// About one drop in twenty (nextFloat() > 0.95) is blockAdvMachine instead of the generator.
	if (world.rand.nextFloat() > f1) {
	    i1 = mod_IndustrialCraft.blockAdvMachine.blockId;
	}	
        if (i1 > 0) {
            float f = 0.7F;
            double d = (double)(world.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d1 = (double)(world.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d2 = (double)(world.rand.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            EntityItem entityitem = new EntityItem(world, (double)i + d, (double)j + d1, (double)k + d2, new ItemStack(i1, 1, this.getDamageValue(l)));
            entityitem.delayBeforeCanPickup = 10;
            world.spawnEntityInWorld(entityitem);
        }
    }

    public static void updateFurnaceBlockState(boolean flag, World world, int i, int j, int k)
    {
	// flag is not read here. The block is reset to blockMatterGen, with metadata and tile entity
	// captured first and restored after the swap.
	int l = world.getBlockMetadata(i, j, k);
	TileEntity tileentity = world.getBlockTileEntity(i, j, k);
	world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockMatterGen.blockId);
	world.setBlockMetadata(i, j, k, l);
	world.setBlockTileEntity(i, j, k, tileentity);
    }

    protected TileEntity getBlockEntity()
    {
        return new TileEntityMatterGen();
    }
    
    public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving) {
	   // Yaw quadrants 0, 1, 2 and 3 map to metadata 2, 5, 3 and 4. Example: yaw 180 gives 2.5,
	   // floored to 2, so metadata 3.
	   int l = MathHelper.floor_double((double)((entityliving.rotationYaw * 4F) / 360F) + 0.5D) & 3;
	   if (l == 0) {
	    world.setBlockMetadata(i, j, k, 2);
	   }
	   if (l == 1) {
	    world.setBlockMetadata(i, j, k, 5);
	   }
	   if (l == 2) {
	    world.setBlockMetadata(i, j, k, 3);
	   }
	   if (l == 3) {
	    world.setBlockMetadata(i, j, k, 4);
	   }
    }

    private final boolean isActive;
}

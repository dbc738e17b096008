/*
 * Runs a directional macerator block backed by a TileEntityMacerator, with active and inactive
 * instances that differ in their top texture. The facing is kept in metadata, set from the
 * neighbours when the block is added and from the placer's yaw when placed. The side whose index
 * equals that metadata shows the front sprite. updateFurnaceBlockState swaps between the on and
 * off blocks, and a server-side right-click without a wrench opens GUI 19.
 */
import java.util.Random;

public class BlockMacerator extends BlockContainer
{
    /**
     * The constructor reads sprites[0], so loadSprites must run before any instance is built.
     */
    public static int sprites[];

    protected BlockMacerator(int i, boolean flag)
    {
        super(i, Material.iron);
	isActive = flag;
	blockIndexInTexture = sprites[0];
    }

    public static void loadSprites() {
	sprites = new int[5];
	sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
	sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Macerator_1.png");
	sprites[2] = mod_IndustrialCraft.spriteBlueSide;
	sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Macerator_2.png");
	sprites[4] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Macerator_3.png");
    }

    public int idDropped(int i, Random random)
    {
        return mod_IndustrialCraft.blockMachine.blockId;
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
       // Picks a facing from 2 to 5 by checking which horizontal neighbours are opaque. Later
       // checks override earlier ones, so an x-axis match beats a z-axis one, and 3 stays when no
       // rule fires. Example: an opaque block at i+1 with a non-opaque one at i-1 gives 4.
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
	    if (isActive) {
		return sprites[3];
	    }
	    return sprites[4];
	}
	if (l == 0) {
	    return sprites[0];
	}
	// Of sides 2 to 5, only the one equal to the stored facing gets the front sprite.
	if (l != iblockaccess.getBlockMetadata(i,j,k)) {
	    return sprites[2];
	} 
        return sprites[1];
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random random)
    {
    }

    public int getBlockTextureFromSide(int i)
    {
        // With no world position, side 3 stands in as the front, and the top shows the inactive
        // top sprite.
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
		return sprites[1];
	    } else
	    {
		return sprites[2];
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
        // The cast assumes the tile entity at this spot is a TileEntityMacerator.
        TileEntityMacerator ent = (TileEntityMacerator)world.getBlockTileEntity(i, j, k);
        ModLoader.OpenGUI(entityplayer, 19, ent, new CraftingInventoryMaceratorCB(entityplayer.inventory, ent));
        return true;
    }

    public void dropMachine(World world, int i, int j, int k, int l, float f1) {
        if (world.isRemote) {
	        return;
        }
        int i1 = mod_IndustrialCraft.blockMaceratorOff.blockId;
	// nextFloat() > f1 happens with probability 1 - f1. With the wrench's 0.95, about one drop in
	// twenty is the plain machine block instead of the off macerator.
	if (world.rand.nextFloat() > f1) {
    	    i1 = mod_IndustrialCraft.blockMachine.blockId;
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
	// Metadata and tile entity are read before the block id changes and set back afterwards, so
	// the new block keeps its facing and the same tile entity object.
	int l = world.getBlockMetadata(i, j, k);
	TileEntity tileentity = world.getBlockTileEntity(i, j, k);
	if (flag) {
	    world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockMaceratorOn.blockId);
	} else {
	    world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockMaceratorOff.blockId);
	}
	world.setBlockMetadata(i, j, k, l);
	world.setBlockTileEntity(i, j, k, tileentity);
    }

    protected TileEntity getBlockEntity()
    {
        return new TileEntityMacerator();
    }
    
    public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving) {
	   // Maps the yaw to a quadrant. Yaw 0 gives 0, metadata 2; yaw 90 gives 1, metadata 5; yaw
	   // 315 rounds to 4, which & 3 turns into 0. A yaw of -90 floors to -1, which & 3 makes 3,
	   // metadata 4.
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

    /**
     * Set once in the constructor; getBlockTexture uses it to choose the top sprite.
     */
    private final boolean isActive;
}

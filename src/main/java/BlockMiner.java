/*
 * Runs a directional miner block backed by a TileEntityMiner, with active and inactive instances
 * whose front sprite differs. The facing is stored in metadata, chosen from the neighbours when
 * the block is added and from the yaw when placed. updateFurnaceBlockState switches between the on
 * and off blocks and keeps the metadata and tile entity. A wrench click removes the block and
 * drops the off block; otherwise a server-side right-click opens GUI 29.
 */
import java.util.Random;

public class BlockMiner extends BlockContainer
{
    /**
     * The constructor reads sprites[0], so loadSprites must run first.
     */
    public static int sprites[];

    protected BlockMiner(int i, boolean flag)
    {
        super(i, Material.iron);
	isActive = flag;
	blockIndexInTexture = sprites[0];
    }

    public static void loadSprites() {
	sprites = new int[5];
	sprites[0] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Miner_1.png");
	sprites[1] = mod_IndustrialCraft.spriteBlueHole;
	sprites[2] = mod_IndustrialCraft.spriteGaugeRed;
	sprites[3] = mod_IndustrialCraft.spriteGaugeEmpty;
	sprites[4] = mod_IndustrialCraft.spriteBlueSide;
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
       // Later x-axis checks override z-axis ones, and 3 is kept when no neighbour rule applies.
       int l = world.getBlockId(i, j, k - 1);
       int i1 = world.getBlockId(i, j, k + 1);
       int j1 = world.getBlockId(i - 1, j, k);
       int k1 = world.getBlockId(i + 1, j, k);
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
	    return sprites[1];
	}
	if (l == 0) {
	    return sprites[0];
	}
	// Sides other than the stored facing get sprites[4]. The facing side shows sprites[2] when
	// active and sprites[3] otherwise.
	if (l != iblockaccess.getBlockMetadata(i,j,k)) {
	    return sprites[4];
	}
	if (isActive) {
	    return sprites[2];
	}
        return sprites[3];
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random random)
    {
    }

    public int getBlockTextureFromSide(int i)
    {
        if (i == 1)
	    {
		return sprites[1];
	    }
	    if (i == 0)
	    {
		return sprites[0];
	    }
	    // With no world position, side 3 is drawn as the front using the active sprite.
	    if (i == 3)
	    {
		return sprites[2];
	    } else
	    {
		return sprites[4];
	    }
    }

    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer) {
         if (entityplayer.getCurrentItem() != null && entityplayer.getCurrentItem().c == mod_IndustrialCraft.itemWrench.shiftedIndex) {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.username);
            entityplayer.getCurrentItem().damageItem(10, entityplayer);
            dropMachine(world, i, j, k, this.blockId, 1.f);
	    world.setBlockWithNotify(i, j, k, 0);
            return true;
        } else if (world.isRemote) {
            return true;
        }
        TileEntityMiner ent = (TileEntityMiner)world.getBlockTileEntity(i, j, k);
        ModLoader.OpenGUI(entityplayer, 29, ent, new CraftingInventoryMinerCB(entityplayer.inventory, ent));
        return true;
    }

    public void dropMachine(World world, int i, int j, int k, int l, float f1) {
        if (world.isRemote) {
	        return;
        }
        // The dropped id is blockMinerOff whatever f1 is and whichever instance is broken.
        int i1 = mod_IndustrialCraft.blockMinerOff.blockId;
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
	// Metadata and tile entity are saved before the block swap and restored after, so the facing
	// and the tile entity object carry over.
	int l = world.getBlockMetadata(i, j, k);
	TileEntity tileentity = world.getBlockTileEntity(i, j, k);
	if (flag) {
	    world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockMinerOn.blockId);
	} else {
	    world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockMinerOff.blockId);
	}
	world.setBlockMetadata(i, j, k, l);
	world.setBlockTileEntity(i, j, k, tileentity);
    }

    protected TileEntity getBlockEntity()
    {
        return new TileEntityMiner();
    }
    
    public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving) {
	   // Example: yaw 270 gives 3.5, floored to 3, so metadata 4; yaw 45 gives 1.0, so metadata 5.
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
     * Fixed per instance; it picks between the active and inactive front sprites.
     */
    private final boolean isActive;
}

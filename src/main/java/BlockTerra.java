/*
 * Defines a machine block backed by a TileEntityTerra, in On and Off instances that
 * updateFurnaceBlockState switches between. loadSprites must run before any instance is built,
 * since the constructor reads sprites[0]; it fills all three entries with one index, so top,
 * bottom and sides look alike. A facing is stored in metadata, set from the neighbours when the
 * block is added and from the placer's yaw in onBlockPlacedBy. The wrench dismantles the block
 * into a blockTerraOff item; otherwise the server side opens screen 31.
 */
import java.util.Random;

public class BlockTerra extends BlockContainer {

	public static int[] sprites;

	private final boolean isActive;

	protected BlockTerra(int i, boolean flag) {
		super(i, Material.iron);
		isActive = flag;
		blockIndexInTexture = sprites[0];
	}

	public static void loadSprites() {
			sprites = new int[3];

			sprites[0] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "terra_1.png");
			sprites[1] = sprites[0];
			sprites[2] = sprites[1];
	}
	public int idDropped(int i, Random random)
	{
	    return mod_IndustrialCraft.blockAdvMachine.blockID;
	}

	public void onBlockAdded(World world, int i, int j, int k) {
		super.onBlockAdded(world, i, j, k);
		setDefaultDirection(world, i, j, k);
	}

	/**
	 * Later tests overwrite earlier ones, so the east-west pair wins. With opaque blocks only to
	 * the south and east, direction goes 2 and then 4. When no test passes, it stays 3.
	 */
	private void setDefaultDirection(World world, int i, int j, int k) {
		int north = world.getBlockId(i, j, k - 1);
		int south = world.getBlockId(i, j, k + 1);
		int west = world.getBlockId(i - 1, j, k);
		int east = world.getBlockId(i + 1, j, k);
		int direction = 3;
		if(Block.opaque[north] && !Block.opaque[south])
		{
			direction = 3;
		}
		if(Block.opaque[south] && !Block.opaque[north])
		{
			direction = 2;
		}
		if(Block.opaque[west] && !Block.opaque[east])
		{
			direction = 5;
		}
		if(Block.opaque[east] && !Block.opaque[west])
		{
			direction = 4;
		}
		world.setBlockMetadataWithNotify(i, j, k, direction);
	}

	public int getBlockTexture(IBlockAccess blockAccess, int i, int j, int k, int side) {
		if(side == 1)
		{
			return sprites[1];
		}
		if(side == 0)
		{
			return sprites[0];
		}
		int meta = blockAccess.getBlockMetadata(i, j, k);
		// Both branches give sprites[2], so the stored facing does not change the look.
		if(side != meta)
		{
			return sprites[2];
		} else
		{
			return sprites[2];
		}
	}

	public void randomDisplayTick(World world, int i, int j, int k, Random random) {

	}

	public int getBlockTextureFromSide(int side) {
		if(side == 1)
		{
			return sprites[1];
		}
		if(side == 0)
		{
			return sprites[0];
		} else
		{
			return sprites[2];
		}
	}

	public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer) {
		if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID) {
			mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.username);
			entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
			// dropMachine returns early when world.isRemote, yet the log, the wrench damage and
			// the block removal around it run on either side.
			dropMachine(world, i, j, k, blockID, 1F);
			world.setBlockWithNotify(i, j, k, 0);
			return true;
		}

		if (world.isRemote)	{
			return true;
		} else {
			TileEntityTerra terra = (TileEntityTerra)world.getBlockTileEntity(i, j, k);
			ModLoader.OpenGUI(entityplayer, 31, terra, new CraftingInventoryTerraCB(entityplayer.inventory, terra));
			return true;
		}
	}


	public void dropMachine(World world, int i, int j, int k, int l, float percent) {
		if (world.isRemote)	{
			return;
		}
		int dropId = mod_IndustrialCraft.blockTerraOff.blockID;
		if (dropId > 0) {
			float spread = 0.7F;
			double dx = (world.rand.nextFloat() * spread) + (1.0F - spread) * 0.5D;
			double dy = (world.rand.nextFloat() * spread) + (1.0F - spread) * 0.5D;
			double dz = (world.rand.nextFloat() * spread) + (1.0F - spread) * 0.5D;
			EntityItem entityitem = new EntityItem(world, i + dx, j + dy, k + dz, new ItemStack(dropId, 1, damageDropped(l)));
			entityitem.delayBeforeCanPickup = 10;
			world.spawnEntityInWorld(entityitem);
		}
	}

	public static void updateFurnaceBlockState(boolean flag, World world, int i, int j, int k) {
		// meta and the tile entity are read before the block id changes and written back after, so
		// the facing and the machine's state survive the swap between On and Off.
		int meta = world.getBlockMetadata(i, j, k);
		TileEntity tileentity = world.getBlockTileEntity(i, j, k);
		if(flag)
		{
			world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockTerraOn.blockID);
		} else
		{
			world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockTerraOff.blockID);
		}
		world.setBlockMetadataWithNotify(i, j, k, meta);
		world.setBlockTileEntity(i, j, k, tileentity);
	}

	protected TileEntity createNewTileEntity() {
		return new TileEntityTerra();
	}

	public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving) {
		// For example, yaw 90 gives 1.5, floored to 1, so metadata 5. Yaw -90 gives -0.5, floored
		// to -1, and -1 & 3 is 3, so metadata 4.
		int facing = MathHelper.floor_double((double)(entityliving.rotationYaw * 4F / 360F) + 0.5D) & 3;
		if(facing == 0)
		{
			world.setBlockMetadataWithNotify(i, j, k, 2);
		}
		if(facing == 1)
		{
			world.setBlockMetadataWithNotify(i, j, k, 5);
		}
		if(facing == 2)
		{
			world.setBlockMetadataWithNotify(i, j, k, 3);
		}
		if(facing == 3)
		{
			world.setBlockMetadataWithNotify(i, j, k, 4);
		}
	}
}

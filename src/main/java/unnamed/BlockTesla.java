/*
 * A rock container block backed by a TileEntityTesla, drawn with one texture on the bottom face
 * and another on the five others. Facing metadata is set from opaque neighbours on add and from
 * the placer's yaw on placement, though neither texture depends on it. A wrench click dismantles
 * the block, with about a one-in-twenty chance that the drop is the basic blockMachine instead of
 * blockTesla. Any other click returns false. loadSprites copies spriteMFE, so that value must be
 * set before it runs, and it must run before the constructor.
 */
package unnamed;

import java.util.Random;

public class BlockTesla extends BlockContainer {

	/**
	 * topSprite covers sides 1 to 5; bottomSprite, copied from spriteMFE, covers only side 0.
	 */
	public static int topSprite;

	public static int bottomSprite;

	private final boolean isActive;

	protected BlockTesla(int i) {
		super(i, Material.rock);
		blockIndexInTexture = bottomSprite;
		isActive = true;
	}

	public static void loadSprites() {
		bottomSprite = mod_IndustrialCraft.spriteMFE;

		topSprite = ModLoader.addOverride("/terrain.png","/IndustrialSprites/"+ "teslacoil.png");

	}
	public int getBlockTexture(IBlockAccess blockAccess, int i, int j, int k, int side) {
			if(side==0){
				return bottomSprite;
			}

			return topSprite;
		}
	public int getBlockTextureFromSide(int side) {
		if(side==0){
			return bottomSprite;
		}
		return topSprite;
	}

	public void onBlockAdded(World world, int i, int j, int k) {
		super.onBlockAdded(world, i, j, k);
		setDefaultDirection(world, i, j, k);
	}

	private void setDefaultDirection(World world, int i, int j, int k) {
		// Neighbour test as in the other directional blocks: the last matching check wins, and the
		// default is 3.
		int north = world.getBlockId(i, j, k - 1);
		int south = world.getBlockId(i, j, k + 1);
		int west = world.getBlockId(i - 1, j, k);
		int east = world.getBlockId(i + 1, j, k);
		int direction = 3;
		if(Block.isOpaque[north] && !Block.isOpaque[south])
		{
			direction = 3;
		}
		if(Block.isOpaque[south] && !Block.isOpaque[north])
		{
			direction = 2;
		}
		if(Block.isOpaque[west] && !Block.isOpaque[east])
		{
			direction = 5;
		}
		if(Block.isOpaque[east] && !Block.isOpaque[west])
		{
			direction = 4;
		}
		world.setBlockMetadataWithNotify(i, j, k, direction);
	}

	public void updateTick(World world, int i, int j, int k, Random random) {


	}

	public int idDropped(int i, Random random){
		return mod_IndustrialCraft.blockMachine.blockID;
	}

	public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer) {
		if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID) {
			entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
			// Passing 0.95 gives the full blockTesla drop a 95 percent chance.
			dropMachine(world, i, j, k, blockID, 0.95F);
			world.setBlockWithNotify(i, j, k, 0);
			return true;
		} else {
			return false;
		}
	}
	public void dropMachine(World world, int i, int j, int k, int l, float percent) {
		if (world.isRemote)	{
			return;
		}
		int dropId = mod_IndustrialCraft.blockTesla.blockID;
		// With chance 1 - percent only the basic machine block is dropped.
		if(world.rand.nextFloat()>percent){
			dropId = mod_IndustrialCraft.blockMachine.blockID;
		}

		if (dropId > 0) {
			float spread = 0.7F;
			// Offsets are 0.7 * nextFloat + 0.15, between 0.15 and 0.85 inside the cell.
			double dx = (world.rand.nextFloat() * spread) + (1.0F - spread) * 0.5D;
			double dy = (world.rand.nextFloat() * spread) + (1.0F - spread) * 0.5D;
			double dz = (world.rand.nextFloat() * spread) + (1.0F - spread) * 0.5D;
			EntityItem entityitem = new EntityItem(world, i + dx, j + dy, k + dz, new ii(dropId, 1, damageDropped(l)));
			entityitem.delayBeforeCanPickup = 10;
			world.spawnEntityInWorld(entityitem);
		}
	}

	public static void updateFurnaceBlockState(boolean flag, World world, int i, int j, int k) {
		// Metadata and the tile entity are saved before the block is reset to blockTesla and
		// restored afterwards; flag does not change which block is set.
		int meta = world.getBlockMetadata(i, j, k);
		TileEntity tileentity = world.getBlockTileEntity(i, j, k);

		world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockTesla.blockID);

		world.setBlockMetadataWithNotify(i, j, k, meta);
		world.setBlockTileEntity(i, j, k, tileentity);
	}

	protected TileEntity createNewTileEntity() {
		return new TileEntityTesla();
	}

	public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving) {
		// Quarter turns of yaw map to sides 2, 5, 3 and 4. For example, yaw 180 gives 2.5, floored
		// to 2, which sets metadata 3.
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

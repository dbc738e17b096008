/*
 * A rock container block backed by a TileEntityTransmit, drawn on every face with the spriteMFE
 * texture. A wrench click takes out stored crystals one at a time by decrementing the metadata,
 * and dismantles the block into a blockTransmitOff item once the count reaches zero. On the
 * server, a held counter item steps the tile entity's output one, five or ten times depending on
 * modifier keys, and any other click opens GuiTransmit. loadSprites must run after spriteMFE is
 * set and before the constructor.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.input.Keyboard;

public class BlockTransmit extends BlockContainer {

	/**
	 * Single texture index for every face; loadSprites copies it from spriteMFE instead of
	 * registering a new image.
	 */
	public static int sprite;

	private final boolean isActive;

	protected BlockTransmit(int i, boolean flag) {
		super(i, Material.rock);
		isActive = flag;
		blockIndexInTexture = sprite;
	}

	public boolean isOpaqueCube() {
		return true;
	}

	public static void loadSprites() {
		sprite = mod_IndustrialCraft.spriteMFE;

	}
	public int getBlockTexture(IBlockAccess blockAccess, int i, int j, int k, int side) {
			return sprite;
		}
	public int getBlockTextureFromSide(int side) {
			return sprite;
	}

	public void onBlockAdded(World world, int i, int j, int k) {
		super.onBlockAdded(world, i, j, k);
		setDefaultDirection(world, i, j, k);
	}

	// This block has no facing, so there is nothing to set.
	private void setDefaultDirection(World world, int i, int j, int k) {
	}

	public void updateTick(World world, int i, int j, int k, Random random) {

	}

	/**
	 * quantityDropped is zero, so ordinary breaking drops nothing; the block returns as an item
	 * only through the wrench path.
	 */
	public int idDropped(int i, Random random){
		return mod_IndustrialCraft.blockMachine.blockID;
	}

    public int quantityDropped(Random random)
    {
        return 0;
    }


	public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer) {
		// This branch runs before the isRemote check, so it runs on both sides. dropMachine itself,
		// like the crystal below, spawns nothing on the client.
		if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID) {
			// The metadata counts stored crystals; the wrench takes one out before dismantling the block.
			if(world.getBlockMetadata(i, j, k) > 0) {
				world.setBlockMetadata(i, j, k, world.getBlockMetadata(i, j, k) - 1);
				// Each crystal removal costs 5 wrench damage; dismantling costs 10.
				entityplayer.getCurrentEquippedItem().damageItem(5, entityplayer);

				// Spawned at the block's integer corner with no pickup delay; the crystal is only
				// spawned on the server.
				EntityItem ent = new EntityItem(world, i, j, k, new ii(mod_IndustrialCraft.itemCrystal));
				ent.delayBeforeCanPickup = 0;
				if(!world.isRemote) {
					world.spawnEntityInWorld(ent);
				}

			}
			else {
				entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
				dropMachine(world, i, j, k, blockID, 1F);
				world.setBlockWithNotify(i, j, k, 0);
			}
			return true;
		}

		if (world.isRemote)	{
			return true;
		} else {


			// The cast relies on createNewTileEntity having made a TileEntityTransmit here.
			TileEntityTransmit tileentitytransmit = (TileEntityTransmit) world.getBlockTileEntity(i, j, k);

			// Shift raises the repeat count to 5 and Control to 10; with both held Control wins,
			// because it is checked last.
			if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemCounter.itemID) {
				int rep = 1;
				if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
					rep = 5;
				}
				if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
					rep = 10;
				}

				for(int x = 0; x < rep; x++) {
					tileentitytransmit.switchOutput();
				}
				return true;
			}


			ModLoader.OpenGUI(entityplayer, new GuiTransmit(entityplayer.inventory, tileentitytransmit));
			return true;
		}
	}
	/**
	 * Returns at once on the client. On the server it spawns one blockTransmitOff item with damage
	 * damageDropped(l), whatever this block's own id is.
	 */
	public void dropMachine(World world, int i, int j, int k, int l, float percent) {
		if (world.isRemote)	{
			return;
		}
		int dropId = mod_IndustrialCraft.blockTransmitOff.blockID;
		if (dropId > 0)	{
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

	// Re-sets the block in place, keeping its metadata and tile entity.
	public static void updateFurnaceBlockState(boolean flag, World world, int i, int j, int k)
	{
		// The tile entity is read before setBlockAndMetadata and set back after it, so the same
		// object stays bound to this spot; flag is not read.
		TileEntity tileentity = world.getBlockTileEntity(i, j, k);

		int md = world.getBlockMetadata(i, j, k);
		world.setBlockAndMetadata(i, j, k, world.getBlockId(i, j, k), md);
		world.setBlockTileEntity(i, j, k, tileentity);
	}

	/**
	 * BlockContainer calls this for the state object that onBlockActivated casts and drives.
	 */
	protected TileEntity createNewTileEntity() {
		return new TileEntityTransmit();
	}

	@Override
	public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityplayer) {
	}

}

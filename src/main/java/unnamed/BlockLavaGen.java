/*
 * Defines a generator block that exists as two block ids, on and off, and swaps between them
 * through updateFurnaceBlockState while keeping its facing metadata and tile entity. Its facing
 * comes from neighbors when added or from the placer's yaw. getBlockTexture uses that facing to
 * find the front and isActive to choose a lit or unlit front and battery top. The static sprites
 * table must be filled by loadSprites before any instance is constructed. A wrench dismantles it
 * into the off block's item; otherwise the server opens its GUI.
 */
package unnamed;

import java.util.Random;

public class BlockLavaGen extends BlockContainer
{
	/**
	 * Array index: 0 = bottom, 1 = side, 2 = front-on, 3 = front-off, 4 = bat-on, 5 = bat-off
	 */
	public static int sprites[];
	/**
	 * Fixed for each block id: the on and off variants are separate instances constructed with
	 * true and false.
	 */
	private final boolean isActive;

	protected BlockLavaGen(int i, boolean flag)
	{
		super(i, Material.machine);
		isActive = flag;
		// Reads the static table, so loadSprites must have run before construction.
		textureIndex = sprites[0];
	}

	public static void loadSprites() {
		sprites = new int[6];
		sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
		sprites[1] = mod_IndustrialCraft.spriteBlueSide;
		sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "LavaGenerator_1.png");
		sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "LavaGenerator_2.png");
		sprites[4] = mod_IndustrialCraft.spriteBatOn;
		sprites[5] = mod_IndustrialCraft.spriteBatOff;
	}

	public int idDropped(int par1, Random par2Random)
	{
		// A break without the wrench drops the basic machine block, unlike dropMachine.
		return mod_IndustrialCraft.blockMachine.blockID;
	}
	
	/**
	 * Called whenever the block is added into the world. Args: world, x, y, z
	 */
    public void onBlockAdded(World par1World, int par2, int par3, int par4)
    {
        super.onBlockAdded(par1World, par2, par3, par4);
        setDefaultDirection(par1World, par2, par3, par4);
    }

    /**
     * set a blocks direction
     */
    private void setDefaultDirection(World par1World, int par2, int par3, int par4)
    {
        int north = par1World.getBlockId(par2, par3, par4 - 1);
        int south = par1World.getBlockId(par2, par3, par4 + 1);
        int west = par1World.getBlockId(par2 - 1, par3, par4);
        int east = par1World.getBlockId(par2 + 1, par3, par4);
        // Default 3; later matches overwrite earlier ones, so east/west opacity decides over
        // north/south.
        byte direction = 3;

        if (Block.opaque[north] && !Block.opaque[south])
        {
            direction = 3;
        }

        if (Block.opaque[south] && !Block.opaque[north])
        {
            direction = 2;
        }

        if (Block.opaque[west] && !Block.opaque[east])
        {
            direction = 5;
        }

        if (Block.opaque[east] && !Block.opaque[west])
        {
            direction = 4;
        }

        par1World.setBlockMetadata(par2, par3, par4, direction);
    }
    
    public int getBlockTexture(IBlockAccess world, int x, int y, int z, int side) {
    	if (side == 1) {
    		// The top shows the battery sprite, lit or unlit according to isActive.
    		if(isActive) {
    			return sprites[4];
    		}
    		return sprites[5];
    	}
    	if (side == 0) {
    		return sprites[0];
    	}
    	// Metadata is the facing side, 2 to 5; other sides show the plain side sprite.
    	if (side != world.getBlockMetadata(x, y, z)) {
    		return sprites[1];
    	}
    	if (isActive) {
    		return sprites[2];
    	}
    	return sprites[3];
    }

	/**
	 * Ticks the block if it's been scheduled
	 */
	public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random) {	}

	public int getBlockTextureFromSide(int par1)
	{
		// Inventory rendering shows the top as the unlit battery and side 3 as the unlit front.
		return par1 == 1 ? sprites[5] : (par1 == 0 ? sprites[0] : (par1 == 3 ? sprites[3] : sprites[1]));
	}
	
	

	/**
	 * Called upon block activation (right click on the block.)
	 */
    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
    	// The wrench path runs on both sides; dropMachine spawns the item only on the server.
    	if((entityplayer.getCurrentEquippedItem() != null) && (entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID)) {
    		entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
    		dropMachine(world, i, j, k, blockID, 1F);
    		world.setBlockWithNotify(i, j, k, 0);
    		return true;
    	}
        if(world.isRemote)
        {
            return true;
        } else
        {
            TileEntityLavaGen tileentitylavagen = (TileEntityLavaGen)world.getBlockTileEntity(i, j, k);
            ModLoader.OpenGUI(entityplayer, new GuiLavaGen(entityplayer.inventory, tileentitylavagen));
            return true;
        }
    }
    
    

	public void dropMachine(World world, int x, int y, int z, int i, float chance) {
		if(world.isRemote)
			return;
		int j = mod_IndustrialCraft.blockLavaGenOff.blockID;
		// With chance 1F this never passes, since nextFloat is below 1, so the wrench always
		// yields the off block; a smaller chance would sometimes give the basic machine block
		// instead.
		if(world.rand.nextFloat() > chance) {
			j = mod_IndustrialCraft.blockMachine.blockID;
		}
		if(j > 0)
		{
            float spread = 0.7F;
			// Offsets lie in [0.15, 0.85): nextFloat times 0.7 plus 0.15.
			double dx = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
			double dy = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
			double dz = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
            EntityItem entityitem = new EntityItem(world, (double)x + dx, (double)y + dy, (double)z + dz, new ii(j, 1, damageDropped(i)));
            entityitem.delayBeforeCanPickup = 10;
            world.entityJoinedWorld(entityitem);
		}
	}

	
	public static void updateFurnaceBlockState(boolean flag, World world, int i, int j, int k)
	{
		// Metadata and tile entity are saved before the block id changes and restored afterwards,
		// so the facing and the generator's state survive the swap between on and off.
		int l = world.getBlockMetadata(i, j, k);
		TileEntity tileentity = world.getBlockTileEntity(i, j, k);
		if(flag)
			world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockLavaGenOn.blockID);
		else
			world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockLavaGenOff.blockID);
		world.setBlockMetadata(i, j, k, l);
		world.setBlockTileEntity(i, j, k, tileentity);
	}

	protected TileEntity getBlockEntity()
	{
		return new TileEntityLavaGen();
	}
    
    /**
     * Called when the block is placed in the world.
     */
    
    public void onBlockPlacedBy(World par1World, int par2, int par3, int par4, EntityLiving par5EntityLiving)
    {
        // Yaw is converted to quarter turns, rounded and masked to 0 to 3: 180 degrees gives 2.5,
        // floor 2, metadata 3.
        int facing = MathHelper.floor_double((double)(par5EntityLiving.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3;

        if (facing == 0)
        {
            par1World.setBlockMetadataWithNotify(par2, par3, par4, 2);
        }

        if (facing == 1)
        {
            par1World.setBlockMetadataWithNotify(par2, par3, par4, 5);
        }

        if (facing == 2)
        {
            par1World.setBlockMetadataWithNotify(par2, par3, par4, 3);
        }

        if (facing == 3)
        {
            par1World.setBlockMetadataWithNotify(par2, par3, par4, 4);
        }
    }
}

/*
 * Defines a machine block whose facing is stored in block metadata. onBlockAdded picks a default
 * facing from opaque neighbors, onBlockPlacedBy sets one from the placer's yaw, and
 * getBlockTexture compares each side against that metadata to choose the front or the plain
 * casing. The static sprites table must be filled by loadSprites before any instance is
 * constructed. Right-clicking with the wrench dismantles the block into a dropped item; otherwise
 * the server opens the machine's GUI over its tile entity.
 */
package unnamed;

import java.util.Random;

public class BlockItemomat extends BlockContainer
{
	/**
	 * Array index: 0 = side, 1 = top, 2 = front-off, 3 = front-on, 4 = bottom
	 */
	public static int sprites[];
	/**
	 * Always true, so getBlockTexture's front face always takes sprites[3]; loadSprites copies
	 * sprites[2] into sprites[3], so both front states look the same anyway.
	 */
	private final boolean isActive = true;

	protected BlockItemomat(int i)
	{
		super(i, Material.machine);
		// Reads the static table, so loadSprites must have run before construction or sprites is
		// still null here.
		textureIndex = sprites[0];
	}
	
	public static void loadSprites() {
		sprites = new int[5];
		sprites[0] = mod_IndustrialCraft.spriteIronSide;
		sprites[1] = mod_IndustrialCraft.spriteIronTop;
		sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Itemomat.png");
		sprites[3] = sprites[2];
		sprites[4] = mod_IndustrialCraft.spriteIronBottom;
	}

    public int idDropped(int par1, Random par2Random)
    {
        return mod_IndustrialCraft.blockItemomat.blockID;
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
        // Default 3 stands when no rule below matches. The checks run in order and later matches
        // overwrite earlier ones, so an east/west decision beats north/south: with north and west
        // opaque and south and east clear, the result is 5.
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
    		return sprites[1];
    	}
    	if (side == 0) {
    		return sprites[4];
    	}
    	// Metadata holds the facing side, 2 to 5, written by setDefaultDirection or
    	// onBlockPlacedBy; every other side shows the plain casing.
    	if (side != world.getBlockMetadata(x, y, z)) {
    		return sprites[0];
    	}
    	if (isActive) {
    		return sprites[3];
    	}
    	return sprites[2];
    }

    /**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random) {
    	
    }

    public int getBlockTextureFromSide(int par1)
    {
        // Inventory rendering has no world metadata, so side 3 is drawn as the front.
        return par1 == 1 ? this.sprites[1] : (par1 == 0 ? this.sprites[4] : (par1 == 3 ? this.sprites[2] : this.sprites[0]));
    }
    
    
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityplayer)
    {
    	// The wrench check runs before the isRemote check, so both sides remove the block;
    	// dropMachine returns early on the remote side, so only the server spawns the item.
    	if((entityplayer.getCurrentEquippedItem() != null) && (entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID)) {
    		entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
    		dropMachine(world, x, y, z, blockID, 1F);
    		world.setBlockWithNotify(x, y, z, 0);
    		return true;
    	}
        if(world.isRemote)
        {
            return true;
        } else
        {
        	TileEntityItemomat tileentityitemomat = (TileEntityItemomat)world.getBlockTileEntity(x, y, z);
            ModLoader.OpenGUI(entityplayer, new GuiItemomat(entityplayer.inventory, tileentityitemomat));
            return true;
        }
    }
    
    public void dropMachine(World world, int x, int y, int z, int i, float chance) {
    	if(world.isRemote)
    		return;
		int j = mod_IndustrialCraft.blockItemomat.blockID;
		if(j > 0)
		{
            float spread = 0.7F;
			// Each offset is nextFloat times 0.7 plus 0.15, landing in [0.15, 0.85) of the block;
			// a draw of 0.5 gives 0.35 + 0.15 = 0.5, the block centre.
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
        // Metadata and tile entity are read before the block is set again and written back
        // afterwards, so the facing and the machine's contents carry over.
        int l = world.getBlockMetadata(i, j, k);
        TileEntity tileentity = world.getBlockTileEntity(i, j, k);
        world.setBlockWithNotify(i, j, k, mod_IndustrialCraft.blockItemomat.blockID);
        world.setBlockMetadata(i, j, k, l);
        world.setBlockTileEntity(i, j, k, tileentity);
    }

    protected TileEntity getBlockEntity()
    {
        return new TileEntityItemomat();
    }

    /**
     * Called when the block is placed in the world.
     */
    
    public void onBlockPlacedBy(World par1World, int par2, int par3, int par4, EntityLiving par5EntityLiving)
    {
        // Yaw is scaled to quarter turns and rounded: 90 degrees gives 1.0 + 0.5, floor 1,
        // metadata 5; -90 gives -0.5, floor -1, and -1 & 3 = 3, metadata 4. The mask keeps
        // negative or large yaw within 0 to 3.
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

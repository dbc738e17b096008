/*
 * Defines a wind generator block in an on form and an off form, chosen by isActive, with its
 * facing kept in metadata. The face matching that facing shows the wind generator sprite, the
 * other sides a plain side sprite, and the top shows isActive. A normal break yields only a
 * machine block, while a wrench click gives back the off generator 95% of the time. A plain click
 * opens GUI 15 on the server's TileEntityWindGen. updateFurnaceBlockState moves between the two
 * forms without losing facing or tile entity.
 */
import java.util.Random;

public class BlockWindGen extends BlockBase
{

    /**
     * Indices: 0 bottom, 1 top when inactive, 2 top when active, 3 the side equal to the metadata,
     * 4 every other side.
     */
    public static int sprites[];
    /**
     * Selects sprites[2] or sprites[1] for the top face.
     */
    private final boolean isActive;

    protected BlockWindGen(int i, boolean flag)
    {
        super(i, Material.iron);
        isActive = flag;
        // Needs loadSprites to have run first; otherwise sprites is null and this line throws.
        textureId = sprites[0];
    }

    public static void loadSprites()
    {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = mod_IndustrialCraft.spriteBatOff;
        sprites[2] = mod_IndustrialCraft.spriteBatOn;
        sprites[3] = ModLoader.addOverride("/terrain.png", (new StringBuilder()).append("/IndustrialSprites/").append("WindGenerator_1.png").toString());
        sprites[4] = mod_IndustrialCraft.spriteBlueSide;
    }

    public int idDropped(int i, Random random)
    {
        // Either form yields a machine block, not the generator, when broken normally.
        return mod_IndustrialCraft.blockMachine.blockID;
    }

    public void onBlockAdded(World world, int i, int j, int k)
    {
        super.onBlockAdded(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * Defaults to 3, and each later check overrides the earlier ones: a solid block on one side of
     * an axis, with the other side open, turns the front away from it, and the x-axis checks come
     * last. Example: stone only at z+1 gives 2.
     */
    private void setDefaultDirection(World world, int i, int j, int k)
    {
        int l = world.getBlockId(i, j, k - 1);
        int i1 = world.getBlockId(i, j, k + 1);
        int j1 = world.getBlockId(i - 1, j, k);
        int k1 = world.getBlockId(i + 1, j, k);
        int l1 = 3;
        if(Block.opaqueCubeLookup[l] && !Block.opaqueCubeLookup[i1])
        {
            l1 = 3;
        }
        if(Block.opaqueCubeLookup[i1] && !Block.opaqueCubeLookup[l])
        {
            l1 = 2;
        }
        if(Block.opaqueCubeLookup[j1] && !Block.opaqueCubeLookup[k1])
        {
            l1 = 5;
        }
        if(Block.opaqueCubeLookup[k1] && !Block.opaqueCubeLookup[j1])
        {
            l1 = 4;
        }
        world.setBlockDirection(i, j, k, l1);
    }

    public int getBlockTexture(IBlockAccess iblockaccess, int i, int j, int k, int l)
    {
        // The top depends on isActive, the bottom is fixed, and each remaining side shows the
        // front sprite only when it equals the metadata.
        if(l == 1)
        {
            if(isActive)
            {
                return sprites[2];
            } else
            {
                return sprites[1];
            }
        }
        if(l == 0)
        {
            return sprites[0];
        }
        if(l != iblockaccess.getBlockMetadata(i, j, k))
        {
            return sprites[4];
        } else
        {
            return sprites[3];
        }
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random random)
    {
    }

    /**
     * With no world to read, side 3 is drawn as the front and the top as inactive.
     */
    public int getBlockTextureFromSide(int i)
    {
        if(i == 1)
        {
            return sprites[1];
        }
        if(i == 0)
        {
            return sprites[0];
        }
        if(i == 3)
        {
            return sprites[3];
        } else
        {
            return sprites[4];
        }
    }

    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
        // The wrench branch runs before the isRemote check, so the block is cleared on client and
        // server, but only the server spawns the drop.
        if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID)
        {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.username);
            entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
            // f = 0.95 returns the generator 95% of the time and a machine block otherwise.
            dropMachine(world, i, j, k, blockID, 0.95F);
            world.setBlockId(i, j, k, 0);

            return true;
        }
		
        if(world.isRemote)
        {
            return true;
        } else
        {
			
            // The cast relies on createNewTileEntity supplying a TileEntityWindGen; 15 is the GUI
            // id.
            TileEntityWindGen tileentitywindg = (TileEntityWindGen)world.getBlockTileEntity(i, j, k);
            ModLoader.OpenGUI(entityplayer, 15, tileentitywindg, new CraftingInventoryWindGenCB(entityplayer.inventory, tileentitywindg));
            return true;
        }
    }

    public void dropMachine(World world, int i, int j, int k, int l, float f)
    {
        if(world.isRemote)
        {
            return;
        }
        // drops the generator, or with some chance only a machine block
        int dropId = mod_IndustrialCraft.blockWindGenOff.blockID;
        // rand.nextFloat() lies in [0, 1), so this branch runs with chance 1 - f, which is 5% for
        // the wrench call.
        if(world.rand.nextFloat()>f)
        {
        		dropId=mod_IndustrialCraft.blockMachine.blockID;
        }
        if(dropId > 0)
        {
            float f1 = 0.7F;
            // Each offset is 0.15 plus up to 0.7, which keeps the item inside the block.
            double d = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d1 = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d2 = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
			
			
            EntityItem entityitem = new EntityItem(world, (double)i + d, (double)j + d1, (double)k + d2, new ItemStack(dropId, 1, damageDropped(l)));
            entityitem.delayBeforeCanPickup = 10;
            world.spawnEntityInWorld(entityitem);
        }
    }

    public static void updateFurnaceBlockState(boolean flag, World world, int i, int j, int k)
    {
	// swaps between the on and off block, keeping direction and tile entity
        int meta = world.getBlockMetadata(i, j, k);
        TileEntity tileentity = world.getBlockTileEntity(i, j, k);
        // When flag is true the on block is chosen, otherwise the off block.
        if(flag)
        {
            world.setBlockId(i, j, k, mod_IndustrialCraft.blockWindGenOn.blockID);
        } else
        {
            world.setBlockId(i, j, k, mod_IndustrialCraft.blockWindGenOff.blockID);
        }
        // The metadata was saved before the id change and is restored here, keeping the facing.
        world.setBlockDirection(i, j, k, meta);
        world.setBlockTileEntity(i, j, k, tileentity);
    }

    protected TileEntity createNewTileEntity()
    {
        return new TileEntityWindGen();
    }

    public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving)
    {
		// turns the front towards the placer
		int facing = MathHelper.floor_double((double)(entityliving.rotationYaw * 4F / 360F) + 0.5D) & 3;
        if(facing == 0)
        {
            world.setBlockDirection(i, j, k, 2);
        }
        if(facing == 1)
        {
            world.setBlockDirection(i, j, k, 5);
        }
        if(facing == 2)
        {
            world.setBlockDirection(i, j, k, 3);
        }
        if(facing == 3)
        {
            world.setBlockDirection(i, j, k, 4);
        }
    }


}

/*
 * Defines a water generator block in an on form and an off form, told apart by isActive, whose
 * facing is stored in its metadata. Placement sets that facing first from solid neighbours and
 * then from the placer's yaw, and getBlockTexture compares each side with it. A wrench click
 * removes the block and drops it, with a 5% chance of only a machine block. Any other click opens
 * GUI 22 on the server's TileEntityWaterGen. updateFurnaceBlockState switches between the two
 * forms while keeping facing and tile entity, and loadSprites must run before any constructor.
 */
import java.util.Random;

public class BlockWaterGen extends BlockBase
{

    /**
     * Indices: 0 bottom, 1 the side equal to the metadata, 2 every other side, 3 top when active,
     * 4 top when inactive.
     */
    public static int sprites[];
    /**
     * Chooses between the two top sprites in getBlockTexture.
     */
    private final boolean isActive;

    protected BlockWaterGen(int i, boolean flag)
    {
        super(i, Material.iron);
        isActive = flag;
        // Reads sprites[0], so if loadSprites has not filled the array yet, this throws a
        // NullPointerException.
        textureId = sprites[0];
    }

    public static void loadSprites()
    {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = mod_IndustrialCraft.spriteBlueSide;
        sprites[2] = ModLoader.addOverride("/terrain.png", (new StringBuilder()).append("/IndustrialSprites/").append("WaterGenerator_1.png").toString());
        sprites[3] = mod_IndustrialCraft.spriteBatOn;
        sprites[4] = mod_IndustrialCraft.spriteBatOff;
    }

    public int idDropped(int i, Random random)
    {
        // Both forms drop the off block when broken normally.
        return mod_IndustrialCraft.blockWaterGenOff.blockID;
    }

    public void onBlockAdded(World world, int i, int j, int k)
    {
        super.onBlockAdded(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * Starts at 3, and each later check overrides the earlier ones: when one side of an axis is
     * solid and the other is not, the front turns to the open side, and the x-axis checks win.
     * Example: stone only at x-1 gives 5.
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
        // Side 1 is the top and side 0 the bottom; any other side is compared with the stored
        // facing.
        if(l == 1)
        {
            if(isActive)
            {
                return sprites[3];
            } else
            {
                return sprites[4];
            }
        }
        if(l == 0)
        {
            return sprites[0];
        }
        if(l != iblockaccess.getBlockMetadata(i, j, k))
        {
            return sprites[2];
        } else
        {
            return sprites[1];
        }
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random random)
    {
    }

    /**
     * There is no world for the inventory icon, so side 3 is drawn as the front and the top shows
     * the inactive sprite.
     */
    public int getBlockTextureFromSide(int i)
    {
        if(i == 1)
        {
            return sprites[4];
        }
        if(i == 0)
        {
            return sprites[0];
        }
        if(i == 3)
        {
            return sprites[1];
        } else
        {
            return sprites[2];
        }
    }

    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
        // This comes before the isRemote test, so the block is cleared on both sides while
        // dropMachine spawns the item only on the server.
        if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID)
        {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.username);
            entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
            // 0.95F keeps the generator itself as the drop 95% of the time; see dropMachine.
            dropMachine(world, i, j, k, blockID, 0.95F);
            world.setBlockId(i, j, k, 0);
            return true;
        }
        if(world.isRemote)
        {
            return true;
        } else
        {
            // The cast relies on createNewTileEntity supplying a TileEntityWaterGen; 22 is the GUI
            // id.
            TileEntityWaterGen tileentitywaterg = (TileEntityWaterGen)world.getBlockTileEntity(i, j, k);
            ModLoader.OpenGUI(entityplayer, 22, tileentitywaterg, new CraftingInventoryWaterGenCB(entityplayer.inventory, tileentitywaterg));
            return true;
        }
    }

    public void dropMachine(World world, int i, int j, int k, int l, float f)
    {
        if(world.isRemote)
        {
            return;
        }
        int dropId = mod_IndustrialCraft.blockWaterGenOff.blockID;
        // nextFloat lies in [0, 1), so this branch runs with chance 1 - f: 0.05 for f = 0.95, and
        // never when f is 1 or more.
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
            world.setBlockId(i, j, k, mod_IndustrialCraft.blockWaterGenOn.blockID);
        } else
        {
            world.setBlockId(i, j, k, mod_IndustrialCraft.blockWaterGenOff.blockID);
        }
        // The metadata was read before setBlockId and is written back here, so the facing survives
        // the swap.
        world.setBlockDirection(i, j, k, meta);
        world.setBlockTileEntity(i, j, k, tileentity);
    }

    protected TileEntity createNewTileEntity()
    {
        return new TileEntityWaterGen();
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

/*
 * Defines an iron block that shows one sprite on every face and keeps its state in a
 * TileEntityTransmit. A wrench click either lowers the block's metadata level by one and hands
 * back a crystal, or, at level zero, drops the off-state transmit block through dropMachine and
 * clears the spot. Any other click does nothing more on the client; on the server it toggles the
 * tile entity's output when the counter item is held, or else opens GUI 32. loadSprites must run
 * before the constructor, which copies the static sprite into textureId.
 */
import java.util.Random;

public class BlockTransmit extends BlockBase
{
    /**
     * Shared by all instances and filled by loadSprites from the mod's MFE sprite; it is also the
     * texture for every side and for the inventory icon.
     */
    public static int sprite;
    private final boolean isActive;

    protected BlockTransmit(int i, boolean flag)
    {
        super(i, Material.iron);
        isActive = flag;
        // Copies the static value at construction time, so loadSprites has to run before any
        // instance is created.
        textureId = sprite;
    }

    public boolean isOpaqueCube()
    {
        return true;
    }

    public static void loadSprites()
    {
        sprite = mod_IndustrialCraft.spriteMFE;
    }

    public int getBlockTexture(IBlockAccess iblockaccess, int i, int j, int k, int l)
    {
        return sprite;
    }

    public int getBlockTextureFromSide(int i)
    {
        return sprite;
    }

    public void onBlockAdded(World world, int i, int j, int k)
    {
        super.onBlockAdded(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    private void setDefaultDirection(World world, int i, int j, int k)
    {
    }

    public void randomDisplayTick(World world, int i, int j, int k, Random random)
    {
    }

    public int idDropped(int i, Random random)
    {
        return mod_IndustrialCraft.blockMachine.blockID;
    }

    /**
     * With a quantity of 0, a normal break yields nothing, so the wrench path in onBlockActivated
     * is the only way to get items back.
     */
    public int quantityDropped(Random random)
    {
        return 0;
    }

    public boolean onBlockActivated(World world, int i, int j, int k, EntityPlayer entityplayer)
    {
        // Checked before the isRemote test, so the wrench branch runs on client and server alike;
        // only the server spawns the crystal, as dropMachine does the machine.
        if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c == mod_IndustrialCraft.itemWrench.itemID)
        {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.username);
			// a transmitter with a level above zero loses one level and gives back a crystal
			if (world.getBlockMetadata(i, j , k) > 0)	
			{
				world.setBlockMetadata(i, j , k,world.getBlockMetadata(i, j , k) - 1);
				   // Costs the wrench 5 durability here, against 10 when the whole block is
				   // removed below.
				   entityplayer.getCurrentEquippedItem().damageItem(5, entityplayer);
			
				 // Unlike dropMachine, this spawns at the block's corner coordinates and can be
				 // picked up at once.
				 EntityItem entityitem = new EntityItem(world, i, j, k, new ItemStack(mod_IndustrialCraft.itemCrystal ));
				   entityitem.delayBeforeCanPickup = 0;
				   if (!world.isRemote) world.spawnEntityInWorld(entityitem);
			}
			else
			{
				entityplayer.getCurrentEquippedItem().damageItem(10, entityplayer);
            // The 1.0F chance argument has no effect, because this class's dropMachine does not
            // read f.
            dropMachine(world, i, j, k, blockID, 1.0F);
            // Runs on client and server alike; only the drop inside dropMachine is server-side.
            world.setBlockId(i, j, k, 0);
			}

            return true;
        }
        // From here on only the server acts; the client just reports the click as handled.
        if(world.isRemote)
        {
            return true;
        }
        // The cast relies on createNewTileEntity supplying a TileEntityTransmit for this block.
        TileEntityTransmit tileentitytransmitter = (TileEntityTransmit)world.getBlockTileEntity(i, j, k);
        if(entityplayer.getCurrentEquippedItem() != null && entityplayer.getCurrentEquippedItem().c==mod_IndustrialCraft.itemCounter.itemID) 
        {
        	// Holding the counter item toggles the output instead of opening the GUI.
        	tileentitytransmitter.switchOutput();
        	return true;
        }
        ModLoader.OpenGUI(entityplayer, 32, tileentitytransmitter, new CraftingInventoryTransmitCB(entityplayer.inventory, tileentitytransmitter));
        return true;
    }

    /**
     * Spawns exactly one off-state transmit block with damage from damageDropped(l), on the server
     * only.
     */
    public void dropMachine(World world, int i, int j, int k, int l, float f)
    {
        if(world.isRemote)
        {
            return;
        }
        int dropId = mod_IndustrialCraft.blockTransmitOff.blockID;
        if(dropId > 0)
        {
            float f1 = 0.7F;
            // Each offset is 0.15 plus up to 0.7, since (1 - 0.7) * 0.5 = 0.15, so the item
            // appears between 0.15 and 0.85 inside the block.
            double d = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d1 = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d2 = (double)(world.rand.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            EntityItem entityitem = new EntityItem(world, (double)i + d, (double)j + d1, (double)k + d2, new ItemStack(dropId, 1, damageDropped(l)));
            // The item waits ten ticks before it can be picked up.
            entityitem.delayBeforeCanPickup = 10;
            world.spawnEntityInWorld(entityitem);
        }
    }

    /**
     * flag is not read here, so calls with true and with false act the same.
     */
    public static void updateFurnaceBlockState(boolean flag, World world, int i, int j, int k)
    {
		// re-sets the block with its own id and metadata, keeping the tile entity
        TileEntity tileentity = world.getBlockTileEntity(i, j, k);
        int meta = world.getBlockMetadata(i, j, k);
        world.setBlockIdAndMetadata(i, j, k, world.getBlockId(i, j, k), meta);
        // Written back after the block write, since that write may replace the tile entity and
        // lose its contents.
        world.setBlockTileEntity(i, j, k, tileentity);
    }

    protected TileEntity createNewTileEntity()
    {
        return new TileEntityTransmit();
    }

    public void onBlockPlacedBy(World world, int i, int j, int k, EntityLiving entityliving){
    }



	
}

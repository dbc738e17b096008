/**
 * Places a two-block door when the item is used on the top face of a block, where l is 1. Only a
 * reinforced instance has a door block, so any other instance always returns false.
 */
public class ItemIDoor extends Item
{

    public ItemIDoor(int i, boolean flag)
    {
        super(i);
        isReinforced = flag;
        maxStackSize = 1;
    }

	private Material doorMaterial;
    public boolean isReinforced;

    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l)
    {
        if(l != 1)
        {
            return false;
        }
        // The door's lower half goes in the block above the clicked one.
        j++;
        Block block = null;
        if(isReinforced)
        {
            block = mod_IndustrialCraft.blockDoorStone;
        }
        if(block == null)
        {
            return false;
        }
        if(!block.canPlaceBlockAt(world, i, j, k))
        {
            return false;
        }
        // The player's yaw is turned into a quadrant from 0 to 3. Example: yaw 0 gives (180*4/360
        // - 0.5) = 1.5, which floors to 1, so byte0 becomes -1.
        int i1 = MathHelper.floor_double((entityplayer.rotationYaw + 180F) * 4F / 360F - 0.5D) & 3;
        byte byte0 = 0;
        byte byte1 = 0;
        if(i1 == 0)
        {
            byte1 = 1;
        }
        if(i1 == 1)
        {
            byte0 = -1;
        }
        if(i1 == 2)
        {
            byte1 = -1;
        }
        if(i1 == 3)
        {
            byte0 = 1;
        }
        // j1 and k1 count the solid blocks, 0 to 2, beside both door heights on the minus side and
        // on the plus side.
        int j1 = (world.isBlockSolid(i - byte0, j, k - byte1) ? 1 : 0) + (world.isBlockSolid(i - byte0, j + 1, k - byte1) ? 1 : 0);
        int k1 = (world.isBlockSolid(i + byte0, j, k + byte1) ? 1 : 0) + (world.isBlockSolid(i + byte0, j + 1, k + byte1) ? 1 : 0);
        boolean flag = world.getBlockId(i - byte0, j, k - byte1) == block.blockId || world.getBlockId(i - byte0, j + 1, k - byte1) == block.blockId;
        boolean flag1 = world.getBlockId(i + byte0, j, k + byte1) == block.blockId || world.getBlockId(i + byte0, j + 1, k + byte1) == block.blockId;
        boolean flag2 = false;
        // The hinge flips when the same door stands only on the minus side, or when the plus side
        // is more solid. The quadrant then steps back one and 4 is added, so 0 becomes 7.
        if(flag && !flag1)
        {
            flag2 = true;
        } else
        if(k1 > j1)
        {
            flag2 = true;
        }
        if(flag2)
        {
            i1 = i1 - 1 & 3;
            i1 += 4;
        }
        world.setBlock(i, j, k, block.blockId);
        world.setBlockMetadata(i, j, k, i1);
        // The upper half carries the same metadata plus 8, which marks it apart from the lower
        // half.
        world.setBlock(i, j + 1, k, block.blockId);
        world.setBlockMetadata(i, j + 1, k, i1 + 8);
        itemstack.a--;
        return true;
    }
}

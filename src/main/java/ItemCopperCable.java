/**
 * The item form of the copperWire block. BlockCopperWire drops it, and using it on a block face
 * places copperWire next to that face, as a block's own item does.
 */
public class ItemCopperCable extends Item
{
    public ItemCopperCable(int i)
    {
        super(i);
    }

    /**
     * l is the clicked face: 0 below, 1 above, 2 and 3 towards -z and +z, 4 and 5 towards -x and
     * +x. One cable is used per wire placed.
     */
    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l)
    {
        if(l == 0)
        {
            j--;
        }
        if(l == 1)
        {
            j++;
        }
        if(l == 2)
        {
            k--;
        }
        if(l == 3)
        {
            k++;
        }
        if(l == 4)
        {
            i--;
        }
        if(l == 5)
        {
            i++;
        }
        if(itemstack.a == 0)
        {
            return false;
        }
        Block block = mod_IndustrialCraft.copperWire;
        if(!block.canPlaceBlockAt(world, i, j, k))
        {
            return false;
        }
        if(world.setBlockWithNotify(i, j, k, block.blockId))
        {
            block.onBlockPlacedBy(world, i, j, k, entityplayer);
            itemstack.a--;
        }
        return true;
    }
}

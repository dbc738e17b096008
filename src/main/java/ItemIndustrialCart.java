/**
 * Using the item on a Block.aG block spawns an EntityIndustrialCart of the stored minecartType,
 * centered in that block. The spawn runs only where world.isRemote is false, but the stack shrinks
 * on both sides.
 */
public class ItemIndustrialCart extends Item
{
	public int minecartType;
    public ItemIndustrialCart(int i, int i1)
    {
        super(i);
        maxStackSize = 1;
        minecartType = i1;
    }

    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l)
    {
        if(world.getBlockId(i, j, k) == Block.aG.blockId)
        {
            if(!world.isRemote)
            {
            	world.spawnEntityInWorld(new EntityIndustrialCart(world, i + 0.5F, j + 0.5F, k + 0.5F, minecartType));
            }
            itemstack.a--;
            return true;
        } else
        {
            return false;
        }
    }
}

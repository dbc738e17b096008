/*
 * When used on a block whose id equals to.aG.bl, spawns an EntityIndustrialCart of minecartType
 * centred in that block and uses up one item; any other block gives false.
 */
package unnamed;

public class ItemIndustrialCart extends gb
{
	public ItemIndustrialCart(int i, int j)
    {
        super(i);
        be = 1;
        minecartType = j;
    }

    public boolean a(ii itemstack, gh entityplayer, et world,
    		int i, int j, int k, int l)
    {
    	if(world.a(i, j, k) == to.aG.bl)
        {
	        // The entity is created only when world.v is false, but the item is consumed either
	        // way.
	        if (!world.v) 
	        {
	        	world.b(new EntityIndustrialCart(world, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F, minecartType));
	        }
	        itemstack.a--;
	        return true;
        }
        return false;
    }
    
    public int minecartType;
}

/*
 * Places a two-block door, but only when l is 1 and the item is reinforced. The door starts one
 * block above the clicked position. Its facing is derived from entityplayer.aQ and may be flipped
 * based on the neighbouring blocks and doors. The lower and upper halves are then written and one
 * item is consumed.
 */
package unnamed;

public class ItemIDoor extends gb
{

    public ItemIDoor(int i, boolean reinforced)
    {
        super(i);
        this.isReinforced = reinforced;
        be = 1;
    }

    public boolean a(ii itemstack, gh entityplayer, et world, int i, int j, int k, int l)
    {
        if(l != 1)
        {
            return false;
        }
        
        j++;

        // Without the reinforced flag, block stays null and placement is refused.
        to block = null;
        if(this.isReinforced)
        {
	        block = mod_IndustrialCraft.blockDoorStone;
        }
        if(block == null)
        {
	        return false;
        }
        if(!block.a(world, i, j, k))
        {
            return false;
        }
        
        // The &3 keeps the result in 0..3 even when hy.b returns a negative value, for example -1
        // & 3 = 3.
        int direction = hy.b((double)(((entityplayer.aQ + 180F) * 4F) / 360F) - 0.5D) & 3;
        int xoffset = 0;
        int zoffset = 0;

        if (direction == 0)
    	{
    	    zoffset = 1;
    	}
        if (direction == 1)
    	{
            xoffset = -1;
    	}
        if (direction == 2)
    	{
            zoffset = -1;
    	}
        if (direction == 3)
    	{
            xoffset = 1;
    	}

        int i1 = 0;
        int j1 = 0;

        // i1 and j1 count the positions where world.g is true on the minus and plus sides, across
        // both door heights.
        i1 += world.g(i - xoffset, j, k - zoffset) ? 1 : 0;
        i1 += world.g(i - xoffset, j + 1, k - zoffset) ? 1 : 0;
        j1 += world.g(i + xoffset, j, k + zoffset) ? 1 : 0;
        j1 += world.g(i + xoffset, j + 1, k + zoffset) ? 1 : 0;

        int k1 = world.a(i - xoffset, j, k - zoffset);
        int l1 = world.a(i + xoffset, j, k + zoffset);
        // ja and jb record whether a block of this door's id already sits on that side at either
        // height.
        boolean ja = k1 == block.bl || world.a(i - xoffset, j + 1, k - zoffset) == block.bl;
        boolean jb = l1 == block.bl || world.a(i + xoffset, j + 1, k + zoffset) == block.bl;
        // Flips when a door sits only on the minus side, or when the plus side has more positive
        // positions. (direction - 1) & 3 steps back one quarter, so 0 becomes 3, and +4 moves the
        // value into 4..7.
        boolean jc = (ja && !jb) || j1 > i1;
        if(jc)
        {
            direction = direction - 1 & 3;
            direction += 4;
        }

        // The upper half stores the same value plus 8, so the two halves differ in bit 3.
        world.e(i, j, k, block.bl);
        world.c(i, j, k, direction);
        world.e(i, j + 1, k, block.bl);
        world.c(i, j + 1, k, direction + 8);
        itemstack.a--;
        return true;
    }
    
    public boolean isReinforced;
    private kr doorMaterial;
}

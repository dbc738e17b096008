// Part of the stand-in for the game server (a plain stand-in, not the game): the item of a block
// (its id is the block id). Used on a block side, it places its block next to that side as a player
// places it (EntityPlayer.placeBlock).
public class ItemBlock extends Item
{
    public final int blockID;

    public ItemBlock(int id)
    {
        super(id);
        blockID = id + 256;
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
        if (stack.a <= 0)
        {
            return false;
        }
        x += da.OFFSET_X[side];
        y += da.OFFSET_Y[side];
        z += da.OFFSET_Z[side];
        if (!player.placeBlock(x, y, z, blockID, stack.getItemDamage(), side))
        {
            return false;
        }
        stack.a--;
        return true;
    }
}

public class ItemBox extends Item
{
    public int dropID;
    public int dropAmount;

    public ItemBox(int i, int j, int k)
    {
        super(i);
        dropID = j;
        dropAmount = k;
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // One box is used up and its contents are dropped at the player, one item at a time.
        stack.a--;
        for(int l = 0; l < dropAmount; l++){
            player.dropPlayerItem(new ItemStack(dropID, 1, 0));
        }

        return stack;
    }
}

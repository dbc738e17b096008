/**
 * Eating removes one tin, heals the player by the amount given to the constructor, and drops an
 * empty tincan.
 */
public class ItemTinFood extends ItemFood
{

    public ItemTinFood(int i, int j)
    {
        super(i, j, true);
        healAmount = j;
        maxStackSize = 1;
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        stack.a--;
        player.heal(healAmount);
        player.dropPlayerItem(new ItemStack(mod_IndustrialCraft.tincan.shiftedId, 1, 0));
        return stack;
    }

    private int healAmount;
}

// Part of the stand-in for the game server (a plain stand-in, not the game): food: used in the air
// it is eaten (one off the stack) and heals.
public class ItemFood extends Item
{
    private final int healAmount;
    /** The third constructor argument (the mod does not show what it means). */
    public final boolean flag;

    public ItemFood(int id, int heal, boolean flag)
    {
        super(id);
        healAmount = heal;
        this.flag = flag;
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        stack.a--;
        player.heal(healAmount);
        return stack;
    }
}

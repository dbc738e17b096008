/*
 * A food item that on use removes one from the stack, passes healAmount to entityplayer.c, and
 * gives the player a tincan item.
 */
package unnamed;

public class ItemTinFood extends xm
{
	public ItemTinFood(int id, int healAmount)
    {
		super(id, healAmount, true);
		this.healAmount = healAmount;
		be = 1;
    }
    
    public ii a(ii itemstack, et world, gh entityplayer)
    {
        itemstack.a--;
        entityplayer.c(this.healAmount);
        entityplayer.a(new ii(mod_IndustrialCraft.tincan.bd, 1, 0));
        return itemstack;
    }

	private int healAmount;
}

package unnamed;

public class ItemBox extends gb
{
	public int dropID;
	public int dropAmount;

	public ItemBox(int id, int containedID, int count)
	{
		super(id);
		this.dropID = containedID;
		this.dropAmount = count;
	}

	/**
	 * One box is used up and its contents are dropped at the player, one item at a time.
	 */
	public ii a(ii itemstack, et world, gh entityplayer)
	{
		itemstack.a--;
		for(int i = 0; i < this.dropAmount; i++)
		{
			entityplayer.a(new ii(this.dropID, 1, 0));
		}
		return itemstack;
	}
}

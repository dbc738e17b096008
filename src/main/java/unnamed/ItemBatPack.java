package unnamed;

public class ItemBatPack extends ut
{
	/**
	 * Worn in the chest slot. Its damage is the energy spent (mod_IndustrialCraft.drainBatPack and
	 * useBatPack). It holds six RE batteries, each a full drill charge (120), so 720.
	 */
	public ItemBatPack(int i, int j, boolean charged)
	{
		super(i, 2, j, 1);
		e(720);
		if(!charged)
		{
			// As with the jetpack, the empty variant has no charge and does not wear.
			e(0);
		}
	}

	/**
	 * drainBatPack and useBatPack read the worn pack of this player.
	 */
	public ii a(ii itemstack, et world, gh entityplayer)
	{
		mod_IndustrialCraft.player = entityplayer;
		return itemstack;
	}
}

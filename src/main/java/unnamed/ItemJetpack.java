/*
 * An armor-type item with slot 2 and reduction 1; when charged is false, e(0) overrides the
 * earlier e(10000). Using it only stores the player in the shared static
 * mod_IndustrialCraft.player and logs, returning the same stack.
 */
package unnamed;

public class ItemJetpack extends ut
{
	public ItemJetpack(int i, int j, boolean charged)
	{
		super(i, 2, j, 1);
		armorSlot = 2;
		materialIndex = 1;
		renderIndex = j;
		damageReduceAmount = 1;
		e(10000);
		if(!charged)
		{
			e(0);
		}
		be = 1;
		fuel = charged;
	}
	
    public ii a(ii itemstack, et world, gh entityplayer)
    {
        mod_IndustrialCraft.player = entityplayer;
    	System.out.println("[IndustrialCraft] Registered Player");
    	return itemstack;
    }

	public final boolean fuel;
	public final int armorSlot;
	public final int materialIndex;
	public final int damageReduceAmount;
	public final int renderIndex;
}

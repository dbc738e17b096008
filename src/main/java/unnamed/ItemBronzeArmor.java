/*
 * Adds nothing to ut; all four numbers pass straight through.
 */
package unnamed;

public class ItemBronzeArmor extends ut
{
	public ItemBronzeArmor(int i, int j, int k, int l)
	{
		super(i, j, k, l);
	}
}

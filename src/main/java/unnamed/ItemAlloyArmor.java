/*
 * Adds nothing to ut; all four numbers pass straight through.
 */
package unnamed;

public class ItemAlloyArmor extends ut
{
	public ItemAlloyArmor(int i, int j, int k, int l)
	{
		super(i, j, k, l);
	}
}

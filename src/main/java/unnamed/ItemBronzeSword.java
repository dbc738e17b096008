/*
 * Adds nothing to rw; the id and bn pass straight through.
 */
package unnamed;

public class ItemBronzeSword extends rw
{
	public ItemBronzeSword(int i, bn bn)
	{
		super(i, bn);
	}
}

/*
 * Adds nothing to ItemSpade; the id and bn pass straight through.
 */
package unnamed;

public class ItemBronzeSpade extends ItemSpade
{
	public ItemBronzeSpade(int i, bn bn)
	{
		super(i, bn);
	}
}

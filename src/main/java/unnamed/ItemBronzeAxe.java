/*
 * Adds nothing to ItemAxe; the id and bn pass straight through.
 */
package unnamed;

public class ItemBronzeAxe extends ItemAxe
{
	public ItemBronzeAxe(int i, bn bn)
	{
		super(i, bn);
	}
}

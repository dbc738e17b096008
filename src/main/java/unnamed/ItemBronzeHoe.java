/*
 * Adds nothing to ItemHoe; the id and bn pass straight through.
 */
package unnamed;

public class ItemBronzeHoe extends ItemHoe
{
	public ItemBronzeHoe(int i, bn bn)
	{
		super(i, bn);
	}
}

/*
 * A plain gb item that takes its id and nothing more.
 */
package unnamed;

public class ItemCoin extends gb
{
	public ItemCoin(int i)
	{
		super(i);
	}
}

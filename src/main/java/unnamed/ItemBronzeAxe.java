package unnamed;

public class ItemBronzeAxe extends rw
{
	public ItemBronzeAxe(int i, bn bn)
	{
		super(i, bn);
	}
}

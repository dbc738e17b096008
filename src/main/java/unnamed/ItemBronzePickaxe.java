package unnamed;

public class ItemBronzePickaxe extends aq
{
	public ItemBronzePickaxe(int i, bn bn)
	{
		super(i, bn);
	}
}

/*
 * Uses IndustrialTool unchanged, including its harvest rules for the mod's ores.
 */
package unnamed;

public class ItemBronzePickaxe extends IndustrialTool
{
	public ItemBronzePickaxe(int i, bn bn)
	{
		super(i, bn);
	}
}

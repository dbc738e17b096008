public class ItemScanner extends Item
{

    public ItemScanner(int i, boolean chrg)
    {
        super(i);
        maxStackSize = 1;
        charged = chrg;
        setMaxDamage(64);
    }
    public boolean charged;

    public ItemStack onItemRightClick(ItemStack item, World world, EntityPlayer player)
    {
    	if(!charged) return item;
    	// Each scan adds 1 damage minus drainBatPack. The scanner switches to itemScannerE only
    	// when damage equals exactly 64.
    	int i = item.getItemDamageForDisplay() + 1;
		i -= mod_IndustrialCraft.drainBatPack(i);
		scan(world, (int)player.posX, (int)player.posY - 1, (int)player.posZ);
		if(i == getMaxDamage()) return new ItemStack(mod_IndustrialCraft.itemScannerE, 1, 0); 
        else {
        	return new ItemStack(mod_IndustrialCraft.itemScanner, 1, i);
        }
    }

    // Counts valuable ores in a 5x5 column below the given position
    @SuppressWarnings("unused")
	public void scan(World world, int x, int y, int z){
    	int scanned = 0;
    	int ores = 0;
		// Covers a 5x5 area at every height from y down to 1, 25 positions per layer. scanned counts
		// the positions and ores the valuable ores. Example: 5 ores in 250 positions gives
		// 1000*5/250 = 20 per thousand, using integer division. When y is 0 or below, scanned stays 0
		// and the division throws ArithmeticException.
		for(int i = y; i > 0; i--){
			for(int dx = -2; dx < 3; dx++){
				for(int dz = -2; dz < 3; dz++){
					scanned++;
					if(TileEntityMiner.isValuableOre(world, x + dx, i, z + dz, false)) ores++;
				}
			}
		}
	    double chance = 1000 * ores / scanned;
	}
	
}

/*
 * When charged, each use adds 1 to damage, lets drainBatPack take part, and scans a 5x5 column.
 * The column runs from (aK, aL - 1, aM) of the player down to y = 1. It prints the share of blocks
 * that TileEntityMiner.isValuableOre accepts, as a per-mille figure, then returns a stack at the
 * new damage, or itemScannerE at 0 once damage equals f().
 */
package unnamed;

public class ItemScanner extends gb
{
    public ItemScanner(int i, boolean charged)
    {
        super(i);
        be = 1;
        this.charged = charged;
        e(64);
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ii a(ii itemstack, et world, gh entityplayer)
    {
    	if(!charged)
    	{
    		return itemstack;
    	}
    	
        int damage = itemstack.h() + 1;
        
        damage = damage - mod_IndustrialCraft.drainBatPack(damage);
        
        // The int casts truncate toward zero, so a negative coordinate such as -3.7 becomes -3.
        int i = (int)entityplayer.aK;
        int j = (int)entityplayer.aL - 1;
        int k = (int)entityplayer.aM;
        
        scan(world, i, j, k);
        
    	if(damage == f())
    	{
    		return new ii(mod_IndustrialCraft.itemScannerE, 1, 0);
    	}
    	else
    	{
    		return new ii(mod_IndustrialCraft.itemScanner, 1, damage);
    	}
    }
    
    public void scan(et world, int x, int y, int z)
    {
    	// done counts every cell checked, 25 per layer, and is the divisor of the density.
    	int done = 0;
		int ores = 0;
        
        // The loop stops before y = 0, so that layer is never scanned.
        while(y > 0)
        {
	    	for(int i = -2; i < 3; i++)
	        {
	            for(int j = -2; j < 3; j++)
	            {
	            	done++;
	            	if(TileEntityMiner.isValuableOre(world, x + i, y, z + j, false))
	            	{
	            		ores++;
	            	}
	            }
	        }
	    	
	    	y--;
        }
        
        // Integer division runs before widening to double, so fractions are lost: 7 ores in 250
        // cells gives 7000 / 250 = 28, stored as 28.0.
        double density = 1000 * ores / done;
        
        ModLoader.getMinecraftInstance().u.a("SCAN RESULT: Ore density in this area is " + density);
    }

    public boolean charged;
}

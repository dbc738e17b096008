/*
 * Armor items whose stats come from small lookup tables. The constructor sets durability and
 * damage reduction from the par2 and par4 indices. getArmorValue maps a stack's item id to a fixed
 * armor value, giving the E variants lower values than their plain or A counterparts (for example,
 * plate 8 versus plateNanoE 2).
 */
package unnamed;

public class ItemNanoArmor extends ut
{
	/**
	 * Both tables are indexed by par4, so par4 must be 0..3 or the constructor throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int damageReduceAmountArray[] = {
			1, 2, 1, 0
		};
		private static final int damageReduceAmountArray2[] = {
			1, 2, 2, 1
		};
		
		/**
		 * Compares par3ItemStack.c with each variant's bd in turn; the first match wins, and an id
		 * that matches none returns 0.
		 */
		public static int getArmorValue(int par1, ii par3ItemStack)
	    {
    	    if(par3ItemStack.c == mod_IndustrialCraft.helmetNano.bd)
    	    {
    		    return 4;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.plateNano.bd)
    	    {
    		    return 8;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.legsNano.bd)
    	    {
    		    return 6;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.bootsNano.bd)
    	    {
    		    return 3;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.helmetNanoE.bd)
    	    {
    		    return 1;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.plateNanoE.bd)
    	    {
    		    return 2;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.legsNanoE.bd)
    	    {
    		    return 1;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.bootsNanoE.bd)
    	    {
    		    return 0;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.helmetNanoA.bd)
    	    {
    		    return 5;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.plateNanoA.bd)
    	    {
    		    return 9;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.legsNanoA.bd)
    	    {
    		    return 7;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.bootsNanoA.bd)
    	    {
    		    return 4;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.helmetNanoAE.bd)
    	    {
    		    return 1;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.plateNanoAE.bd)
    	    {
    		    return 2;
    	    }
    	    if(par3ItemStack.c == mod_IndustrialCraft.legsNanoAE.bd)
    	    {
    		    return 2;
    	    }
    	    else if(par3ItemStack.c == mod_IndustrialCraft.bootsNanoAE.bd)
    	    {
    		    return 1;
    	    }
    	    else
    	    {
    	    	return 0;
    	    }
	    }
		
	public ItemNanoArmor(int par1, int par2, int par3, int par4, boolean par5)
	{
		super(par1, 3, par3, par4);
		armorSlot = 3;
		materialIndex = par4;
		// Durability is maxDamageArray[par4] * 4 * (4 + 3 * par2). For par4 1 and par2 2: 16 * 4 *
		// 10 = 640; that case then calls e again with twice f().
		e((maxDamageArray[materialIndex] * 4) * (4 + 3 * par2));
		if(par2 == 2 && par4 == 1)
		{
			e(2 * f());
		}
		charged = par5;
		// par2 of 1 uses the first table, and any other par2 uses the second. For par4 2 this
		// gives 1 versus 2.
		if(par2 == 1)
		{
		    damageReduceAmount = damageReduceAmountArray[par4];
		}
		else
		{
			damageReduceAmount = damageReduceAmountArray2[par4];
		}
		renderIndex = par3;
	}

	public final int armorSlot;
	public final int materialIndex;
	public final int damageReduceAmount;
	public final int renderIndex;
	/**
	 * Static, so it is already filled when the constructor reads it, even though it is declared
	 * below.
	 */
	private static final int maxDamageArray[] = {
			11, 16, 15, 13
		};
        public boolean charged;
}

/**
 * Armor piece whose durability and damage reduction depend on a tier i1 and a part j. j must be 0
 * to 3 to index the static arrays.
 */
public class ItemNanoArmor extends ItemArmor
{

	public boolean charged;
    private static final int damageReduceAmountArray[] = {
        1, 2, 1, 0
    };
    private static final int damageReduceAmountArray2[] = {
        1, 2, 2, 1
    };
    private static final int maxDamageArray[];
    public final int material;
    public final int armorPart;
    public final int damageReduceAmount;
    public final int renderIndex;
    static{
    	maxDamageArray = (new int[] {
                11, 16, 15, 13
            });
    }

	/**
	 * id is ignored. Armor points come only from comparing stack.c with each nano item's
	 * shiftedId, and any unmatched item gives 0.
	 */
	public static int getArmorValue(int id, ItemStack stack)
	{
		if(stack.c == mod_IndustrialCraft.helmetNano.shiftedId)
			return 4;
		if(stack.c == mod_IndustrialCraft.plateNano.shiftedId)
			return 8;
		if(stack.c == mod_IndustrialCraft.legsNano.shiftedId)
			return 6;
		if(stack.c == mod_IndustrialCraft.bootsNano.shiftedId)
			return 3;
		if(stack.c == mod_IndustrialCraft.helmetNanoE.shiftedId)
			return 1;
		if(stack.c == mod_IndustrialCraft.plateNanoE.shiftedId)
			return 2;
		if(stack.c == mod_IndustrialCraft.legsNanoE.shiftedId)
			return 1;
		if(stack.c == mod_IndustrialCraft.bootsNanoE.shiftedId)
			return 0;
		
		if(stack.c == mod_IndustrialCraft.helmetNanoA.shiftedId)
			return 5;
		if(stack.c == mod_IndustrialCraft.plateNanoA.shiftedId)
			return 9;
		if(stack.c == mod_IndustrialCraft.legsNanoA.shiftedId)
			return 7;
		if(stack.c == mod_IndustrialCraft.bootsNanoA.shiftedId)
			return 4;
		if(stack.c == mod_IndustrialCraft.helmetNanoAE.shiftedId)
			return 1;
		if(stack.c == mod_IndustrialCraft.plateNanoAE.shiftedId)
			return 2;
		if(stack.c == mod_IndustrialCraft.legsNanoAE.shiftedId)
			return 2;
		if(stack.c == mod_IndustrialCraft.bootsNanoAE.shiftedId)
			return 1;
		return 0;
	}
    public ItemNanoArmor(int i, int i1, int i2, int j, boolean chrg)
    {
        super(i, 3, i2, j);
        material = 3;
        armorPart = j;
        // Example: chest (j 1, base 16) at tier 2 gives 16*4 + 3*2 = 70, then doubles to 140
        // because only that tier and part combination is doubled.
        setMaxDamage(maxDamageArray[j] * 4 + 3 * i1);
        if(i1 == 2 && j == 1){
        	setMaxDamage(2 * getMaxDamage());
        }
        charged = chrg;
        // Tier 1 uses the first reduction array; every other tier uses the second.
        if(i1 == 1)
        {
            damageReduceAmount = damageReduceAmountArray[j];
        } else
        {
            damageReduceAmount = damageReduceAmountArray2[j];
        }
        renderIndex = i2;
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CannerRecipes
{

    public static final CannerRecipes smelting()
    {
        return smeltingBase;
    }

    private CannerRecipes()
    {
        smeltingList = new HashMap();
    }

    public void addSmelting(int i, ii itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }
    
    /* 
     * Returns the value one item of the given id puts into a can,
     * or 0 if the item cannot be canned.
     */
    public static int getSmeltingResult(int i) {
    	// Ids not listed yield 0, meaning not cannable. This reads only the fixed ids here, never
    	// smeltingList.
    	int j = 0;
    	if (i == gb.h.bd) j = 2;
    	if (i == gb.S.bd) j = 3;
    	if (i == gb.ao.bd) j = 2;
    	if (i == gb.ap.bd) j = 4;
    	if (i == gb.ar.bd) j = 12;
    	if (i == gb.aS.bd) j = 1;
    	if (i == gb.aT.bd) j = 2;
    	if (i == gb.D.bd) j = 4;
    	if (i == gb.ba.bd) j = 1;
    	return j;
    }

    private static final CannerRecipes smeltingBase = new CannerRecipes();
    private Map smeltingList;
}

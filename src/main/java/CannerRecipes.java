/*
 * Maps an item id to a number of cans through a fixed chain of checks in the static
 * getSmeltingResult, e.g. 12 for Item.ar. getSmeltingResult works from the id alone and does not
 * read the instance map that addSmelting fills.
 */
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

    public void addSmelting(int i, ItemStack itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    public static int getSmeltingResult(int i)
    {	
		// Stays 0 when no check matches, so unlisted ids yield 0 cans.
		int cans = 0;
       
		if(i==Item.h.itemID)
		{cans = 2;}
	
        if(i==Item.S.itemID)
		{cans = 3;}
	
		if(i==Item.ao.itemID)
		{cans = 2;}
		
		if(i==Item.ap.itemID)
		{cans = 4;}
		
		if(i==Item.ar.itemID)
		{cans = 12;}
		
		if(i==Item.aS.itemID)
		{cans =  1;}
		
		if(i==Item.aT.itemID)
		{cans =  2;}
		
		if(i==Item.D.itemID)
		{cans =  4;}
		
		if(i==Item.ba.itemID)
		{cans =  1;}
	
        return cans;
	
    }

    private static final CannerRecipes smeltingBase = new CannerRecipes();
    private Map smeltingList;

}

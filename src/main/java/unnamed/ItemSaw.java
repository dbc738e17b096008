/*
 * An axe-type tool charged like the drill: breaking a block and hitting an entity both add 1 (2
 * when energyDifficulty is 4) to damage, let drainBatPack take part, and replace the held slot
 * with axeSaw or axeSawUncharged. Entity damage is 10.
 */
package unnamed;

public class ItemSaw extends rw
{
	public float efficiency;
	public int damageVsEntity;

	protected ItemSaw(int i, bn bn)
	{
		super(i, bn);
		efficiency = 22F;
		e(100);
		damageVsEntity = 10;
	}

    /**
     * Non-gh breakers get false and no change. Example: damage 99 with f() at 100 gives a = 100;
     * if drainBatPack takes 0, a is not below f(), so the uncharged variant at damage 0 goes in.
     */
    public boolean a(ii itemstack, int i, int j, int k, int l, kw entity)
    {
        if(!(entity instanceof gh))
        {
            return false;
        }
        gh entityplayer = (gh)entity;
        
        int a = 1;
        if(mod_IndustrialCraft.energyDifficulty == 4)
        {
        	a = a * 2;
        }
        a = a + itemstack.i();
    	a = a - mod_IndustrialCraft.drainBatPack(a);
    	
    	if(a < f())
    	{
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.axeSaw.bd, 1, a);
    	}
    	else
    	{
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.axeSawUncharged.bd, 1, 0);
    	}
    	
        return true;
    }

    /**
     * The player check uses the third argument, entityliving, not entityliving1. The charge cost
     * and slot swap match block breaking exactly.
     */
    public boolean a(ii itemstack, kw entityliving1, kw entityliving)
    {
        if(!(entityliving instanceof gh))
        {
            return false;
        }
        gh entityplayer = (gh)entityliving;
        
        int a = 1;
        if(mod_IndustrialCraft.energyDifficulty == 4)
        {
        	a = a * 2;
        }
        a = a + itemstack.i();
    	a = a - mod_IndustrialCraft.drainBatPack(a);
    	
    	if(a < f())
    	{
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.axeSaw.bd, 1, a);
    	}
    	else
    	{
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.axeSawUncharged.bd, 1, 0);
    	}
    	
        return true;
    }

    /**
     * Returns 22 for the four blocks in effectiveBlocks and 2 for all others.
     */
    public float a(ii itemstack, to block)
    {
	    for (int i = 0; i < effectiveBlocks.length; i++)
	    {
		    if (effectiveBlocks[i] == block)
		    {
		        return efficiency;
		    }
	    }
        return 2.0F;
    }

    /**
     * Matched by identity in a linear search; adding a block here makes it break at efficiency
     * speed.
     */
    private static to effectiveBlocks[] = {
    	to.x, to.an, to.J, to.au };
        
    public int a(rj par1Entity)
    {
        return damageVsEntity;
    }

}

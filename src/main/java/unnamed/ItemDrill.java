/*
 * A charge-based tool whose damage value counts used charge. Each block break adds 1, or 2 when
 * mod_IndustrialCraft.energyDifficulty is 4. mod_IndustrialCraft.drainBatPack then takes away part
 * of that total, and the held slot is replaced with a pickaxeDrill stack at the new damage, or
 * with a pickaxeDrillUncharged stack once f() is reached. Break speed comes from a fixed block
 * list, and a separate check compares a.d() against per-block thresholds.
 */
package unnamed;

public class ItemDrill extends di
{
	public float efficiency;
	public int damageVsEntity;

	protected ItemDrill(int i, bn bn)
	{
		// The static block list is filled when the class loads, so it is complete here even though
		// it is declared further down.
		super(i, 2, bn, blocksEffectiveAgainstDrill);
		efficiency = 9F;
		e(120);
		damageVsEntity = 1;
	}

	public boolean a(to iblock)
	{
		// Each branch returns at once, so a listed block's threshold decides the result before any
		// material check; to.ap needs a.d() to be exactly 3.
		if(iblock == to.ap)
		{
			return a.d() == 3;
		}
		if(iblock == to.ax || iblock == to.aw)
		{
			return a.d() >= 2;
		}
		if(iblock == to.ah || iblock == to.G)
		{
			return a.d() >= 2;
		}
		if(iblock == to.ai || iblock == to.H)
		{
			return a.d() >= 1;
		}
		if(iblock == to.O || iblock == to.N)
		{
			return a.d() >= 1;
		}
		if(iblock == to.aN || iblock == to.aO)
		{
			return a.d() >= 2;
		}
		// Blocks with no threshold fall back to their material: true for kr.d or kr.e, false for
		// anything else.
		if(iblock.by == kr.d)
			return true;
		return iblock.by == kr.e;
	}

	public static to[] blocksEffectiveAgainstDrill = {
		to.w, to.aj, to.ak, to.t, to.ao, to.H, to.ai, to.I, to.ah, to.G, 
		to.aw, to.ax, to.aT, to.bb, to.N, to.O, to.aO, to.aN, to.u, to.v, 
		to.E, to.Q, to.F, to.aS, to.aU, to.aW, 
		mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran };
		
    public boolean a(ii itemstack, int i, int j, int k, int l, kw entity)
    {
        if(!(entity instanceof gh))
        {
            return false;
        }
        gh entityplayer = (gh)entity;
        
        // Example at normal difficulty with stack damage 10: a = 1 + 10 = 11; if drainBatPack(11)
        // returned 11, a would fall to 0, and if it returned 0, a would stay 11.
        int a = 1;
        if(mod_IndustrialCraft.energyDifficulty == 4)
        {
        	a = a * 2;
        }
        a = a + itemstack.i();
    	a = a - mod_IndustrialCraft.drainBatPack(a);
    	
    	// Either branch overwrites entityplayer.f.a[entityplayer.f.c] with a new stack, so the
    	// passed itemstack object is dropped rather than updated.
    	if(a < f())
    	{
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.pickaxeDrill.bd, 1, a);
    	}
    	else
    	{
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.pickaxeDrillUncharged.bd, 1, 0);
    	}
    	
        return true;
    }

    /**
     * Unlike block breaking, this adds no base cost: the new damage is the current value minus
     * what drainBatPack takes, a charged stack is always written, and the result is false.
     */
    public boolean a(ii itemstack, kw entityliving1, kw entityliving)
    {
        if(!(entityliving instanceof gh))
        {
            return false;
        }
        gh entityplayer = (gh)entityliving;
        
        int a = itemstack.i();
    	a = a - mod_IndustrialCraft.drainBatPack(a);
    	
    	entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.pickaxeDrill.bd, 1, a);
    	
        return false;
    }

    /**
     * Linear identity search over the list: efficiency (9) on a match, 1.0 otherwise.
     */
    public float a(ii itemstack, to block)
    {
	    for (int i = 0; i < blocksEffectiveAgainstDrill.length; i++)
	    {
		    if (blocksEffectiveAgainstDrill[i] == block)
		    {
		        return efficiency;
		    }
	    }
        return 1.0F;
    }

    public int a(rj par1Entity)
    {
        return damageVsEntity;
    }

}

package unnamed;

/**
 * Diamond drill: the drill with its own block list and its own charged and uncharged items.
 */
public class ItemDDrill extends ItemDrill
{
	protected ItemDDrill(int i, bn bn)
	{
		super(i, bn);
	}

	/**
	 * The drill's blocks plus to.ap, which ItemDrill.a(to) leaves to harvest level 3. It hides
	 * ItemDrill's list: TileEntityMiner reads this one for the diamond pipe.
	 */
	public static to[] blocksEffectiveAgainstDrill = {
		to.w, to.aj, to.ak, to.t, to.ao, to.H, to.ai, to.I, to.ah, to.G, 
		to.aw, to.ax, to.aT, to.bb, to.N, to.O, to.aO, to.aN, to.u, to.v, 
		to.E, to.Q, to.F, to.aS, to.aU, to.aW, to.ap, 
		mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran };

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
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.pickaxeDDrill.bd, 1, a);
    	}
    	else
    	{
    		entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.pickaxeDDrillUncharged.bd, 1, 0);
    	}
    	
        return true;
    }

    public boolean a(ii itemstack, kw entityliving1, kw entityliving)
    {
        if(!(entityliving instanceof gh))
        {
            return false;
        }
        gh entityplayer = (gh)entityliving;
        
        int a = itemstack.i();
    	a = a - mod_IndustrialCraft.drainBatPack(a);
    	
    	entityplayer.f.a[entityplayer.f.c] = new ii(mod_IndustrialCraft.pickaxeDDrill.bd, 1, a);
    	
        return false;
    }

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
}

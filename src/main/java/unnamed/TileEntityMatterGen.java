/*
 * Gathers energy delivered through inputEnergy into matterGeneration and, once it reaches
 * matterCost, turns it into one partMatter in slot 2 per m_ call. Scrap in slot 0 is converted
 * into scrapReserve at 6250 per unit, and energy covered by that reserve counts ten times.
 * needsEnergy and m_ both rely on canSmelt, so a full output stops both production and the demand
 * for energy. Each result also emits reddust particles around the block through sparkle.
 */
package unnamed;

import java.util.Random;

public class TileEntityMatterGen extends nx
    implements la
{
	
	/**
	 * Energy per partMatter: 2,000,000 times energyDifficulty.
	 */
	private int matterCost = 2000000*mod_IndustrialCraft.energyDifficulty;
	private int scrapWorth = 6250;
	private ii furnaceItemStacks[];
	/**
	 * Energy that can still be boosted tenfold; saved under BurnTime as a short.
	 */
	public int scrapReserve;
	/**
	 * Energy collected toward the next partMatter; anything above matterCost carries over.
	 */
	public int matterGeneration;

    public TileEntityMatterGen()
    {
        furnaceItemStacks = new ii[3];
        scrapReserve = 0;
        matterGeneration = 0;
    }

    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
    }

    public int a()
    {
        return furnaceItemStacks.length;
    }

    public ii d_(int i)
    {
        return furnaceItemStacks[i];
    }

    public ii a(int i, int j)
    {
        if(furnaceItemStacks[i] != null)
        {
            if(furnaceItemStacks[i].a <= j)
            {
                ii itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            ii itemstack1 = furnaceItemStacks[i].a(j);
            if(furnaceItemStacks[i].a == 0)
            {
                furnaceItemStacks[i] = null;
            }
            return itemstack1;
        } else
        {
            return null;
        }
    }

    public void a(int i, ii itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        if(itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Matter Generator";
    }

    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        furnaceItemStacks = new ii[a()];
        for(int i = 0; i < nbttaglist.c(); i++)
        {
            my nbttagcompound1 = (my)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if(byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ii(nbttagcompound1);
            }
        }

        scrapReserve = nbttagcompound.d("BurnTime");
        // Saved as matterGeneration/200 cast to a short, then masked to its low 16 bits and
        // multiplied by 200 here, so 12,345 is saved as 61 and loads as 12,200; the mask keeps
        // values up to 65535*200 = 13,107,000 from turning negative.
        matterGeneration = nbttagcompound.d("CookTime") & 0xffff;
        matterGeneration *= 200;
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)scrapReserve);
        nbttagcompound.a("CookTime", (short)(matterGeneration/200));
        rl nbttaglist = new rl();
        for(int i = 0; i < furnaceItemStacks.length; i++)
        {
            if(furnaceItemStacks[i] != null)
            {
                my nbttagcompound1 = new my();
                nbttagcompound1.a("Slot", (byte)i);
                furnaceItemStacks[i].a(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }

    public int d()
    {
        return 64;
    }

    public int getCookProgressScaled(int i)
    {
    	// Capped at i once enough is stored; half of matterCost with i = 24 shows 12.
    	if(matterGeneration < matterCost) return (matterGeneration * i) / matterCost;
        return i;
    }

    /**
     * The fuel bar always shows 0, and isBurning always reports true.
     */
    public int getBurnTimeRemainingScaled(int i)
    {
    	return 0;
    }

    public boolean isBurning()
    {
        return true;
    }
    
    public boolean needsEnergy() {
    	return canSmelt();
    }
    
    public void inputEnergy(int i) {
    	boolean flag1 = false;
    	int usedEnergy = i;
        // Scrap is taken only while the reserve is below this delivery; with an empty reserve and
        // i = 100, one unit is taken and 6150 remains afterwards.
        while(scrapReserve < usedEnergy && furnaceItemStacks[0] != null && furnaceItemStacks[0].c == mod_IndustrialCraft.partScrap.bd)
        {
            furnaceItemStacks[0].a--;
            if(furnaceItemStacks[0].a <= 0)
            {
                furnaceItemStacks[0] = null;
            }
            flag1 = true;
            scrapReserve += scrapWorth;
        }
        // The covered part counts tenfold and the rest once: i = 100 with a reserve of 40 adds
        // 40*10 + 60 = 460.
        if(scrapReserve < usedEnergy) usedEnergy = scrapReserve;
        matterGeneration += usedEnergy*10;
        int leftEnergy = i-usedEnergy;
        scrapReserve -= usedEnergy;
        if(leftEnergy > 0) {
        	matterGeneration += leftEnergy;
        }
        if(flag1)
        {
            onInventoryChanged();
        }
    }

    public void m_()
    {
        // Production runs only when d.v is false.
        if(d.v)
        {
            return;
        }
        if(!canSmelt())
        {
            return;
        }
        // At most one partMatter per call, even if several costs are stored.
        if(matterGeneration < matterCost)
        {
            return;
        }
        smeltItem();
        onInventoryChanged();
    }

    public boolean canSmelt()
    {
        // Room means an empty slot 2, or partMatter with a count below its c(); any other item
        // blocks production.
        return furnaceItemStacks[2] == null || (furnaceItemStacks[2].c == mod_IndustrialCraft.partMatter.bd && furnaceItemStacks[2].a < furnaceItemStacks[2].c());
    }

    public void smeltItem()
    {
        if(!canSmelt())
        {
            return;
        }
        // Subtracting rather than resetting keeps surplus energy for the next unit.
        matterGeneration -= matterCost;
        
        if(furnaceItemStacks[2] != null && furnaceItemStacks[2].c == mod_IndustrialCraft.partMatter.bd) {
        	furnaceItemStacks[2].a++;
        } else {
        	furnaceItemStacks[2] = new ii(mod_IndustrialCraft.partMatter);
        }
        sparkle(d, e, f, g, d.m);
    }

    /**
     * For each of six faces, a random point inside the block is pushed 0.0625 past that face when
     * world.g is false for the neighbour there; a particle is emitted only if the point then lies
     * outside the block, so faces where g is true give none.
     */
    private void sparkle(et world, int i, int j, int k, Random rand)
    {
        double d6 = 0.0625D;
        for(int l = 0; l < 6; l++)
        {
            double d0 = (double)((float)i + rand.nextFloat());
            double d1 = (double)((float)j + rand.nextFloat());
            double d2 = (double)((float)k + rand.nextFloat());
            if(l == 0 && !world.g(i, j + 1, k))
            {
                d1 = (double)(j + 1) + d6;
            }
            if(l == 1 && !world.g(i, j - 1, k))
            {
                d1 = (double)(j + 0) - d6;
            }
            if(l == 2 && !world.g(i, j, k + 1))
            {
                d2 = (double)(k + 1) + d6;
            }
            if(l == 3 && !world.g(i, j, k - 1))
            {
                d2 = (double)(k + 0) - d6;
            }
            if(l == 4 && !world.g(i + 1, j, k))
            {
                d0 = (double)(i + 1) + d6;
            }
            if(l == 5 && !world.g(i - 1, j, k))
            {
                d0 = (double)(i + 0) - d6;
            }
            if(d0 < (double)i || d0 > (double)(i + 1) || d1 < (double)j || d1 > (double)(j + 1) || d2 < (double)k || d2 > (double)(k + 1))
            {
                world.a("reddust", d0, d1, d2, 0.0D, 0.0D, 0.0D);
            }
        }

    }

    /**
     * Usable only while d.b(e, f, g) is this object and entityplayer.e(...) at the block centre is
     * at most 64.
     */
    public boolean a_(gh entityplayer)
    {
        if(d.b(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

/*
 * Runs a three-slot machine that uses up any item in slot 0 except coin, taking 35 ticks each, and
 * now and then puts partScrap into slot 2. Running time comes from one of two sources. Once
 * chargePoints reaches chargened, it is spent for 35 ticks and sets currentPowered. Otherwise
 * gb.aA, akkuFull or itemOneBattery in slot 1 give time, divided by energyDifficulty. m_ runs the
 * charge check, countdown, refuel and cook step in that order, then pushes block state and
 * inventory changes. chargePoints and currentPowered are saved with the slots.
 */
package unnamed;

import java.util.Random;

public class TileEntityRecycler extends nx implements la
{
	
	/**
	 * Charge needed for one run grows with energyDifficulty; at a difficulty of 2 it is 70.
	 */
	int chargened=35*mod_IndustrialCraft.energyDifficulty;
	/**
	 * Ticks one charge buys, equal to a full 35-tick cook cycle.
	 */
	int chargegives=35;
	public boolean currentPowered = false;
    public int chargePoints = 0;

    private ii furnaceItemStacks[];
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;

    public TileEntityRecycler()
    {
        furnaceItemStacks = new ii[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }

    public void onInventoryChanged()
    {
        if (this.d != null)
        {
            this.d.b(this.e, this.f, this.g, this);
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
        if (furnaceItemStacks[i] != null)
        {
            if (furnaceItemStacks[i].a <= j)
            {
                ii itemstack = furnaceItemStacks[i];
                furnaceItemStacks[i] = null;
                return itemstack;
            }
            ii itemstack1 = furnaceItemStacks[i].a(j);
            if (furnaceItemStacks[i].a == 0)
            {
                furnaceItemStacks[i] = null;
            }
            return itemstack1;
        }
        else
        {
            return null;
        }
    }

    public void a(int i, ii itemstack)
    {
        furnaceItemStacks[i] = itemstack;
        if (itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Recycler";
    }

    /**
     * ChargePoints and Powered are read back too, so charge held before saving is still there
     * after a load.
     */
    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        furnaceItemStacks = new ii[a()];
        for (int i = 0; i < nbttaglist.c(); i++)
        {
            my nbttagcompound1 = (my)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if (byte0 >= 0 && byte0 < furnaceItemStacks.length)
            {
                furnaceItemStacks[byte0] = new ii(nbttagcompound1);
            }
        }
        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        currentItemBurnTime = nbttagcompound.d("ItemBurnTime");
        chargePoints = nbttagcompound.d("ChargePoints");
        currentPowered = nbttagcompound.c("Powered") != 0;
    }

    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        nbttagcompound.a("ItemBurnTime", (short)currentItemBurnTime);
        // Generators keep adding charge to an idle machine, so it is capped to what a short holds.
        nbttagcompound.a("ChargePoints", (short)Math.min(chargePoints, Short.MAX_VALUE));
        nbttagcompound.a("Powered", (byte)(currentPowered ? 1 : 0));
        rl nbttaglist = new rl();
        for (int i = 0; i < furnaceItemStacks.length; i++)
        {
            if (furnaceItemStacks[i] != null)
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

    /**
     * With i = 24 and 14 ticks done this gives 24 * 14 / 35 = 9.
     */
    public int getCookProgressScaled(int i){
        return (furnaceCookTime * i) / 35;
    }

    /**
     * Shows a full bar while running on charge; otherwise a zero currentItemBurnTime becomes 35
     * before dividing.
     */
    public int getBurnTimeRemainingScaled(int i)
    {
    	if(currentPowered==true)
    		return i; 
        if (currentItemBurnTime == 0)
        {
            currentItemBurnTime = 35;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    public void m_()
    {
    	// Enough stored charge raises currentPowered at the start of each tick, even with nothing
    	// to process.
    	if(chargePoints >= this.chargened) {
    		this.currentPowered=true;
    	}
        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        // The countdown only runs while canSmelt holds, so fuel is not spent with empty input or a
        // full slot 2.
        if (furnaceBurnTime > 0 && canSmelt())
        {
            furnaceBurnTime--;
        }
        if (!d.v)
        {
        	// Charge is tried before slot 1. Spending it sets the burn time to 35, so the slot 1
        	// branch below is skipped this tick.
        	if (this.furnaceBurnTime == 0 && canSmelt() && this.chargePoints >= this.chargened) {
        		this.currentPowered=true;
        		chargePoints=0;
        		currentItemBurnTime=furnaceBurnTime=this.chargegives;	
        	}
            if (this.furnaceBurnTime == 0 && canSmelt())
            {
                // Integer division by energyDifficulty. At a difficulty of 1, gb.aA gives 1120
                // ticks (32 items) and akkuFull or itemOneBattery give 8960 ticks (256 items); at
                // 2 these halve.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]) / mod_IndustrialCraft.energyDifficulty;
                if (furnaceBurnTime > 0)
                {
                	this.currentPowered=false;
                    flag1 = true;
                    if (furnaceItemStacks[1] != null)
                    {           	
                    	// Taking fuel from slot 1 discards any charge held so far.
                    	this.chargePoints=0;
                    	// akkuFull is not used up; its c is changed to akkuEmpty, so its a stays
                    	// the same.
                    	if (furnaceItemStacks[1].a().bd==mod_IndustrialCraft.akkuFull.bd)
                    		furnaceItemStacks[1].c=mod_IndustrialCraft.akkuEmpty.bd;
                    	else furnaceItemStacks[1].a--;
                        if (furnaceItemStacks[1].a == 0)
                                furnaceItemStacks[1] = null;
                    }
                }
            }
            if (isBurning() && canSmelt())
            {
                furnaceCookTime++;
                if (furnaceCookTime == 35)
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    flag1 = true;
                }
            }
            else
            {
            	// Any stop clears both the powered state and the progress on the current item.
            	this.currentPowered=false;
                furnaceCookTime = 0;
            }
            if (flag != (furnaceBurnTime > 0))
            {
                flag1 = true;
                BlockRecycler.updateFurnaceBlockState(furnaceBurnTime > 0, d, e, f, g);
            }
        }
        if (flag1)
        {
            onInventoryChanged();
        }
    }
    
    /**
     * Empty input and coin are refused. The two checks on slot 2 together come down to its a being
     * below 64.
     */
    public boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null || furnaceItemStacks[0].c==mod_IndustrialCraft.coin.bd) {
            return false;
        }
        else 
        {
            if (furnaceItemStacks[2] == null) {
            	return true;
            }
            ii itemstack = new ii(mod_IndustrialCraft.partScrap);

            if (furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].c()) {
                return true;
            }
            return furnaceItemStacks[2].a < 64;
        }}

    public void smeltItem() {
        if (!canSmelt()) {
            return;
        }
        else {
        	// most items are consumed without yielding scrap
        	Random rand = new Random();
        	// nextInt(7) returns 0 to 6, so only a 5, one draw in seven, yields scrap; 35 inputs
        	// give about 5 scrap on average.
        	if (rand.nextInt(7)!=5) {
           		 furnaceItemStacks[0].a--;
                   if (furnaceItemStacks[0].a <= 0) {
                       furnaceItemStacks[0] = null;
                   }
                    return;
           	}
            
       
        ii itemstack = new ii(mod_IndustrialCraft.partScrap);

            if (furnaceItemStacks[2] == null) {
                furnaceItemStacks[2] = itemstack.k();
            }
            else if (furnaceItemStacks[2].c == itemstack.c)
            {
                furnaceItemStacks[2].a++;
            }
            furnaceItemStacks[0].a--;
            if (furnaceItemStacks[0].a <= 0)
            {
                furnaceItemStacks[0] = null;
            }
            return;
        }
    }

    /**
     * Raw time before the energyDifficulty division in m_: 1120 for gb.aA, 8960 for akkuFull or
     * itemOneBattery, and 0 for null or anything else.
     */
    private int getItemBurnTime(ii itemstack)
    {
        if (itemstack == null)
        {
            return 0;
        }
        
        int i = itemstack.a().bd;
        if (i == gb.aA.bd){
        	return 1120;
        }
        
        if (i == mod_IndustrialCraft.akkuFull.bd){
        	return 8960;
        }
        
        if (i == mod_IndustrialCraft.itemOneBattery.bd) {
            return 8960;
        }
        return 0;
    }

    /**
     * False when the block at this position no longer holds this, or when entityplayer.e at the
     * block centre exceeds 64.
     */
    public boolean a_(gh entityplayer)
    {
        if (d.b(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

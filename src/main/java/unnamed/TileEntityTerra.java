/*
 * Runs a machine that, while fuelled and holding one of seven recognized print ids in slot 0,
 * keeps picking a nearby column and rewriting the ids there according to that print. Each m_ tick
 * may drain furnaceBurnTime, refuels from stored chargePoints or from the slot-1 item, and adds 4
 * to furnaceCookTime until the print's recipe time is reached and terraform runs. terraform
 * dispatches to one per-print routine, and each of those gets its target from getRandomBlock.
 * getRandomBlock keeps oldCoord and oldCounter between calls, so consecutive targets cluster
 * around one spot. The three slots and the burn, cook, charge and powered state are written by b
 * and read back by a.
 */
package unnamed;

import java.util.Random;

public class TileEntityTerra extends nx implements la
{
    /**
     * Fixed when the object is built, so an energyDifficulty of 2 needs 80 points.
     */
    public int chargened = 40*mod_IndustrialCraft.energyDifficulty; //Charge points needed before chargegives burn time is granted
    public int chargegives = 10; //Burn ticks granted once enough charge points are stored
    public boolean currentPowered = false; //Set while running on stored charge; the burn gauge then shows full
    /**
     * Last target from getRandomBlock, which returns this very array; an x of -1 makes the next
     * call pick a fresh column, and terraformFlat resets it that way.
     */
    public int[] oldCoord=new int[]{-1,-1,-1};
    /**
     * Counts reuses of oldCoord; getRandomBlock sets it back to 0 when it reaches 8.
     */
    public int oldCounter=0;

    public int chargePoints=0; //current charge points
    /**
     * Slot 0 holds the print tested by canSmelt and slot 1 the fuel read in m_.
     */
    private ii[] furnaceItemStacks = new ii[3];
    public int furnaceBurnTime = 0;
    public int currentItemBurnTime = 0;
    public int furnaceCookTime = 0;
    
    public TileEntityTerra(){}
    
    public void onInventoryChanged(){
    	// The null check lets this run before d is assigned.
    	if (this.d != null){
    		this.d.b(this.e, this.f, this.g, this);
    	}
    }
    
    /**
     * Returns the size of the furnace inventory.
     */
    public int a()
    {
        return this.furnaceItemStacks.length;
    }
    
    /**
     * Returns the stack in slot i
     */
    public ii d_(int i){
        return this.furnaceItemStacks[i];
    }
    
    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the new
     * stack.
     */
    public ii a(int i, int j){

    	// If slot i's a value is at most j, the whole object is handed back and the slot cleared;
    	// otherwise a(j) makes the returned part and the slot is cleared once its a drops to 0, so
    	// a stack of 5 with j=2 leaves 3 in the slot.
    	if(this.furnaceItemStacks[i] != null){
    		if (this.furnaceItemStacks[i].a <= j){
    			ii is = this.furnaceItemStacks[i];
    			this.furnaceItemStacks[i] = null;
                return is;
            }else{
                ii is1 = this.furnaceItemStacks[i].a(j);
    			
    			if (this.furnaceItemStacks[i].a == 0){
                    this.furnaceItemStacks[i] = null;
                }
    			
                return is1;
            }
        }else{
            return null;
        }
    }
    
    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    public void a(int i, ii itemstack){
    	this.furnaceItemStacks[i] = itemstack;

        // Clamps the a value to d(), which is 64.
        if (itemstack != null && itemstack.a > this.d()){
            itemstack.a = this.d();
        }
    }
    
	@Override
	public String c(){
		return "Terraformer";
	}
    
	public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        rl nbttaglist = nbttagcompound.l("Items");
        // A fresh array means slots missing from the saved list come back null.
        this.furnaceItemStacks = new ii[this.a()];

        for (int i = 0; i < nbttaglist.c(); ++i)
        {
            my nbttagcompound1 = (my)nbttaglist.a(i);
            byte b0 = nbttagcompound1.c("Slot");

            // Entries whose Slot index is outside 0..2 are skipped rather than throwing.
            if (b0 >= 0 && b0 < this.furnaceItemStacks.length)
            {
                this.furnaceItemStacks[b0] = new ii(nbttagcompound1);
            }
        }

        this.furnaceBurnTime = nbttagcompound.d("BurnTime");
        this.furnaceCookTime = nbttagcompound.d("CookTime");
        this.currentItemBurnTime = nbttagcompound.d("ItemBurnTime");
        this.chargePoints = nbttagcompound.d("ChargePoints");
        this.currentPowered = nbttagcompound.c("Powered") != 0;
    }
    	
    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        // The largest burn value the shown code assigns is 10000, which fits the short cast.
        nbttagcompound.a("BurnTime", (short)this.furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)this.furnaceCookTime);
        nbttagcompound.a("ItemBurnTime", (short)this.currentItemBurnTime);
        // Generators keep adding charge to an idle machine, so it is capped to what a short holds.
        nbttagcompound.a("ChargePoints", (short)Math.min(this.chargePoints, Short.MAX_VALUE));
        nbttagcompound.a("Powered", (byte)(this.currentPowered ? 1 : 0));
        rl nbttaglist = new rl();

        // Only occupied slots are written, each tagged with its index so the reader can place it
        // back.
        for (int i = 0; i < this.furnaceItemStacks.length; ++i)
        {
            if (this.furnaceItemStacks[i] != null)
            {
                my nbttagcompound1 = new my();
                nbttagcompound1.a("Slot", (byte)i);
                this.furnaceItemStacks[i].a(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }
    
    public int d(){
        return 64;
    }
    
    /**
     * Returns the passed value while the terraformer is working, otherwise 0
     */
    public int getCookProgressScaled(int i)
    {
        // All or nothing: the gauge is either full or empty, never partial.
        return this.canSmelt() && this.isBurning() ? i : 0;
    }
    
    /**
     * Returns an integer between 0 and the passed value representing how much burn time is left on the current fuel
     * item, where 0 means that the item is exhausted and the passed value means that the item is fresh
     */
    public int getBurnTimeRemainingScaled(int value)
    {
        // Running on charge shows a full gauge regardless of furnaceBurnTime.
        if(this.currentPowered) return value;

        // Replacing 0 with 10000 avoids dividing by zero, and it also changes the stored field;
        // with 2500 left and value 14 the result is 2500*14/10000 = 3.
        if (this.currentItemBurnTime == 0)
        {
            this.currentItemBurnTime = 10000;
        }
        return this.furnaceBurnTime * value / this.currentItemBurnTime;
    }
    
    public boolean isBurning()
    {
        return this.furnaceBurnTime > 0;
    }
    
    @Override
	public void m_(){
		// Runs before the d.v check, so currentPowered turns on as soon as enough charge is
		// stored, before it is spent below.
		if (chargePoints>=chargened) this.currentPowered=true;
		boolean flag = this.furnaceBurnTime > 0;
        boolean flag1 = false;

        Random rand;
        rand=new Random();
        if (this.furnaceBurnTime > 0 && this.canSmelt() && 10>=rand.nextInt(100))
        {
            --this.furnaceBurnTime;
            if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printPlant.bd) {furnaceBurnTime-=3;}
            if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printHumid.bd) {furnaceBurnTime-=1;}
            if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printCompress.bd) {furnaceBurnTime-=2;}
            if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printHollow.bd) {furnaceBurnTime-=5;}
            if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printFlat.bd) {furnaceBurnTime-=5;}
            if (this.furnaceBurnTime<0) {furnaceBurnTime=0;}
        }
        // Refuelling, cooking and the state update run only while d.v is false; the burn countdown
        // above runs either way.
        if (!this.d.v){
            // Stored charge is used first: it grants chargegives (10) ticks and zeroes the points,
            // and the nonzero burn time then skips the item refuel below on the same tick.
            if (this.furnaceBurnTime == 0 && this.canSmelt() && this.chargePoints>=chargened){
                this.currentItemBurnTime = this.furnaceBurnTime = chargegives;    
                this.chargePoints=0;
                this.currentPowered=true;
            }
            if (this.furnaceBurnTime == 0 && this.canSmelt()){
                // getItemBurnTime returns 10000 for the charged crystal and 0 otherwise, so at
                // difficulty 2 one crystal gives 5000; an empty slot 1 gives 0 and nothing below
                // runs.
                this.currentItemBurnTime = this.furnaceBurnTime = getItemBurnTime(this.furnaceItemStacks[1])/mod_IndustrialCraft.energyDifficulty;

                if (this.furnaceBurnTime > 0){                    
                    this.currentPowered=false;
                    flag1 = true;
                    
                    if(this.furnaceItemStacks[1] != null){
                    	// Fuelling from an item discards any partly stored charge.
                    	this.chargePoints=0;
                    	
                    	// A positive burn time comes only from the charged crystal, and the
                    	// crystal is kept by swapping its c id to the plain crystal rather than
                    	// reducing a.
                    	if (this.furnaceItemStacks[1].a().bd==mod_IndustrialCraft.itemCrystalCharged.bd) {this.furnaceItemStacks[1].c=mod_IndustrialCraft.itemCrystal.bd;}else{
                        	--this.furnaceItemStacks[1].a;
                        }
                        
                        if (this.furnaceItemStacks[1].a == 0){
                            this.furnaceItemStacks[1] = null;
                        }
                    }
                }
            }

            if (this.isBurning() && this.canSmelt()){
                // Cook progress rises by 4 on every working tick, apart from the 11% burn drain,
                // so Plant and Compress act every 200 ticks, Hollow every 13 (52 >= 50), Flat
                // every 19 (76 >= 75) and the rest every 25.
                this.furnaceCookTime+=4;

                int terraTime=100;//Recipe time for the different prints specified

                if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printPlant.bd || this.furnaceItemStacks[0].c==mod_IndustrialCraft.printCompress.bd){terraTime=800;}
                if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printHollow.bd){terraTime=50;}
                if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printFlat.bd){terraTime=75;}
                
                if (this.furnaceCookTime >= terraTime){
                    this.furnaceCookTime = 0;
                    terraform();
                }
            }else{
                // Dropping currentPowered when idle sends the gauge back to the burn ratio.
                this.currentPowered=false;
            }

            // The block update is sent only when burning started or stopped this tick.
            if (flag != this.furnaceBurnTime > 0){                
                flag1 = true;
                BlockTerra.updateFurnaceBlockState(this.furnaceBurnTime > 0, this.d, this.e, this.f, this.g);
            }
        }

        // Set by an item refuel or a burning-state change.
        if (flag1)
        {
            this.onInventoryChanged();
        }
	}
	
    private boolean canSmelt(){
    	// Only slot 0's c id is checked, against the seven print ids; with no print the machine
    	// neither burns fuel nor cooks.
    	if (this.furnaceItemStacks[0] == null){
            return false;
        }
    	
        if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printPlant.bd) {return true;}
        if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printDry.bd) {return true;}
        if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printHumid.bd) {return true;}
        if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printSnow.bd) {return true;}
        if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printCompress.bd) {return true;}
        if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printHollow.bd) {return true;}
        if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printFlat.bd) {return true;}

        return false;
    }

    private int getItemBurnTime(ii itemstack)
    {
        if (itemstack == null)
        {
            return 0;
        }else{
        	// Only the charged crystal counts as fuel; every other non-null item yields 0.
        	if (itemstack.a().bd==mod_IndustrialCraft.itemCrystalCharged.bd) {
        		return 10000;
        		}
        	
        	return 0;
        }
    }
	
	public boolean a_(gh entityplayer)
    {
        // Fails if d.b at this position no longer returns this object; otherwise the result of
        // entityplayer.e at the centre (+0.5 offsets) must be at most 64.
        if(this.d.b(this.e, this.f, this.g) != this)
        {
            return false;
        }
        return entityplayer.e(this.e + 0.5D, this.f + 0.5D, this.g + 0.5D) <= 64D;
    }
	
	
	public void terraform(){
			// Each routine changes only a few positions per call, so the effect builds up over
			// many cook cycles.
			if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printPlant.bd) {terraformPlant();}
	    	if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printDry.bd) {terraformDry();}
	    	if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printHumid.bd) {terraformHumid();}
	    	if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printSnow.bd) {terraformSnow();}
	    	if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printCompress.bd) {terraformCompress();}
	    	if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printHollow.bd) {terraformHollow();}
	    	if (this.furnaceItemStacks[0].c==mod_IndustrialCraft.printFlat.bd) {terraformFlat();}
		}
		
	public void terraformPlant(){
		// Radii 20, 15 and 10 each add an offset in -r..r-1, so a fresh target lies within -45..42
		// of e and g on each axis.
		int []m = getRandomBlock(this.e, f, g, 20, 15, 10);
		
		int x = m[0], y = m[1], z = m[2];

		int a = this.d.a(x, y, z); 
		
		Random rand;
        rand=new Random();
		
		if (a==to.v.bl){
			this.d.e(x, y, z, to.u.bl);
			return;
		}else if (a==to.E.bl){
			// Walks to the bottom of a contiguous to.E column; the change then lands there with a
			// 26% chance (nextInt(100) <= 25).
			int []k=getLowestBlock(x,y,z,to.E.bl);
			x=k[0]; y=k[1]; z=k[2];
			if (rand.nextInt(100)<=25){this.d.e(x, y, z, to.v.bl);}
		}else if (a==to.u.bl){

			// nextInt(20) gives 0..19, so the switch yields sapling 5 times in 20, dandelion,
			// flower and soil 3 times each, each mushroom 2 times, and sugar cane and pumpkin once
			// each.
			int r=rand.nextInt(20);

			switch (r)
			{
				case 0:
					r=6;//sapling
				break;
				case 1:
					r=6;//sapling
				break;
				case 2:
					r=37;//Dandelion
				break;
				case 3:
					r=37;//Dandelion
				break;
				case 4:
					r=37;//Dandelion
				break;
				case 5:
					r=38;//Flower
				break;
				case 6:
					r=38;//Flower
				break;
				case 7:
					r=38;//Flower
				break;
				case 8:
					r=39;//Brown mushroom
				break;
				case 9:
					r=39;//Brown mushroom
				break;
				case 10:
					r=40;//Red mushroom
				break;
				case 11:
					r=40;//Red mushroom
				break;
				case 12:
					r=60;//Soil
				break;
				case 13:
					r=60;//Soil
				break;
				case 14:
					r=60;//Soil
				break;
				case 15:
					r=83;//Sugar cane
				break;
				case 16:
					r=86;//Pumpkin
				break;
				case 17:
					r=6;//sapling
				break;
				case 18:
					r=6;//sapling
				break;
				case 19:
					r=6;//sapling
				break;
				case 20:
					r=6;//sapling
				break;
			}

			// Soil replaces the target itself; every other pick is placed one above it.
			if (r==60) {
				this.d.e(x, y, z, to.aA.bl);
				return;
			}
			
			y++;		
			// Mushrooms are skipped where d.l at the spot above is greater than 13.
			if ((r==39 || r==40) && (this.d.l(x,y,z)>13)){
				return;
			}
			if(r== 83){
				if (canPlaceReedAt(this.d,x,y,z) == false){
					return;
				}
			}
			
			// An existing id above gets its to.m entry's a_ call with d.e's value before the new
			// id overwrites it.
			if (this.d.a(x, y, z)!=0){
				to.m[this.d.a(x, y, z)].a_(this.d, x, y, z, this.d.e(x, y, z));
			}
			this.d.e(x, y, z, r);
		}else if (a==to.aA.bl){
			
			// Places to.az only when the spot above holds id 0.
			if (this.d.a(x, y+1, z)==0){
				this.d.e(x, y+1, z, to.az.bl);
			}
			return;
		}
	}
	
	//Used by the humid print
	public void growTree(et world,int xx,int yy,int zz, Random r){ 
		// The spot is cleared first; the wx generator is used 9 times in 10 and hs 1 in 10, and if
		// the generator's a returns false the to.y id is put back.
		world.b(xx, yy, zz, 0);
		oh worldgenerator = new wx();
		
		if (r.nextInt(10)==0) {
			worldgenerator = new hs();
		}
		
		if (!worldgenerator.a(world, r, xx, yy, zz)){
			world.b(xx, yy, zz, to.y.bl);
		}
	}

	public boolean canPlaceReedAt(et world,int xx,int yy,int zz)
    {
        // Reads through this.d rather than world; the spot below must be to.aX, or to.u/to.v with
        // d.f of kr.f on one of its four sides at y-1.
        int i1 = this.d.a(xx, yy - 1, zz);

        if (i1 == to.aX.bl){
            return true;
        }else if (i1 == to.u.bl || i1 == to.v.bl){
            if (this.d.f(xx - 1, yy - 1, zz) == kr.f){
                return true;
            }
            
            if (this.d.f(xx + 1, yy - 1, zz) == kr.f){
                return true;
            }
    		
            if (this.d.f(xx, yy - 1, zz - 1) == kr.f){
                return true;
            }
    		
            if (this.d.f(xx, yy - 1, zz + 1) == kr.f){
                return true;
            }
        }

        return false;
    }
	
	public void terraformDry(){
		int []m = getRandomBlock(this.e, f, g, 30, 25, 20);
		int x = m[0], y = m[1], z = m[2];
		int a = this.d.a(x, y, z);

		Random rand=new Random();
		
		// Every listed id at the target is simply removed.
		if (a==to.y.bl || a==to.ad.bl || a==to.ae.bl || a==to.af.bl || a==to.ag.bl || a==to.az.bl || a==to.aS.bl || a==to.aT.bl || a==to.B.bl || a==to.aU.bl || a==to.ba.bl){
			this.d.e(x, y, z, 0);
		}else if (a==to.J.bl){
			// nextInt(600) <= 1 passes for 2 of 600 values, so to.J becomes to.ar 1 time in 300
			// and is otherwise removed.
			if (rand.nextInt(600)<=1){
				this.d.e(x, y, z, to.ar.bl);
			}else{
				this.d.e(x, y, z, 0);
			}
		}else if (a==to.aX.bl){
			// Only the lowest to.aX of the column is removed per call, so a tall column shrinks
			// from the bottom.
			int[] k=getLowestBlock(x,y,z,to.aX.bl);
			x=k[0]; y=k[1]; z=k[2];
			this.d.e(x, y, z, 0);
			return;
		}else if (a==to.u.bl || a==to.v.bl || a==to.aA.bl){
			this.d.e(x, y, z, to.E.bl);
			return;
		}else if (a==to.E.bl){
			// A to.E column reaching at least 2 below startY (say 64 down to 62) counts as deep,
			// and then to.aV may appear at startY+1 with a 1% chance (2 of 200); a shallower one
			// instead turns the to.u or to.v under its bottom into to.E.
			int startY=y;
			int []k=getLowestBlock(x,y,z,to.E.bl);
			x=k[0]; y=k[1]; z=k[2];
			if (y<=startY-2){
				if (rand.nextInt(200)<=1){
					this.d.e(x, startY+1, z, to.aV.bl);
				}
				return;
			}else{
				y--;
				a=this.d.a(x, y, z);
				if (a==to.u.bl || a==to.v.bl){
					this.d.e(x, y, z, to.E.bl);
				}
				return;
			}
		}
	}
	
	public void terraformHumid(){		
		int []m = getRandomBlock(this.e, f, g, 25, 20, 15);
		int x = m[0], y = m[1], z = m[2];
		int a = this.d.a(x, y, z);

        Random rand;
        rand=new Random();
		
		// The bottom to.E of the column becomes to.v, the reverse of the dry print.
		if (a==to.E.bl){
			int []k=getLowestBlock(x,y,z,to.E.bl);
			x=k[0]; y=k[1]; z=k[2];
			this.d.e(x, y, z, to.v.bl);
			return;
		}else if (a==to.J.bl){
			// Grows to.J up by one with two to.K above, and fills any empty side at y+1 with to.K;
			// nothing happens if to.K already sits above.
			if (this.d.a(x, y+1, z)!=to.K.bl){
				this.d.e(x, y+1, z, to.J.bl);
				this.d.e(x, y+2, z, to.K.bl);
				this.d.e(x, y+3, z, to.K.bl);
				
				if (this.d.a(x+1, y+1, z)==0){
					this.d.e(x+1, y+1, z, to.K.bl);
				}if (this.d.a(x-1, y+1, z)==0){
					this.d.e(x-1, y+1, z, to.K.bl);
				}if (this.d.a(x, y+1, z+1)==0){
					this.d.e(x, y+1, z+1, to.K.bl);
				}if (this.d.a(x, y+1, z-1)==0){
					this.d.e(x, y+1, z-1, to.K.bl);
				}
			}
			return;
		}else if (a==to.y.bl){
			growTree(this.d,x,y,z,rand);
			return;
		}else if (a==to.az.bl){
			// Calls d.c with 7 at the to.az target.
			this.d.c(x, y, z, 7);
			return;
		}else if (a==to.aX.bl){
			if (this.d.a(x, y+1, z)==0){this.d.e(x, y+1, z, to.aX.bl);}
			return;
		}
		
		// For any other id, the fallback works one above the target unless it is to.aS; to.B
		// appears with chance 2 in 300 and only below f.
		if (a!=to.aS.bl){
			y++;
		}
		
		if (rand.nextInt(300)<=1){
			if (y<this.f) {this.d.e(x, y, z, to.B.bl);}
			return;
		}
	}
	
	public void terraformSnow(){
		int []m = getRandomBlock(this.e, f, g, 30, 25, 20);
		int x = m[0], y = m[1], z = m[2];
		int a = this.d.a(x, y, z);

		Random rand=new Random();
		
		// Scans the 5x5 square (-2..2) at the target's height; the first non-to.aS spot gets
		// tryPlaceSnow, and only when all 25 are to.aS does the target become to.aU.
		if(a==to.aS.bl){
			for(int xx=-2;xx<3;xx++)
			for(int zz=-2;zz<3;zz++)
			if (this.d.a(x+xx,y,z+zz)!=to.aS.bl){tryPlaceSnow(x+xx,y,z+zz);return;}
			this.d.e(x,y,z,to.aU.bl);
			return; //It's done
		}
		
		// A target whose d.f equals kr.f becomes to.aT instead.
		if (this.d.f(x, y, z)==kr.f){
			this.d.e(x, y, z, to.aT.bl);
			return;
		}
		
		// Climbs past any stack of to.K so tryPlaceSnow checks the first spot above it.
		y++;
		
		while (true){
			if (this.d.a(x, y, z)==to.K.bl){
				y++;
			}
			else{
				break;
			}
		}
		tryPlaceSnow(x,y,z);		
	}
	
	public void tryPlaceSnow(int x,int y,int z){
		if (this.d.a(x, y, z)!=0){
			return;
		}
		
		int a=this.d.a(x, y-1, z); 
		
		if (a==0){return;}
		
		// Placement needs an empty target and a nonzero id at y-1 that is not in this list.
		if (a!=to.y.bl && a!=to.ad.bl && a!=to.ae.bl && a!=to.af.bl && a!=to.ag.bl && a!=to.ak.bl && a!=to.aj.bl && a!=to.aq.bl && a!=to.ar.bl && a!=to.at.bl && a!=to.av.bl && a!=to.az.bl && a!=to.aD.bl && a!=to.aE.bl && a!=to.aF.bl && a!=to.aG.bl && a!=to.aH.bl && a!=to.aI.bl && a!=to.aJ.bl && a!=to.aK.bl && a!=to.aL.bl && a!=to.aM.bl && a!=to.aP.bl && a!=to.aQ.bl && a!=to.aR.bl && a!=to.aS.bl && a!=to.aZ.bl && a!=to.bg.bl){
			this.d.e(x, y, z, to.aS.bl);
		}
	}
	
	public void terraformCompress(){
		// Radius 0 is skipped, so targets lie within -35..33 of e and g.
		int []m = getRandomBlock(this.e, f, g, 20, 15, 0);
		int x = m[0], y = m[1], z = m[2];

		Random rand;
        rand=new Random();
		
		// Steps down past to.B and to.A ids to reach the id beneath them.
		while(this.d.a(x, y, z)==to.B.bl || this.d.a(x, y, z)==to.A.bl){
			y--;
		}
		// Two stacked to.Q/to.w become one to.t at the lower spot; a single one moves y down to
		// the id under it.
		if (this.d.a(x,y,z)==to.Q.bl || this.d.a(x,y,z)==to.w.bl){
			if (this.d.a(x, y-1, z)==to.Q.bl || this.d.a(x, y-1, z)==to.w.bl){
				this.d.e(x, y, z, 0);
				this.d.e(x, y-1, z, to.t.bl);
				return;
			}else{
				y--;
			}
		}   
		int a=this.d.a(x, y, z); 
		
		if (a==to.y.bl || a==to.ad.bl || a==to.ae.bl ||a==to.af.bl ||a==to.ag.bl || a==to.az.bl || a==to.aS.bl || a==to.ba.bl){
			this.d.e(x, y, z, 0);
			return;
		}else if (a==to.aU.bl){
			this.d.e(x, y, z,to.aS.bl);
			return;
		}else if (a==to.u.bl || a==to.v.bl || a==to.aA.bl || a==to.F.bl){
			this.d.e(x, y, z, 0);
			a=this.d.a(x, y-1, z); 
			if (a==to.u.bl || a==to.v.bl || a==to.aA.bl || a==to.F.bl){
				this.d.e(x, y-1, z, 0); 
				a=this.d.a(x, y-2, z); 
				if (a==to.u.bl || a==to.v.bl || a==to.aA.bl || a==to.F.bl){
					this.d.e(x, y-2, z, to.w.bl);
				}else{
					this.d.e(x, y-1, z, to.w.bl);
				}
			}else{
				this.d.e(x, y, z, to.w.bl);
			}
			pullStoneDown(x,y+1,z);
			return;
		}else if (a==to.E.bl){
			// Same collapse for a to.E stack, leaving to.Q at the lowest consumed spot.
			this.d.e(x, y, z, 0); 
			a=this.d.a(x, y-1, z); 
			if (a==to.E.bl){
				this.d.e(x, y-1, z, 0); 
				a=this.d.a(x, y-2, z);
				if (a==to.E.bl){
					this.d.e(x, y-2, z, to.Q.bl); 
				}else{
					this.d.e(x, y-1, z, to.Q.bl); 
				}
			}else{
				this.d.e(x, y, z, to.Q.bl); 
			}
			pullStoneDown(x,y+1,z);
			return;
		}
	}
	
	public void pullStoneDown(int x,int y,int z){
		// Moves the id down one step at a time while the spot below holds 0, stopping at the first
		// nonzero id.
		if (this.d.a(x,y,z)==to.Q.bl || this.d.a(x,y,z)==to.w.bl){
			while (this.d.a(x,y-1,z)==0){
				this.d.e(x, y-1, z, this.d.a(x,y,z));
				this.d.e(x, y, z, 0);
				y--;
			}
		}
	}

	public void terraformHollow(){
		// Radii 3, 3 and 0 keep targets within -6..4 of e and g.
		int []m = getRandomBlock(this.e, f, g, 3, 3, 0);
		int x = m[0], y = m[1], z = m[2];
		// Steps down past empty spots and the machine's own two block ids, so it never removes
		// itself.
		while (this.d.a(x, y, z)==0 || this.d.a(x, y, z)==mod_IndustrialCraft.blockTerraOn.bl || this.d.a(x, y, z)==mod_IndustrialCraft.blockTerraOff.bl){
			y--;
		}
		
		// Removes one id per call except to.z, digging the pit one layer at a time.
		if (this.d.a(x, y, z)!=to.z.bl) {this.d.e(x, y, z, 0);}
	}

	public void terraformFlat(){		
		// Radius 10 gives targets within -10..9 of e and g.
		int []m = getRandomBlock(this.e, f, g, 10, 0, 0);
		
		int x = m[0], y = m[1], z = m[2];
		int a = 0; 
		
		// Above this machine's height f, a listed id at the surface is removed, one per call.
		if (y>this.f){
			a = this.d.a(x, y, z); 
			if (a==to.u.bl || a==to.v.bl || a==to.E.bl || a==to.F.bl || a==to.J.bl || a==to.K.bl || a==to.Q.bl){
				this.d.e(x, y, z, 0);
			}
			return;
		}
		
		while (true){
			// Descends until d.a is nonzero and its to.m entry's a() is true, stopping at y 1; the
			// y++ then names the spot above it.
			if (this.d.a(x, y, z)==0 || to.m[this.d.a(x, y, z)].a()!=true){				
				if (y==1){
					break;
				}else{
					y--;
				}
			}else{
				break;
			}
		}
		y++;
		
		if (y<this.f){
			a=this.d.a(x, y, z); 
			// Fills with to.v when the spot is empty, has d.f of kr.f, or holds an id whose to.m
			// a() is not true.
			if (a==0 || this.d.f(x,y,z)==kr.f || (a!=0 && to.m[a].a()!=true)){
				this.d.e(x, y, z, to.v.bl);
			}
			return;
		}else{
			// At height f or above the column counts as level, so the next getRandomBlock call
			// picks a fresh column instead of nudging this one.
			oldCoord[0]=-1;
			return;
		}
	}

	public int[] getLowestBlock(int x,int y,int z,int bl){
		// Recurses once per matching id below; callers pass a position already holding bl and get
		// the bottom of that run.
		if (this.d.a(x, y-1, z)!=bl){
			return new int[]{x,y,z};
		}else{
			return getLowestBlock(x,y-1,z,bl);
		}
	}
	
	public int[] getRandomBlock(int x,int y,int z, int r, int r2, int r3){
		int height=127;
		int a=0;
		
        Random rand;
        rand=new Random();

        // On each reuse oldCounter goes 1..7 and the spot moves by nextInt(4)-2, that is -2..1 per
        // axis; the call that makes it 8 resets it and falls through to a fresh pick.
        if (this.oldCoord[0]!=-1){
        	this.oldCounter++;
        	if (this.oldCounter<8){//Keep working near the previous spot for up to 8 calls
        		this.oldCoord[0]+=rand.nextInt(4)+(-2);
        		this.oldCoord[2]+=rand.nextInt(4)+(-2);
        		x=this.oldCoord[0];
        		z=this.oldCoord[2];
        		while (true){
        			a=this.d.a(x, height, z);
                    // Searches down from 127 past 0 and the listed ids to the first other id.
                    if (a!=0 && a!=18 && a!=50 && a!=51 && a!=55 && a!=63 && a != 65 && a != 66 && a!=68 && a!=69 && a!=70 && a!=72 && a!=75 && a!=76 && a!=77 && a!=85 && a!=90 && a!=92 && a!=93 && a!=94){
        				break;
        			}
        			height--;
        			a=0;
        		}
        		this.oldCoord[1]=height;
        		return this.oldCoord;
        	}
        	this.oldCounter=0;
        }
        
        // A radius of 0 is skipped because nextInt(0) throws IllegalArgumentException.
        if (r>0) {x+=rand.nextInt(r*2)+(-r); z+=rand.nextInt(r*2)+(-r);}
        if (r2>0) {x+=rand.nextInt(r2*2)+(-r2); z+=rand.nextInt(r2*2)+(-r2);}
        if (r3>0){x+=rand.nextInt(r3*2)+(-r3); z+=rand.nextInt(r3*2)+(-r3);}
        
        while (true){
			a=this.d.a(x, height, z);
			// The fresh scan stops at height 1 even if every id above is skipped.
			if (height<=1 || a!=0 && a!=18 && a!=50 && a!=51 && a!=55 && a!=63 && a != 65 && a != 66 && a!=68 && a!=69 && a!=70 && a!=72 && a!=75 && a!=76 && a!=77 && a!=85 && a!=90 && a!=92 && a!=93 && a!=94){
				break;
			}
			height--;
			a=0;
		}
		// A new array replaces oldCoord, starting a new cluster for the following calls.
		this.oldCoord=new int[]{x,height,z};
		return this.oldCoord;
	}
}

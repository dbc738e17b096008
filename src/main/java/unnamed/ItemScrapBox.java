/*
 * A consumable box. Each use removes one from the stack and gives the player dropAmount single
 * items, each id drawn by randomizeDropID from a 35-way table of block and item ids.
 */
package unnamed;

import java.util.Random;

public class ItemScrapBox extends ItemBox
{
	public ItemScrapBox(int id)
    {
        super(id, 1, 1);
            
        be = 16;
        
        this.dropAmount = 1;
    }
	
    public ii a(ii itemstack, et world, gh entityplayer)
    {
        // The count is reduced before drops are given, and the same stack object is returned.
        itemstack.a--;
        for(int i = 0; i < this.dropAmount; i++)
        {
	        // dropID is overwritten on each pass, so after the loop it holds only the last pick.
	        this.dropID = randomizeDropID();
	        // Block ids (bl) and item ids (bd) are both used as plain ids for a count-1 stack at
	        // damage 0.
	        entityplayer.a(new ii(this.dropID, 1, 0));
	    }
	    return itemstack;
    }
	
	public int randomizeDropID()
	{	
        // A fresh Random is created on every call rather than being shared.
        Random r = new Random();
        int num;
        // nextInt(35) yields 0..34, each with a chance of 1 in 35.
        num = r.nextInt(35);
		switch(num)
		{
		// Cases 0 and 1 both give to.v, so it drops at 2 in 35, twice as often as any single other
		// entry.
		case 0:
			return to.v.bl;
		case 1:
			return to.v.bl;
		case 2:
			return to.H.bl;
		case 3:
			return to.G.bl;
		case 4:
			return to.Q.bl;
		case 5:
			return to.bb.bl;
		case 6:
			return to.ba.bl;
		case 7:
			return to.bc.bl;
		case 8:
			return gb.h.bd;
		case 9:
			return gb.L.bd;
		case 10:
			return gb.S.bd;
		case 11:
			return gb.aj.bd;
		case 12:
			return gb.ap.bd;
		case 13:
			return gb.as.bd;
		case 14:
			return gb.ax.bd;
		case 15:
			return gb.aD.bd;
		case 16:
			return gb.aK.bd;
		case 17:
			return gb.aR.bd;
		case 18:
			return gb.aA.bd;
		case 19:
			return gb.aX.bd;
		case 20:
			return gb.l.bd;
		case 21:
			return mod_IndustrialCraft.oreCopper.bl;
		case 22:
			return mod_IndustrialCraft.oreTin.bl;
		case 23:
			return mod_IndustrialCraft.dustCoal.bd;
		case 24:
			return mod_IndustrialCraft.dustIron.bd;
		case 25:
			return mod_IndustrialCraft.dustGold.bd;
		case 26:
			return mod_IndustrialCraft.dustTin.bd;
		case 27:
			return mod_IndustrialCraft.dustCopper.bd;
		case 28:
			return mod_IndustrialCraft.partRubber.bd;
		case 29:
			return mod_IndustrialCraft.partPlantball.bd;
		case 30:
			return mod_IndustrialCraft.tincanMeal.bd;
		case 31:
			return mod_IndustrialCraft.itemOneBattery.bd;
		case 32:
			return to.u.bl;
		case 33:
			return mod_IndustrialCraft.partScrap.bd;
		// Cases 33 and 34 both give partScrap, so it also drops at 2 in 35.
		case 34:
			return mod_IndustrialCraft.partScrap.bd;
		// Not reachable, since num is always 0..34.
		default:
			return to.v.bl;
		}
	}
}

import java.util.Random;

/**
 * Right-click consumes one box and drops dropAmount random items at the player. Each item's ID
 * comes from randomizeDropID, which mixes block IDs and item shiftedIds in one number space. Every
 * drop is a single item with damage 0.
 */
public class ItemScrapBox extends ItemBox
{

	public ItemScrapBox(int i)
	{
		super(i, 1, 1);
		maxStackSize = 16;
		dropAmount = 1;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
	{
		// The stack shrinks once per use, before the drops, however many items dropAmount
		// produces.
		stack.a--;
		for(int l = 0; l < dropAmount; l++){
			// The inherited dropID field is overwritten on each pass, so afterwards it holds only
			// the last ID dropped.
			dropID = randomizeDropID();
			player.dropPlayerItem(new ItemStack(dropID, 1, 0));
		}

		return stack;
	}
	
	public int randomizeDropID()
	{
		Random rand = new Random();
		// nextInt(35) returns 0..34 with equal odds, so each case has 1/35. Block.v and partScrap
		// hold two cases each, giving them 2/35. A fresh Random is created on every call.
		switch(rand.nextInt(35)){
		case 0: return Block.v.blockId;
		case 1: return Block.v.blockId;
		case 2: return Block.H.blockId;
		case 3: return Block.G.blockId;
		case 4: return Block.Q.blockId;
		case 5: return Block.bb.blockId;
		case 6: return Block.ba.blockId;
		case 7: return Block.bc.blockId;
		case 8: return Item.h.shiftedId;
		case 9: return Item.L.shiftedId;
		case 10: return Item.S.shiftedId;
		case 11: return Item.aj.shiftedId;
		case 12: return Item.ap.shiftedId;
		case 13: return Item.as.shiftedId;
		case 14: return Item.ax.shiftedId;
		case 15: return Item.aD.shiftedId;
		case 16: return Item.aK.shiftedId;
		case 17: return Item.aR.shiftedId;
		case 18: return Item.aA.shiftedId;
		case 19: return Item.aX.shiftedId;
		case 20: return Item.l.shiftedId;
		case 21: return mod_IndustrialCraft.oreCopper.blockId;
		case 22: return mod_IndustrialCraft.oreTin.blockId;
		case 23: return mod_IndustrialCraft.dustCoal.shiftedId;
		case 24: return mod_IndustrialCraft.dustIron.shiftedId;
		case 25: return mod_IndustrialCraft.dustGold.shiftedId;
		case 26: return mod_IndustrialCraft.dustTin.shiftedId;
		case 27: return mod_IndustrialCraft.dustCopper.shiftedId;
		case 28: return mod_IndustrialCraft.partRubber.shiftedId;
		case 29: return mod_IndustrialCraft.partPlantball.shiftedId;
		case 30: return mod_IndustrialCraft.tincanMeal.shiftedId;
		case 31: return mod_IndustrialCraft.itemOneBattery.shiftedId;
		case 32: return Block.u.blockId;
		case 33: return mod_IndustrialCraft.partScrap.shiftedId;
		case 34: return mod_IndustrialCraft.partScrap.shiftedId;
		// nextInt(35) never leaves 0 to 34, so this branch cannot run.
		default: return Block.v.blockId;
		}
	}
	
}

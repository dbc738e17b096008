/**
 * Diamond drill whose damage grows as it mines, while the worn batpack pays some back through
 * drainBatPack. When the damage reaches the maximum, the held slot gets the uncharged drill. A hit
 * on an entity adds no cost but still lets the batpack refill it. Blocks in its list mine at the
 * tool's efficiency, others at 1.
 */
public class ItemDDrill extends ItemDrill
{
    /**
     * The drill's blocks plus Block.ap, which ItemDrill.canHarvestBlock leaves to harvest level 3.
     * It hides ItemDrill's list: TileEntityMiner reads this one for the diamond pipe.
     */
    public static Block blocksEffectiveAgainstDrill[] = {
        Block.w, Block.aj, Block.ak, Block.t, Block.ao, Block.H, Block.ai, Block.I, Block.ah, 
        Block.G, Block.aw, Block.ax, Block.aT, Block.bb, Block.N, Block.O, Block.aO, Block.aN, Block.u, 
        Block.v, Block.E, Block.Q, Block.F, Block.aS, Block.aU, Block.aW, Block.ap, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran
    };

    protected ItemDDrill(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
    }

    /**
     * As ItemDrill, with the diamond drill's charged and uncharged items.
     */
    public boolean func_25008_a(ItemStack itemstack, int i, int j, int k, int l, EntityLiving entityLiving)
    {
		// Only players pay, so for anything else no energy is charged and false is returned.
		if(!(entityLiving instanceof EntityPlayer)){
			return false;
		}
		EntityPlayer entityPlayer = (EntityPlayer) entityLiving;
		int cost = 1;
		// The cost is 1 per block, or 2 at energyDifficulty 4.
		if(mod_IndustrialCraft.energyDifficulty == 4) cost = 2;
			int damage = itemstack.getItemDamage() + cost;
			// What drainBatPack returns comes off the damage: with damage 10, cost 1 and a return
			// of 3, the drill ends at 8.
			damage -= mod_IndustrialCraft.drainBatPack(damage);
			// At or past the maximum damage, the held slot gets a fresh uncharged drill with
			// damage 0.
			if(damage < getMaxDamage())
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.pickaxeDDrill.shiftedId, 1, damage);
			else
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.pickaxeDDrillUncharged.shiftedId, 1, 0);
		return true;
    }

    public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving1, EntityLiving entityliving)
    {
		if(!(entityliving instanceof EntityPlayer)){
			return false;
		}
		EntityPlayer entityPlayer = (EntityPlayer) entityliving;
		int damage = itemstack.getItemDamage();
		damage -= mod_IndustrialCraft.drainBatPack(damage);
		// The held slot gets a new drill stack carrying the reduced damage, because the hit itself
		// adds no cost.
		entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.pickaxeDDrill.shiftedId, 1, damage);
		return false;
    }

    public float getStrVsBlock(ItemStack itemstack, Block block)
    {
        // The search compares by identity, and efficiency comes from the superclass.
        for(int i = 0; i < blocksEffectiveAgainstDrill.length; i++)
        {
            if(blocksEffectiveAgainstDrill[i] == block)
            {
                return efficiency;
            }
        }

        return 1.0F;
    }
}

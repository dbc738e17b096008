/**
 * Mining tool whose item damage counts the energy it has used rather than wear. func_25008_a,
 * called with block coordinates and a user, adds a cost of 1, or 2 when energyDifficulty is 4. It
 * then subtracts whatever drainBatPack returns and writes a new stack into the player's selected
 * slot. Once the result reaches max damage, that slot gets the uncharged drill with damage 0
 * instead. The static block array is shared by the ItemTool superclass and getStrVsBlock, and
 * canHarvestBlock gates drops by the material's harvest level.
 */
public class ItemDrill extends ItemTool
{
    /**
     * Blocks listed here get efficiency in getStrVsBlock; every other block
     * gets 1.0. The same array is passed to the ItemTool superclass.
     */
    public static Block blocksEffectiveAgainstDrill[] = {
        Block.w, Block.aj, Block.ak, Block.t, Block.ao, Block.H, Block.ai, Block.I, Block.ah, 
        Block.G, Block.aw, Block.ax, Block.aT, Block.bb, Block.N, Block.O, Block.aO, Block.aN, Block.u, 
        Block.v, Block.E, Block.Q, Block.F, Block.aS, Block.aU, Block.aW, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran
    };
	
    public float efficiency;
    public int damageVsEntity;

    /**
     * setMaxDamage runs after super, so the drill always has 120 max damage whatever the
     * material's own durability is.
     */
    protected ItemDrill(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, 2, enumtoolmaterial, blocksEffectiveAgainstDrill);
        efficiency = 9F;
        setMaxDamage(120);
        damageVsEntity = 1;
    }

    public boolean canHarvestBlock(Block block)
    {
        // Specific blocks are tested before the material checks below, so a listed block needs its
        // harvest level even if its material would pass; Block.ap needs level exactly 3, not 3 or
        // more.
        if(block == Block.ap)
        {
            return toolMaterial.getHarvestLevel() == 3;
        }
        if(block == Block.ax || block == Block.aw)
        {
            return toolMaterial.getHarvestLevel() >= 2;
        }
        if(block == Block.ah || block == Block.G)
        {
            return toolMaterial.getHarvestLevel() >= 2;
        }
        if(block == Block.ai || block == Block.H)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if(block == Block.O || block == Block.N)
        {
            return toolMaterial.getHarvestLevel() >= 1;
        }
        if(block == Block.aN || block == Block.aO)
        {
            return toolMaterial.getHarvestLevel() >= 2;
        }
        // Any block not named above is harvestable only if its material is Material.d or
        // Material.e, at any tier.
        if(block.by == Material.d)
        {
            return true;
        }
        if(block.by == Material.e)
        {
            return true;
        } else
        {
            return false;
        }
    }
    
    /**
     * Only players spend energy; any other user returns false and nothing changes. The result goes
     * into the selected hotbar slot, not into itemstack. Example: damage 50 with cost 1 gives 51,
     * and if drainBatPack returns 3 the drill becomes damage 48, which is below 120 and stays
     * charged.
     */
    public boolean func_25008_a(ItemStack itemstack, int i, int j, int k, int l, EntityLiving entityLiving)
    {
		if(!(entityLiving instanceof EntityPlayer)){
			return false;
		}
		EntityPlayer entityPlayer = (EntityPlayer) entityLiving;
		int cost = 1;
		if(mod_IndustrialCraft.energyDifficulty == 4) cost = 2;
			int damage = itemstack.getItemDamage() + cost;
			damage -= mod_IndustrialCraft.drainBatPack(damage);
			// Damage of 120 or more switches the held item to the uncharged drill, reset to damage
			// 0.
			if(damage < getMaxDamage())
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.pickaxeDrill.shiftedId, 1, damage);
			else
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.pickaxeDrillUncharged.shiftedId, 1, 0);
		return true;
    }

    /**
     * Only the third argument is tested for being a player.
     */
    public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving1, EntityLiving entityliving)
    {
		if(!(entityliving instanceof EntityPlayer)){
			return false;
		}
		EntityPlayer entityPlayer = (EntityPlayer) entityliving;
		int damage = itemstack.getItemDamage();
		// No cost is added here and there is no max-damage check, so a hit always puts back a
		// charged drill, with damage lowered by whatever drainBatPack returns.
		damage -= mod_IndustrialCraft.drainBatPack(damage);
		entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.pickaxeDrill.shiftedId, 1, damage);
		return false;
    }

    public float getStrVsBlock(ItemStack itemstack, Block block)
    {
        for(int i = 0; i < blocksEffectiveAgainstDrill.length; i++)
        {
            if(blocksEffectiveAgainstDrill[i] == block)
            {
                return efficiency;
            }
        }

        return 1.0F;
    }

    public int getDamageVsEntity(Entity entity)
    {
        return damageVsEntity;
    }
}

/**
 * Cutting tool that pays energy as item damage both in func_25008_a and on hits. The cost is 1, or
 * 2 at energyDifficulty 4, less what drainBatPack returns. The player's selected slot is replaced
 * with the charged saw, or with axeSawUncharged at damage 0 once max damage is reached.
 * getStrVsBlock gives 22 for four listed blocks and 2 for every other block.
 */
public class ItemSaw extends ItemSword
{
    public float efficiency;
    public int damageVsEntity;
    
    protected ItemSaw(int i, EnumToolMaterial enumtoolmaterial)
    {
        super(i, enumtoolmaterial);
        efficiency = 22F;
        setMaxDamage(100);
        damageVsEntity = 10;
    }
    
    /**
     * With max damage 100: damage 99 plus cost 1 is 100, and if drainBatPack returns 0, 100 is not
     * below 100, so the uncharged saw replaces it.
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
			if(damage < getMaxDamage())
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.axeSaw.shiftedId, 1, damage);
			else
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.axeSawUncharged.shiftedId, 1, 0);
		return true;
    }

	/**
	 * Unlike the drill, a hit here costs energy and can swap in the uncharged saw. Only the second
	 * EntityLiving argument, the one that hits, is checked for being a player.
	 */
	public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving, EntityLiving entity)
	{
		if(!(entity instanceof EntityPlayer)){
			return false;
		}
		EntityPlayer entityPlayer = (EntityPlayer) entity;
		int cost = 1;
		if(mod_IndustrialCraft.energyDifficulty == 4) cost = 2;
			int damage = itemstack.getItemDamage() + cost;
			damage -= mod_IndustrialCraft.drainBatPack(damage);
			if(damage < getMaxDamage())
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.axeSaw.shiftedId, 1, damage);
			else
				entityPlayer.inventory.mainInventory[entityPlayer.inventory.currentItem] = new ItemStack(mod_IndustrialCraft.axeSawUncharged.shiftedId, 1, 0);
		return true;
	}
    public float getStrVsBlock(ItemStack itemstack, Block block)
    {
        for(int i = 0; i < effectiveBlocks.length; i++)
        {
            if(effectiveBlocks[i] == block)
            {
                return efficiency;
            }
        }

        return 2.0F;
    }

    /**
     * Used only by getStrVsBlock; unlike the drill's array, it is not handed to the superclass.
     */
    private static Block effectiveBlocks[] = {
        Block.x, Block.an, Block.J, Block.au
    };

    public int getDamageVsEntity(Entity entity)
    {
        return damageVsEntity;
    }
}

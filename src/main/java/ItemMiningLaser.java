/**
 * Each right-click of a charged laser plays a sound, spawns an EntityMiningLaser where not remote,
 * and returns a laser one damage higher. At damage 95 the next shot makes 96, equal to the max,
 * and returns itemMiningLaserE. Uncharged lasers do nothing.
 */
public class ItemMiningLaser extends Item
{

	public boolean charged;
    public ItemMiningLaser(int i, boolean chrg)
    {
        super(i);
        maxStackSize = 1;
        charged = chrg;
        setMaxDamage(96);
    }
    
    public ItemStack onItemRightClick(ItemStack item, World world, EntityPlayer player)
    {
    	if(!charged) return item;
    	int i = item.getItemDamageForDisplay() + 1;
        world.playSoundAtEntity(player, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
        if(!world.isRemote)
        {
        	world.spawnEntityInWorld(new EntityMiningLaser(world, player));
        }
        
        if(i == getMaxDamage()) return new ItemStack(mod_IndustrialCraft.itemMiningLaserE, 1, 0); 
        else {
        	return new ItemStack(mod_IndustrialCraft.itemMiningLaser, 1, i);
        }
    }

    
}

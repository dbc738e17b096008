/*
 * While charged, each use plays a sound, spawns an EntityMiningLaser and returns a new stack with
 * damage one higher. When the new damage equals f(), the stack becomes itemMiningLaserE at damage
 * 0.
 */
package unnamed;

public class ItemMiningLaser extends gb
{
	public ItemMiningLaser(int i, boolean charged)
    {
        super(i);
        be = 1;
        this.charged = charged;
        e(96);
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ii a(ii itemstack, et world, gh entityplayer)
    {
    	// An uncharged laser returns the stack untouched: no sound, no shot.
    	if(!charged)
    	{
    		return itemstack;
    	}
    	
        // Unlike the scanner, no battery drain applies. For example, damage 95 with f() at 96
        // gives 96, which matches, so the empty variant is returned.
        int damage = itemstack.h() + 1;
    	
        world.a(entityplayer, "random.bow", 1.0F, 1.0F / (b.nextFloat() * 0.4F + 0.8F));
    	
        // The sound plays on every use, but the projectile is spawned only when world.v is false.
        if(!world.v)
        {
        	world.b(new EntityMiningLaser(world, entityplayer));
        }
        
    	if(damage == f())
    	{
    		return new ii(mod_IndustrialCraft.itemMiningLaserE, 1, 0);
    	}
    	else
    	{
    		return new ii(mod_IndustrialCraft.itemMiningLaser, 1, damage); 
    	}
    }

    public boolean charged;
}

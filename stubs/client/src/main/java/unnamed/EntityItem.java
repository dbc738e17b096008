// Part of the stand-in for the game client: item entities (EntityItem <- gz; the host makes gz).
package unnamed;

/**
 * An item lying in the world. The mod writes its pickup delay as gz.c and as delayBeforeCanPickup, and
 * its push as motionX/Y/Z: the host reads each name (the pickup waits for both delays; the push is added to the motion).
 */
public class EntityItem extends rj
{
    public ii item;
    public int delayBeforeCanPickup;
    public double motionX, motionY, motionZ;

    public EntityItem(World world, double x, double y, double z, ii stack)
    {
        super(world);
        width = 0.25F;
        height = 0.25F;
        setPosition(x, y, z);
        item = stack;
    }

    int pickupDelay()
    {
        return delayBeforeCanPickup;
    }

    void countDown()
    {
        if (delayBeforeCanPickup > 0)
        {
            delayBeforeCanPickup--;
        }
    }

    public void onUpdate()
    {
        aN += motionX;
        aO += motionY;
        aP += motionZ;
        motionX = motionY = motionZ = 0;
        super.onUpdate();
        countDown();
        if (item == null || item.a <= 0)
        {
            setDead();
            return;
        }
        if (pickupDelay() > 0)
        {
            return;
        }
        for (rj entity : worldObj.loadedEntityList)
        {
            if (entity instanceof gh && !entity.isDead && Math.abs(entity.aK - aK) < 1.5D && Math.abs(entity.aL - aL) < 2D && Math.abs(entity.aM - aM) < 1.5D)
            {
                if (((gh) entity).f.addItemStackToInventory(item))
                {
                    setDead();
                    return;
                }
            }
        }
    }
}

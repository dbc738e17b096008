// Part of the stand-in for the game client: the item entity under its obfuscated name (most derived).
package unnamed;

public class gz extends EntityItem
{
    /** Pickup delay (the mod's name for it on gz). */
    public int c;

    public gz(et world, double x, double y, double z, ii stack)
    {
        super(world, x, y, z, stack);
    }

    int pickupDelay()
    {
        return Math.max(c, super.pickupDelay());
    }

    void countDown()
    {
        super.countDown();
        if (c > 0)
        {
            c--;
        }
    }
}

// Part of the stand-in for the game client: the player under its obfuscated name (the host makes EntityPlayer).
package unnamed;

/** Inventory f (the same object as EntityPlayer.inventory), held item H(), worn armour softens damage. */
public class gh extends kw
{
    public InventoryPlayer f;
    /** What j_() answers (the maps leave its meaning open; it stops the mod's jetpack thrust); false unless a test sets it. */
    public boolean thrustBlocked;

    public gh(World world)
    {
        super(world);
        f = new InventoryPlayer(this);
    }

    /** The held stack. */
    public ii H()
    {
        return f.a[f.c];
    }

    /** Drops a stack from the player (it lies at the player's feet for 40 ticks before it can be picked up). */
    public void a(ii stack)
    {
        EntityItem item = new gz(worldObj, aK, aL + 0.3D, aM, stack);
        item.delayBeforeCanPickup = 40;
        worldObj.b(item);
    }

    /** Heal, up to 20. */
    public void c(int amount)
    {
        health = Math.min(20, health + amount);
    }

    /** Squared distance to a point. */
    public double e(double x, double y, double z)
    {
        return distanceSqTo(x, y, z);
    }

    /** Speeds the player up: strafe and forward (relative to the yaw), times the factor. */
    public void a(float strafe, float forward, float factor)
    {
        double yaw = Math.toRadians(aQ);
        aN += (-Math.sin(yaw) * forward + Math.cos(yaw) * strafe) * factor;
        aP += (Math.cos(yaw) * forward + Math.sin(yaw) * strafe) * factor;
    }

    public boolean j_()
    {
        return thrustBlocked;
    }

    /** Each worn armour piece takes off one point in ten and wears by one. */
    public boolean a(rj source, int amount)
    {
        int worn = 0;
        for (int k = 0; k < f.b.length; k++)
        {
            ii piece = f.b[k];
            if (piece != null && piece.a() instanceof ut)
            {
                worn++;
                piece.a(1, this);
                if (piece.a <= 0)
                {
                    f.b[k] = null;
                }
            }
        }
        return super.a(source, amount - amount * worn / 10);
    }
}

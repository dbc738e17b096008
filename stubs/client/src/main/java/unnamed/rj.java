// Part of the stand-in for the game client: the root of the entity line (rj <- EntityLiving <- kw <- gh <- EntityPlayer).
package unnamed;

/**
 * Entities: position aK/aL/aM, motion aN/aO/aP (blocks per tick), yaw aQ (also rotationYaw), fall
 * distance bi. Each tick the host calls onUpdate(): baseTick() (previous position and angles), gravity,
 * a move that stops at opaque blocks, drag.
 * The numbers are the stand-in's own: gravity 0.03 a tick (less than the 0.038 a tick the mod's
 * jetpack adds, so it lifts), vertical drag 0.98, horizontal 0.91 (0.6 on the ground).
 */
public class rj
{
    public et worldObj;
    public double aK, aL, aM;
    public double aN, aO, aP;
    public float aQ;
    public float rotationYaw;
    public float bi;
    /** An int the mod's BlockLight raises for go entities (it calls it brightness); the host only keeps it. */
    public int bt;
    public boolean onGround;
    public boolean isDead;
    public float width = 0.6F;
    public float height = 1.8F;
    /** How far the box starts below the position (the mod's primed TNT sets half its height). */
    public float yOffset;
    /** Position and angles at the start of the tick, the pitch, and a random source: the mod's ported entities keep and read them. */
    public double prevX, prevY, prevZ;
    public float pitch, prevYaw, prevPitch;
    public final java.util.Random random = new java.util.Random();

    public rj(World world)
    {
        worldObj = (et) world;
    }

    public void setPosition(double x, double y, double z)
    {
        aK = x;
        aL = y;
        aM = z;
    }

    /** Sets the yaw under both names. */
    public void setYaw(float yaw)
    {
        aQ = yaw;
        rotationYaw = yaw;
    }

    /** Hurt by a source (may be null); answers whether it took the damage. */
    public boolean a(rj source, int amount)
    {
        return false;
    }

    public void setDead()
    {
        isDead = true;
    }

    public void setSize(float w, float h)
    {
        width = w;
        height = h;
    }

    /** Puts the entity there, facing that way; the previous position and angles become the same. */
    public void setPositionAndAngles(double x, double y, double z, float yaw, float pitch)
    {
        prevX = x;
        prevY = y;
        prevZ = z;
        prevYaw = yaw;
        prevPitch = pitch;
        setYaw(yaw);
        this.pitch = pitch;
        setPosition(x, y, z);
    }

    /** Whether a ray (the mod's mining laser) can hit it; living entities can while alive. */
    public boolean canBeHit()
    {
        return false;
    }

    public boolean inWater()
    {
        return worldObj != null && worldObj.getBlockMaterial(hy.b(aK), hy.b(aL), hy.b(aM)) == Material.water;
    }

    public eg boundingBox()
    {
        return eg.a(aK - width / 2, aL - yOffset, aM - width / 2, aK + width / 2, aL - yOffset + height, aM + width / 2);
    }

    /** The start of each tick: the previous position and angles become the present ones. */
    public void baseTick()
    {
        prevX = aK;
        prevY = aL;
        prevZ = aM;
        prevYaw = aQ;
        prevPitch = pitch;
    }

    public void onUpdate()
    {
        baseTick();
        aO -= 0.03D;
        moveEntity(aN, aO, aP);
        aN *= onGround ? 0.6D : 0.91D;
        aP *= onGround ? 0.6D : 0.91D;
        aO *= 0.98D;
    }

    /** Moves axis by axis; an axis whose move would put the feet or head into an opaque block stops there. */
    public void moveEntity(double dx, double dy, double dz)
    {
        if (dx != 0 && free(aK + dx, aL, aM))
        {
            aK += dx;
        }
        else
        {
            aN = 0;
        }
        if (dz != 0 && free(aK, aL, aM + dz))
        {
            aM += dz;
        }
        else
        {
            aP = 0;
        }
        boolean wasOnGround = onGround;
        onGround = false;
        if (dy < 0 && !free(aK, aL + dy, aM))
        {
            aL = Math.floor(aL - yOffset + dy) + 1 + yOffset;
            aO = 0;
            onGround = true;
        }
        else if (dy > 0 && !free(aK, aL + dy, aM))
        {
            aO = 0;
        }
        else
        {
            aL += dy;
        }
        if (dy < 0 && !onGround)
        {
            bi -= dy;
        }
        if (onGround && !wasOnGround)
        {
            fall(bi);
            bi = 0;
        }
    }

    /** Landed after falling that far. */
    protected void fall(float distance)
    {
    }

    private boolean free(double x, double y, double z)
    {
        int bx = hy.b(x);
        int bz = hy.b(z);
        int feet = hy.b(y - yOffset);
        int head = hy.b(y - yOffset + height - 0.01D);
        for (int by = feet; by <= head; by++)
        {
            if (to.o[worldObj.a(bx, by, bz)])
            {
                return false;
            }
        }
        return true;
    }

    public double distanceSqTo(double x, double y, double z)
    {
        double dx = aK - x;
        double dy = aL - y;
        double dz = aM - z;
        return dx * dx + dy * dy + dz * dz;
    }
}

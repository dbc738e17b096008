// Part of the stand-in for the game server (a plain stand-in, not the game): the root entity class.
// The host keeps an entity's state in the short-named fields the mod's entities write (aL/aM/aN
// position, aO/aP/aQ motion, aR/aS yaw and pitch, aV box, ...); after each tick and each move it
// copies them to the descriptive ones (posX/posY/posZ, EntityLiving.rotationYaw), which the mod
// only reads. The host calls onUpdate() each tick (default: p_()).
import java.util.Random;

public class Entity
{
    /** World. */
    public da aH;
    public World worldObj;
    /** Previous position. */
    public double aI, aJ, aK;
    /** Position. */
    public double aL, aM, aN;
    /** Motion. */
    public double aO, aP, aQ;
    /** Yaw, pitch, previous yaw, previous pitch. */
    public float aR, aS, aT, aU;
    /** Box. */
    public cp aV;
    /** On the ground (the last move was stopped from below). */
    public boolean aW;
    /** Set by the mod's primed TNT; the host does nothing with it. */
    public boolean aE;
    /** Dead: taken out of the world at the end of the tick. */
    public boolean bd;
    /** How far the box sits below the position. */
    public float be;
    public float width = 0.6F;
    /** Height. */
    public float bg = 1.8F;
    public Random br = new Random();
    /** Position, descriptive names (copies of aL, aM, aN). */
    public double posX, posY, posZ;
    /** Ticks left burning; a burning entity takes 1 damage a second. */
    public int fireTicks;

    public Entity(da world)
    {
        aH = world;
        worldObj = world instanceof World ? (World) world : null;
        a(0.0D, 0.0D, 0.0D);
        b();
    }

    /** Set-up hook for subclasses, run by the constructor. */
    protected void b()
    {
    }

    /** Load hook (the subclass's own tags), run when a saved entity is loaded. */
    protected void a(hz nbt)
    {
    }

    /** Save hook (the subclass's own tags), run when the entity is saved. */
    protected void b(hz nbt)
    {
    }

    public void setPosition(double x, double y, double z)
    {
        a(x, y, z);
    }

    /** Puts the entity at x,y,z. */
    public void a(double x, double y, double z)
    {
        aL = x;
        aM = y;
        aN = z;
        hostSync();
    }

    /** Width and height. */
    public void b(float w, float h)
    {
        width = w;
        bg = h;
        hostSync();
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch)
    {
        c(x, y, z, yaw, pitch);
    }

    public void c(double x, double y, double z, float yaw, float pitch)
    {
        aI = x;
        aJ = y;
        aK = z;
        aT = yaw;
        aU = pitch;
        aR = yaw;
        aS = pitch;
        a(x, y, z);
    }

    /** Moves by dx,dy,dz, stopping at solid blocks (each axis on its own). */
    public void c(double dx, double dy, double dz)
    {
        aW = false;
        double ny = moveAxis(1, dy);
        if (ny != dy)
        {
            if (dy < 0)
            {
                aW = true;
            }
            aP = 0.0D;
        }
        double nx = moveAxis(0, dx);
        if (nx != dx)
        {
            aO = 0.0D;
        }
        double nz = moveAxis(2, dz);
        if (nz != dz)
        {
            aQ = 0.0D;
        }
    }

    private double moveAxis(int axis, double d)
    {
        if (d == 0.0D)
        {
            return 0.0D;
        }
        int steps = (int) Math.ceil(Math.abs(d) / 0.05D);
        double step = d / steps;
        double moved = 0.0D;
        boolean blocked = false;
        for (int i = 0; i < steps && !blocked; i++)
        {
            double[] next = {aL, aM, aN};
            next[axis] += step;
            blocked = collidesAt(next[0], next[1], next[2]);
            if (!blocked)
            {
                aL = next[0];
                aM = next[1];
                aN = next[2];
                moved += step;
            }
        }
        hostSync();
        return blocked ? moved : d;
    }

    private boolean collidesAt(double x, double y, double z)
    {
        if (aH == null)
        {
            return false;
        }
        cp box = boxAt(x, y, z);
        for (int i = fd.b(box.minX); i <= fd.b(box.maxX - 1.0E-7D); i++)
        {
            for (int j = fd.b(box.minY); j <= fd.b(box.maxY - 1.0E-7D); j++)
            {
                for (int k = fd.b(box.minZ); k <= fd.b(box.maxZ - 1.0E-7D); k++)
                {
                    Block block = da.blockFor(aH.a(i, j, k));
                    if (block != null && (block.isOpaqueCube() || block instanceof BlockBreakable))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private cp boxAt(double x, double y, double z)
    {
        return new AxisAlignedBB(x - width / 2, y - be, z - width / 2, x + width / 2, y - be + bg, z + width / 2);
    }

    /** Copies the short-named state to the descriptive fields and the box. */
    void hostSync()
    {
        posX = aL;
        posY = aM;
        posZ = aN;
        aV = boxAt(aL, aM, aN);
    }

    /** Marks the entity dead. */
    public void G()
    {
        bd = true;
    }

    public void setDead()
    {
        G();
    }

    /** One tick. */
    public void onUpdate()
    {
        p_();
        hostSync();
    }

    /** The tick: previous position and angles, burning. */
    public void p_()
    {
        aI = aL;
        aJ = aM;
        aK = aN;
        aT = aR;
        aU = aS;
        if (aH != null && aH.c(fd.b(aL), fd.b(aM), fd.b(aN)) == Material.lava)
        {
            fireTicks = Math.max(fireTicks, 100);
        }
        if (fireTicks > 0)
        {
            if (fireTicks % 20 == 0)
            {
                a(null, 1);
            }
            fireTicks--;
        }
    }

    /** Whether other things (a laser) can hit it. */
    public boolean o_()
    {
        return false;
    }

    /** In water. */
    public boolean f_()
    {
        return aH != null && aH.c(fd.b(aL), fd.b(aM), fd.b(aN)) == Material.water;
    }

    /** Takes damage from the source; true when it did. */
    public boolean a(Object source, int amount)
    {
        return false;
    }

    /** A player touches it. */
    public void b(eb player)
    {
    }

    /** Squared distance to x,y,z. */
    public double d(double x, double y, double z)
    {
        double dx = aL - x;
        double dy = aM - y;
        double dz = aN - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistanceSq(double x, double y, double z)
    {
        return d(x, y, z);
    }
}

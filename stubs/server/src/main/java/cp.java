// Part of the stand-in for the game server (a plain stand-in, not the game): a box, under its short
// name; the host makes only AxisAlignedBB. Each operation returns a new box.
public class cp
{
    public double minX, minY, minZ, maxX, maxY, maxZ;

    cp(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxX = x2;
        maxY = y2;
        maxZ = z2;
    }

    public static cp a(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    /** Moved by whole blocks. */
    public cp a(int x, int y, int z)
    {
        return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    /** Stretched by the motion (towards the side the motion points to). */
    public cp a(double x, double y, double z)
    {
        return new AxisAlignedBB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    /** Grown on every side. */
    public cp b(double x, double y, double z)
    {
        return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public cp b(float x, float y, float z)
    {
        return b((double) x, (double) y, (double) z);
    }

    public boolean intersects(cp other)
    {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY
                && other.maxZ > minZ && other.minZ < maxZ;
    }

    public boolean contains(double x, double y, double z)
    {
        return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
    }

    /** Where the segment from-to first enters the box, or null. */
    public me a(au from, au to)
    {
        double t0 = 0.0D;
        double t1 = 1.0D;
        double[] start = {from.a, from.b, from.c};
        double[] delta = {to.a - from.a, to.b - from.b, to.c - from.c};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        int side = -1;
        for (int i = 0; i < 3; i++)
        {
            if (Math.abs(delta[i]) < 1.0E-9D)
            {
                if (start[i] < min[i] || start[i] > max[i])
                {
                    return null;
                }
                continue;
            }
            double ta = (min[i] - start[i]) / delta[i];
            double tb = (max[i] - start[i]) / delta[i];
            if (ta > tb)
            {
                double swap = ta;
                ta = tb;
                tb = swap;
            }
            if (ta > t0)
            {
                t0 = ta;
                side = i * 2;
            }
            t1 = Math.min(t1, tb);
            if (t0 > t1)
            {
                return null;
            }
        }
        au hit = au.b(from.a + delta[0] * t0, from.b + delta[1] * t0, from.c + delta[2] * t0);
        return new me(fd.b(hit.a), fd.b(hit.b), fd.b(hit.c), side, hit);
    }

    public String toString()
    {
        return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}

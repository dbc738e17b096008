// Part of the stand-in for the game client: axis-aligned boxes.
package unnamed;

public class eg
{
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    private eg(double x0, double y0, double z0, double x1, double y1, double z1)
    {
        minX = x0;
        minY = y0;
        minZ = z0;
        maxX = x1;
        maxY = y1;
        maxZ = z1;
    }

    public static eg a(double x0, double y0, double z0, double x1, double y1, double z1)
    {
        return new eg(x0, y0, z0, x1, y1, z1);
    }

    /** Moved by the offsets. */
    public eg a(double dx, double dy, double dz)
    {
        return new eg(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
    }

    /** Grown by the amounts on each side. */
    public eg b(double dx, double dy, double dz)
    {
        return new eg(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz);
    }

    /** Stretched by the motion, towards the side it points to. */
    public eg stretch(double dx, double dy, double dz)
    {
        return new eg(minX + Math.min(dx, 0), minY + Math.min(dy, 0), minZ + Math.min(dz, 0), maxX + Math.max(dx, 0), maxY + Math.max(dy, 0), maxZ + Math.max(dz, 0));
    }

    /** Where the segment from-to first meets the box, or null. */
    public RayHit intercept(Vec3 from, Vec3 to)
    {
        double[] start = {from.x, from.y, from.z};
        double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double t0 = 0, t1 = 1;
        int side = -1;
        for (int k = 0; k < 3; k++)
        {
            if (Math.abs(delta[k]) < 1.0E-9D)
            {
                if (start[k] < min[k] || start[k] > max[k])
                {
                    return null;
                }
                continue;
            }
            double ta = (min[k] - start[k]) / delta[k];
            double tb = (max[k] - start[k]) / delta[k];
            if (ta > tb)
            {
                double swap = ta;
                ta = tb;
                tb = swap;
            }
            if (ta > t0)
            {
                t0 = ta;
                // Sides come out 0 for x faces, 2 for y, 4 for z, whichever end is met, and -1
                // when the segment starts inside (hit at the start); Minecraft numbers 0/1 for y,
                // 2/3 for z, 4/5 for x.
                side = k * 2;
            }
            t1 = Math.min(t1, tb);
            if (t0 > t1)
            {
                return null;
            }
        }
        Vec3 hit = Vec3.of(from.x + delta[0] * t0, from.y + delta[1] * t0, from.z + delta[2] * t0);
        return new RayHit(hy.b(hit.x), hy.b(hit.y), hy.b(hit.z), side, hit);
    }

    public boolean intersects(eg o)
    {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }
}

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

    public boolean intersects(eg o)
    {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }
}

// Part of the stand-in for the game client: a point or vector (the mod never names this class; its ported EntityMiningLaser uses it).
package unnamed;

public class Vec3
{
    public final double x, y, z;

    private Vec3(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 of(double x, double y, double z)
    {
        return new Vec3(x, y, z);
    }

    public double distanceTo(Vec3 other)
    {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}

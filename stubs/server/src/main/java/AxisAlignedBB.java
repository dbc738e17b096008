// Part of the stand-in for the game server (a plain stand-in, not the game): a box, descriptive
// name; the only box class the host makes.
public class AxisAlignedBB extends cp
{
    AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        super(x1, y1, z1, x2, y2, z2);
    }

    public static AxisAlignedBB getBoundingBox(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB offset(double x, double y, double z)
    {
        return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB expand(double x, double y, double z)
    {
        return (AxisAlignedBB) b(x, y, z);
    }
}

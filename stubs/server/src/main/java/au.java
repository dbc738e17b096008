// Part of the stand-in for the game server (a plain stand-in, not the game): a point or vector.
public class au
{
    public double a;
    public double b;
    public double c;

    private au(double x, double y, double z)
    {
        a = x;
        b = y;
        c = z;
    }

    public static au b(double x, double y, double z)
    {
        return new au(x, y, z);
    }

    /** Distance to the other point. */
    public double a(au other)
    {
        double dx = other.a - a;
        double dy = other.b - b;
        double dz = other.c - c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}

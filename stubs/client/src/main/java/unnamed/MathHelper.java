// Part of the stand-in for the game client: math helpers (MathHelper <- hy).
package unnamed;

public class MathHelper
{
    public static int floor_double(double d)
    {
        return (int) Math.floor(d);
    }

    public static float sin(float f)
    {
        return (float) Math.sin(f);
    }

    public static float cos(float f)
    {
        return (float) Math.cos(f);
    }

    public static float sqrt(double d)
    {
        return (float) Math.sqrt(d);
    }
}

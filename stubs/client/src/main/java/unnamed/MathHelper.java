// Part of the stand-in for the game client: math helpers (MathHelper <- hy).
package unnamed;

public class MathHelper
{
    public static int floor_double(double d)
    {
        return (int) Math.floor(d);
    }
}

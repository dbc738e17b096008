// Part of the stand-in for the game client: the math helper under its obfuscated name.
package unnamed;

public class hy extends MathHelper
{
    public static int b(double d)
    {
        return floor_double(d);
    }
}

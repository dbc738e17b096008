// Part of the stand-in for the game server (a plain stand-in, not the game): maths helpers.
public class fd
{
    /** sin */
    public static float a(float f)
    {
        return (float) Math.sin(f);
    }

    /** cos */
    public static float b(float f)
    {
        return (float) Math.cos(f);
    }

    /** square root */
    public static float a(double d)
    {
        return (float) Math.sqrt(d);
    }

    /** floor, as an int */
    public static int b(double d)
    {
        return (int) Math.floor(d);
    }
}

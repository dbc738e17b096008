// Part of the stand-in for the game server (a plain stand-in, not the game): maths helpers,
// descriptive names.
public class MathHelper extends fd
{
    public static int floor_double(double d)
    {
        return b(d);
    }
}

// Part of the stand-in for the game client: a see-through block base (BlockLight's base).
package unnamed;

public class iw extends to
{
    /** The flag is kept; nothing is drawn. */
    public final boolean drawInnerSides;

    public iw(int id, int texture, kr material, boolean flag)
    {
        super(id, texture, material);
        drawInnerSides = flag;
    }

    public boolean a()
    {
        return false;
    }
}

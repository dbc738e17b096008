// Part of the stand-in for the game client: glass-like blocks (vanilla glass, the mod's glassAlloy).
package unnamed;

public class fa extends to
{
    /** The flag is kept; nothing is drawn. */
    public final boolean drawInnerSides;

    public fa(int id, int texture, kr material, boolean flag)
    {
        super(id, texture, material);
        drawInnerSides = flag;
    }

    public boolean a()
    {
        return false;
    }
}

// Part of the stand-in for the game client: door blocks (meta bit 8: the upper half).
package unnamed;

public class ki extends to
{
    public ki(int id, kr material)
    {
        super(id, 0, material);
    }

    /** Render shape constant of the door (the mod's BlockIDoor returns 1); nothing is drawn. */
    public int c()
    {
        return 0;
    }

    public boolean a()
    {
        return false;
    }
}

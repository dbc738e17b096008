// Part of the stand-in for the game client: ore blocks (rock; vanilla coal, diamond, lapis ores drop items, see HostContent).
package unnamed;

public class lx extends to
{
    public lx(int id, int texture)
    {
        super(id, texture, kr.d);
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): the tile entity under
// its short name, with its world and place as d, e, f, g.
public class in extends TileEntity
{
    public da d;
    public int e;
    public int f;
    public int g;

    void setPlace(World w, int x, int y, int z)
    {
        super.setPlace(w, x, y, z);
        d = w;
        e = x;
        f = y;
        g = z;
    }

    public void a(hz nbt)
    {
        super.a(nbt);
        e = xCoord;
        f = yCoord;
        g = zCoord;
    }
}

// Part of the stand-in for the game client: the tile entity under its obfuscated name; every tile entity is an nx.
package unnamed;

public class nx extends TileEntity
{
    /** World and position (the host sets them with worldObj, xCoord, yCoord, zCoord). */
    public et d;
    public int e;
    public int f;
    public int g;

    void place(et world, int x, int y, int z)
    {
        super.place(world, x, y, z);
        d = world;
        e = x;
        f = y;
        g = z;
    }

    /** Read from NBT (entry; defaults to readFromNBT). */
    public void a(my tag)
    {
        readFromNBT(tag);
    }

    /** Write to NBT (entry; defaults to writeToNBT). */
    public void b(my tag)
    {
        writeToNBT(tag);
    }

    /** Tick (entry; defaults to updateEntity). */
    public void m_()
    {
        updateEntity();
    }
}

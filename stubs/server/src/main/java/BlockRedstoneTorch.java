// Part of the stand-in for the game server (a plain stand-in, not the game): the lit redstone
// torch, a power source on every side.
public class BlockRedstoneTorch extends BlockPlant
{
    BlockRedstoneTorch(int id, int texture)
    {
        super(id, texture, Material.circuits);
    }

    public boolean c()
    {
        return true;
    }

    public boolean b(nx access, int x, int y, int z, int side)
    {
        return true;
    }

    public void e(da world, int x, int y, int z)
    {
        world.h(x, y, z, bl);
    }

    public void b(da world, int x, int y, int z)
    {
        world.h(x, y, z, bl);
    }
}

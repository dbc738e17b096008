// Part of the stand-in for the game server (a plain stand-in, not the game): the lever. A right
// click switches it (metadata bit 8); while on it powers every side, and each switch tells the
// neighbours.
public class BlockLever extends BlockPlant
{
    BlockLever(int id)
    {
        super(id, 96, Material.circuits);
    }

    public boolean c()
    {
        return true;
    }

    public boolean b(nx access, int x, int y, int z, int side)
    {
        return (access.b(x, y, z) & 8) != 0;
    }

    public boolean a(da world, int x, int y, int z, eb player)
    {
        world.c(x, y, z, world.b(x, y, z) ^ 8);
        return true;
    }

    public void b(da world, int x, int y, int z)
    {
        world.h(x, y, z, bl);
    }
}

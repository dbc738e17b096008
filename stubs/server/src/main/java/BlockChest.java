// Part of the stand-in for the game server (a plain stand-in, not the game): the vanilla chest. A
// right click opens it; on removal its contents drop.
public class BlockChest extends ke
{
    BlockChest(int id)
    {
        super(id, 26, Material.wood);
    }

    protected in a_()
    {
        return new TileEntityChest();
    }

    public boolean a(da world, int x, int y, int z, eb player)
    {
        in tile = world.m(x, y, z);
        if (tile instanceof ft)
        {
            player.a((ft) tile);
        }
        return true;
    }

    public void b(da world, int x, int y, int z)
    {
        dropContents(world, x, y, z);
        super.b(world, x, y, z);
    }

    static void dropContents(da world, int x, int y, int z)
    {
        in tile = world.m(x, y, z);
        if (tile instanceof gy)
        {
            gy inventory = (gy) tile;
            for (int i = 0; i < inventory.a(); i++)
            {
                if (inventory.c_(i) != null)
                {
                    world.dropItemAt(x, y, z, inventory.c_(i));
                }
            }
        }
    }
}

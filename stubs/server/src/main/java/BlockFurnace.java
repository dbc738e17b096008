// Part of the stand-in for the game server (a plain stand-in, not the game): the vanilla furnace. A
// right click opens it; on removal its contents drop.
public class BlockFurnace extends ke
{
    BlockFurnace(int id)
    {
        super(id, 44, Material.d);
    }

    protected in a_()
    {
        return new TileEntityFurnace();
    }

    public boolean a(da world, int x, int y, int z, eb player)
    {
        in tile = world.m(x, y, z);
        if (tile instanceof TileEntityFurnace)
        {
            player.openInventory((TileEntityFurnace) tile);
        }
        return true;
    }

    public void b(da world, int x, int y, int z)
    {
        BlockChest.dropContents(world, x, y, z);
        super.b(world, x, y, z);
    }
}

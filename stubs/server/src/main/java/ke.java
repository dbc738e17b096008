// Part of the stand-in for the game server (a plain stand-in, not the game): a block with a tile
// entity. Once added it gets a new tile entity, and on removal the tile entity goes. The host asks
// createNewTileEntity(), which defaults to getBlockEntity(), which defaults to a_(): a block
// overrides whichever name it uses.
public class ke extends Block
{
    protected ke(int id, gs material)
    {
        super(id, material);
    }

    protected ke(int id, int texture, gs material)
    {
        super(id, texture, material);
    }

    protected TileEntity createNewTileEntity()
    {
        return getBlockEntity();
    }

    protected TileEntity getBlockEntity()
    {
        return a_();
    }

    protected in a_()
    {
        return null;
    }

    public void e(da world, int x, int y, int z)
    {
        super.e(world, x, y, z);
        world.a(x, y, z, createNewTileEntity());
    }

    public void b(da world, int x, int y, int z)
    {
        super.b(world, x, y, z);
        world.removeBlockTileEntity(x, y, z);
    }
}

// Part of the stand-in for the game client: a block with a tile entity (qu <- BlockContainer).
package unnamed;

/**
 * Makes its tile entity when added and removes it when replaced. The factory is one hook under three
 * names: the host calls a_(), which defaults to getBlockEntity(), which defaults to createNewTileEntity().
 */
public class qu extends to
{
    protected qu(int id, kr material)
    {
        super(id, 0, material);
    }

    protected nx a_()
    {
        return (nx) getBlockEntity();
    }

    protected TileEntity getBlockEntity()
    {
        return createNewTileEntity();
    }

    protected TileEntity createNewTileEntity()
    {
        return null;
    }

    public void onBlockAdded(World world, int x, int y, int z)
    {
        super.onBlockAdded(world, x, y, z);
        world.setBlockTileEntity(x, y, z, a_());
    }

    public void onBlockRemoval(World world, int x, int y, int z)
    {
        super.onBlockRemoval(world, x, y, z);
        world.removeBlockTileEntity(x, y, z);
    }
}

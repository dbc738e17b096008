// Part of the stand-in for the game client: door blocks (meta bit 8: the upper half, bit 4: open).
package unnamed;

/**
 * A door, two blocks high. A right click opens or shuts both halves; a half whose other half is
 * gone goes too, and the lower half drops the door.
 */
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

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player)
    {
        int lowerY = (world.getBlockMetadata(x, y, z) & 8) != 0 ? y - 1 : y;
        world.setBlockMetadataWithNotify(x, lowerY, z, world.getBlockMetadata(x, lowerY, z) ^ 4);
        if (world.getBlockId(x, lowerY + 1, z) == bl)
        {
            world.setBlockMetadataWithNotify(x, lowerY + 1, z, world.getBlockMetadata(x, lowerY + 1, z) ^ 4);
        }
        return true;
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighbourId)
    {
        int meta = world.getBlockMetadata(x, y, z);
        boolean upper = (meta & 8) != 0;
        if (world.getBlockId(x, upper ? y - 1 : y + 1, z) != bl)
        {
            world.setBlockWithNotify(x, y, z, 0);
            if (!upper)
            {
                dropBlockAsItem(world, x, y, z, meta);
            }
        }
    }
}

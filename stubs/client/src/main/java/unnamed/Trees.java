// Part of the stand-in for the game client: what the two tree generators share.
package unnamed;

final class Trees
{
    private Trees()
    {
    }

    /** On grass or dirt with room for the trunk: log (to.J) upwards, leaves (to.K) round the top into air. */
    static boolean grow(et world, int x, int y, int z, int height, int radius)
    {
        int below = world.getBlockId(x, y - 1, z);
        if ((below != to.u.bl && below != to.v.bl) || y + height + radius >= World.HEIGHT)
        {
            return false;
        }
        for (int k = 0; k < height; k++)
        {
            int id = world.getBlockId(x, y + k, z);
            if (id != 0 && id != to.y.bl)
            {
                return false;
            }
        }
        world.setBlock(x, y - 1, z, to.v.bl);
        int top = y + height - 1;
        for (int dx = -radius; dx <= radius; dx++)
        {
            for (int dy = -radius; dy <= radius; dy++)
            {
                for (int dz = -radius; dz <= radius; dz++)
                {
                    if (dx * dx + dy * dy + dz * dz <= radius * radius + 1 && world.getBlockId(x + dx, top + dy, z + dz) == 0)
                    {
                        world.setBlock(x + dx, top + dy, z + dz, to.K.bl);
                    }
                }
            }
        }
        for (int k = 0; k < height; k++)
        {
            world.setBlock(x, y + k, z, to.J.bl);
        }
        return true;
    }
}

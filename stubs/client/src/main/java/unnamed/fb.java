// Part of the stand-in for the game client: ore veins (WorldGenMinable): a random walk that turns stone into the ore.
package unnamed;

import java.util.Random;

public class fb extends oh
{
    private final int blockId;
    private final int veinSize;

    public fb(int blockId, int veinSize)
    {
        this.blockId = blockId;
        this.veinSize = veinSize;
    }

    /** Walks veinSize steps from the place, one block along a random axis each step, setting the ore in stone. */
    public boolean a(et world, Random random, int x, int y, int z)
    {
        boolean placed = false;
        for (int k = 0; k < veinSize; k++)
        {
            if (world.getBlockId(x, y, z) == to.t.bl)
            {
                world.setBlock(x, y, z, blockId);
                placed = true;
            }
            int step = random.nextBoolean() ? 1 : -1;
            switch (random.nextInt(3))
            {
                case 0:
                    x += step;
                    break;
                case 1:
                    y += step;
                    break;
                default:
                    z += step;
            }
        }
        return placed;
    }
}

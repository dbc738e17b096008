// Part of the stand-in for the game server (a plain stand-in, not the game): a tree: on dirt or
// grass, with air where it grows, a trunk of 4 to 6 logs and a crown of leaves round its top.
import java.util.Random;

public class WorldGenTrees extends WorldGenerator
{
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        return grow(world, x, y, z, 4 + random.nextInt(3), 2);
    }

    static boolean grow(World world, int x, int y, int z, int height, int radius)
    {
        int below = world.a(x, y - 1, z);
        if (below != Block.grass.blockID && below != Block.dirt.blockID || y + height + 1 >= Chunk.HEIGHT)
        {
            return false;
        }
        for (int j = y; j <= y + height; j++)
        {
            int id = world.a(x, j, z);
            if (id != 0 && id != Block.leaves.blockID && id != Block.sapling.blockID)
            {
                return false;
            }
        }
        world.setBlock(x, y - 1, z, Block.dirt.blockID);
        for (int j = y + height - radius; j <= y + height + 1; j++)
        {
            for (int i = x - radius; i <= x + radius; i++)
            {
                for (int k = z - radius; k <= z + radius; k++)
                {
                    if (world.a(i, j, k) == 0)
                    {
                        world.setBlock(i, j, k, Block.leaves.blockID);
                    }
                }
            }
        }
        for (int j = y; j < y + height; j++)
        {
            world.setBlock(x, j, z, Block.wood.blockID);
        }
        return true;
    }
}

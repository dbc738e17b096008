// Part of the stand-in for the game server (a plain stand-in, not the game): a big tree: as a tree,
// with a trunk of 8 to 12 logs and a wider crown.
import java.util.Random;

public class WorldGenBigTree extends WorldGenerator
{
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        return WorldGenTrees.grow(world, x, y, z, 8 + random.nextInt(5), 3);
    }
}

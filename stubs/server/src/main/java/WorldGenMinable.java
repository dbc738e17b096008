// Part of the stand-in for the game server (a plain stand-in, not the game): an ore vein: up to the
// given number of ore blocks on a random walk from x,y,z, each one replacing stone (and nothing
// else).
import java.util.Random;

public class WorldGenMinable extends WorldGenerator
{
    private final int minableBlockId;
    private final int numberOfBlocks;

    public WorldGenMinable(int blockId, int count)
    {
        minableBlockId = blockId;
        numberOfBlocks = count;
    }

    public boolean generate(World world, Random random, int x, int y, int z)
    {
        for (int n = 0; n < numberOfBlocks; n++)
        {
            if (world.a(x, y, z) == Block.stone.blockID)
            {
                world.setBlock(x, y, z, minableBlockId);
            }
            switch (random.nextInt(6))
            {
                case 0: x++; break;
                case 1: x--; break;
                case 2: y++; break;
                case 3: y--; break;
                case 4: z++; break;
                default: z--; break;
            }
        }
        return true;
    }
}

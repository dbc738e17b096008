// Part of the stand-in for the game server (a plain stand-in, not the game): something that builds
// into the world at x,y,z (a vein, a tree); false when it could not.
import java.util.Random;

public abstract class WorldGenerator
{
    public abstract boolean generate(World world, Random random, int x, int y, int z);
}

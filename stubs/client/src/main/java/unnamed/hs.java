// Part of the stand-in for the game client: big trees (an 8-12 high log with a leaf ball of radius 3 at the top).
package unnamed;

import java.util.Random;

public class hs extends oh
{
    public boolean a(et world, Random random, int x, int y, int z)
    {
        return Trees.grow(world, x, y, z, 8 + random.nextInt(5), 3);
    }
}

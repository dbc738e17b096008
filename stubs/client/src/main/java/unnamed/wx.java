// Part of the stand-in for the game client: small trees (a 4-6 high log with a leaf ball of radius 2 at the top).
package unnamed;

import java.util.Random;

public class wx extends oh
{
    public boolean a(et world, Random random, int x, int y, int z)
    {
        return Trees.grow(world, x, y, z, 4 + random.nextInt(3), 2);
    }
}

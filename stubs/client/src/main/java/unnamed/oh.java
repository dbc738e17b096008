// Part of the stand-in for the game client: world generators (fb ore veins, wx small trees, hs big trees).
package unnamed;

import java.util.Random;

public abstract class oh
{
    /** Generates at the place; answers whether it did. */
    public abstract boolean a(et world, Random random, int x, int y, int z);
}

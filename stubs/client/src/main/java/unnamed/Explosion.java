// Part of the stand-in for the game client: the host explosion, the base of the mod's future IExplosion/NExplosion.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Made with (world, exploder, x, y, z, power); the caller sets field_12257_a, then runs the two steps.
 * A block breaks when power * (0.7..1.3) - distance - resistance / 5 stays above zero; 3 in 10 of the
 * broken blocks drop as items. Entities within twice the power are hurt, less with distance.
 */
public class Explosion
{
    /** A flag the caller copies in; kept, nothing else reads it here. */
    public boolean field_12257_a;
    public final World worldObj;
    public final rj exploder;
    public final double explosionX, explosionY, explosionZ;
    public final float explosionSize;
    /** The blocks the first step chose, as {x, y, z}. */
    public final List<int[]> destroyedBlockPositions = new ArrayList<>();
    private final Random random = new Random();

    public Explosion(World world, rj exploder, double x, double y, double z, float power)
    {
        worldObj = world;
        this.exploder = exploder;
        explosionX = x;
        explosionY = y;
        explosionZ = z;
        explosionSize = power;
    }

    /** First step: chooses the blocks that break and hurts the entities near. */
    public void func_12248_a()
    {
        int r = (int) Math.ceil(explosionSize);
        int cx = hy.b(explosionX), cy = hy.b(explosionY), cz = hy.b(explosionZ);
        for (int x = cx - r; x <= cx + r; x++)
        {
            for (int y = cy - r; y <= cy + r; y++)
            {
                for (int z = cz - r; z <= cz + r; z++)
                {
                    int id = worldObj.getBlockId(x, y, z);
                    if (id == 0)
                    {
                        continue;
                    }
                    double dist = Math.sqrt((x + 0.5D - explosionX) * (x + 0.5D - explosionX) + (y + 0.5D - explosionY) * (y + 0.5D - explosionY) + (z + 0.5D - explosionZ) * (z + 0.5D - explosionZ));
                    double left = explosionSize * (0.7D + random.nextDouble() * 0.6D) - dist - to.m[id].resistance / 5D;
                    if (left > 0)
                    {
                        destroyedBlockPositions.add(new int[] {x, y, z});
                    }
                }
            }
        }
        double reach = explosionSize * 2D;
        eg box = eg.a(explosionX, explosionY, explosionZ, explosionX, explosionY, explosionZ).b(reach, reach, reach);
        for (rj entity : worldObj.getEntitiesWithinAABBExcludingEntity(exploder, box))
        {
            double dist = Math.sqrt(entity.distanceSqTo(explosionX, explosionY, explosionZ));
            if (dist < reach)
            {
                entity.a(exploder, (int) ((1D - dist / reach) * (explosionSize * 4D + 1D)));
            }
        }
    }

    /** Second step: the sound, then the chosen blocks break (some drop), each told it was blown up. */
    public void func_12247_b()
    {
        worldObj.playSoundAtEntity(exploder, "random.explode", 4F, 1F);
        worldObj.spawnParticle("largeexplode", explosionX, explosionY, explosionZ, 0D, 0D, 0D);
        for (int[] p : destroyedBlockPositions)
        {
            int id = worldObj.getBlockId(p[0], p[1], p[2]);
            if (id == 0)
            {
                continue;
            }
            to block = to.m[id];
            if (random.nextInt(10) < 3)
            {
                block.dropBlockAsItem(worldObj, p[0], p[1], p[2], worldObj.getBlockMetadata(p[0], p[1], p[2]));
            }
            worldObj.setBlockWithNotify(p[0], p[1], p[2], 0);
            block.c((et) worldObj, p[0], p[1], p[2]);
        }
    }
}

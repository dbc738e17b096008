// Part of the stand-in for the game server (a plain stand-in, not the game): an explosion (the mod
// never names this class; its IExplosion and NExplosion extend it). Use: construct, set
// field_12257_a, call func_12248_a() then func_12247_b().
// - func_12248_a(): the first step. It collects in destroyedBlockPositions every block within
//   1.3 * power of the centre whose explosion resistance / 5 is below 1.3 * power minus its
//   distance, and damages the entities within 2 * power (up to 8 * power, less with distance).
// - func_12247_b(): the second step. Each collected block drops what it gives (chance 0.3), is set
//   to air, and its destroyed-by-explosion hook runs (TNT then primes); with field_12257_a set, one
//   in three air blocks of the area that stand on something catches fire.
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Explosion
{
    /** Set fire to the area. */
    public boolean field_12257_a;
    public final da worldObj;
    public final Entity exploder;
    public final double explosionX;
    public final double explosionY;
    public final double explosionZ;
    public final float explosionSize;
    /** {x, y, z} of each block the second step destroys. */
    public final List<int[]> destroyedBlockPositions = new ArrayList<int[]>();
    protected final Random random = new Random();

    public Explosion(da world, Entity entity, double x, double y, double z, float power)
    {
        worldObj = world;
        exploder = entity;
        explosionX = x;
        explosionY = y;
        explosionZ = z;
        explosionSize = power;
    }

    public void func_12248_a()
    {
        double reach = explosionSize * 1.3D;
        int r = (int) Math.ceil(reach);
        int cx = fd.b(explosionX);
        int cy = fd.b(explosionY);
        int cz = fd.b(explosionZ);
        for (int i = cx - r; i <= cx + r; i++)
        {
            for (int j = Math.max(cy - r, 0); j <= Math.min(cy + r, Chunk.HEIGHT - 1); j++)
            {
                for (int k = cz - r; k <= cz + r; k++)
                {
                    Block block = da.blockFor(worldObj.a(i, j, k));
                    if (block == null)
                    {
                        continue;
                    }
                    double dx = i + 0.5D - explosionX;
                    double dy = j + 0.5D - explosionY;
                    double dz = k + 0.5D - explosionZ;
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    if (block.getExplosionResistance() / 5.0D < reach - distance)
                    {
                        destroyedBlockPositions.add(new int[] {i, j, k});
                    }
                }
            }
        }
        double range = explosionSize * 2.0D;
        cp area = cp.a(explosionX - range, explosionY - range, explosionZ - range,
                explosionX + range, explosionY + range, explosionZ + range);
        for (Object o : worldObj.b(exploder, area))
        {
            Entity entity = (Entity) o;
            double distance = Math.sqrt(entity.d(explosionX, explosionY, explosionZ));
            if (distance < range)
            {
                int damage = (int) ((1.0D - distance / range) * 8.0D * explosionSize) + 1;
                entity.a(this, damage);
            }
        }
    }

    public void func_12247_b()
    {
        World world = (World) worldObj;
        for (int[] p : destroyedBlockPositions)
        {
            int id = world.a(p[0], p[1], p[2]);
            Block block = da.blockFor(id);
            if (block == null)
            {
                continue;
            }
            block.a(world, p[0], p[1], p[2], world.b(p[0], p[1], p[2]), 0.3F);
            world.e(p[0], p[1], p[2], 0);
            block.onBlockDestroyedByExplosion(world, p[0], p[1], p[2]);
        }
        if (!field_12257_a)
        {
            return;
        }
        for (int[] p : destroyedBlockPositions)
        {
            if (world.a(p[0], p[1], p[2]) == 0 && world.d(p[0], p[1] - 1, p[2]) && random.nextInt(3) == 0)
            {
                world.e(p[0], p[1], p[2], Block.fire.blockID);
            }
        }
    }
}

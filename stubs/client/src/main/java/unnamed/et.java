// Part of the stand-in for the game client: the world under its obfuscated names (most derived: the host makes et).
package unnamed;

import java.util.List;
import java.util.Random;

public class et extends World
{
    /** Client world flag (= isRemote) and the random source (= rand); the host sets both names. */
    public boolean v;
    public Random m;

    public et(long seed)
    {
        super(seed);
        v = isRemote;
        m = rand;
    }

    /** Tile entity. */
    public nx b(int x, int y, int z)
    {
        return (nx) getBlockTileEntity(x, y, z);
    }

    public void a(int x, int y, int z, nx tileEntity)
    {
        setBlockTileEntity(x, y, z, tileEntity);
    }

    /** Set id and notify. */
    public void e(int x, int y, int z, int id)
    {
        setBlockWithNotify(x, y, z, id);
    }

    /** Set metadata and notify. */
    public void c(int x, int y, int z, int meta)
    {
        setBlockMetadataWithNotify(x, y, z, meta);
    }

    /** Set id and metadata, and notify. */
    public void b(int x, int y, int z, int id, int meta)
    {
        setBlockAndMetadataWithNotify(x, y, z, id, meta);
    }

    /** Set id without notifying. */
    public void b(int x, int y, int z, int id)
    {
        setBlock(x, y, z, id);
    }

    /** Mark the tile entity's chunk changed. */
    public void b(int x, int y, int z, nx tileEntity)
    {
        updateTileEntityChunkAndDoNothing(x, y, z, tileEntity);
    }

    /** Spawn an entity. */
    public void b(rj entity)
    {
        entityJoinedWorld(entity);
    }

    /** Entities in a box, other than the one given (may be null). */
    public List b(rj except, eg box)
    {
        return getEntitiesWithinAABBExcludingEntity(except, box);
    }

    public void a(rj entity, String sound, float volume, float pitch)
    {
        playSoundAtEntity(entity, sound, volume, pitch);
    }

    public void a(String particle, double x, double y, double z, double vx, double vy, double vz)
    {
        spawnParticle(particle, x, y, z, vx, vy, vz);
    }

    public boolean q(int x, int y, int z)
    {
        return isBlockIndirectlyGettingPowered(x, y, z);
    }

    public kr f(int x, int y, int z)
    {
        return getBlockMaterial(x, y, z);
    }

    public boolean g(int x, int y, int z)
    {
        return isBlockNormalCube(x, y, z);
    }

    /** Notify the neighbours. */
    public void h(int x, int y, int z, int id)
    {
        notifyBlocksOfNeighborChange(x, y, z, id);
    }

    /** Light value. */
    public int l(int x, int y, int z)
    {
        return getBlockLightValue(x, y, z);
    }
}

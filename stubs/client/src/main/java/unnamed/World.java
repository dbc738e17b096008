// Part of the stand-in for the game client: the world under its descriptive names (World <- et; the host makes et).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Blocks (ids and metadata, 128 high, in 16x16 columns made on first use), tile entities, entities,
 * time, light and redstone. New columns are flat (bedrock at 0, stone to 59, dirt to 62, grass at
 * 63); {@link #generateChunk} also runs the mods' GenerateSurface on a column once. Each tick: the
 * time, 20 random block ticks per column (to.b(et,..,Random)), every tile entity (nx.m_()) and every
 * entity (rj.onUpdate()). Sounds and particles are only recorded.
 */
public class World implements wf
{
    public static final int HEIGHT = 128;

    public boolean isRemote;
    public Random rand;

    public final long seed;
    public long worldTime;
    public final List<rj> loadedEntityList = new ArrayList<>();
    public final List<nx> loadedTileEntityList = new ArrayList<>();
    /** Sounds played and particles spawned, by name, in order. */
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    private final Map<Long, Column> columns = new HashMap<>();
    private final Map<Long, nx> tileEntities = new HashMap<>();
    private final Map<Long, Integer> lights = new HashMap<>();
    private final Set<Long> populated = new HashSet<>();

    private static final class Column
    {
        final int[] ids = new int[16 * HEIGHT * 16];
        final byte[] meta = new byte[16 * HEIGHT * 16];
    }

    World(long seed)
    {
        this.seed = seed;
        rand = new Random(seed);
    }

    private static long columnKey(int cx, int cz)
    {
        return ((long) cx << 32) ^ (cz & 0xffffffffL);
    }

    private static long posKey(int x, int y, int z)
    {
        return (((long) x & 0x3ffffff) << 38) | (((long) z & 0x3ffffff) << 12) | (y & 0xfff);
    }

    private static int index(int x, int y, int z)
    {
        return ((x & 15) * 16 + (z & 15)) * HEIGHT + y;
    }

    private Column column(int x, int z)
    {
        long key = columnKey(x >> 4, z >> 4);
        Column c = columns.get(key);
        if (c == null)
        {
            c = new Column();
            for (int bx = 0; bx < 16; bx++)
            {
                for (int bz = 0; bz < 16; bz++)
                {
                    int base = (bx * 16 + bz) * HEIGHT;
                    c.ids[base] = 7;
                    for (int y = 1; y < 60; y++)
                    {
                        c.ids[base + y] = to.t.bl;
                    }
                    for (int y = 60; y < 63; y++)
                    {
                        c.ids[base + y] = to.v.bl;
                    }
                    c.ids[base + 63] = to.u.bl;
                }
            }
            columns.put(key, c);
        }
        return c;
    }

    /** Makes the column of chunk (cx, cz) and, the first time, runs every mod's GenerateSurface on it. */
    public void generateChunk(int cx, int cz)
    {
        column(cx << 4, cz << 4);
        if (populated.add(columnKey(cx, cz)))
        {
            ModLoader.populateChunk((et) this, cx, cz);
        }
    }

    public int generatedChunks()
    {
        return populated.size();
    }

    // ---- blocks ----

    public int getBlockId(int x, int y, int z)
    {
        if (y < 0 || y >= HEIGHT)
        {
            return 0;
        }
        return column(x, z).ids[index(x, y, z)];
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        if (y < 0 || y >= HEIGHT)
        {
            return 0;
        }
        return column(x, z).meta[index(x, y, z)] & 15;
    }

    /** The material there (air has one of its own). */
    public kr getBlockMaterial(int x, int y, int z)
    {
        int id = getBlockId(x, y, z);
        return id == 0 ? Material.air : to.m[id].by;
    }

    /** An opaque cube there. */
    public boolean isBlockNormalCube(int x, int y, int z)
    {
        return to.o[getBlockId(x, y, z)];
    }

    /**
     * Sets id and metadata. When the id changes, the old block's removal hook runs first (its tile
     * entity is still there) and the new block's added hook after.
     */
    private boolean set(int x, int y, int z, int id, int meta, boolean notify)
    {
        if (y < 0 || y >= HEIGHT)
        {
            return false;
        }
        Column c = column(x, z);
        int i = index(x, y, z);
        int old = c.ids[i];
        if (old != id && old != 0)
        {
            to.m[old].onBlockRemoval(this, x, y, z);
        }
        c.ids[i] = id;
        c.meta[i] = (byte) meta;
        long key = posKey(x, y, z);
        if (id != 0 && to.m[id].lightValue > 0)
        {
            lights.put(key, to.m[id].lightValue);
        }
        else
        {
            lights.remove(key);
        }
        if (old != id && id != 0)
        {
            to.m[id].e((et) this, x, y, z);
        }
        if (notify)
        {
            notifyBlocksOfNeighborChange(x, y, z, id);
        }
        return true;
    }

    public void setBlock(int x, int y, int z, int id)
    {
        set(x, y, z, id, 0, false);
    }

    public void setBlockAndMetadata(int x, int y, int z, int id, int meta)
    {
        set(x, y, z, id, meta, false);
    }

    public void setBlockWithNotify(int x, int y, int z, int id)
    {
        set(x, y, z, id, 0, true);
    }

    public void setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta)
    {
        set(x, y, z, id, meta, true);
    }

    public void setBlockMetadata(int x, int y, int z, int meta)
    {
        if (y >= 0 && y < HEIGHT)
        {
            column(x, z).meta[index(x, y, z)] = (byte) meta;
        }
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int meta)
    {
        setBlockMetadata(x, y, z, meta);
        notifyBlocksOfNeighborChange(x, y, z, getBlockId(x, y, z));
    }

    /** Tells the six neighbours that the block here changed. */
    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id)
    {
        neighbourChanged(x - 1, y, z, id);
        neighbourChanged(x + 1, y, z, id);
        neighbourChanged(x, y - 1, z, id);
        neighbourChanged(x, y + 1, z, id);
        neighbourChanged(x, y, z - 1, id);
        neighbourChanged(x, y, z + 1, id);
    }

    private void neighbourChanged(int x, int y, int z, int id)
    {
        int here = getBlockId(x, y, z);
        if (here != 0)
        {
            to.m[here].a((et) this, x, y, z, id);
        }
    }

    // ---- tile entities ----

    public TileEntity getBlockTileEntity(int x, int y, int z)
    {
        return tileEntities.get(posKey(x, y, z));
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tileEntity)
    {
        long key = posKey(x, y, z);
        nx old = tileEntities.get(key);
        if (old != null && old != tileEntity)
        {
            old.removed = true;
        }
        if (tileEntity == null)
        {
            tileEntities.remove(key);
            return;
        }
        nx te = (nx) tileEntity;
        te.place((et) this, x, y, z);
        te.removed = false;
        tileEntities.put(key, te);
        if (!loadedTileEntityList.contains(te))
        {
            loadedTileEntityList.add(te);
        }
    }

    public void removeBlockTileEntity(int x, int y, int z)
    {
        nx old = tileEntities.remove(posKey(x, y, z));
        if (old != null)
        {
            old.removed = true;
        }
    }

    /** Marks the chunk changed; nothing is saved here. */
    public void updateTileEntityChunkAndDoNothing(int x, int y, int z, TileEntity tileEntity)
    {
    }

    /**
     * Saves the tile entity there to NBT and puts a new one read back from it in its place (the
     * class comes from the name it was registered under); answers the new one.
     */
    public nx reloadTileEntity(int x, int y, int z)
    {
        nx old = (nx) getBlockTileEntity(x, y, z);
        my tag = new my();
        old.b(tag);
        nx loaded = TileEntity.createAndLoad(tag);
        setBlockTileEntity(x, y, z, loaded);
        return loaded;
    }

    // ---- entities ----

    public void entityJoinedWorld(rj entity)
    {
        entity.worldObj = (et) this;
        loadedEntityList.add(entity);
    }

    public void spawnEntityInWorld(rj entity)
    {
        entityJoinedWorld(entity);
    }

    /** Entities whose box meets the box, other than the one given (may be null). */
    public List<rj> getEntitiesWithinAABBExcludingEntity(rj except, eg box)
    {
        List<rj> found = new ArrayList<>();
        for (rj entity : loadedEntityList)
        {
            if (entity != except && !entity.isDead && entity.boundingBox().intersects(box))
            {
                found.add(entity);
            }
        }
        return found;
    }

    /** The first block that is neither air nor a liquid on the segment from-end, or null. */
    public RayHit rayTrace(Vec3 from, Vec3 end)
    {
        double dx = end.x - from.x, dy = end.y - from.y, dz = end.z - from.z;
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 32));
        int lastX = hy.b(from.x), lastY = hy.b(from.y), lastZ = hy.b(from.z);
        for (int n = 0; n <= steps; n++)
        {
            double t = (double) n / steps;
            double px = from.x + dx * t, py = from.y + dy * t, pz = from.z + dz * t;
            int bx = hy.b(px), by = hy.b(py), bz = hy.b(pz);
            int id = getBlockId(bx, by, bz);
            if (id != 0 && !to.m[id].by.liquid)
            {
                int side = by != lastY ? (by > lastY ? 0 : 1) : bz != lastZ ? (bz > lastZ ? 2 : 3) : (bx > lastX ? 4 : 5);
                return new RayHit(bx, by, bz, side, Vec3.of(px, py, pz));
            }
            lastX = bx;
            lastY = by;
            lastZ = bz;
        }
        return null;
    }

    public void playSoundAtEntity(rj entity, String name, float volume, float pitch)
    {
        sounds.add(name);
    }

    public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz)
    {
        particles.add(name);
    }

    /** Blows up with the host explosion: both steps at once. */
    public Explosion createExplosion(rj exploder, double x, double y, double z, float power)
    {
        Explosion explosion = new Explosion(this, exploder, x, y, z, power);
        explosion.func_12248_a();
        explosion.func_12247_b();
        return explosion;
    }

    // ---- time, sky, light, redstone ----

    public long getWorldTime()
    {
        return worldTime;
    }

    /** The first half of each 24000-tick day. */
    public boolean isDaytime()
    {
        return worldTime % 24000L < 12000L;
    }

    /** No opaque block above. */
    public boolean canSeeSky(int x, int y, int z)
    {
        for (int yy = y + 1; yy < HEIGHT; yy++)
        {
            if (to.o[getBlockId(x, yy, z)])
            {
                return false;
            }
        }
        return true;
    }

    /** Light 0..15: the sky's (15 by day, 4 by night, where the sky is seen) or the nearest light-giving block's, less one a step. */
    public int getBlockLightValue(int x, int y, int z)
    {
        int light = canSeeSky(x, y, z) ? (isDaytime() ? 15 : 4) : 0;
        for (Map.Entry<Long, Integer> e : lights.entrySet())
        {
            long k = e.getKey();
            int lx = (int) (k >> 38);
            int lz = (int) ((k << 26) >> 38);
            int ly = (int) (k & 0xfff);
            int level = e.getValue() - Math.abs(lx - x) - Math.abs(ly - y) - Math.abs(lz - z);
            light = Math.max(light, level);
        }
        return light;
    }

    /** Powered by a neighbour that gives power, or through an opaque neighbour that is powered so. */
    public boolean isBlockIndirectlyGettingPowered(int x, int y, int z)
    {
        int[][] sides = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int s = 0; s < 6; s++)
        {
            int nx = x + sides[s][0], ny = y + sides[s][1], nz = z + sides[s][2];
            if (powers(nx, ny, nz, s))
            {
                return true;
            }
            if (to.o[getBlockId(nx, ny, nz)])
            {
                for (int t = 0; t < 6; t++)
                {
                    int mx = nx + sides[t][0], my = ny + sides[t][1], mz = nz + sides[t][2];
                    if ((mx != x || my != y || mz != z) && powers(mx, my, mz, t))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean powers(int x, int y, int z, int side)
    {
        int id = getBlockId(x, y, z);
        if (id == 0)
        {
            return false;
        }
        to block = to.m[id];
        return block.canProvidePower() && (block.c((wf) this, x, y, z, side) || block.c((et) this, x, y, z, side));
    }

    // ---- ticking ----

    public void tick()
    {
        worldTime++;
        et self = (et) this;
        for (long key : new ArrayList<>(columns.keySet()))
        {
            int cx = (int) (key >> 32);
            int cz = (int) key;
            for (int k = 0; k < 20; k++)
            {
                int x = (cx << 4) + rand.nextInt(16);
                int y = rand.nextInt(HEIGHT);
                int z = (cz << 4) + rand.nextInt(16);
                int id = getBlockId(x, y, z);
                if (id != 0)
                {
                    to.m[id].b(self, x, y, z, rand);
                }
            }
        }
        for (nx te : new ArrayList<>(loadedTileEntityList))
        {
            if (!te.removed)
            {
                te.m_();
            }
        }
        loadedTileEntityList.removeIf(te -> te.removed);
        for (rj entity : new ArrayList<>(loadedEntityList))
        {
            if (!entity.isDead)
            {
                entity.onUpdate();
            }
        }
        loadedEntityList.removeIf(entity -> entity.isDead && !(entity instanceof gh));
    }

    /** Runs the tick hook of the block there once (what a random tick does). */
    public void tickBlock(int x, int y, int z)
    {
        int id = getBlockId(x, y, z);
        if (id != 0)
        {
            to.m[id].b((et) this, x, y, z, rand);
        }
    }
}

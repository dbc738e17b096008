// Part of the stand-in for the game server (a plain stand-in, not the game): the root world class.
// It stores blocks, metadata and tile entities in chunks, calls the block callbacks, keeps the
// entities, and answers the questions the mod asks (power, light, sky, day). The host only ever
// makes World, its descriptive subclass.
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class da implements nx
{
    /** The tile entities that tick (a tile entity removed from here stops ticking). */
    public List c = new ArrayList();
    /** The world's Random. */
    public Random m;
    /** True on a client; the stand-in is a server, so always false. */
    public boolean v;

    final int chunkRadius;
    final Chunk[] chunks;
    final List<Entity> loadedEntityList = new ArrayList<Entity>();
    final List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
    long worldTime;

    da(long seed, int chunkRadius)
    {
        m = new Random(seed);
        this.chunkRadius = chunkRadius;
        chunks = new Chunk[4 * chunkRadius * chunkRadius];
    }

    private World self()
    {
        return (World) this;
    }

    // ---- chunks ----

    /** The chunk holding block x,z, or null outside the world. */
    Chunk chunkFor(int x, int z)
    {
        return chunkAt(x >> 4, z >> 4);
    }

    Chunk chunkAt(int cx, int cz)
    {
        int i = cx + chunkRadius;
        int k = cz + chunkRadius;
        if (i < 0 || k < 0 || i >= 2 * chunkRadius || k >= 2 * chunkRadius)
        {
            return null;
        }
        return chunks[i * 2 * chunkRadius + k];
    }

    static Block blockFor(int id)
    {
        return id > 0 && id < ly.m.length ? (Block) ly.m[id] : null;
    }

    // ---- blocks ----

    public int a(int x, int y, int z)
    {
        Chunk chunk = chunkFor(x, z);
        if (chunk == null || y < 0 || y >= Chunk.HEIGHT)
        {
            return 0;
        }
        return chunk.getBlockId(x, y, z);
    }

    public int b(int x, int y, int z)
    {
        Chunk chunk = chunkFor(x, z);
        if (chunk == null || y < 0 || y >= Chunk.HEIGHT)
        {
            return 0;
        }
        return chunk.getBlockMetadata(x, y, z);
    }

    /** Material of the block at x,y,z (air where there is none). */
    public gs c(int x, int y, int z)
    {
        Block block = blockFor(a(x, y, z));
        return block == null ? Material.air : block.by;
    }

    /** True when the block at x,y,z is an opaque cube. */
    public boolean d(int x, int y, int z)
    {
        Block block = blockFor(a(x, y, z));
        return block != null && block.isOpaqueCube();
    }

    /**
     * Sets id and metadata. The old block's removal callback and the new block's added callback
     * run when the id changes; with notify, the neighbours are told. False outside the world or
     * when nothing changes.
     */
    boolean setBlock(int x, int y, int z, int id, int meta, boolean notify)
    {
        Chunk chunk = chunkFor(x, z);
        if (chunk == null || y < 0 || y >= Chunk.HEIGHT)
        {
            return false;
        }
        int old = chunk.getBlockId(x, y, z);
        if (old == id && chunk.getBlockMetadata(x, y, z) == meta)
        {
            return false;
        }
        chunk.set(x, y, z, id, meta);
        if (old != id)
        {
            Block oldBlock = blockFor(old);
            if (oldBlock != null)
            {
                oldBlock.onBlockRemoval(self(), x, y, z);
            }
            Block newBlock = blockFor(id);
            if (newBlock != null && a(x, y, z) == id)
            {
                newBlock.onBlockAdded(self(), x, y, z);
            }
        }
        if (notify)
        {
            h(x, y, z, id);
        }
        return true;
    }

    boolean setMetadata(int x, int y, int z, int meta, boolean notify)
    {
        Chunk chunk = chunkFor(x, z);
        if (chunk == null || y < 0 || y >= Chunk.HEIGHT)
        {
            return false;
        }
        chunk.setMetadata(x, y, z, meta);
        if (notify)
        {
            h(x, y, z, a(x, y, z));
        }
        return true;
    }

    /** Sets the block id (metadata 0) and tells the neighbours. */
    public boolean e(int x, int y, int z, int id)
    {
        return setBlock(x, y, z, id, 0, true);
    }

    /** Sets block id and metadata and tells the neighbours. */
    public boolean b(int x, int y, int z, int id, int meta)
    {
        return setBlock(x, y, z, id, meta, true);
    }

    /** Sets the metadata and tells the neighbours. */
    public void c(int x, int y, int z, int meta)
    {
        setMetadata(x, y, z, meta, true);
    }

    /** Sets the metadata without telling the neighbours. */
    public void d(int x, int y, int z, int meta)
    {
        setMetadata(x, y, z, meta, false);
    }

    /** Tells the six neighbours of x,y,z that the block there (id) changed. */
    public void h(int x, int y, int z, int id)
    {
        for (int side = 0; side < 6; side++)
        {
            int nx = x + OFFSET_X[side];
            int ny = y + OFFSET_Y[side];
            int nz = z + OFFSET_Z[side];
            Block block = blockFor(a(nx, ny, nz));
            if (block != null)
            {
                block.onNeighborBlockChange(self(), nx, ny, nz, id);
            }
        }
    }

    /** Side order: 0 below, 1 above, 2 towards -z, 3 towards +z, 4 towards -x, 5 towards +x. */
    static final int[] OFFSET_X = {0, 0, 0, 0, -1, 1};
    static final int[] OFFSET_Y = {-1, 1, 0, 0, 0, 0};
    static final int[] OFFSET_Z = {0, 0, -1, 1, 0, 0};

    // ---- redstone power ----

    /** True when a neighbour gives x,y,z strong power. */
    public boolean isBlockGettingPowered(int x, int y, int z)
    {
        for (int side = 0; side < 6; side++)
        {
            int nx = x + OFFSET_X[side];
            int ny = y + OFFSET_Y[side];
            int nz = z + OFFSET_Z[side];
            Block block = blockFor(a(nx, ny, nz));
            if (block != null && block.isPoweringTo(self(), nx, ny, nz, side))
            {
                return true;
            }
        }
        return false;
    }

    /** True when x,y,z gets power: strong or weak from a neighbour, or through an opaque neighbour. */
    public boolean p(int x, int y, int z)
    {
        if (isBlockGettingPowered(x, y, z))
        {
            return true;
        }
        for (int side = 0; side < 6; side++)
        {
            int nx = x + OFFSET_X[side];
            int ny = y + OFFSET_Y[side];
            int nz = z + OFFSET_Z[side];
            Block block = blockFor(a(nx, ny, nz));
            if (block == null)
            {
                continue;
            }
            if (block.isIndirectlyPoweringTo(self(), nx, ny, nz, side))
            {
                return true;
            }
            if (block.isOpaqueCube() && isBlockGettingPowered(nx, ny, nz))
            {
                return true;
            }
        }
        return false;
    }

    // ---- light, sky, day ----

    /** Day for the first half of each 24000 ticks. */
    public boolean d()
    {
        return worldTime % 24000L < 12000L;
    }

    public boolean canBlockSeeTheSky(int x, int y, int z)
    {
        for (int j = Math.max(y + 1, 0); j < Chunk.HEIGHT; j++)
        {
            if (d(x, j, z))
            {
                return false;
            }
        }
        return true;
    }

    /** Light at x,y,z: sky light (15 by day, 4 by night) where the sky shows, or the nearest glow. */
    public int getBlockLightValue(int x, int y, int z)
    {
        int light = canBlockSeeTheSky(x, y, z) ? (d() ? 15 : 4) : 0;
        for (int i = -14; i <= 14; i++)
        {
            for (int j = -14; j <= 14; j++)
            {
                for (int k = -14; k <= 14; k++)
                {
                    int distance = Math.abs(i) + Math.abs(j) + Math.abs(k);
                    if (distance > 14 || 15 - distance <= light)
                    {
                        continue;
                    }
                    Block block = blockFor(a(x + i, y + j, z + k));
                    if (block != null && block.getLightValue() - distance > light)
                    {
                        light = block.getLightValue() - distance;
                    }
                }
            }
        }
        return light;
    }

    // ---- tile entities ----

    /** Tile entity at x,y,z, or null. */
    public in m(int x, int y, int z)
    {
        Chunk chunk = chunkFor(x, z);
        if (chunk == null || y < 0 || y >= Chunk.HEIGHT)
        {
            return null;
        }
        return (in) chunk.tileEntities.get(Chunk.index(x, y, z));
    }

    /** Puts the tile entity at x,y,z (replacing one there) and lets it tick. */
    public void a(int x, int y, int z, TileEntity tileEntity)
    {
        Chunk chunk = chunkFor(x, z);
        if (tileEntity == null || chunk == null || y < 0 || y >= Chunk.HEIGHT)
        {
            return;
        }
        tileEntity.setPlace(self(), x, y, z);
        tileEntity.tileEntityInvalid = false;
        TileEntity old = chunk.tileEntities.put(Chunk.index(x, y, z), tileEntity);
        if (old != null && old != tileEntity)
        {
            old.tileEntityInvalid = true;
            c.remove(old);
        }
        if (!c.contains(tileEntity))
        {
            c.add(tileEntity);
        }
    }

    public void removeBlockTileEntity(int x, int y, int z)
    {
        Chunk chunk = chunkFor(x, z);
        if (chunk == null || y < 0 || y >= Chunk.HEIGHT)
        {
            return;
        }
        TileEntity old = chunk.tileEntities.remove(Chunk.index(x, y, z));
        if (old != null)
        {
            old.tileEntityInvalid = true;
            c.remove(old);
        }
    }

    /** The tile entity's contents changed (nothing is saved to disk here, so nothing to do). */
    public void b(int x, int y, int z, TileEntity tileEntity)
    {
    }

    // ---- entities ----

    /** Adds the entity to the world. */
    public boolean b(Entity entity)
    {
        if (entity == null || loadedEntityList.contains(entity))
        {
            return false;
        }
        entity.aH = this;
        entity.worldObj = self();
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer)
        {
            playerEntities.add((EntityPlayer) entity);
        }
        return true;
    }

    /** The live entities whose box meets the given box, except the one given. */
    public List b(Entity except, cp box)
    {
        List list = new ArrayList();
        for (Entity entity : loadedEntityList)
        {
            if (entity != except && !entity.bd && entity.aV.intersects(box))
            {
                list.add(entity);
            }
        }
        return list;
    }

    /** Drops the stack as an item entity inside the block at x,y,z. */
    public void dropItemAt(int x, int y, int z, ItemStack stack)
    {
        double dx = m.nextFloat() * 0.7F + 0.15F;
        double dy = m.nextFloat() * 0.7F + 0.15F;
        double dz = m.nextFloat() * 0.7F + 0.15F;
        EntityItem item = new EntityItem(self(), x + dx, y + dy, z + dz, stack);
        item.delayBeforeCanPickup = 10;
        b(item);
    }

    // ---- ray trace ----

    /** The first block (not air, not liquid) the segment from-to passes through, or null. */
    public me a(au from, au to)
    {
        double dx = to.a - from.a;
        double dy = to.b - from.b;
        double dz = to.c - from.c;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        int steps = Math.max(1, (int) Math.ceil(length * 32));
        int lastX = fd.b(from.a);
        int lastY = fd.b(from.b);
        int lastZ = fd.b(from.c);
        for (int n = 0; n <= steps; n++)
        {
            double t = (double) n / steps;
            double px = from.a + dx * t;
            double py = from.b + dy * t;
            double pz = from.c + dz * t;
            int bx = fd.b(px);
            int by = fd.b(py);
            int bz = fd.b(pz);
            Block block = blockFor(a(bx, by, bz));
            if (block != null && !block.by.isLiquid())
            {
                int side;
                if (by != lastY)
                {
                    side = by > lastY ? 0 : 1;
                }
                else if (bz != lastZ)
                {
                    side = bz > lastZ ? 2 : 3;
                }
                else
                {
                    side = bx > lastX ? 4 : 5;
                }
                return new me(bx, by, bz, side, au.b(px, py, pz));
            }
            lastX = bx;
            lastY = by;
            lastZ = bz;
        }
        return null;
    }

    // ---- sounds and particles: nothing is played or drawn ----

    public void a(Entity entity, String sound, float volume, float pitch)
    {
    }

    public void a(String particle, double x, double y, double z, double vx, double vy, double vz)
    {
    }
}

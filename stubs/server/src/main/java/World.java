// Part of the stand-in for the game server (a plain stand-in, not the game): the world under its
// descriptive name; the only world class the host makes. A small flat world of a few chunks
// (bedrock at y 0, stone to y 59, dirt, grass at y 63, air above); each new chunk goes through the
// mods' GenerateSurface. tick() runs one game tick: the mods' in-game hooks, tile entities,
// entities, open containers, and random display ticks near each player.
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World extends da implements IBlockAccess
{
    public static final int GROUND_HEIGHT = 64;

    public final Random rand;
    public final boolean isRemote;
    private final long seed;

    /** A world of 4 x 4 chunks around 0,0 (blocks -32 to 31 on x and z). */
    public World()
    {
        this(2, 12345L);
    }

    /** A world of (2 * chunkRadius) squared chunks around 0,0. */
    public World(int chunkRadius, long seed)
    {
        super(seed, chunkRadius);
        rand = m;
        isRemote = v;
        this.seed = seed;
        for (int cx = -chunkRadius; cx < chunkRadius; cx++)
        {
            for (int cz = -chunkRadius; cz < chunkRadius; cz++)
            {
                Chunk chunk = new Chunk(cx, cz);
                for (int x = 0; x < 16; x++)
                {
                    for (int z = 0; z < 16; z++)
                    {
                        chunk.set(x, 0, z, Block.bedrock.blockID, 0);
                        for (int y = 1; y < 60; y++)
                        {
                            chunk.set(x, y, z, Block.stone.blockID, 0);
                        }
                        for (int y = 60; y < GROUND_HEIGHT - 1; y++)
                        {
                            chunk.set(x, y, z, Block.dirt.blockID, 0);
                        }
                        chunk.set(x, GROUND_HEIGHT - 1, z, Block.grass.blockID, 0);
                    }
                }
                chunks[(cx + chunkRadius) * 2 * chunkRadius + cz + chunkRadius] = chunk;
            }
        }
        for (int cx = -chunkRadius; cx < chunkRadius; cx++)
        {
            for (int cz = -chunkRadius; cz < chunkRadius; cz++)
            {
                Random random = new Random(seed + cx * 341873128712L + cz * 132897987541L);
                ModLoader.PopulateChunk(this, random, cx, cz);
            }
        }
    }

    // ---- descriptive names of the block calls ----

    public int getBlockId(int x, int y, int z)
    {
        return a(x, y, z);
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        return b(x, y, z);
    }

    public Material getBlockMaterial(int x, int y, int z)
    {
        return (Material) c(x, y, z);
    }

    public boolean isBlockSolid(int x, int y, int z)
    {
        return d(x, y, z);
    }

    /** Sets the block id (metadata 0) without telling the neighbours. */
    public boolean setBlock(int x, int y, int z, int id)
    {
        return setBlock(x, y, z, id, 0, false);
    }

    public boolean setBlockId(int x, int y, int z, int id)
    {
        return e(x, y, z, id);
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id)
    {
        return e(x, y, z, id);
    }

    public boolean setBlockIdAndMetadata(int x, int y, int z, int id, int meta)
    {
        return setBlock(x, y, z, id, meta, false);
    }

    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta)
    {
        return b(x, y, z, id, meta);
    }

    public void setBlockMetadata(int x, int y, int z, int meta)
    {
        d(x, y, z, meta);
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int meta)
    {
        c(x, y, z, meta);
    }

    /** Sets the metadata used as facing, as da.c does. */
    public void setBlockDirection(int x, int y, int z, int meta)
    {
        c(x, y, z, meta);
    }

    public TileEntity getBlockTileEntity(int x, int y, int z)
    {
        return m(x, y, z);
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tileEntity)
    {
        a(x, y, z, tileEntity);
    }

    public boolean spawnEntityInWorld(Entity entity)
    {
        return b(entity);
    }

    public List getEntitiesWithinAABBExcludingEntity(Object except, AxisAlignedBB box)
    {
        return b((Entity) except, box);
    }

    public void playSoundAtEntity(Entity entity, String sound, float volume, float pitch)
    {
        a(entity, sound, volume, pitch);
    }

    public boolean isDaytime()
    {
        return d();
    }

    public boolean isBlockIndirectlyGettingPowered(int x, int y, int z)
    {
        return p(x, y, z);
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id)
    {
        h(x, y, z, id);
    }

    // ---- time ----

    public long getWorldTime()
    {
        return worldTime;
    }

    public void setWorldTime(long time)
    {
        worldTime = time;
    }

    // ---- ticks ----

    /** One game tick. */
    public void tick()
    {
        ModLoader.OnTick(this);
        worldTime++;
        for (Object o : new ArrayList(c))
        {
            TileEntity tileEntity = (TileEntity) o;
            if (!tileEntity.tileEntityInvalid && c.contains(tileEntity))
            {
                tileEntity.updateEntity();
            }
        }
        for (Entity entity : new ArrayList<Entity>(loadedEntityList))
        {
            if (!entity.bd)
            {
                entity.onUpdate();
            }
        }
        for (int i = loadedEntityList.size() - 1; i >= 0; i--)
        {
            Entity entity = loadedEntityList.get(i);
            if (entity.bd)
            {
                loadedEntityList.remove(i);
                playerEntities.remove(entity);
            }
        }
        for (EntityPlayer player : new ArrayList<EntityPlayer>(playerEntities))
        {
            player.updateOpenContainer();
            for (int n = 0; n < 16; n++)
            {
                int x = fd.b(player.aL) + m.nextInt(33) - 16;
                int y = fd.b(player.aM) + m.nextInt(33) - 16;
                int z = fd.b(player.aN) + m.nextInt(33) - 16;
                Block block = blockFor(a(x, y, z));
                if (block != null)
                {
                    block.randomDisplayTick(this, x, y, z, m);
                }
            }
        }
    }

    /** n game ticks. */
    public void tick(int n)
    {
        for (int i = 0; i < n; i++)
        {
            tick();
        }
    }

    // ---- for tests and the start ----

    /** A player standing at x,y,z, added to the world. */
    public EntityPlayer spawnPlayer(String name, double x, double y, double z)
    {
        EntityPlayer player = new EntityPlayer(this, name);
        player.a(x, y, z);
        b(player);
        return player;
    }

    public List<Entity> getLoadedEntities()
    {
        return new ArrayList<Entity>(loadedEntityList);
    }

    public List<EntityPlayer> getPlayers()
    {
        return new ArrayList<EntityPlayer>(playerEntities);
    }

    /**
     * Saves the tile entity at x,y,z to NBT and puts a new one, loaded from that NBT, in its place
     * (as a save and reload of the world would). Returns the new one.
     */
    public TileEntity reloadTileEntity(int x, int y, int z)
    {
        TileEntity old = m(x, y, z);
        if (old == null)
        {
            return null;
        }
        NBTTagCompound nbt = new NBTTagCompound();
        old.writeToNBT(nbt);
        TileEntity loaded = TileEntity.createAndLoadEntity(nbt);
        a(x, y, z, loaded);
        return loaded;
    }

    /**
     * Saves the entity to NBT and puts a new one of its class at its place, loaded from that NBT,
     * in its stead (as a save and reload of the world would). Returns the new one.
     */
    public Entity reloadEntity(Entity old)
    {
        NBTTagCompound nbt = new NBTTagCompound();
        old.b(nbt);
        Entity loaded;
        try
        {
            loaded = old.getClass().getConstructor(da.class).newInstance(this);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create the entity " + old.getClass(), e);
        }
        loaded.a(old.aL, old.aM, old.aN);
        loaded.a(nbt);
        loadedEntityList.remove(old);
        b(loaded);
        return loaded;
    }
}

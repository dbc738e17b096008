// Part of the stand-in for the game server (a plain stand-in, not the game): the root block class.
// It holds the block state and every block callback. Each callback the host calls has one entry
// point (the descriptive name, with the most derived parameter types); its default hands over to
// the other name, whose default is the host's own behaviour. A block overrides either name.
import java.util.Random;

public class ly
{
    /** Blocks by id; the same array object as Block.blocksList. */
    public static ly[] m = new Block[256];
    /** Opaque-cube lookup by id; the same array object as Block.opaque and Block.opaqueCubeLookup. */
    public static boolean[] o = new boolean[256];

    // Vanilla blocks under their short names; Block's static setup fills them with its own objects.
    public static ly t, u, v, w, x, y, A, B, C, D, E, F, G, H, I, J, K, M, N, O, Q;
    public static ly aA, aD, aF, aG, aH, aI, aN, aO, aS, aT, aU, aV, aW, aX, aZ;
    public static ly ab, ad, ae, af, ag, ah, ai, aj, ak, am, an, ao, aq, as, at, au, av, aw, ax, az, bb;

    static
    {
        Block.setUp();
    }

    /** Block id. */
    public final int bl;
    /** Texture index. */
    public int bk;
    /** Material. */
    public gs by;
    final int firstTexture;
    float hardness;
    float resistance;
    float lightValue;
    StepSound stepSound;
    String blockName;
    boolean opaqueCube = true;

    protected ly(int id, gs material)
    {
        this(id, 0, material);
    }

    protected ly(int id, int texture, gs material)
    {
        if (id <= 0 || id >= m.length)
        {
            throw new IllegalArgumentException("Block id out of range: " + id);
        }
        if (m[id] != null)
        {
            throw new IllegalArgumentException("Block id " + id + " is taken by " + m[id] + " while adding " + this);
        }
        bl = id;
        bk = texture;
        firstTexture = texture;
        by = material;
        m[id] = (Block) this;
        o[id] = isOpaqueCube();
    }

    // ---- fluent setters ----

    /** Hardness; also raises the resistance to five times the hardness. */
    public ly c(float f)
    {
        hardness = f;
        if (resistance < f * 5F)
        {
            resistance = f * 5F;
        }
        return this;
    }

    /** Resistance to explosions. */
    public ly b(float f)
    {
        resistance = f;
        return this;
    }

    /** Light value, 0 to 1. */
    public ly a(float f)
    {
        lightValue = f;
        return this;
    }

    public ly a(StepSound sound)
    {
        stepSound = sound;
        return this;
    }

    public ly a(String name)
    {
        blockName = "tile." + name;
        return this;
    }

    // ---- host-side reads ----

    public float getHardness()
    {
        return hardness;
    }

    public float getExplosionResistance()
    {
        return resistance;
    }

    public int getLightValue()
    {
        return (int) (lightValue * 15F);
    }

    public String getBlockName()
    {
        return blockName;
    }

    /** The texture index, whichever of its names the block wrote. */
    int textureIndex()
    {
        return bk;
    }

    public String toString()
    {
        return getClass().getName() + "[" + bl + (blockName == null ? "" : " " + blockName) + "]";
    }

    // ---- properties ----

    public boolean isOpaqueCube()
    {
        return a();
    }

    public boolean a()
    {
        return opaqueCube;
    }

    public boolean canProvidePower()
    {
        return c();
    }

    public boolean c()
    {
        return false;
    }

    /** Strong (direct) redstone power given by the block at x,y,z on the side. */
    public boolean isPoweringTo(IBlockAccess access, int x, int y, int z, int side)
    {
        return b((nx) access, x, y, z, side);
    }

    public boolean b(nx access, int x, int y, int z, int side)
    {
        return false;
    }

    /** Weak (indirect) redstone power given by the block at x,y,z on the side. */
    public boolean isIndirectlyPoweringTo(World world, int x, int y, int z, int side)
    {
        return c(world, x, y, z, side);
    }

    public boolean c(da world, int x, int y, int z, int side)
    {
        return false;
    }

    // ---- textures (indices only) ----

    public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
        return a(side, meta);
    }

    public int a(int side, int meta)
    {
        return getBlockTextureFromSide(side);
    }

    public int getBlockTextureFromSide(int side)
    {
        return a(side);
    }

    public int a(int side)
    {
        return textureIndex();
    }

    /** Whether the given side shows; nothing is drawn here, so every side does. */
    public boolean a(nx access, int x, int y, int z, int side)
    {
        return true;
    }

    // ---- world callbacks ----

    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        return a(world, x, y, z);
    }

    public boolean a(da world, int x, int y, int z)
    {
        int id = world.a(x, y, z);
        return id == 0 || m[id] == null || m[id].by.isLiquid();
    }

    public void onBlockAdded(World world, int x, int y, int z)
    {
        e(world, x, y, z);
    }

    public void e(da world, int x, int y, int z)
    {
    }

    public void onBlockRemoval(World world, int x, int y, int z)
    {
        b(world, x, y, z);
    }

    public void b(da world, int x, int y, int z)
    {
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighbourId)
    {
        a(world, x, y, z, neighbourId);
    }

    public void a(da world, int x, int y, int z, int neighbourId)
    {
    }

    /** Called once the block is set by a player placing it, with the side clicked. */
    public void onBlockPlaced(World world, int x, int y, int z, int side)
    {
        d(world, x, y, z, side);
    }

    public void d(da world, int x, int y, int z, int side)
    {
    }

    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving living)
    {
        a(world, x, y, z, living);
    }

    public void a(da world, int x, int y, int z, gu living)
    {
    }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player)
    {
        return a(world, x, y, z, (eb) player);
    }

    public boolean a(da world, int x, int y, int z, eb player)
    {
        return false;
    }

    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta)
    {
        b(world, x, y, z, meta);
    }

    public void b(da world, int x, int y, int z, int meta)
    {
    }

    public void onBlockDestroyedByExplosion(World world, int x, int y, int z)
    {
        c(world, x, y, z);
    }

    public void c(da world, int x, int y, int z)
    {
    }

    /** Random tick for blocks near a player (the display tick; the luminators use it). */
    public void randomDisplayTick(World world, int x, int y, int z, Random random)
    {
        randomDisplayTick((da) world, x, y, z, random);
    }

    public void randomDisplayTick(da world, int x, int y, int z, Random random)
    {
    }

    // ---- drops ----

    public int idDropped(int meta, Random random)
    {
        return a(meta, random);
    }

    public int a(int meta, Random random)
    {
        return bl;
    }

    public int quantityDropped(Random random)
    {
        return a(random);
    }

    public int a(Random random)
    {
        return 1;
    }

    public int damageDropped(int meta)
    {
        return getDamageValue(meta);
    }

    public int getDamageValue(int meta)
    {
        return b(meta);
    }

    protected int b(int meta)
    {
        return 0;
    }

    public void dropBlockAsItem(World world, int x, int y, int z, int meta)
    {
        a_(world, x, y, z, meta);
    }

    public void a_(da world, int x, int y, int z, int meta)
    {
        a(world, x, y, z, meta, 1.0F);
    }

    /** Drops what the block gives, each item with the given chance. */
    public void a(da world, int x, int y, int z, int meta, float chance)
    {
        if (world.v)
        {
            return;
        }
        int count = quantityDropped(world.m);
        for (int n = 0; n < count; n++)
        {
            if (world.m.nextFloat() > chance)
            {
                continue;
            }
            int id = idDropped(meta, world.m);
            if (id > 0)
            {
                world.dropItemAt(x, y, z, new ItemStack(id, 1, damageDropped(meta)));
            }
        }
    }
}

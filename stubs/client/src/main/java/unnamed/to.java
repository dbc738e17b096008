// Part of the stand-in for the game client: the block class under its obfuscated name; the host makes only to and its subclasses.
package unnamed;

import java.util.Random;

/**
 * Blocks under their obfuscated names. Each hook known under two names is one host call: the host
 * calls the entry, whose default calls the leaf, which holds the default behaviour (never the other
 * way round).
 * <pre>
 * hook                     entry (host calls)                 leaf (default behaviour)
 * added                    e(et,x,y,z)                        onBlockAdded(World,..)
 * neighbour changed        a(et,x,y,z,int id)                 onNeighborBlockChange(World,..)
 * placed by                a(et,x,y,z,kw)                     onBlockPlacedBy(World,..,EntityLiving)
 * activated by player      a(et,x,y,z,gh)                     onBlockActivated(World,..,EntityPlayer)
 * tick (random, per tick)  b(et,x,y,z,Random)                 updateTick(World,..,Random)
 * destroyed by player      b(et,x,y,z,int meta)               onBlockDestroyedByPlayer(World,..)
 * destroyed by explosion   c(et,x,y,z)                        onBlockDestroyedByExplosion(World,..)
 * can place                a(et,x,y,z)                        canPlaceBlockAt(World,..)
 * texture in the world     a(wf,x,y,z,side)                   getBlockTexture(IBlockAccess,..) -> a(side,meta) -> a(side)
 * texture of a side        a(int side)                        getBlockTextureFromSide(int)
 * id dropped               idDropped(int,Random)              a(int meta,Random)
 * quantity dropped         quantityDropped(Random)            a(Random)
 * damage dropped           damageDropped(int)                 b(int meta)
 * drop as item             dropBlockAsItem(World,..,meta)     a_(et,..,meta)
 * opaque cube              isOpaqueCube()                     a()
 * provides power           canProvidePower()                  e()
 * removed                  onBlockRemoval(World,..)           (one name)
 * </pre>
 * The drop, opacity and power hooks have the descriptive name as entry because the mod calls those
 * names on other blocks (TileEntityMiner, BlockItnt) that override the obfuscated ones.
 */
public class to extends Block
{
    public static final to[] m = (to[]) blocksList;
    public static final boolean[] o = opaque;

    /** Step sounds: powder, wood, grass, stone, metal, glass. */
    public static StepSound d, e, g, h, i, j;

    /** Vanilla blocks, as the maps identify them (see HostContent). */
    public static to t, u, v, w, x, y, z, A, B, D, E, F, G, H, I, J, K, M, N, O, Q,
        ab, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, az,
        aA, aB, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aZ,
        ba, bb, bc, bd, bg;

    static
    {
        HostContent.blocks();
    }

    static void hostInit()
    {
    }

    /** Block id (the host sets it; {@link #blockID} holds the same). */
    public int bl;
    /** Texture index, the third name of {@link #textureIndex}. */
    public int bk;
    /** Material. */
    public kr by;

    float hardness;
    float resistance;
    int lightValue;
    StepSound stepSound;
    String name = "";
    /** What the vanilla table sets for ores that drop something else (-1: the block itself). */
    int dropId = -1;
    int dropCount = 1;
    int dropDamage;
    /** What a() answers by default (the vanilla table clears it for see-through blocks). */
    boolean opaqueCube = true;
    private final int textureAtStart;

    public to(int id, int texture, kr material)
    {
        super(id, texture);
        if (m[id] != null)
        {
            throw new IllegalArgumentException("Block id " + id + " is already taken by " + m[id]);
        }
        bl = id;
        bk = texture;
        by = material;
        textureAtStart = texture;
        m[id] = this;
        o[id] = isOpaqueCube();
    }

    /** The texture, read under each of its three names: the one a subclass wrote wins. */
    int texture()
    {
        if (bk != textureAtStart)
        {
            return bk;
        }
        if (textureIndex != textureAtStart)
        {
            return textureIndex;
        }
        return blockIndexInTexture;
    }

    /** Hardness (below 0: unbreakable). */
    public float getHardness()
    {
        return hardness;
    }

    // ---- builders ----

    /** Hardness; the resistance becomes at least five times it. */
    public to c(float f)
    {
        hardness = f;
        if (resistance < f * 5F)
        {
            resistance = f * 5F;
        }
        return this;
    }

    /** Explosion resistance. */
    public to b(float f)
    {
        resistance = f;
        return this;
    }

    public to a(StepSound sound)
    {
        stepSound = sound;
        return this;
    }

    public to a(String s)
    {
        name = "tile." + s;
        return this;
    }

    /** Light given off, 0..1 of full light. */
    public to a(float f)
    {
        lightValue = (int) (15F * f);
        return this;
    }

    // ---- entries ----

    public void e(et world, int x, int y, int z)
    {
        onBlockAdded(world, x, y, z);
    }

    public void a(et world, int x, int y, int z, int neighbourId)
    {
        onNeighborBlockChange(world, x, y, z, neighbourId);
    }

    public void a(et world, int x, int y, int z, kw placer)
    {
        onBlockPlacedBy(world, x, y, z, placer);
    }

    public boolean a(et world, int x, int y, int z, gh player)
    {
        return onBlockActivated(world, x, y, z, (EntityPlayer) player);
    }

    public void b(et world, int x, int y, int z, Random random)
    {
        updateTick(world, x, y, z, random);
    }

    public void b(et world, int x, int y, int z, int meta)
    {
        onBlockDestroyedByPlayer(world, x, y, z, meta);
    }

    public void c(et world, int x, int y, int z)
    {
        onBlockDestroyedByExplosion(world, x, y, z);
    }

    public boolean a(et world, int x, int y, int z)
    {
        return canPlaceBlockAt(world, x, y, z);
    }

    public int a(wf access, int x, int y, int z, int side)
    {
        return getBlockTexture(access, x, y, z, side);
    }

    /** Texture from the side and the metadata. */
    public int a(int side, int meta)
    {
        return a(side);
    }

    public int a(int side)
    {
        return getBlockTextureFromSide(side);
    }

    // ---- leaves ----

    public int a(int meta, Random random)
    {
        return dropId >= 0 ? dropId : bl;
    }

    public int a(Random random)
    {
        return dropCount;
    }

    protected int b(int meta)
    {
        return dropDamage;
    }

    /** Spawns the drops (idDropped, quantityDropped, damageDropped) as item entities. */
    public void a_(et world, int x, int y, int z, int meta)
    {
        if (world.v)
        {
            return;
        }
        int n = quantityDropped(world.m);
        for (int k = 0; k < n; k++)
        {
            int id = idDropped(meta, world.m);
            if (id > 0)
            {
                gz item = new gz(world, x + 0.5D, y + 0.5D, z + 0.5D, new ii(id, 1, damageDropped(meta)));
                item.c = 10;
                world.b(item);
            }
        }
    }

    /** Each drop (as a_ makes them) falls only with that chance. */
    public void dropWithChance(et world, int x, int y, int z, int meta, float chance)
    {
        if (world.v)
        {
            return;
        }
        int n = quantityDropped(world.m);
        for (int k = 0; k < n; k++)
        {
            int id = idDropped(meta, world.m);
            if (id > 0 && world.m.nextFloat() <= chance)
            {
                gz item = new gz(world, x + 0.5D, y + 0.5D, z + 0.5D, new ii(id, 1, damageDropped(meta)));
                item.c = 10;
                world.b(item);
            }
        }
    }

    public boolean a()
    {
        return opaqueCube;
    }

    public boolean e()
    {
        return false;
    }

    // ---- single-name hooks ----

    /** Gives weak power to the neighbour on that side (only asked when canProvidePower). */
    public boolean c(wf access, int x, int y, int z, int side)
    {
        return false;
    }

    /** Gives power through the block on that side. */
    public boolean c(et world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Should the side be drawn (nothing is drawn here). */
    public boolean b(wf access, int x, int y, int z, int side)
    {
        return true;
    }

    /** Drawn as a normal cube. */
    public boolean b()
    {
        return true;
    }

    /** Render type (0: cube). */
    public int g()
    {
        return 0;
    }

    public String toString()
    {
        return "Block " + bl + " " + name;
    }
}

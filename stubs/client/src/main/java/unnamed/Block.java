// Part of the stand-in for the game client: the root of the block line (Block <- to <- qu <- BlockContainer).
package unnamed;

import java.util.Random;

/**
 * Blocks under their descriptive names. Every block the host makes is a {@link to} (or a subclass), so
 * the descriptive hooks here and the obfuscated ones on {@code to} are one hook each: the host calls one
 * name (the entry) and the other name is what the entry calls by default (the leaf). Which name is the
 * entry follows the mod's own calls on other blocks; the table is in to.java.
 */
public class Block
{
    /** Blocks by id; the same array as {@code to.m}. */
    public static final Block[] blocksList = new to[256];
    /** Opaque-cube lookup by id; the same array as {@code to.o} and {@link #isOpaque}. */
    public static final boolean[] opaque = new boolean[256];
    public static final boolean[] isOpaque = opaque;

    /** The same objects as the obfuscated {@code to.B, A, D, I, H, G, aw, N, aN, aO}; lavaMoving has no obfuscated name in use. */
    public static Block waterStill, waterMoving, lavaStill, lavaMoving, oreCoal, oreIron, oreGold, oreDiamond, oreLapis, oreRedstone, oreRedstoneGlowing;

    static
    {
        to.hostInit(); // the vanilla blocks are made in to's static block, which fills the fields above
    }

    /** Set by the host; only read by the mod. */
    public int blockID;
    /** Texture index under its two descriptive names; the constructor sets both (and {@code to.bk}). */
    public int textureIndex;
    public int blockIndexInTexture;

    Block(int id, int texture)
    {
        blockID = id;
        textureIndex = texture;
        blockIndexInTexture = texture;
    }

    private to self()
    {
        return (to) this;
    }

    // ---- leaves: the obfuscated entry on to calls these ----

    public void onBlockAdded(World world, int x, int y, int z)
    {
    }

    /** Called by the world when this block is replaced (no obfuscated name is in use). */
    public void onBlockRemoval(World world, int x, int y, int z)
    {
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighbourId)
    {
    }

    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving placer)
    {
    }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player)
    {
        return false;
    }

    /** The per-tick block hook (random tick); see {@code to.b(et,int,int,int,Random)}. */
    public void updateTick(World world, int x, int y, int z, Random random)
    {
    }

    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta)
    {
    }

    public void onBlockDestroyedByExplosion(World world, int x, int y, int z)
    {
    }

    /** Free (air) or liquid. */
    public boolean canPlaceBlockAt(World world, int x, int y, int z)
    {
        int id = world.getBlockId(x, y, z);
        return id == 0 || to.m[id].by.liquid;
    }

    public int getBlockTexture(IBlockAccess access, int x, int y, int z, int side)
    {
        return self().a(side, access.getBlockMetadata(x, y, z));
    }

    public int getBlockTextureFromSide(int side)
    {
        return self().texture();
    }

    // ---- entries: the host (and the mod) call these; the default reaches the obfuscated leaf on to ----

    public int idDropped(int meta, Random random)
    {
        return self().a(meta, random);
    }

    public int quantityDropped(Random random)
    {
        return self().a(random);
    }

    public int damageDropped(int meta)
    {
        return self().b(meta);
    }

    public void dropBlockAsItem(World world, int x, int y, int z, int meta)
    {
        self().a_((et) world, x, y, z, meta);
    }

    public boolean isOpaqueCube()
    {
        return self().a();
    }

    public boolean canProvidePower()
    {
        return self().e();
    }
}

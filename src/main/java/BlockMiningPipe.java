/**
 * Describes a glass-material mining pipe block that players cannot place, since canPlaceBlockAt
 * returns false. It shows sprites[1] on the top and bottom and sprites[0] on the sides, and
 * loadSprites must fill sprites before the constructor runs. When renderPipes is set, the block
 * reports itself as not opaque and uses render type 11; otherwise it is an opaque cube with render
 * type 0.
 */
public class BlockMiningPipe extends Block
{
    public static int sprites[];

    public BlockMiningPipe(int i)
    {
        super(i, sprites[0], Material.glass);
        blockIndexInTexture = sprites[0];
    }

    public static void loadSprites() {
	sprites = new int[2];
	sprites[0] = mod_IndustrialCraft.spritePipe1;
	sprites[1] = mod_IndustrialCraft.spritePipe2;
    }

    public int getBlockTexture(IBlockAccess iblockaccess, int i, int j, int k, int l)
    {
	if (l == 1) {
	    return sprites[1];
	}
	if (l == 0) {
	    return sprites[1];
	}
        return sprites[0];
    }

    public int getBlockTextureFromSide(int i)
    {
        if (i == 1) {
	    return sprites[1];
	}
	if (i == 0) {
	    return sprites[1];
	}
        return sprites[0];
    }

    @Override
    public boolean canPlaceBlockAt(World world, int i, int j, int k)
    {
        return false;
    }

    @Override
    public boolean isOpaqueCube()
    {
        if (mod_IndustrialCraft.renderPipes) return false;
        return true;
    }

    public boolean renderAsNormalBlock()
    {
        return true;
    }

    public int getRenderType()
    {
        if (mod_IndustrialCraft.renderPipes) return 11;
        return 0;
    }
}

/**
 * Block that draws sprites[1] on faces 0 and 1 and sprites[0] on the rest, with a() and render
 * type set by mod_IndustrialCraft.renderPipes: true and type 0 when it is off, false and type 11
 * when on. loadSprites must run before construction, because the constructor reads sprites[0].
 */
public class BlockPipe extends ly {
    public static int[] sprites;

    public BlockPipe(int i) {
        super(i, sprites[0], gs.e);
        bk = sprites[0];
    }

    public static void loadSprites() {
        sprites = new int[2];
        sprites[0] = mod_IndustrialCraft.spritePipe1;
        sprites[1] = mod_IndustrialCraft.spritePipe2;
    }

    public int getBlockTexture(nx blockAccess, int i, int j, int k, int l) {
        if (l == 1) {
            return sprites[1];
        }
        if (l == 0) {
            return sprites[1];
        }
        return sprites[0];
    }

    /**
     * Same face choice as getBlockTexture, but without a world position.
     */
    public int a(int i) {
        if (i == 1) {
            return sprites[1];
        }
        if (i == 0) {
            return sprites[1];
        }
        return sprites[0];
    }

    public boolean a(da world, int x, int y, int z) {
        return false;
    }

    public boolean a() {
        if (mod_IndustrialCraft.renderPipes) {
            return false;
        }
        return true;
    }

    public boolean renderAsNormalBlock() {
        return true;
    }

    public int getRenderType() {
        if (mod_IndustrialCraft.renderPipes) {
            return 11;
        }
        return 0;
    }
}

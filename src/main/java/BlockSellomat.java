/*
 * Orientable single-variant block backed by TileEntitySellomat. Facing comes from neighbours or
 * the placer's aR angle, and sprites[3] marks the front face. A wrench use drops the block itself
 * through dropMachine, and other uses open GUI 13 on the tile entity. updateFurnaceBlockState
 * re-applies blockSellomat's bl while keeping the stored value and tile entity.
 */
import java.util.Random;

public class BlockSellomat extends ke {
    public static int[] sprites;
    /**
     * Set to true in the only constructor, so getBlockTexture always takes the sprites[3] branch.
     */
    private final boolean isActive;

    protected BlockSellomat(int i) {
        super(i, gs.d);
        isActive = true;
        bk = sprites[0];
    }

    public static void loadSprites() {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteIronSide;
        sprites[1] = mod_IndustrialCraft.spriteIronTop;
        sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Sellomat.png");
        // sprites[3] holds the same value as sprites[2], so both front branches draw the same
        // image.
        sprites[3] = sprites[2];
        sprites[4] = mod_IndustrialCraft.spriteIronBottom;
    }

    /**
     * Drops the same block's bl, not blockMachine's.
     */
    public int a(int i, Random random) {
        return mod_IndustrialCraft.blockSellomat.bl;
    }

    public void e(da world, int i, int j, int k) {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * A later matching neighbour check overrides an earlier one; with no lone ly.o neighbour the
     * value stays 3.
     */
    private void setDefaultDirection(da world, int i, int j, int k) {
        int l = world.a(i, j, k - 1);
        int i1 = world.a(i, j, k + 1);
        int j1 = world.a(i - 1, j, k);
        int k1 = world.a(i + 1, j, k);
        byte byte0 = 3;
        if (ly.o[l] && !ly.o[i1]) {
            byte0 = 3;
        }
        if (ly.o[i1] && !ly.o[l]) {
            byte0 = 2;
        }
        if (ly.o[j1] && !ly.o[k1]) {
            byte0 = 5;
        }
        if (ly.o[k1] && !ly.o[j1]) {
            byte0 = 4;
        }
        world.c(i, j, k, byte0);
    }

    public int getBlockTexture(nx blockAccess, int i, int j, int k, int l) {
        if (l == 1) {
            return sprites[1];
        }
        if (l == 0) {
            return sprites[4];
        }
        // Side faces other than the one matching the stored value use sprites[0].
        if (l != blockAccess.b(i, j, k)) {
            return sprites[0];
        }
        if (isActive) {
            return sprites[3];
        } else {
            return sprites[2];
        }
    }

    public void randomDisplayTick(da world, int i, int j, int k, Random random1) {
    }

    public int a(int i) {
        if (i == 1) {
            return sprites[1];
        }
        // Face 0 shows sprites[4], as on the placed block.
        if (i == 0) {
            return sprites[4];
        }
        // Without a position, face 3 shows the front and other sides sprites[0].
        if (i == 3) {
            return sprites[2];
        } else {
            return sprites[0];
        }
    }

    public boolean a(da world, int i, int j, int k, eb entityplayer) {
        if (entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd) {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.r);
            entityplayer.D().a(10, entityplayer);
            // This dropMachine has no chance check, so the 1.0F makes no difference to what is
            // dropped.
            dropMachine(world, i, j, k, bl, 1.0F);
            world.e(i, j, k, 0);
            return true;
        }
        // When world.v is set, the use returns true without opening GUI 13.
        if (world.v) {
            return true;
        } else {
            TileEntitySellomat tileentitysellomat = (TileEntitySellomat) world.m(i, j, k);
            ModLoader.OpenGUI(entityplayer, 13, tileentitysellomat, new CraftingInventorySellomatCB(entityplayer.i, tileentitysellomat));
            return true;
        }

    }

    public void dropMachine(da world, int i, int j, int k, int l, float f) {
        if (world.v) {
            return;
        }
        int j1 =
                mod_IndustrialCraft.blockSellomat.bl;
        if (j1 > 0) {
            float f1 = 0.7F;
            double d = (double) (world.m.nextFloat() * f1) + (double) (1.0F - f1) * 0.5D;
            double d1 = (double) (world.m.nextFloat() * f1) + (double) (1.0F - f1) * 0.5D;
            double d2 = (double) (world.m.nextFloat() * f1) + (double) (1.0F - f1) * 0.5D;
            en entityitem =
                    new en(world, (double) i + d, (double) j + d1, (double) k + d2, new ItemStack(j1, 1, b(l)));
            entityitem.c = 10;
            world.b(entityitem);
        }
    }

    public static void updateFurnaceBlockState(boolean flag, da world, int i, int j, int k) {
        // Read before world.e so world.c and world.a restore them afterward; the flag does not
        // change the chosen bl.
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);
        world.e(i, j, k, mod_IndustrialCraft.blockSellomat.bl);
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected in a_() {
        return new TileEntitySellomat();
    }

    public void a(da world, int i, int j, int k, gu entityliving) {
        // Quarter-turn index 0..3 from aR, mapped to the 2..5 codes used by setDefaultDirection.
        int l = fd.b(entityliving.aR * 4F / 360F + 0.5D) & 3;
        if (l == 0) {
            world.c(i, j, k, 2);
        }
        if (l == 1) {
            world.c(i, j, k, 5);
        }
        if (l == 2) {
            world.c(i, j, k, 3);
        }
        if (l == 3) {
            world.c(i, j, k, 4);
        }
    }
}

/*
 * Orientable block with on and off variants sharing TileEntityRecycler state, swapped by
 * updateFurnaceBlockState with the stored facing value and tile entity carried over. Facing comes
 * from neighbours or the placer's aR angle, and the front face shows sprites[1] when active and
 * sprites[2] when idle. A wrench use drops the block through dropMachine; any other use opens GUI
 * 27.
 */
import java.util.Random;

public class BlockRecycler extends ke {
    /**
     * Index 0 is face 0, 1 and 2 are the active and idle front, 3 the other sides, and 4 face 1;
     * the constructor reads sprites[0], so loadSprites must come first.
     */
    public static int[] sprites;
    private final boolean isActive;

    protected BlockRecycler(int i, boolean flag) {
        super(i, gs.d);
        isActive = flag;
        bk = sprites[0];
    }

    public static void loadSprites() {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = mod_IndustrialCraft.spritePressOn;
        sprites[2] = mod_IndustrialCraft.spritePressOff;
        sprites[3] = mod_IndustrialCraft.spriteBlueSide;
        sprites[4] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Recycler_1.png");
    }

    public int a(int i, Random random) {
        return mod_IndustrialCraft.blockMachine.bl;
    }

    public void e(da world, int i, int j, int k) {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * Later matching checks override earlier ones, so an x-axis neighbour result (5 or 4) wins
     * over z; without a lone ly.o neighbour the value stays 3.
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
            return sprites[4];
        }
        if (l == 0) {
            return sprites[0];
        }
        // Only the side whose index equals the stored value shows a front sprite; every other side
        // uses sprites[3].
        if (l != blockAccess.b(i, j, k)) {
            return sprites[3];
        }
        if (isActive) {
            return sprites[1];
        } else {
            return sprites[2];
        }
    }

    public void randomDisplayTick(da world, int i, int j, int k, Random random1) {

    }

    public int a(int i) {
        if (i == 1) {
            return sprites[4];
        }
        if (i == 0) {
            return sprites[0];
        }
        // Without a position, face 3 shows the idle front and other side faces sprites[3].
        if (i == 3) {
            return sprites[2];
        } else {
            return sprites[3];
        }
    }

    public boolean a(da world, int i, int j, int k, eb entityplayer) {
        if (entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd) {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.r);
            entityplayer.D().a(10, entityplayer);
            // 0.95 is the keep chance read by dropMachine below.
            dropMachine(world, i, j, k, bl, 0.95F);
            world.e(i, j, k, 0);
            return true;
        }
        if (world.v) {
            return true;
        } else {
            TileEntityRecycler tileentityrecycler = (TileEntityRecycler) world.m(i, j, k);
            ModLoader.OpenGUI(entityplayer, 27, tileentityrecycler, new CraftingInventoryRecyclerCB(entityplayer.i, tileentityrecycler));
            return true;
        }

    }

    public void dropMachine(da world, int i, int j, int k, int l, float f) {
        if (world.v) {
            return;
        }
        int j1 =
                mod_IndustrialCraft.blockRecyclerOff.bl;
        // About 5% of drops, when nextFloat() is above 0.95, give blockMachine's bl instead of
        // blockRecyclerOff's.
        if (world.m.nextFloat() > f) {
            j1 = mod_IndustrialCraft.blockMachine.bl;
        }
        if (j1 > 0) {
            float f1 = 0.7F;
            // nextFloat()*0.7 + 0.15 keeps each coordinate of the item between 0.15 and 0.85
            // inside the block.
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
        // The value and tile entity are captured before world.e and handed back through world.c
        // and world.a, so the swap keeps them.
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);
        if (flag) {
            world.e(i, j, k, mod_IndustrialCraft.blockRecyclerOn.bl);
        } else {
            world.e(i, j, k, mod_IndustrialCraft.blockRecyclerOff.bl);
        }
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected in a_() {
        return new TileEntityRecycler();
    }

    public void a(da world, int i, int j, int k, gu entityliving) {
        // l is 0..3 after &3 and becomes 2, 5, 3 or 4, the codes setDefaultDirection also uses.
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

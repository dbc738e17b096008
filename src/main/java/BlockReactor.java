/*
 * Orientable block with on and off variants sharing TileEntityReactor state;
 * updateFurnaceBlockState swaps between blockReactorOn and blockReactorOff while keeping the
 * stored facing value and tile entity. Facing comes from neighbours or the placer's aR angle. A
 * wrench use drops the block through dropMachine, and other uses open GUI 28. While active,
 * randomDisplayTick can spawn a zero-fuse EntityNtntPrimed, less often near water.
 */
import java.util.Random;

public class BlockReactor extends ke {
    /**
     * Index 0 is face 0, 1 is face 1, 2 and 3 are the active and idle front, and 4 the other
     * sides; loadSprites must fill it before any constructor call.
     */
    public static int[] sprites;
    private final boolean isActive;

    protected BlockReactor(int i, boolean flag) {
        super(i, gs.d);
        isActive = flag;
        bk = sprites[0];
    }

    public static void loadSprites() {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Reactor_1.png");
        sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Reactor_2.png");
        sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Reactor_3.png");
        sprites[4] = mod_IndustrialCraft.spriteGaugeRed;
    }

    public int a(int i, Random random) {
        return mod_IndustrialCraft.blockMachine.bl;
    }

    public void e(da world, int i, int j, int k) {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * Checks run in order and a later match overrides an earlier one, so an x-axis result (5 or 4)
     * beats a z-axis one; with no lone ly.o neighbour the value stays 3.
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
            return sprites[0];
        }
        // A side face that differs from the stored value uses sprites[4]; only the matching face
        // shows the active or idle front.
        if (l != blockAccess.b(i, j, k)) {
            return sprites[4];
        }
        if (isActive) {
            return sprites[2];
        } else {
            return sprites[3];
        }
    }

    public void randomDisplayTick(da world, int x, int y, int z, Random random1) {
        float power = 300;
        int water = 0;
        // The loops cover 27 positions, including the block itself, and count those whose world.c
        // value equals gs.f.
        for (int xx = -1; xx < 2; xx++) {
            for (int yy = -1; yy < 2; yy++) {
                for (int zz = -1; zz < 2; zz++) {
                    if (world.c(x + xx, y + yy, z + zz) == gs.f) water++;
                }
            }
        }
        // each surrounding water block lowers the meltdown chance
        for (; water > 0; water--) power *= 0.9;
        // The bound is 144*36*1000 = 5,184,000; with no matches nextInt passes on 0..300, about
        // 301 in 5,184,000, and with two matches power is 243, about 244 in 5,184,000.
        if (random1.nextInt(144 * 36 * 1000) <= power) {
            if (isActive) {
                EntityNtntPrimed entitytntprimed = new EntityNtntPrimed(world, (float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
                entitytntprimed.fuse = 0;
                world.b(entitytntprimed);
            }
        }
    }

    /**
     * Without a position, face 3 gets the idle front sprites[3] and every other side face gets
     * sprites[4].
     */
    public int a(int i) {
        if (i == 1) {
            return sprites[1];
        }
        if (i == 0) {
            return sprites[0];
        }
        if (i == 3) {
            return sprites[3];
        } else {
            return sprites[4];
        }
    }

    public boolean a(da world, int i, int j, int k, eb entityplayer) {
        if (entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd) {
            mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.r);
            entityplayer.D().a(10, entityplayer);
            dropMachine(world, i, j, k, bl, 0.95F);
            world.e(i, j, k, 0);
            return true;
        }
        // When world.v is set, the use still returns true but no GUI is opened.
        if (world.v) {
            return true;
        } else {
            TileEntityReactor tileentityreactor = (TileEntityReactor) world.m(i, j, k);
            ModLoader.OpenGUI(entityplayer, 28, tileentityreactor, new CraftingInventoryReactorCB(entityplayer.i, tileentityreactor));
            return true;
        }

    }

    public void dropMachine(da world, int i, int j, int k, int l, float f) {
        if (world.v) {
            return;
        }
        int j1 =
                mod_IndustrialCraft.blockReactorOff.bl;
        // nextFloat() exceeds f = 0.95 about 5% of the time, and then blockMachine's bl is dropped
        // instead of blockReactorOff's.
        if (world.m.nextFloat() > f) {
            j1 = mod_IndustrialCraft.blockMachine.bl;
        }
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
        // Both are read before world.e, so world.c and world.a re-apply what the position held
        // before the swap.
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);
        if (flag) {
            world.e(i, j, k, mod_IndustrialCraft.blockReactorOn.bl);
        } else {
            world.e(i, j, k, mod_IndustrialCraft.blockReactorOff.bl);
        }
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected in a_() {
        return new TileEntityReactor();
    }

    public void a(da world, int i, int j, int k, gu entityliving) {
        // aR*4F/360F counts quarter turns and &3 keeps the low two bits, so l is 0..3; it maps to
        // 2, 5, 3 or 4, the same codes setDefaultDirection picks from.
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

/*
 * Turns its position into an EntityNtntPrimed centred in the block: b spawns one with its own
 * starting fuse and passes "random.fuse" to world.a, c spawns one with a shortened random fuse,
 * and the five-argument a calls b when its checks pass. Using the eb overload of a while holding
 * the item whose c equals itemWrench.bd drops the block as an item through dropMachine. The d
 * method logs its coordinates and the r name of each nearby eb entity.
 */
import java.util.List;
import java.util.Random;

public class BlockNtnt extends Block {
    public BlockNtnt(int i, int j) {
        super(i, j, gs.p);
    }

    /**
     * Face 0 gives 10 and face 1 gives 9; every other face falls back to the inherited bk value.
     */
    public int a(int i) {
        if (i == 0) {
            return 10;
        }
        if (i == 1) {
            return 9;
        }
        return bk;
    }

    public void a(da world, int i, int j, int k, int l) {
        // l indexes ly.m, so only a positive l inside that array is usable; b runs before world.e
        // at the same position.
        if (l > 0 && ly.m[l].c() && world.p(i, j, k)) {
            b(world, i, j, k, 0);
            world.e(i, j, k, 0);
        }
    }

    public int a(Random random) {
        return 0;
    }

    public void c(da world, int i, int j, int k) {
        EntityNtntPrimed ntntprimed = new EntityNtntPrimed(world, (float) i + 0.5F, (float) j + 0.5F, (float) k + 0.5F);
        // fuse/4 must be at least 1 or nextInt throws; if fuse were 80, the new fuse would land in
        // 10..29.
        ntntprimed.fuse = world.m.nextInt(ntntprimed.fuse / 4) + ntntprimed.fuse / 8;
        world.b(ntntprimed);
    }

    public void b(da world, int i, int j, int k, int l) {
        if (world.v) {
            return;
        }

        {
            EntityNtntPrimed entitytntprimed = new EntityNtntPrimed(world, (float) i + 0.5F, (float) j + 0.5F, (float) k + 0.5F);
            world.b(entitytntprimed);
            world.a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
            return;
        }
    }


    public boolean a(da world, int i, int j, int k, eb entityplayer) {
        if (entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd) {
            entityplayer.D().a(5, entityplayer);
            dropMachine(world, i, j, k, bl, 1.0F);
            world.e(i, j, k, 0);
            return true;
        } else {
            return false;
        }

    }

    public void dropMachine(da world, int i, int j, int k, int l, float f) {
        if (world.v) {
            return;
        }
        int j1 =
                mod_IndustrialCraft.blockNtnt.bl;
        if (j1 > 0) {
            float f1 = 0.7F;
            // Each offset is nextFloat()*0.7 plus 0.15, so the item appears between 0.15 and 0.85
            // into the block on every axis.
            double d = (double) (world.m.nextFloat() * f1) + (double) (1.0F - f1) * 0.5D;
            double d1 = (double) (world.m.nextFloat() * f1) + (double) (1.0F - f1) * 0.5D;
            double d2 = (double) (world.m.nextFloat() * f1) + (double) (1.0F - f1) * 0.5D;
            en entityitem =
                    new en(world, (double) i + d, (double) j + d1, (double) k + d2, new ItemStack(j1, 1, b(l)));
            entityitem.c = 10;
            world.b(entityitem);
        }
    }

    public void d(da world, int x, int y, int z, int meta) {
        mod_IndustrialCraft.logSecurity("[IndustrialCraft] Nuke placed on  " + x + "/" + y + "/" + z + " , nearby Players:");
        List list = world.b(null, cp.a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D).a(x, y, z).b(2D, 2D, 2D));
        for (int i1 = 0; i1 < list.size(); i1++) {
            kr entity = (kr) list.get(i1);
            double d = entity.aL;
            double d1 = entity.aM;
            double d2 = entity.aN;
            // Only entities inside x-4..x+5, y-4..y+6 and z-4..z+5 are logged; at x = 100 that
            // accepts aL from 96 to 105.
            if (d >= x - 4 && d <= x + 5 && d1 >= y - 4 && d1 <= y + 6 && d2 >= z - 4 && d2 <= z + 5) {
                if (entity instanceof eb) {
                    eb player = (eb) entity;
                    mod_IndustrialCraft.logSecurity("[IndustrialCraft] " + player.r);
                }
            }
        }

    }
}

/*
 * Defines a block whose handlers spawn an EntityItntPrimed at the block centre. The b path spawns
 * it with its default fuse and the "random.fuse" sound, while the c path spawns it with a
 * shortened random fuse. The five-argument a callback calls b for a nonzero l where ly.m[l].c()
 * and world.p both hold, and then sets the position to 0. Activation while holding itemWrench
 * calls a(5, player) on the held stack and drops the block as an item.
 */
import java.util.Random;

public class BlockItnt extends Block 
{
	
    public BlockItnt(int i, int j)
    {
        super(i, j, gs.p);
    }

    /**
     * Side 0 uses index 10, side 1 uses index 9, and every other side uses bk from the
     * constructor's j.
     */
    public int a(int i)
    {
        if (i == 0)
        {
            return 10;
        }
        if (i == 1)
        {
            return 9;
        }
        else
        {
            return bk;
        }
    }

    public void a(da world, int i, int j, int k, int l)
    {
        // The l > 0 test runs first, so ly.m[0] is never read.
        if (l > 0 && ly.m[l].c() && world.p(i, j, k))
        {
            b(world, i, j, k, 0);
            world.e(i, j, k, 0);
        }
    }

    public int a(Random random)
    {
        return 0;
    }

    public void c(da world, int i, int j, int k)
    {
        EntityItntPrimed entitytntprimed = new EntityItntPrimed(world, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);
        // The result is fuse/8 + nextInt(fuse/4), which lies in [fuse/8, 3*fuse/8); for example, a
        // fuse of 80 gives 10 + 0..19, so 10..29. If fuse/4 is 0, nextInt throws
        // IllegalArgumentException.
        entitytntprimed.fuse = world.m.nextInt(entitytntprimed.fuse / 4) + entitytntprimed.fuse / 8;
        world.b(entitytntprimed);
    }
    
    public boolean a(da world, int i, int j, int k, eb entityplayer)
    {
        if (entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd)
        {
            entityplayer.D().a(5, entityplayer);
            dropMachine(world, i, j, k, bl, 1.0F);
            world.e(i, j, k, 0);
            return true;
        }
        else
        {
        	// Returns false when no itemWrench is held.
        	return false;
        }
    }
    
    public void dropMachine(da world, int i, int j, int k, int l, float f)
    {
        if (world.v)
        {
            return;
        }
        int i1 = mod_IndustrialCraft.blockItnt.bl;
        if (i1 > 0)
        {
            float f1 = 0.7F;
            double d = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d1 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d2 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            en entityitem = new en(world, (double)i + d, (double)j + d1, (double)k + d2, new ItemStack(i1, 1, b(l)));
            entityitem.c = 10;
            world.b(entityitem);
        }
    }
    
    public void b(da world, int i, int j, int k, int l)
    {
        // The early return means the spawn and sound happen only when world.v is false.
        if (world.v)
        {
            return;
        }
        EntityItntPrimed entitytntprimed = new EntityItntPrimed(world, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);
        world.b(entitytntprimed);
        world.a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
    }
}

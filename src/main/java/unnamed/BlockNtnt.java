/*
 * Defines a block that spawns an EntityNtntPrimed in three ways: b spawns it at once with a fuse
 * sound, c spawns it with a randomly shortened fuse, and the neighbour handler spawns it via b.
 * The neighbour handler acts only when the neighbour's e() and world.q at the position are both
 * true, then sets the position to 0. a(Random) returns 0, and a wrench click drops a blockNtnt
 * item through dropMachine.
 */
package unnamed;

import java.util.Random;

public class BlockNtnt extends to
{

	public BlockNtnt(int i, int j)
	{
		super(i, j, kr.p);
	}

	public int a(int i)
	{
		// Side 0 returns 10, side 1 returns 9, and every other side returns bk.
		if(i == 0)
		{
			return 10;
		}

		if(i == 1)
		{
			return 9;
		}
		else
		{
			return bk;
		}
	}

    @Override
    public void a(et world, int i, int j, int k, int neighborId)
    {
        // neighborId > 0 is checked first, so id 0 never indexes to.m.
        if(neighborId > 0 && to.m[neighborId].e() && world.q(i, j, k))
        {
            // b returns early when world.v is set, but the position is still set to 0 on the next
            // line.
            b(world, i, j, k, 0);
            world.e(i, j, k, 0);
        }
    }

    @Override
    public int a(Random random)
    {
        return 0;
    }

    @Override
    public void c(et world, int i, int j, int k)
    {
        EntityNtntPrimed entitytntprimed = new EntityNtntPrimed(world, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);
        // The fuse becomes fuse/8 plus a random value below fuse/4; for example, 80 becomes 10 to
        // 29. nextInt needs a positive bound, so fuse must be at least 4 here.
        entitytntprimed.fuse = world.m.nextInt(entitytntprimed.fuse / 4) + entitytntprimed.fuse / 8;
        world.b(entitytntprimed);
    }

	public void b(et world, int i, int j, int k, int meta)
	{
		if(world.v)
		{
			return;
		}
		else
		{
			EntityNtntPrimed entitytntprimed = new EntityNtntPrimed(world, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);
			world.b(entitytntprimed);
			// Only this path plays random.fuse; c spawns its entity without it.
			world.a(entitytntprimed, "random.fuse", 1.0F, 1.0F);
			return;
		}
	}

    public boolean a(et world, int i, int j, int k, gh entityplayer)
    {
        if(entityplayer.H()!=null&&entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)
	    {
	     entityplayer.H().a(5, entityplayer);
		 // Uses 5 where the machine blocks use 10, and sets the position to 0 after the drop.
		 dropMachine(world, i, j, k, bl, 1F);
		 world.e(i, j, k, 0);
		 return true;
	    }
		return false;
	}

	public void dropMachine(et world, int i, int j, int k, int meta, float f)
	{
	  if(world.v)
		{
		  return;
		}
	  // Always drops one item of blockNtnt's id, placed at a random offset from 0.15 to 0.85 in
	  // each axis.
	  int dropId = mod_IndustrialCraft.blockNtnt.bl;
	  if(dropId > 0)
	  {
		 float f1 = 0.7F;
		 double d = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
		 double d1 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
		 double d2 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
		 gz entityitem = new gz(world, (double)i + d, (double)j + d1, (double)k + d2, new ii(dropId, 1, b(meta)));
		 entityitem.c = 10;
		 world.b(entityitem);
	  }
	}
}

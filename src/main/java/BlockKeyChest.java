/*
 * Defines an owned chest block backed by TileEntityKeyChest. getBlockTexture picks a face by
 * looking for same-id neighbours: a lone chest gets one front face, chosen as in a
 * default-direction test, and a pair gets mirrored sprites offset from bk. The four-argument a
 * returns false for a spot with more than one same-id neighbour or next to a chest that already
 * has a partner, so pairs never grow to three. Activation claims an unclaimed chest and then
 * admits only the owner or a holder of adminWrench, and b spills every stored stack in
 * random-sized portions before the superclass step.
 */
import java.util.Random;

public class BlockKeyChest extends ke
{
    /**
     * Used for spill positions and portion sizes in b; dropMachine draws from world.m instead.
     */
    private Random random;

    protected BlockKeyChest(int i)
    {
        super(i, gs.c);
        random = new Random();
        // Index layout used below: bk-1 top and bottom, bk plain side, bk+1 lone front, bk+16 and
        // bk+32 (plus an offset of -1 or 0) the paired front and back.
        bk = 26;
    }

	public int getBlockTexture(nx iba, int i, int j, int k, int l)
	{
		if (l == 1)
		{
			return bk - 1;
		}
		if (l == 0)
		{
			return bk - 1;
		}
		int i1 = iba.a(i, j, k - 1);
		int j1 = iba.a(i, j, k + 1);
		int k1 = iba.a(i - 1, j, k);
		int l1 = iba.a(i + 1, j, k);
		// No partner on the k axis means the chest is either lone (the next test) or paired along
		// i.
		if (i1 != bl && j1 != bl)
		{
			if (k1 != bl && l1 != bl)
			{
				byte byte0 = 3;
				if (ly.o[i1] && !ly.o[j1])
				{
					byte0 = 3;
				}
				if (ly.o[j1] && !ly.o[i1])
				{
					byte0 = 2;
				}
				if (ly.o[k1] && !ly.o[l1])
				{
					byte0 = 5;
				}
				if (ly.o[l1] && !ly.o[k1])
				{
					byte0 = 4;
				}
				// A lone chest shows bk+1 only on the chosen side; for example, if only k+1 passes
				// ly.o the value is 2, so side 2 gets bk+1.
				return l != byte0 ? bk : bk + 1;
			}
			// When paired along i, the end sides 4 and 5 stay plain.
			if (l == 4 || l == 5)
			{
				return bk;
			}
			// byte1 is 0 with the partner at i+1 and -1 with it at i-1; side 3 turns it into
			// -1-byte1, so the two halves swap their adjacent sprites on the opposite face.
			byte byte1 = 0;
			if (k1 == bl)
			{
				byte1 = -1;
			}
			// i2 and k2 are the partner's k-1 and k+1 neighbours, so the front choice weighs both
			// halves.
			int i2 = iba.a(k1 != bl ? i + 1 : i - 1, j, k - 1);
			int k2 = iba.a(k1 != bl ? i + 1 : i - 1, j, k + 1);
			if (l == 3)
			{
				byte1 = (byte)(-1 - byte1);
			}
			byte byte2 = 3;
			if ((ly.o[i1] || ly.o[i2]) && !ly.o[j1] && !ly.o[k2])
			{
				byte2 = 3;
			}
			if ((ly.o[j1] || ly.o[k2]) && !ly.o[i1] && !ly.o[i2])
			{
				byte2 = 2;
			}
			// The front gets bk+16 plus the offset and the other long face gets bk+32; for
			// example, with the partner at i-1 and side 2 as front, byte1 = -1 and the result is
			// bk+15.
			return (l != byte2 ? bk + 32 : bk + 16) + byte1;
		}
		// When paired along k, this branch mirrors the one above with the axes swapped: sides 2
		// and 3 are the ends and side 4 flips the offset.
		if (l == 2 || l == 3)
		{
			return bk;
		}
		byte byte3 = 0;
		if (i1 == bl)
		{
			byte3 = -1;
		}
		int j2 = iba.a(i - 1, j, i1 != bl ? k + 1 : k - 1);
		int l2 = iba.a(i + 1, j, i1 != bl ? k + 1 : k - 1);
		if (l == 4)
		{
			byte3 = (byte)(-1 - byte3);
		}
		byte byte4 = 5;
		if ((ly.o[k1] || ly.o[j2]) && !ly.o[l1] && !ly.o[l2])
		{
			byte4 = 5;
		}
		if ((ly.o[l1] || ly.o[l2]) && !ly.o[k1] && !ly.o[j2])
		{
			byte4 = 4;
		}
		return (l != byte4 ? bk + 32 : bk + 16) + byte3;
	}

    public int a(int i)
    {
        // Item form: top and bottom use bk-1, side 3 uses the front bk+1, and the rest use bk.
        if (i == 1 || i == 0)
        {
            return bk - 1;
        }
        if (i == 3)
        {
            return bk + 1;
        }
        else
        {
            return bk;
        }
    }

    public boolean a(da world, int i, int j, int k)
    {
        // Counts same-id neighbours; two or more would join two chests, so the method returns
        // false.
        byte byte0 = 0;
        if (world.a(i - 1, j, k) == bl)
        {
            byte0++;
        }
        if (world.a(i + 1, j, k) == bl)
        {
            byte0++;
        }
        if (world.a(i, j, k - 1) == bl)
        {
            byte0++;
        }
        if (world.a(i, j, k + 1) == bl)
        {
            byte0++;
        }
        if (byte0 > 1)
        {
            return false;
        }
        // Also returns false beside a chest that already has its own partner, which would make a
        // row of three.
        if (isThereANeighborChest(world, i - 1, j, k))
        {
            return false;
        }
        if (isThereANeighborChest(world, i + 1, j, k))
        {
            return false;
        }
        if (isThereANeighborChest(world, i, j, k - 1))
        {
            return false;
        }
        if (isThereANeighborChest(world, i, j, k + 1))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private boolean isThereANeighborChest(da world, int i, int j, int k)
    {
        // Returns true only when this position holds bl and has at least one same-id neighbour.
        if (world.a(i, j, k) != bl)
        {
            return false;
        }
        if (world.a(i - 1, j, k) == bl)
        {
            return true;
        }
        if (world.a(i + 1, j, k) == bl)
        {
            return true;
        }
        if (world.a(i, j, k - 1) == bl)
        {
            return true;
        }
        if (world.a(i, j, k + 1) == bl)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void b(da world, int i, int j, int k)
    {
        TileEntityKeyChest tileentitykeychest = (TileEntityKeyChest)world.m(i, j, k);
        // Walks every slot up to the tile entity's a() count, skipping null stacks.
        for (int l = 0; l < tileentitykeychest.a(); l++)
        {
            ItemStack itemstack = tileentitykeychest.c_(l);
            if (itemstack == null)
            {
                continue;
            }
            // One spawn point per stack, with each offset in [0.1, 0.9).
            float f = random.nextFloat() * 0.8F + 0.1F;
            float f1 = random.nextFloat() * 0.8F + 0.1F;
            float f2 = random.nextFloat() * 0.8F + 0.1F;
            while (itemstack.a > 0)
            {
                // A portion is 10..30 and is clamped to what remains, and itemstack.a is lowered
                // in place until it reaches 0; for example, a count of 45 might split as 23 and
                // then 22.
                int i1 = random.nextInt(21) + 10;
                if (i1 > itemstack.a)
                {
                    i1 = itemstack.a;
                }
                itemstack.a -= i1;
                en entityitem = new en(world, (float)i + f, (float)j + f1, (float)k + f2, new ItemStack(itemstack.c, i1, itemstack.h()));
                float f3 = 0.05F;
                // Gaussian spread with scale 0.05, with 0.2 added to aP.
                entityitem.aO = (float)random.nextGaussian() * f3;
                entityitem.aP = (float)random.nextGaussian() * f3 + 0.2F;
                entityitem.aQ = (float)random.nextGaussian() * f3;
                world.b(entityitem);
            }
        }
        super.b(world, i, j, k);
    }

    public boolean a(da world, int i, int j, int k, eb entityplayer)
    {
    	TileEntityKeyChest chest = (TileEntityKeyChest)world.m(i, j, k);
    	// an unclaimed chest goes to the first player who opens it
    	if(chest.getOwner().equals("0987654321"))
    	{
    		// Stores entityplayer.r, the same field compared below, so the claimer passes the
    		// owner test in this same call.
    		chest.setOwner(entityplayer.r);
    	}
    	boolean can_access = false;
    	if(entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.adminWrench.bd){ can_access = true; }
    	if(entityplayer.r.equals(chest.getOwner())){ can_access = true; }
    	// Only the owner can dismount with itemWrench; a non-owner holding it falls through to the
    	// access test.
    	if (entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd && entityplayer.r.equals(chest.getOwner()))
        {
    		entityplayer.D().a(5, entityplayer);
    		dropMachine(world, i, j, k, bl, 1.0F);
    		world.e(i, j, k, 0);
            return true;
        }
        if(!can_access){return false;}
        TileEntityKeyChest tileentitykeychest = (TileEntityKeyChest)world.m(i, j, k);
        // Each world.d test, on the block above this chest or above a same-id neighbour, ends the
        // call with true and does not open the chest.
        if (world.d(i, j + 1, k))
        {
            return true;
        }
        if (world.a(i - 1, j, k) == bl && world.d(i - 1, j + 1, k))
        {
            return true;
        }
        if (world.a(i + 1, j, k) == bl && world.d(i + 1, j + 1, k))
        {
            return true;
        }
        if (world.a(i, j, k - 1) == bl && world.d(i, j + 1, k - 1))
        {
            return true;
        }
        if (world.a(i, j, k + 1) == bl && world.d(i, j + 1, k + 1))
        {
            return true;
        }
        if (world.v)
        {
            return true;
        }
        else
        {
            // The chest opens only when world.v is false.
            entityplayer.a(tileentitykeychest);
            return true;
        }
    }
    
    public void dropMachine(da world, int i, int j, int k, int l, float f)
    {
        if (world.v)
        {
            return;
        }
        int i1 = mod_IndustrialCraft.blockKeyChest.bl;
        if (world.m.nextFloat() > f)
        {
            i1 = mod_IndustrialCraft.blockKeyChest.bl;
        }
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

    protected in a_()
    {
        // Each chest gets this tile entity; a and b above cast the result of world.m to this type.
        return new TileEntityKeyChest();
    }
}

/*
 * Defines the miner machine block with two variants, chosen by isActive, and backed by the
 * TileEntityMiner that a_ creates. loadSprites must run before construction, because the
 * constructor reads sprites[0]. The facing is written with world.c from neighbours in e or from
 * the placer's yaw, and the texture lookup reads it back with e to place the gauge sprite on the
 * front. A wrench click drops blockMinerOff through dropMachine, with no chance of a substitute;
 * any other click opens GuiMiner. updateFurnaceBlockState swaps between blockMinerOn and
 * blockMinerOff, keeping the stored value and tile entity.
 */
package unnamed;

import java.util.Random;

public class BlockMiner extends qu
{
	/**
	 * Filled by loadSprites: 0 bottom, 1 top, 2 active front, 3 inactive front, 4 plain side.
	 */
	public static int[]sprites;

	private final boolean isActive;

	protected BlockMiner(int j, boolean flag)
     {
		super(j, kr.d);
		isActive = flag; 
		// Reads sprites[0], so loadSprites must run first or this throws NullPointerException.
		bk = sprites[0];
	}

	public static void loadSprites()
	{
		sprites=new int[5];
		sprites[0]=ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Miner_1.png");
		sprites[1]=mod_IndustrialCraft.spriteBlueHole;
		sprites[2]=mod_IndustrialCraft.spriteGaugeRed;
		sprites[3]=mod_IndustrialCraft.spriteGaugeEmpty;
		sprites[4]=mod_IndustrialCraft.spriteBlueSide;
	}

	public int a(int i, Random random)
	{
		// Returns blockMachine's id for any input.
		return mod_IndustrialCraft.blockMachine.bl;
	}
	
	@Override
	public void e(et world, int i, int j, int k)
	{
		super.e(world, i, j, k);
		setDefaultDirection(world, i, j, k);
	}

	private void setDefaultDirection(et world, int i, int j, int k)
	{
		int idZNeg = world.a(i, j, k - 1);
		int idZPos = world.a(i, j, k + 1);
		int idXNeg = world.a(i - 1, j, k);
		int idXPos = world.a(i + 1, j, k);
		// Default 3, with later checks overriding earlier ones; for example, to.o true only for
		// the +Z neighbour gives 2.
		byte direction = 3;
		if(to.o[idZNeg] && !to.o[idZPos])
			direction = 3;
		if(to.o[idZPos] && !to.o[idZNeg])
			direction = 2;
		if(to.o[idXNeg] && !to.o[idXPos])
			direction = 5;
		if(to.o[idXPos] && !to.o[idXNeg])
			direction = 4;
		world.c(i, j, k, direction);
	}

	public int a(wf iblockaccess, int i, int j, int k, int side)
	{
		if(side==1) // top
			return sprites[1];
		if(side==0) // bottom
			return sprites[0];

		// Non-front sides get the plain side sprite; the front shows the red gauge when active and
		// the empty gauge otherwise.
		if(side != iblockaccess.e(i, j, k))
			return sprites[4];
		else
			if(isActive==true)
				return sprites[2];
			else
				return sprites[3];
	}

        public void b(et world, int i, int j, int k, Random random)
    {
    }

    public int a(int i)
	{
		if(i == 1) return sprites[1];
		if(i == 0) return sprites[0];
		// With no world position, side 3 shows sprites[2], the active front, whereas a placed idle
		// miner shows sprites[3].
		if(i == 3)
			return sprites[2]; // front
		else
			return sprites[4]; // normal sides
	}

    public boolean a(et world, int i, int j, int k, gh entityplayer)
	{
         if(entityplayer.H()!=null&&entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)
	    {
	     entityplayer.H().a(10, entityplayer);
		  // The position is set to 0 only after the item entity is spawned.
		  dropMachine(world, i, j, k, bl, 1F);
		  world.e(i, j, k, 0);
		  return true;
	    }
        // When world.v is set, the click counts as handled with no GUI.
        if(world.v) return true;
            TileEntityMiner tileentityminer = (TileEntityMiner)world.b(i, j, k);
            ModLoader.OpenGUI(entityplayer, new GuiMiner(entityplayer.f, tileentityminer));
            return true;
    }

	public void dropMachine(et world, int i, int j, int k, int meta, float f) // drops the machine block as an item
	{
	   if(world.v)
		{
		   return;
		}
	    // Always blockMinerOff's id, so a running miner comes back as the off variant.
	    int dropId = mod_IndustrialCraft.blockMinerOff.bl;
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

    public static void updateFurnaceBlockState(boolean flag, et world, int i, int j, int k)
    {
        // The stored value and tile entity are saved before the id change and put back with
        // world.c and world.a after it.
        int meta = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
        if(flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockMinerOn.bl);
        } else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockMinerOff.bl);
        }
        world.c(i, j, k, meta);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntityMiner();
    }

    public void a(et world, int i, int j, int k, kw entityliving)
    {
        // Masks hy.b's result with 3, so facing is 0 to 3 for any yaw; each value maps to a stored
        // facing of 2, 5, 3 or 4.
        int facing = hy.b((double)(entityliving.aQ * 4F / 360F) + 0.5D) & 3;

        if (facing == 0) // south
        {
            world.c(i, j, k, 2);
        }
        if (facing == 1) // west
        {
            world.c(i, j, k, 5);
        }
        if (facing == 2) // north
        {
            world.c(i, j, k, 3);
        }
        if (facing == 3) // east
        {
            world.c(i, j, k, 4);
        }
    }
}

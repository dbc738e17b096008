/*
 * Defines a facing machine block with two variants, chosen by the isActive flag, and backed by the
 * TileEntityMacerator that a_ creates. loadSprites must run before any constructor, because the
 * constructor reads sprites[0]. The facing is written with world.c, from neighbouring blocks when
 * e runs or from the placer's yaw in a(world, …, kw). The texture lookup compares a side index
 * against the value read back with e to pick the front sprite. updateFurnaceBlockState swaps
 * between blockMaceratorOn and blockMaceratorOff while restoring the stored value and tile entity;
 * a right-click either wrenches the machine out or opens GuiMacerator.
 */
package unnamed;

import java.util.Random;

public class BlockMacerator extends qu
{
	/**
	 * Shared by every instance: 0 bottom, 1 front, 2 plain side, 3 active top, 4 inactive top.
	 */
	public static int[]sprites;

	private final boolean isActive;

	protected BlockMacerator(int i, boolean flag)
     {
		super(i, kr.d);
		isActive = flag;
		// Reads sprites[0], so calling this before loadSprites throws NullPointerException.
		bk = sprites[0];
	}

	public static void loadSprites()
	{
		sprites=new int[5];
		sprites[0]=mod_IndustrialCraft.spriteBlueBottom;
		sprites[1]=ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Macerator_1.png");
		sprites[2]=mod_IndustrialCraft.spriteBlueSide;
		sprites[3]=ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Macerator_2.png");
		sprites[4]=ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Macerator_3.png");
	}

	public int a(int i, Random random)
	{
		// Returns blockMachine's id for any input, not this block's own id.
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
		// Starts at 3, and each later test overrides earlier ones, so the X-axis checks win over
		// Z; for example, when to.o is true only for the -Z and +X neighbours, the value goes 3
		// then 4, and 4 is stored.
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
		{
			if(isActive==true)
				return sprites[3];
			else
				return sprites[4];
		}
		if(side==0) // bottom
			return sprites[0];

		// Any side that differs from the stored facing gets the plain side sprite; the matching
		// side gets the front.
		if(side != iblockaccess.e(i, j, k))
			return sprites[2];
		else
			return sprites[1];
	}

    public void b(et world, int i, int j, int k, Random random)
    {
    }

	public int a(int i)
	{
		// With no world position, side 3 is drawn as the front and the top shows the inactive
		// sprite.
		if(i == 1)
			return sprites[4];
		if(i == 0)
			return sprites[0];
		if(i == 3)
			return sprites[1]; // front
		else
			return sprites[2];
	}

    public boolean a(et world, int i, int j, int k, gh entityplayer)
	{
	 if(entityplayer.H()!=null&&entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)
	    {
	     entityplayer.H().a(10, entityplayer);
		  // f of 0.95 means about one wrench drop in twenty is a plain blockMachine; the position
		  // is then set to 0.
		  dropMachine(world, i, j, k, bl, 0.95F);
		  world.e(i, j, k, 0);
		  return true;
	    }
        // When world.v is set, the click is reported as handled without opening the GUI.
        if(world.v) return true;
            // The cast relies on the tile entity here being the TileEntityMacerator that a_
            // creates.
            TileEntityMacerator tileentitymacerator = (TileEntityMacerator)world.b(i, j, k);
            ModLoader.OpenGUI(entityplayer, new GuiMacerator(entityplayer.f, tileentitymacerator));
            return true;
    }

    public void dropMachine(et world, int i, int j, int k, int meta, float f) // drops the machine as an item, or a plain machine block with chance 1 - f
	{
	   if(world.v)
		  {
		   return;
		  }
	  int dropId = mod_IndustrialCraft.blockMaceratorOff.bl;
	  // nextFloat lies in [0, 1); with f 0.95, a roll of 0.97 gives blockMachine while 0.40 keeps
	  // blockMaceratorOff, so even an active macerator drops the off variant.
	  if(world.m.nextFloat() > f)
	  {
	  dropId = mod_IndustrialCraft.blockMachine.bl;
	  }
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
        // The stored value and tile entity are read before the id changes and put back afterwards
        // with world.c and world.a, so the facing is kept across the swap.
        int meta = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
        if(flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockMaceratorOn.bl);
        } else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockMaceratorOff.bl);
        }
        world.c(i, j, k, meta);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntityMacerator();
    }

    public void a(et world, int i, int j, int k, kw entityliving)
    {
        // Scales yaw aQ to quarter turns plus 0.5 and masks hy.b's result with 3, so facing is 0
        // to 3 even for a negative result; each of the four values maps to one stored facing: 2,
        // 5, 3 or 4.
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

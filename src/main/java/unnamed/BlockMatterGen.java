/*
 * Defines the matter generator block, backed by the TileEntityMatterGen that a_ creates. The
 * facing is written with world.c from neighbours in e or from the placer's yaw, and read back with
 * e in the texture lookup. loadSprites must run before construction, because the constructor reads
 * sprites[0]. A wrench click drops the block through dropMachine, with about a 5% chance of an
 * advanced machine block instead; any other click opens GuiMatterGen. updateFurnaceBlockState sets
 * blockMatterGen's id whatever the flag, and keeps the stored value and tile entity.
 */
package unnamed;

import java.util.Random;

public class BlockMatterGen extends qu
{
	/**
	 * Filled by loadSprites: 0 bottom, 1 and 2 front on and off, 3 plain side, and 4 top, which
	 * reuses the bottom sprite.
	 */
	public static int[]sprites;

	private final boolean isActive;

	protected BlockMatterGen(int j)
     {
		super(j, kr.d);
		isActive = true;
		// Reads sprites[0], so loadSprites must have run or this throws NullPointerException.
		bk = sprites[0];
	}

	public static void loadSprites()
	{
		sprites=new int[5];
		sprites[0]=mod_IndustrialCraft.spriteBlueBottom;
		sprites[1]=mod_IndustrialCraft.spritePressOn;
		sprites[2]=mod_IndustrialCraft.spritePressOff;
		sprites[3]=mod_IndustrialCraft.spriteBlueSide;
		sprites[4]=sprites[0];
	}

	public int a(int i, Random random)
	{
		// Returns blockAdvMachine's id for any input.
		return mod_IndustrialCraft.blockAdvMachine.bl;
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
		// Default 3; later checks override earlier ones, so when to.o holds only for the -Z and -X
		// neighbours, the result goes 3 then 5, and 5 is stored.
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
			return sprites[4];
		if(side==0) // bottom
			return sprites[0];

        // The side equal to the stored facing is the front; since the constructor sets isActive
        // true, the front gets sprites[1].
        if(side== iblockaccess.e(i, j, k))
			if(isActive==true)
				return sprites[1]; // MGOn
	 		else
				return sprites[2]; // MGOff
		else
			return sprites[3];
	}

    public void b(et world, int i, int j, int k, Random random)
    {
    }

	public int a(int i)
	{
		if(i == 1)
			return sprites[4];
		if(i == 0)
			return sprites[0];
		// With no world position, side 3 is drawn as the front using the off sprite.
		if(i == 3)
			return sprites[2]; // front Off
		else
			return sprites[3];// normal sides
	}

    public boolean a(et world, int i, int j, int k, gh entityplayer)
	{
     if(entityplayer.H()!=null&&entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)
	    {
	     entityplayer.H().a(10, entityplayer);
		  // f of 0.95 makes about one wrench drop in twenty a blockAdvMachine; the position is
		  // then set to 0.
		  dropMachine(world, i, j, k, bl, 0.95F);
		  world.e(i, j, k, 0);
		  return true;
	    }
        // When world.v is set, the click counts as handled with no GUI.
        if(world.v) return true;
            // The cast relies on the tile entity being the TileEntityMatterGen that a_ creates.
            TileEntityMatterGen tileentitymatterGen = (TileEntityMatterGen)world.b(i, j, k);
            ModLoader.OpenGUI(entityplayer, new GuiMatterGen(entityplayer.f, tileentitymatterGen));
            return true;
    }

	  public void dropMachine(et world, int i, int j, int k, int meta, float f) // drops the machine as an item, or an advanced machine block with chance 1 - f
	  {
	   if(world.v)
		  {
		   return;
		  }
	   int dropId = mod_IndustrialCraft.blockMatterGen.bl;
	   // For example, a roll of 0.96 exceeds 0.95 and switches the drop to blockAdvMachine, while
	   // 0.50 keeps blockMatterGen.
	   if(world.m.nextFloat() > f)
	   {
		  dropId = mod_IndustrialCraft.blockAdvMachine.bl;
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
        // Reads the stored value and tile entity before setting the id and restores them after, so
        // the facing survives the write.
        int meta = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
            world.e(i, j, k, mod_IndustrialCraft.blockMatterGen.bl);
        world.c(i, j, k, meta);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntityMatterGen();
    }

    public void a(et world, int i, int j, int k, kw entityliving)
    {
        // Scales yaw aQ to quarter turns plus 0.5 and masks hy.b's result with 3, giving 0 to 3;
        // each value maps to a stored facing of 2, 5, 3 or 4.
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

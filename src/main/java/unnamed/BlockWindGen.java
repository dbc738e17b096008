/*
 * Block for a wind generator in two variants chosen by the constructor flag, which only changes
 * the top texture shown in the world. The static updateFurnaceBlockState swaps a position between
 * the On and Off ids. Facing codes 2 to 5 are written through world.c, either by e from neighbour
 * checks or from a kw entity's yaw. The per-face texture compares each face with world.e. A wrench
 * right-click drops the machine, and any other right-click opens GuiWindGen on the
 * TileEntityWindGen there.
 */
package unnamed;

import java.util.Random;

public class BlockWindGen extends qu
{
	protected BlockWindGen(int i, boolean flag)
    {
        super(i, kr.d);
        isActive = flag;
        // Reads sprites[0], so loadSprites must run before any instance is built, or a
        // NullPointerException follows.
        bk = sprites[0];
    }
	
	/**
	 * Index 3 is the WindGenerator_1.png override registered through ModLoader. Indices 1 and 2
	 * are the off and on top sprites, 0 is the bottom and 4 the plain side.
	 */
	public static void loadSprites() {
		sprites = new int[5];
		sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
		sprites[1] = mod_IndustrialCraft.spriteBatOff;
		sprites[2] = mod_IndustrialCraft.spriteBatOn;
		sprites[3] = ModLoader.addOverride("/terrain.png", (new StringBuilder()).append("/IndustrialSprites/").append("WindGenerator_1.png").toString());
		sprites[4] = mod_IndustrialCraft.spriteBlueSide;
	}
	public static int[] sprites;
	
    public int a(int i, Random random)
    {
        // Both variants return the blockMachine id here rather than a generator id.
        return mod_IndustrialCraft.blockMachine.bl;
    }

    public void e(et world, int i, int j, int k)
    {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    private void setDefaultDirection(et world, int i, int j, int k)
    {
        int i1 = world.a(i, j, k - 1);
        int j1 = world.a(i, j, k + 1);
        int k1 = world.a(i - 1, j, k);
        int l1 = world.a(i + 1, j, k);
        // Starts at code 3, and later tests override earlier ones, so the i-axis pair wins.
        // Example: to.o true only at k+1 and at i-1 gives 2, then 5, and 5 is stored.
        byte byte0 = 3;
        if(to.o[i1] && !to.o[j1])
        {
            byte0 = 3;
        }
        if(to.o[j1] && !to.o[i1])
        {
            byte0 = 2;
        }
        if(to.o[k1] && !to.o[l1])
        {
            byte0 = 5;
        }
        if(to.o[l1] && !to.o[k1])
        {
            byte0 = 4;
        }
        world.c(i, j, k, byte0);
    }

    public int a(wf world, int i, int j, int k, int l)
    {
    	// l == 0 --> Down (not rotated)
    	// l == 1 --> Up (not rotated)
    	// l == 2..5 --> North, ... (rotated)
    	// l ~= world.e(i, j, k) --> Side (Not facing)
    	// l == world.e(i, j, k) --> Front (Facing)
    	
        if(l == 1)
        {
        	if (isActive) return sprites[2]; //BatOn
        	else return sprites[1]; //BatOff
        }
        if(l == 0)
        {
        	//WindGenerator bottom
            return sprites[0];
        }
        // Faces 0 and 1 returned above, so only a stored value from 2 to 5 can select the
        // WindGenerator_1.png front.
        if(l != world.e(i, j, k))
        {
        	//WindGenerator side
            return sprites[4]; //BlueSide
        }
        //WindGenerator front
        return sprites[3]; 
    }

    public void b(et world, int i, int j, int k, Random random)
    {
    	
    }

    public int a(int i)
    {
    	// 0 == Down
    	// 1 == Up
    	// 3 == Side
        if(i == 1)
        {
            // The item form always shows sprites[1], the inactive top. Face 3 shows the
            // WindGenerator_1.png front, and faces 2, 4 and 5 show the plain side.
            return sprites[1];
        }
        if(i == 0)
        {
            return sprites[0];
        }
        if(i == 3)
        {
            return sprites[3];
        }
        return sprites[4];
    }

    public boolean a(et world, int i, int j, int k, gh entityplayer)
    {
    	// With the wrench held, H().a(10, ...) is called on the stack and the machine drops with a
    	// 0.95 chance of keeping its id. Then world.e(i, j, k, 0) is applied and true returns
    	// without a GUI.
    	if (entityplayer.H() != null && entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd) {
    		entityplayer.H().a(10, entityplayer);
    		dropMachine(world, i, j, k, bl, 0.95f);
			world.e(i, j, k, 0);
			return true;
    	}
    	
    	// When world.v is set, the click counts as handled and no GUI opens.
    	if (world.v) return true;
    	
    	// The cast expects the TileEntityWindGen type made by a_; any other object from world.b
    	// throws ClassCastException.
    	TileEntityWindGen tileentity = (TileEntityWindGen)world.b(i, j, k);
        ModLoader.OpenGUI(entityplayer, new GuiWindGen(entityplayer.f, tileentity));
        return true;
    }
    
    public void dropMachine(et world, int i, int j, int k, int l, float prob) {
    	if (world.v) return;
    	int id = mod_IndustrialCraft.blockWindGenOff.bl;
    	// Since nextFloat is in [0, 1), prob 0.95 turns about one drop in twenty into the plain
    	// machine block.
    	if (world.m.nextFloat() > prob) {
    		id = mod_IndustrialCraft.blockMachine.bl;
    	}
    	if (id > 0) {
    		// Each offset is nextFloat * 0.7 + 0.15, in [0.15, 0.85), keeping the item inside the
    		// cell; nextFloat 0.5 gives 0.5.
    		float f1 = 0.7F;
            double d  = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d1 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d2 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            gz entityitem = new gz(world, i + d, j + d1, k + d2, new ii(id, 1, b(l)));
            entityitem.c = 10;
            world.b(entityitem);
    	}
    }
    
    public static void updateFurnaceBlockState(boolean flag, et world, int i, int j, int k)
    {
        // Both values are read before the id swap and restored through world.c and world.a after
        // it, so the new variant carries them over.
        int l = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
        if(flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockWindGenOn.bl);
        } else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockWindGenOff.bl);
        }
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntityWindGen();
    }

    /**
     * Fixed by the constructor flag and read only for the in-world top texture.
     */
    private final boolean isActive;

    public void a(et world, int i, int j, int k, kw entityliving)
    {
    	// floor(entityliving.aQ * 4.0F / 360.0F + 0.5D) & 3
    	// --> 0 for yaw from -45 to 45
    	// --> 1 for yaw from 45 to 135
    	// --> 2 for yaw from 135 to 225
    	// --> 3 for yaw from 225 to 315
        int heading = hy.b((double)(entityliving.aQ * 4F / 360F) + 0.5D) & 3;
        // Headings 0 to 3 map to codes 2, 5, 3 and 4. Example: aQ of 100 gives 1.61 by the formula
        // above, so heading 1 and code 5.
        if (heading == 0) world.c(i, j, k, 2);
        if (heading == 1) world.c(i, j, k, 5);
        if (heading == 2) world.c(i, j, k, 3);
        if (heading == 3) world.c(i, j, k, 4);
    }
}

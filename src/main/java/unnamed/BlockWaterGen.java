/*
 * Block for a water generator in two variants chosen by the constructor flag, which only changes
 * the top texture shown in the world. The static updateFurnaceBlockState swaps a position between
 * the On and Off block ids. Facing codes 2 to 5 are written through world.c, either by e from the
 * neighbour checks or from the yaw of a kw entity. The per-face texture compares each face code
 * with world.e. Right-clicking with the wrench drops the machine, and any other right-click opens
 * GuiWaterGen on the TileEntityWaterGen there.
 */
package unnamed;

import java.util.Random;

public class BlockWaterGen
    extends qu
{
	
	protected BlockWaterGen(int i, boolean flag)
    {
        super(i, kr.d);
        isActive = flag;
        // Reads sprites[0], so loadSprites must have filled the static array first, or
        // construction throws a NullPointerException.
        bk = sprites[0];
    }
	
	/**
	 * Fills the five slots shared by every instance. Indices 0, 1, 3 and 4 reuse
	 * mod_IndustrialCraft sprites, while index 2 holds the WaterGenerator_1.png override
	 * registered through ModLoader.
	 */
	public static void loadSprites() {
			sprites = new int[5];
			sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
			sprites[1] = mod_IndustrialCraft.spriteBlueSide;
			sprites[2] = ModLoader.addOverride("/terrain.png", (new StringBuilder()).append("/IndustrialSprites/").append("WaterGenerator_1.png").toString());
			sprites[3] = mod_IndustrialCraft.spriteBatOn;
			sprites[4] = mod_IndustrialCraft.spriteBatOff;
	}
	public static int[] sprites;
	
    public int a(int i, Random random)
    {
        // Both the On and Off variants return the Off block id here.
        return mod_IndustrialCraft.blockWaterGenOff.bl;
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
        // Starts at code 3, and each later test overrides an earlier one, so the i-axis pair wins
        // over the k-axis pair. Example: if to.o is true only at k+1 and at i-1, the value becomes
        // 2, then 5, and 5 is stored.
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
        	if (isActive) return sprites[3]; //BatOn
        	else return sprites[4]; //BatOff
        }
        if(l == 0)
        {
            return sprites[0]; //BlueBottom
        }
        // Faces 0 and 1 are handled above, so only a stored value from 2 to 5 can ever select the
        // front sprite.
        if(l != world.e(i, j, k))
        {
            return sprites[2]; //WaterGen Side
        }
        
        return sprites[1]; //WaterGen Front (BlueSide)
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
            // The item form always shows the inactive top whatever isActive is. Face 3 takes the
            // front sprite, while 2, 4 and 5 take the side image.
            return sprites[4];
        }
        if(i == 0)
        {
            return sprites[0];
        }
        if(i == 3)
        {
            return sprites[1];
        }
        return sprites[2];
    }

    public boolean a(et world, int i, int j, int k, gh entityplayer)
    {
    	// With the wrench held, H().a(10, ...) is called on the held stack and the machine drops
    	// with a 0.95 chance of keeping its own id. Then world.e(i, j, k, 0) is applied and true
    	// is returned, so no GUI opens.
    	if (entityplayer.H() != null && entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd) {
    		entityplayer.H().a(10, entityplayer);
    		dropMachine(world, i, j, k, bl, 0.95f);
			world.e(i, j, k, 0);
			return true;
    	}
    	
    	// When world.v is set, the click is reported as handled without opening the GUI.
    	if (world.v) return true;
    	
    	// The cast assumes world.b returns a TileEntityWaterGen, the type a_ creates; any other
    	// object throws ClassCastException.
    	TileEntityWaterGen tileentity = (TileEntityWaterGen)world.b(i, j, k);
        ModLoader.OpenGUI(entityplayer, new GuiWaterGen(entityplayer.f, tileentity));
        return true;
    }
    
    public void dropMachine(et world, int i, int j, int k, int l, float prob) {
    	if (world.v) return;
    	int id = mod_IndustrialCraft.blockWaterGenOff.bl;
    	// nextFloat returns a value in [0, 1), so with prob 0.95 about one drop in twenty becomes
    	// the plain machine block instead.
    	if (world.m.nextFloat() > prob) {
    		id = mod_IndustrialCraft.blockMachine.bl;
    	}
    	if (id > 0) {
    		// Each offset is nextFloat * 0.7 + 0.15, so it lies in [0.15, 0.85) inside the block's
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
        // The world.e value and the world.b object are captured before the id swap and written
        // back by world.c and world.a afterwards, so the new block gets the same ones.
        int l = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
        if(flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockWaterGenOn.bl);
        } else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockWaterGenOff.bl);
        }
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntityWaterGen();
    }

    /**
     * Set once from the constructor flag; only the in-world top texture reads it.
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
        // Headings 0, 1, 2 and 3 map to codes 2, 5, 3 and 4. Example using the formula above: aQ
        // of 100 gives 1.11 + 0.5 = 1.61, so heading 1 and code 5.
        if (heading == 0) world.c(i, j, k, 2);
        if (heading == 1) world.c(i, j, k, 5);
        if (heading == 2) world.c(i, j, k, 3);
        if (heading == 3) world.c(i, j, k, 4);
    }
}

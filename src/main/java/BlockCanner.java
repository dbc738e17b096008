/*
 * Defines a canning machine block as a pair of instances, on and off, told apart by isActive and
 * sharing a static sprite table. loadSprites has to fill that table before any constructor runs.
 * Facing is set on placement from the placer's yaw or from neighbour tests, and getBlockTexture
 * puts the front sprite only on that face. A wrench click logs the position and player name, then
 * drops the off variant; any other click opens the canner GUI with the tile at that position.
 */
import java.util.Random;

public class BlockCanner extends ke
{
	 /**
	  * Indexes: 0 for non-front sides, 1 top, 2 idle front, 3 working front, 4 bottom; the top
	  * sprite does not change with isActive.
	  */
	 public static int[] sprites;
	 
    private final boolean isActive;

    protected BlockCanner(int i, boolean flag)
    {
        super(i, gs.d);
        isActive = flag;
        bk = sprites[0];
    }

    public static void loadSprites()
    {
    	sprites = new int[5];
    	
        sprites[0] = mod_IndustrialCraft.spriteIronSide;
        sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+ "Canner_1.png");
        sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Canner_2.png");
        sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Canner_3.png");
        sprites[4] = mod_IndustrialCraft.spriteIronBottom;
    
    }

    /**
     * Returns blockCannerOff's bl for both instances, whatever the arguments are.
     */
    public int a(int i, Random random)
    {
        return mod_IndustrialCraft.blockCannerOff.bl;
    }

    @Override
    public void e(da world, int i, int j, int k)
    {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * Tests run in order and the last match wins, so a one-sided east/west neighbour overrides a
     * north/south result; when nothing matches, 3 is written.
     */
    private void setDefaultDirection(da world, int i, int j, int k)
    {
        int northId = world.a(i, j, k - 1);
        int southId = world.a(i, j, k + 1);
        int westId = world.a(i - 1, j, k);
        int eastId = world.a(i + 1, j, k);
        byte direction = 3;
        if(ly.o[northId] && !ly.o[southId])
        {
            direction = 3;
        }
        if(ly.o[southId] && !ly.o[northId])
        {
            direction = 2;
        }
        if(ly.o[westId] && !ly.o[eastId])
        {
            direction = 5;
        }
        if(ly.o[eastId] && !ly.o[westId])
        {
            direction = 4;
        }
        world.c(i, j, k, direction);
    }

    public int getBlockTexture(nx iblockaccess, int i, int j, int k, int side)
    {
        if(side == 1)
        {
            return sprites[1];
        }
        if(side == 0)
        {
            return sprites[4];
        }
        // Any side other than 0 or 1 that differs from the stored value shows the plain side
        // sprite.
        if( side != iblockaccess.b(i, j, k) )
        {
            return sprites[0];
        }
        return (isActive) ? sprites[3] : sprites[2];
    }

    /**
     * Left empty, so neither instance spawns particles.
     */
    public void randomDisplayTick(da world, int i, int j, int k, Random random)
    {
    }

    public int a(int side)
    {
        if(side == 1)
        {
            return sprites[1];
        }
        if(side == 0)
        {
            return sprites[4];
        }
        // Only side 3 shows the idle front here, because no stored facing is available without a
        // position.
        if(side == 3)
        {
            return sprites[2];
        } else
        {
            return sprites[0];
        }
    }

    public boolean a(da world, int i, int j, int k, eb entityplayer)
    {
    	// This branch is checked first and consumes the click before the world.v test; the drop is
    	// spawned, and then world.e writes 0 at the position.
    	if(entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd)
    	{
    		mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.r);
    		entityplayer.D().a(10, entityplayer);
    		dropMachine(world, i, j, k, bl, 1.0f);
    		world.e(i, j, k, 0);
    		return true;
    	}
    	
        if(world.v)
        {
            return true;
        }
        TileEntityCanner tileentitycanner = (TileEntityCanner)world.m(i, j, k);
        ModLoader.OpenGUI(entityplayer, 26, tileentitycanner, new CraftingInventoryCannerCB(entityplayer.i, tileentitycanner));
        return true;
    }
    
    public void dropMachine(da world, int x, int y, int z, int idDropped, float chance)
    {
    	if (world.v)
    	{
    		return;
    	}
    	
    	// Fixed to the off block, so an active canner never drops its on variant.
    	int finalId = mod_IndustrialCraft.blockCannerOff.bl;  	
    			
    			if(finalId > 0)
    	        {
    	            float spread = 0.7F;
    	            // Offsets fall in 0.15 to 0.85 (random * 0.7 + 0.15), which keeps the item
    	            // inside the block's cell.
    	            double offsetX = (double)(world.m.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
    	            double offsetY = (double)(world.m.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
    	            double offsetZ = (double)(world.m.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
    	            en entityitem = new en(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(finalId, 1, b(idDropped)));
    	            entityitem.c = 10;
    	            world.b(entityitem);
    	        }
    }

    public static void updateFurnaceBlockState(boolean active, da world, int x, int y, int z)
    {
    	// Captured first and restored after world.e, so switching on/off keeps both the facing
    	// value and the existing tile object.
    	int metaValue = world.b(x, y, z);
    	
    	in tile = world.m(x, y, z);
    	if (active)
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockCannerOn.bl);
    	}
    	else
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockCannerOff.bl);
    	}
    	    	
    	world.c(x, y, z, metaValue);
    	world.a(x, y, z, tile);
    }

    protected in a_()
    {
        return new TileEntityCanner();
    }
    
    public void a(da world, int i, int j, int k, gu entityliving)
    {
        // The mask limits the result to 0..3; the four checks then write 2, 5, 3 or 4
        // respectively.
        int facing = fd.b((double)(entityliving.aR * 4.0F / 360.0F) + 0.5D) & 3;

        if (facing == 0)
        {
            world.c(i, j, k, 2);
        }

        if (facing == 1)
        {
            world.c(i, j, k, 5);
        }

        if (facing == 2)
        {
            world.c(i, j, k, 3);
        }

        if (facing == 3)
        {
            world.c(i, j, k, 4);
        }
    }

}

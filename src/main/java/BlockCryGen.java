/*
 * Defines a generator machine block as on and off instances distinguished by isActive, using a
 * six-entry static sprite table that loadSprites must fill before construction. Unlike the other
 * machines, both the top face and the front change when the block is active. Placement sets a
 * facing from yaw or neighbours, and the front sprite appears only on that face. A wrench click
 * logs the position and player name, then drops the off generator or, on a draw above 0.95, the
 * plain machine block. Other clicks open the generator GUI with its tile.
 */
import java.util.Random;

public class BlockCryGen extends ke
{
    /**
     * Six slots: 0 sides, 1 idle top, 2 idle front, 3 active front, 4 bottom, 5 active top.
     */
    public static int[] sprites;
    private final boolean isActive;

    protected BlockCryGen(int i, boolean flag)
    {
        super(i, gs.d);
        isActive = flag;
        bk = sprites[0];
    }

    public static void loadSprites()
    {
    	sprites = new int[6];
    	
    	sprites[0] = mod_IndustrialCraft.spriteIronSide;
        sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"CryGen_1.png");
        sprites[2] = mod_IndustrialCraft.spriteElecOff;
        sprites[3] = mod_IndustrialCraft.spriteElecOn;
        sprites[4] = mod_IndustrialCraft.spriteIronBottom;
        sprites[5] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"CryGen_2.png");
    }

    /**
     * Gives blockMachine's bl no matter which instance or what arguments are passed.
     */
    public int a(int i, Random random)
    {
        return mod_IndustrialCraft.blockMachine.bl;
    }

    @Override
    public void e(da world, int i, int j, int k)
    {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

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
        // The top is the one face whose sprite depends on isActive here, switching between slots 5
        // and 1.
        if(side == 1)
        {
        	if (isActive)
        	{
        		return sprites[5];
        	}
            return sprites[1];
        }
        if(side == 0)
        {
            return sprites[4];
        }
        if( side != iblockaccess.b(i, j, k) )
        {
            return sprites[0];
        }
        return (isActive) ? sprites[3] : sprites[2];
    }

    public void randomDisplayTick(da world, int i, int j, int k, Random random)
    {
    }

    /**
     * Position-free lookup always shows the idle top (slot 1) and treats side 3 as the idle front.
     */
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
    	// Logging comes first, then the item is spawned through dropMachine with 0.95, and finally
    	// world.e writes 0 at the position.
    	if(entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd)
    	{
    		mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.r);
    		entityplayer.D().a(10, entityplayer);
    		dropMachine(world, i, j, k, bl, 0.95f);
    		world.e(i, j, k, 0);
    		return true;
    	}
    	
        if(world.v)
        {
            return true;
        }
        TileEntityCryGen tileentitycrygen = (TileEntityCryGen)world.m(i, j, k);
        ModLoader.OpenGUI(entityplayer, 30, tileentitycrygen, new CraftingInventoryCryGenCB(entityplayer.i, tileentitycrygen));
        return true;
    }
    
    public void dropMachine(da world, int x, int y, int z, int idDropped, float chance)
    {
    	if (world.v)
    	{
    		return;
    	}
    	
    	// Begins as the off generator id, so an active generator never drops its on form.
    	int finalId = mod_IndustrialCraft.blockCryGenOff.bl;
    	
    	// Past the given chance only the plain machine block is dropped
    	if (world.m.nextFloat() > chance)
    	{
    		finalId = mod_IndustrialCraft.blockMachine.bl;
    	}
    			
    			if(finalId > 0)
    	        {
    	            float spread = 0.7F;
    	            // Spawn offsets are random * 0.7 + 0.15 per axis; a draw of 0 gives 0.15 and a
    	            // draw near 1 gives almost 0.85.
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
    	// Read before the swap and written back after it, so switching between on and off
    	// preserves the facing value and the tile object.
    	int metaValue = world.b(x, y, z);
    	
    	in tile = world.m(x, y, z);
    	if (active)
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockCryGenOn.bl);
    	}
    	else
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockCryGenOff.bl);
    	}
    	    	
    	world.c(x, y, z, metaValue);
    	world.a(x, y, z, tile);
    }

    protected in a_()
    {
        return new TileEntityCryGen();
    }
    
    public void a(da world, int i, int j, int k, gu entityliving)
    {
        // After the & 3 only 0..3 remain, and they map to stored facings 2, 5, 3 and 4 in that
        // order.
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

/*
 * Defines a compressor machine block whose on and off instances differ only in the isActive flag,
 * with a static sprite table that loadSprites must set up first. Placement stores a facing value
 * that getBlockTexture compares with each side to pick the press front. Clicking with the wrench
 * dismantles the machine, dropping either the compressor or the plain machine block by a random
 * draw against 0.95. Any other click opens the compressor GUI on the tile at that position.
 * updateFurnaceBlockState switches between the on and off ids and keeps the stored value and tile.
 */
import java.util.Random;

public class BlockCompressor extends ke
{
    /**
     * Layout differs from the other machines: 0 bottom and default, 1 active front, 2 idle front,
     * 3 sides, 4 top.
     */
    public static int[] sprites;
    private final boolean isActive;

    protected BlockCompressor(int i, boolean flag)
    {
        super(i, gs.d);
        isActive = flag;
        bk = sprites[0];
    }

    public static void loadSprites()
    {
    	sprites = new int[5];
    	
    	sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = mod_IndustrialCraft.spritePressOn;
        sprites[2] = mod_IndustrialCraft.spritePressOff;
        sprites[3] = mod_IndustrialCraft.spriteBlueSide;
        sprites[4] = mod_IndustrialCraft.spriteBlueHole;
    }

    /**
     * Returns blockMachine's bl rather than a compressor id, for both instances.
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

    /**
     * Later one-sided neighbour tests overwrite earlier ones, so east/west take priority; if no
     * test matches, 3 is kept.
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
            return sprites[4];
        }
        if(side == 0)
        {
            return sprites[0];
        }
        // Side faces use index 3 here, not 0, because this table keeps the bottom in slot 0.
        if( side != iblockaccess.b(i, j, k) )
        {
            return sprites[3];
        }
        return (isActive) ? sprites[1] : sprites[2];
    }

    public void randomDisplayTick(da world, int i, int j, int k, Random random)
    {
    }

    public int a(int side)
    {
        if(side == 1)
        {
            return sprites[4];
        }
        if(side == 0)
        {
            return sprites[0];
        }
        // Without a position there is no stored facing, so side 3 shows the idle front.
        if(side == 3)
        {
            return sprites[2];
        } else
        {
            return sprites[3];
        }
    }

    public boolean a(da world, int i, int j, int k, eb entityplayer)
    {
    	// The wrench path passes 0.95 as chance and, unlike the other machines, writes no log line
    	// before dropping and clearing.
    	if(entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd)
    	{
    		entityplayer.D().a(10, entityplayer);
    		dropMachine(world, i, j, k, bl, 0.95f);
    		world.e(i, j, k, 0);
    		return true;
    	}
    	
        if(world.v)
        {
            return true;
        }
        TileEntityCompressor tileentitycompressor = (TileEntityCompressor)world.m(i, j, k);
        ModLoader.OpenGUI(entityplayer, 18, tileentitycompressor, new CraftingInventoryCompressorCB(entityplayer.i, tileentitycompressor));
        return true;
    }
    
    public void dropMachine(da world, int x, int y, int z, int idDropped, float chance)
    {
    	if (world.v)
    	{
    		return;
    	}
    	
    	// Starts as the off compressor id, so a running compressor drops the idle variant.
    	int finalId = mod_IndustrialCraft.blockCompressorOff.bl;
    	
    	// Past the given chance only the plain machine block is dropped
    	if (world.m.nextFloat() > chance)
    	{
    		// With chance 0.95, only a draw above 0.95 swaps in the machine block, which happens
    		// roughly one time in twenty.
    		finalId = mod_IndustrialCraft.blockMachine.bl;
    	}
    			
    			if(finalId > 0)
    	        {
    	            float spread = 0.7F;
    	            // Each coordinate gets random * 0.7 + 0.15, giving a spawn point between 0.15
    	            // and 0.85 inside the cell.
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
    	// Reading before world.e and restoring afterwards carries the facing value and the same
    	// tile object across the id change.
    	int metaValue = world.b(x, y, z);
    	
    	in tile = world.m(x, y, z);
    	if (active)
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockCompressorOn.bl);
    	}
    	else
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockCompressorOff.bl);
    	}
    	    	
    	world.c(x, y, z, metaValue);
    	world.a(x, y, z, tile);
    }

    protected in a_()
    {
        return new TileEntityCompressor();
    }
    
    public void a(da world, int i, int j, int k, gu entityliving)
    {
        // Yaw scaled to quarter turns and masked to 0..3; the values 0, 1, 2, 3 become stored
        // facings 2, 5, 3, 4.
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

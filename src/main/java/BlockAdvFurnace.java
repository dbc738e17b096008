/*
 * Defines a furnace-style machine block that exists as two instances, one built with isActive true
 * and one with it false, sharing a static sprite table. loadSprites must run before either
 * constructor, because the constructor reads sprites[0]. On placement a facing value is set,
 * either from the placer's yaw or from the neighbouring blocks. getBlockTexture shows a front
 * sprite only on the face matching that value and picks the lit or unlit front by isActive.
 * updateFurnaceBlockState swaps a position between the on and off ids, while a wrench click drops
 * the off variant and clears the spot instead of opening the GUI.
 */
import java.util.Random;

public class BlockAdvFurnace extends ke
{
	 /**
	  * Five entries, indexed by how the texture methods use them: 0 for non-front sides, 1 top, 2
	  * unlit front, 3 lit front, 4 bottom. It stays null until loadSprites runs, so constructing a
	  * block earlier throws a NullPointerException.
	  */
	 public static int[] sprites;
	 
    /**
     * Fixed per instance; it selects the lit front sprite and turns the particle effects on.
     */
    private final boolean isActive;

    protected BlockAdvFurnace(int i, boolean flag)
    {
        super(i, gs.d);
        isActive = flag;
        bk = sprites[0];
    }

    public static void loadSprites()
    {
    	sprites = new int[5];
    	
        sprites[0] = mod_IndustrialCraft.spriteIronSide;
        sprites[1] = mod_IndustrialCraft.spriteIronTop;
        sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"AdvancedFurnace_2.png");
        sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"AdvancedFurnace_1.png");
        sprites[4] = mod_IndustrialCraft.spriteIronBottom;
    
    }

    /**
     * Ignores both arguments and returns the off variant's bl, so the lit instance reports the
     * same id as the unlit one.
     */
    public int a(int i, Random random)
    {
        return mod_IndustrialCraft.blockAdvFurnaceOff.bl;
    }

    @Override
    public void e(da world, int i, int j, int k)
    {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * Each later test overrides the earlier ones, so east/west neighbours win over north/south.
     * For example, if north and west pass ly.o while south and east fail, direction goes 3 then 5
     * and ends at 5. With no one-sided match the default 3 stays.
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
        // Sides 2 to 5 are compared with the stored facing value, and only the matching face gets
        // a front sprite.
        if( side != iblockaccess.b(i, j, k) )
        {
            return sprites[0];
        }
        return (isActive) ? sprites[3] : sprites[2];
    }

    public void randomDisplayTick(da world, int i, int j, int k, Random random)
    {
        if(!isActive)
        {
            return;
        }
        int facing = world.b(i, j, k);
        float centerX = (float)i + 0.5F;
        // Height runs from j up to just under j + 0.375, since random * 6 / 16 stays below 6/16.
        float particleY = (float)j + 0.0F + (random.nextFloat() * 6F) / 16F;
        float centerZ = (float)k + 0.5F;
        // At 0.52 from the centre, particles sit just outside the face, which is 0.5 away; spread
        // shifts them up to 0.3 either way along that face.
        float offset = 0.52F;
        float spread = random.nextFloat() * 0.6F - 0.3F;
        if(facing == 4)
        {
            world.a("smoke", centerX - offset, particleY, centerZ + spread, 0.0D, 0.0D, 0.0D);
            world.a("flame", centerX - offset, particleY, centerZ + spread, 0.0D, 0.0D, 0.0D);
        } else
        if(facing == 5)
        {
            world.a("smoke", centerX + offset, particleY, centerZ + spread, 0.0D, 0.0D, 0.0D);
            world.a("flame", centerX + offset, particleY, centerZ + spread, 0.0D, 0.0D, 0.0D);
        } else
        if(facing == 2)
        {
            world.a("smoke", centerX + spread, particleY, centerZ - offset, 0.0D, 0.0D, 0.0D);
            world.a("flame", centerX + spread, particleY, centerZ - offset, 0.0D, 0.0D, 0.0D);
        } else
        if(facing == 3)
        {
            world.a("smoke", centerX + spread, particleY, centerZ + offset, 0.0D, 0.0D, 0.0D);
            world.a("flame", centerX + spread, particleY, centerZ + offset, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Position-free lookup: with no stored facing to read, side 3 is treated as the front and
     * shows the unlit sprite.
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
    	// The wrench test comes before the world.v check, so this branch runs in both cases;
    	// dropMachine returns early on its own when world.v is true. The item is spawned before
    	// world.e writes 0 at the position.
    	if(entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd)
    	{
    		mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.r);
    		entityplayer.D().a(10, entityplayer);
    		dropMachine(world, i, j, k, bl, 1.0f);
    		world.e(i, j, k, 0);
    		return true;
    	}
    	
        // When world.v is true, the click counts as handled but the GUI is not opened.
        if(world.v)
        {
            return true;
        }
        TileEntityAdvFurnace tileentityadvfurnace = (TileEntityAdvFurnace)world.m(i, j, k);
        ModLoader.OpenGUI(entityplayer, 16, tileentityadvfurnace, new CraftingInventoryAdvFurnaceCB(entityplayer.i, tileentityadvfurnace));
        return true;
    }
    
    public void dropMachine(da world, int x, int y, int z, int idDropped, float chance)
    {
    	if (world.v)
    	{
    		return;
    	}
    	
    	// Always the off variant's id, so dismantling a lit furnace yields the unlit block.
    	int finalId = mod_IndustrialCraft.blockAdvFurnaceOff.bl;  	
    			
    			if(finalId > 0)
    	        {
    	            float spread = 0.7F;
    	            // Each offset is random * 0.7 + 0.15, placing the item between 0.15 and 0.85
    	            // inside the cell; a draw of 0.5 gives 0.5 * 0.7 + 0.15 = 0.5, the centre.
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
    	// The stored value and the tile object are read before the id swap and written back after
    	// it, so the replacement block keeps both.
    	int metaValue = world.b(x, y, z);
    	
    	in tile = world.m(x, y, z);
    	if (active)
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockAdvFurnaceOn.bl);
    	}
    	else
    	{
    		world.e(x, y, z, mod_IndustrialCraft.blockAdvFurnaceOff.bl);
    	}
    	    	
    	world.c(x, y, z, metaValue);
    	world.a(x, y, z, tile);
    }

    protected in a_()
    {
        return new TileEntityAdvFurnace();
    }
    
    public void a(da world, int i, int j, int k, gu entityliving)
    {
        // The & 3 keeps the result within 0..3, and the branches below map 0, 1, 2, 3 to the
        // stored values 2, 5, 3, 4.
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

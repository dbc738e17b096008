/*
 * Defines a directional block with the same front and placement logic as the other machine blocks
 * here, plus two power queries. Its tile entity's redstone flag decides the block id:
 * updateFurnaceBlockState writes blockEnergyomatR when the flag is set and blockEnergyomat
 * otherwise, then calls h over the surrounding cube. b and c return true only on the
 * blockEnergyomatR instance, and randomDisplayTick clears the flag. A wrench click drops a
 * blockEnergyomat item and writes 0 at the position; other clicks open GUI 12 unless par1World.v
 * is set.
 */
import java.util.Random;

public class BlockEnergyomat extends ke
{
    public static int[] sprites;
    /**
     * Always true through the constructor, and sprites[3] equals sprites[2], so the front shows
     * the same texture either way.
     */
    private final boolean isActive;

    protected BlockEnergyomat(int par1)
    {
        super(par1, gs.d);
        this.isActive = true;
        // Reads sprites, so loadSprites must run before any instance is built, or this throws
        // NullPointerException.
        bk = sprites[0];
    }
     
    public static void loadSprites()
    {
    	sprites = new int[5];
    	sprites[0] = mod_IndustrialCraft.spriteMFE;
    	sprites[1] = mod_IndustrialCraft.spriteIronTop;
    	// Unlike the furnace's front, this texture is registered here through
    	// ModLoader.addOverride on /terrain.png; index 3 reuses the same value.
    	sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Energyomat.png");
    	sprites[3] = sprites[2];
    	sprites[4] = mod_IndustrialCraft.spriteIronBottom;
 
    }
    
    public int a(int par1, Random par2Random)
    {
        // Returns blockEnergyomat.bl regardless of arguments, so blockEnergyomatR is never the
        // result.
        return mod_IndustrialCraft.blockEnergyomat.bl;
    }

    /**
     * Called whenever the block is added into the world. Args: world, x, y, z
     */
    public void e(da par1World, int par2, int par3, int par4)
    {
        super.e(par1World, par2, par3, par4);
        this.setDefaultDirection(par1World, par2, par3, par4);
    }

    /**
     * set a blocks direction
     */
    private void setDefaultDirection(da par1World, int par2, int par3, int par4)
    {
    	int northId = par1World.a(par2, par3, par4 - 1);
        int southId = par1World.a(par2, par3, par4 + 1);
        int westId = par1World.a(par2 - 1, par3, par4);
        int eastId = par1World.a(par2 + 1, par3, par4);
        // Same override order as the other machines: the last passing test wins, and 3 stays when
        // no neighbour pair differs.
        int direction = 3;

        if (ly.o[northId] && !ly.o[southId])
        {
            direction = 3;
        }

        if (ly.o[southId] && !ly.o[northId])
        {
            direction = 2;
        }

        if (ly.o[westId] && !ly.o[eastId])
        {
            direction = 5;
        }

        if (ly.o[eastId] && !ly.o[westId])
        {
            direction = 4;
        }

        par1World.c(par2, par3, par4, direction);
    }
    
    /**
     * Top and bottom win over the front, so a stored direction of 0 or 1 shows no front; since
     * isActive is true, the front takes sprites[3].
     */
    public int getBlockTexture(nx iblockaccess, int i, int j, int k, int face)
    {
    	 if (face == 1)
         {
             return sprites[1];
         }
         else if (face == 0)
         {
             return sprites[4];
         }
         else if (face != iblockaccess.b(i, j, k))
         {
             return sprites[0];
         }
         else
         {
             return  this.isActive ? sprites[3] : sprites[2];
         }
    	
    }

    /**
     * Sets the tile entity's redstone flag to false. The cast throws ClassCastException for
     * another type, and a null from m gives NullPointerException on the field write.
     */
    public void randomDisplayTick(da par1World, int par2, int par3, int par4, Random par5Random) 
    {
    	((TileEntityEnergyomat)par1World.m(par2, par3, par4)).redstone = false;
    }

    /**
     * Retrieves a block's texture to use based on its side. Args: side
     */
    public int a(int par1)
    {
    	 // Without a position, side 3 gets the front texture, matching default direction 3.
    	 if (par1 == 1)
         {
             return sprites[1];
         }
         else if (par1 == 0)
         {
             return sprites[4];
         }
         else if (par1 == 3)
         {
             return sprites[2];
         }
         else
         {
             return sprites[0];
         }
    }

    public boolean a(da par1World, int par2, int par3, int par4, eb par5EntityPlayer)
    {	
    	 if (par5EntityPlayer.D() != null)
         {
             if (par5EntityPlayer.D().c == mod_IndustrialCraft.itemWrench.bd)
             {
             	mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + par2 + "/" + par3 + "/" + par4 + " by " + par5EntityPlayer.r);
                 par5EntityPlayer.D().a(10, par5EntityPlayer);
             	// Drops through dropMachine before e writes 0 at the position; the 1.0 passed here
             	// is not compared with any draw, since dropMachine below has no roll.
             	dropMachine(par1World, par2, par3, par4, bl, 1.0f);
                 par1World.e(par2, par3, par4, 0);

                 return true;
             }
         }
    	
        if (par1World.v)
        {
            return true;
        }
        else
        {
            TileEntityEnergyomat energyomat = (TileEntityEnergyomat)par1World.m(par2, par3, par4);
            // Casts the object at the position to TileEntityEnergyomat, which fails for any other
            // type, and passes it to GUI 12.
            ModLoader.OpenGUI(par5EntityPlayer, 12, energyomat, new CraftingInventoryEnergyomatCB(par5EntityPlayer.i, energyomat));
            return true;
        }
    }

    public void dropMachine(da world, int i, int j, int k, int par5, float chance)
    {    
        if (world.v)
        {
            return;
        }

        // Always blockEnergyomat.bl, so a block currently holding the blockEnergyomatR id still
        // drops the plain id.
        int id = mod_IndustrialCraft.blockEnergyomat.bl;
                
        if (id > 0)
        {
            float f = 0.7F;
            // Offset = draw × 0.7 + 0.15, placing the item between 0.15 and 0.85 inside the block
            // for draws in [0,1).
            double d = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d1 = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d2 = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            en entityitem = new en(world, (float)i + d, (float)j + d1, (float)k + d2, new ItemStack(id, 1, b(par5)));
            entityitem.c = 10;
            world.b(entityitem);
        }
    }
    
    /**
     * flag is never read; the id comes from the tile entity's redstone field, and the cast fails
     * if the object at the position is another type.
     */
    public static void updateFurnaceBlockState(boolean flag, da world, int i, int j, int k)
    {
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);

        if (((TileEntityEnergyomat)tileentity).redstone)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockEnergyomatR.bl);
        }
        else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockEnergyomat.bl);
        }

        // Restores the pre-swap value from b and the object from m after e writes the new id.
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
        
        // notify the surrounding blocks of the change
        for (int x = -1; x < 2; x++)
    	{
    		// Offsets −1 to 1 on each axis give 27 positions, the block itself included; every h
    		// call passes blockEnergyomat.bl, even after the R id was written.
    		for (int y = -1; y < 2; y++)
    		{
    			for (int z = -1; z < 2; z++)
    			{
    				world.h(i + x, j + y, k + z, mod_IndustrialCraft.blockEnergyomat.bl);
    			}
    		}
    	}
    }

    /**
     * Returns the TileEntity used by this block.
     */
    protected in a_()
    {
        // A fresh TileEntityEnergyomat per block; its redstone field drives
        // updateFurnaceBlockState.
        return new TileEntityEnergyomat();
    }
    
    public void a(da par1World, int par2, int par3, int par4, gu par5EntityLivingBase)
    {
        // Each 90 units of aR become 1, and &3 folds fd.b's result into 0–3. For example 6 and −2
        // both give 2, which maps to direction 3.
        int facing = fd.b((double)(par5EntityLivingBase.aR * 4.0F / 360.0F) + 0.5D) & 3;

        if (facing == 0)
        {
            par1World.c(par2, par3, par4, 2);
        }

        if (facing == 1)
        {
            par1World.c(par2, par3, par4, 5);
        }

        if (facing == 2)
        {
            par1World.c(par2, par3, par4, 3);
        }

        if (facing == 3)
        {
            par1World.c(par2, par3, par4, 4);
        }
    }
    
    /**
     * Returns true for both ids; only the side queries below tell them apart.
     */
    public boolean c()
    {
        return true;
    }

    /**
     * Returns true if the block is emitting direct/strong redstone power on the specified side. Args: World, X, Y, Z,
     * side.
     */
    public boolean b(nx par1iBlockAccess, int par2, int par3, int par4, int par5)
    {
        // Tests this instance's bl rather than the world, so the answer is the same for every side
        // and position, and only the blockEnergyomatR block returns true.
        return bl == mod_IndustrialCraft.blockEnergyomatR.bl;
    }

    /**
     * Returns true if the block is emitting indirect/weak redstone power on the specified side. Args: World, X,
     * Y, Z, side.
     */
    public boolean c(da par1World, int par2, int par3, int par4, int par5)
    {
        // Uses the same test as b, so the direct and indirect answers always agree.
        return bl == mod_IndustrialCraft.blockEnergyomatR.bl;
    }
}

/*
 * Defines a directional generator block whose top and front textures change with a per-instance
 * isActive flag, and which emits particles at its front when active. The front comes from
 * neighbour ids when the block is added and from aR in a(da,…,gu); randomDisplayTick and
 * getBlockTexture both read it back through b. Wrench clicks drop blockGenOff, or blockMachine on
 * a roll above 0.95, then write 0 at the position. Other clicks open GUI 21 on the TileEntityGen
 * unless par1World.v is set. updateFurnaceBlockState swaps between blockGenOn and blockGenOff.
 */
import java.util.Random;

public class BlockGen extends ke
{
    /**
     * Six shared entries; null until loadSprites runs.
     */
    public static int[] sprites;
    /**
     * Fixed per instance; it picks the top pair 4/5, the front pair 2/3 and whether particles
     * appear.
     */
    private final boolean isActive;

    protected BlockGen(int par1, boolean par2)
    {
        super(par1, gs.d);
        this.isActive = par2;
        // Indexes sprites, so loadSprites must come first or this throws NullPointerException.
        bk = sprites[0];
    }
     
    public static void loadSprites()
    {
    	sprites = new int[6];
        sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
    	sprites[1] = mod_IndustrialCraft.spriteBlueSide;
    	sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Generator_1.png");
    	sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Generator_2.png");
    	sprites[4] = mod_IndustrialCraft.spriteBatOn;
    	sprites[5] = mod_IndustrialCraft.spriteBatOff;
 
    }
    
    public int a(int par1, Random par2Random)
    {
        // Returns blockMachine.bl whatever the arguments.
        return mod_IndustrialCraft.blockMachine.bl;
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
        // The last passing test wins. The front ends up facing away from the neighbour that
        // passed: north (z−1) gives 3, which randomDisplayTick treats as the +z face.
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
    
    public int getBlockTexture(nx iblockaccess, int i, int j, int k, int face)
    {	
    	// Unlike the other machines, the top changes with isActive, and non-front sides always use
    	// sprites[1]; a stored direction of 0 or 1 shows no front.
    	if (face == 1)
        {
            return this.isActive ? sprites[4] : sprites[5];
        }
        else if (face == 0)
        {
            return sprites[0];
        }
        else if (face != iblockaccess.b(i, j, k))
        {
        	 return sprites[1];
        }
        else
        {
            return this.isActive ? sprites[2] : sprites[3];
        }
    	
    }

    public void randomDisplayTick(da par1World, int par2, int par3, int par4, Random par5Random)
    {
        // Inactive instances spawn nothing.
        if (!this.isActive)
        {
            return;
        }
        else
        {
        	// Only stored values 2–5 select a face; any other value falls through every branch and
        	// spawns no particles.
        	int direction = par1World.b(par2, par3, par4);
            float x = (float)par2 + 0.5F;
            // Height rises by draw × 6/16, between 0 and 0.375 above the block's base for draws in
            // [0,1).
            float y = (float)par3 + 0.0F + par5Random.nextFloat() * 6.0F / 16.0F;
            float z = (float)par4 + 0.5F;
            // 0.52 places the point 0.02 beyond the face, measured from the centre, and spread
            // shifts it −0.3 to 0.3 along the face. Example: direction 5 at par2 = 10 gives x =
            // 10.5 + 0.52 = 11.02.
            float offset = 0.52F;
            float spread = par5Random.nextFloat() * 0.6F - 0.3F;

            if (direction == 4)
            {
                // Passes both strings at the same point, with the last three arguments 0.
                par1World.a("smoke", x - offset, y, z + spread, 0.0D, 0.0D, 0.0D);
                par1World.a("flame", x - offset, y, z + spread, 0.0D, 0.0D, 0.0D);
            }
            else if (direction == 5)
            {
                par1World.a("smoke", x + offset, y, z + spread, 0.0D, 0.0D, 0.0D);
                par1World.a("flame", x + offset, y, z + spread, 0.0D, 0.0D, 0.0D);
            }
            else if (direction == 2)
            {
                par1World.a("smoke", x + spread, y, z - offset, 0.0D, 0.0D, 0.0D);
                par1World.a("flame", x + spread, y, z - offset, 0.0D, 0.0D, 0.0D);
            }
            else if (direction == 3)
            {
                par1World.a("smoke", x + spread, y, z + offset, 0.0D, 0.0D, 0.0D);
                par1World.a("flame", x + spread, y, z + offset, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    /**
     * Retrieves a block's texture to use based on its side. Args: side
     */
    public int a(int par1)
    {
    	// Without a position, the top uses sprites[5] and side 3 uses sprites[3], the inactive
    	// variants.
    	if (par1 == 1)
        {
            return sprites[5];
        }
        else if (par1 == 0)
        {
            return sprites[0];
        }
        else if (par1 == 3)
        {
            return sprites[3];
        }
        else
        {
            return sprites[1];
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
             	// Passes 0.95 as the chance of keeping the blockGenOff id.
             	dropMachine(par1World, par2, par3, par4, bl, 0.95f);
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
            // The cast throws ClassCastException if the object at the position is not a
            // TileEntityGen.
            TileEntityGen gen = (TileEntityGen)par1World.m(par2, par3, par4);
            ModLoader.OpenGUI(par5EntityPlayer, 21, gen, new CraftingInventoryGenCB(par5EntityPlayer.i, gen));
            return true;
        }
    }

    public void dropMachine(da world, int i, int j, int k, int par5, float chance)
    {    
        if (world.v)
        {
            return;
        }

        int id = mod_IndustrialCraft.blockGenOff.bl;
                
        // A draw above chance swaps the id for blockMachine; e.g. 0.99 swaps and 0.5 keeps
        // blockGenOff.
        if (world.m.nextFloat() > chance)
        {
        	id = mod_IndustrialCraft.blockMachine.bl;
        }
        
        
        if (id > 0)
        {
            float f = 0.7F;
            // Offset = draw × 0.7 + 0.15, so a draw of 0 gives 0.15 and a draw near 1 gives nearly
            // 0.85.
            double d = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d1 = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d2 = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            en entityitem = new en(world, (float)i + d, (float)j + d1, (float)k + d2, new ItemStack(id, 1, b(par5)));
            entityitem.c = 10;
            world.b(entityitem);
        }
    }
    
    public static void updateFurnaceBlockState(boolean flag, da world, int i, int j, int k)
    {
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);

        // flag true writes blockGenOn, which is what makes randomDisplayTick spawn particles if
        // that block was built active.
        if (flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockGenOn.bl);
        }
        else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockGenOff.bl);
        }

        // Restores the value from b and the object from m captured before e wrote the new id.
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    /**
     * Returns the TileEntity used by this block.
     */
    protected in a_()
    {
        // A fresh TileEntityGen per block, cast later by the click handler.
        return new TileEntityGen();
    }
    
    public void a(da par1World, int par2, int par3, int par4, gu par5EntityLivingBase)
    {
        // Quarter turns of aR, masked with &3 into 0–3, then mapped 0→2, 1→5, 2→3 and 3→4.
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
    
   
}

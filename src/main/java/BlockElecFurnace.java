/*
 * Defines a directional machine block whose textures depend on which side is its front and on a
 * per-instance isActive flag. The front is written when the block is added, from neighbouring ids,
 * and by a(da,…,gu), from aR; getBlockTexture compares each face with the value read back through
 * b. A right-click holding the item whose c matches itemWrench.bd drops an item and writes 0 at
 * the position. Any other click returns true and, unless par1World.v is set, opens GUI 17 on the
 * TileEntityElecFurnace there. updateFurnaceBlockState switches the position between the
 * blockElecFurnaceOn and blockElecFurnaceOff ids.
 */
import java.util.Random;

public class BlockElecFurnace extends ke
{
    /**
     * Static, so every instance shares it, and null until loadSprites fills it.
     */
    public static int[] sprites;
    /**
     * Fixed at construction and used only to choose sprites[2] or sprites[3] for the front, so the
     * lit or unlit look comes from which block id occupies the position.
     */
    private final boolean isActive;

    protected BlockElecFurnace(int par1, boolean par2)
    {
        super(par1, gs.d);
        this.isActive = par2;
        // Indexes sprites, so loadSprites must already have run or construction throws
        // NullPointerException.
        bk = sprites[0];
    }
     
    public static void loadSprites()
    {
    	sprites = new int[5];
    	sprites[0] = mod_IndustrialCraft.spriteIronSide;
    	sprites[1] = mod_IndustrialCraft.spriteIronTop;
    	sprites[2] = mod_IndustrialCraft.spriteElecOff;
    	sprites[3] = mod_IndustrialCraft.spriteElecOn;
    	sprites[4] = mod_IndustrialCraft.spriteIronBottom;
 
    }
    
    public int a(int par1, Random par2Random)
    {
        // Returns blockAdvFurnaceOff.bl whatever the arguments, not the blockElecFurnaceOff id
        // that dropMachine normally produces.
        return mod_IndustrialCraft.blockAdvFurnaceOff.bl;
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
        // Starts at 3, and each later test overrides earlier ones, so east beats west, west beats
        // south and south beats north. Example: ly.o true at north and west, false at south and
        // east, ends at 5; if no pair differs, 3 remains.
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
    	 // Top and bottom are tested before the front, so a stored direction of 0 or 1 never shows
    	 // a front sprite; faces 2–5 other than the value from b get sprites[0].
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

    public void randomDisplayTick(da par1World, int par2, int par3, int par4, Random par5Random) {}

    /**
     * Retrieves a block's texture to use based on its side. Args: side
     */
    public int a(int par1)
    {
    	 // Without a position, side 3 gets the unlit front sprites[2], matching the default
    	 // direction 3 chosen by setDefaultDirection.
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
             // This branch logs the coordinates and the player's r, calls a(10, player) on the
             // held item, drops the machine, then passes 0 to e, the call updateFurnaceBlockState
             // uses to write block ids.
             if (par5EntityPlayer.D().c == mod_IndustrialCraft.itemWrench.bd)
             {
             	mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + par2 + "/" + par3 + "/" + par4 + " by " + par5EntityPlayer.r);
                 par5EntityPlayer.D().a(10, par5EntityPlayer);
             	// Passes this block's own bl as par5 and 0.95 as the chance of keeping the full
             	// machine id.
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
            // The cast throws ClassCastException if the object at this position is not a
            // TileEntityElecFurnace.
            TileEntityElecFurnace furnace = (TileEntityElecFurnace)par1World.m(par2, par3, par4);
            ModLoader.OpenGUI(par5EntityPlayer, 17, furnace, new CraftingInventoryElecFurnaceCB(par5EntityPlayer.i, furnace));
            return true;
        }
    }

    public void dropMachine(da world, int i, int j, int k, int par5, float chance)
    {    
        if (world.v)
        {
            return;
        }

        int id = mod_IndustrialCraft.blockElecFurnaceOff.bl;
        
        // With chance 0.95, only draws above 0.95 switch to blockAdvFurnaceOff; for example 0.97
        // switches and 0.40 keeps blockElecFurnaceOff.
        if (world.m.nextFloat() > chance)
        {
        	id = mod_IndustrialCraft.blockAdvFurnaceOff.bl;
        }
        
        
        if (id > 0)
        {
            float f = 0.7F;
            // Each offset is draw × 0.7 + 0.15, so for draws in [0,1) the item lands between 0.15
            // and 0.85 inside the block; a draw of 0.5 gives 0.5, the centre.
            double d = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d1 = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            double d2 = (double)(world.m.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            // One item of id, with damage b(par5), where par5 is the bl the caller passed.
            en entityitem = new en(world, (float)i + d, (float)j + d1, (float)k + d2, new ItemStack(id, 1, b(par5)));
            entityitem.c = 10;
            world.b(entityitem);
        }
    }
    
    public static void updateFurnaceBlockState(boolean flag, da world, int i, int j, int k)
    {
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);

        if (flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockElecFurnaceOn.bl);
        }
        else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockElecFurnaceOff.bl);
        }

        // Writes back the value read with b and the object read with m before e stored the new id,
        // so the later calls see the pre-swap values.
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    /**
     * Returns the TileEntity used by this block.
     */
    protected in a_()
    {
        // Each block gets a fresh TileEntityElecFurnace, which the click handler casts and hands
        // to the GUI.
        return new TileEntityElecFurnace();
    }
    
    public void a(da par1World, int par2, int par3, int par4, gu par5EntityLivingBase)
    {
        // aR × 4 / 360 turns each 90 units into 1. After fd.b, &3 keeps the low two bits, so
        // results 5 and −3 both become 1. The ifs map 0→2, 1→5, 2→3 and 3→4.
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

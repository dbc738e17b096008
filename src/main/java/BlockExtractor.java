/*
 * Defines a directional machine block whose top, bottom, side and front textures differ, with side
 * and front both switching on a per-instance isActive flag. The front is set from neighbouring ids
 * when the block is added and from aR in a(da,…,gu); getBlockTexture compares each face with the
 * value read through b. A wrench click drops blockExtractorOff, or blockMachine when the roll
 * exceeds 0.95, then writes 0 at the position. Other clicks open GUI 20 on the TileEntityExtractor
 * unless par1World.v is set. updateFurnaceBlockState swaps between the blockExtractorOn and
 * blockExtractorOff ids.
 */
import java.util.Random;

public class BlockExtractor extends ke
{
    /**
     * Six entries shared by all instances; null until loadSprites runs.
     */
    public static int[] sprites;
    /**
     * Chooses between sprites 2 and 3 for non-front sides and between sprites 4 and 5 for the
     * front; fixed once constructed.
     */
    private final boolean isActive;

    protected BlockExtractor(int par1, boolean par2)
    {
        super(par1, gs.d);
        this.isActive = par2;
        // Needs sprites already loaded, or this throws NullPointerException.
        bk = sprites[0];
    }
     
    public static void loadSprites()
    {
    	sprites = new int[6];
        sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
    	sprites[1] = mod_IndustrialCraft.spriteBlueHole;
    	sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Extractor_1.png");
    	sprites[3] = mod_IndustrialCraft.spriteGaugeEmpty;
    	sprites[4] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Extractor_3.png");
    	sprites[5] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Extractor_4.png");
 
    }
    
    public int a(int par1, Random par2Random)
    {
        // Returns blockMachine.bl whatever the arguments, the same id dropMachine falls back to.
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
        // The last passing test wins: east over west over south over north; with no differing
        // pair, 3 stays.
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
    	// Top and bottom are checked first, so a stored direction of 0 or 1 shows no front. Unlike
    	// the furnace, non-front sides also follow isActive.
    	if (face == 1)
        {
            return sprites[1];
        }
        else if (face == 0)
        {
            return sprites[0];
        }
        else if (face != iblockaccess.b(i, j, k))
        {
        	 return this.isActive ? sprites[2] : sprites[3];
        }
        else
        {
            return this.isActive ? sprites[4] : sprites[5];
        }
    	
    }

    public void randomDisplayTick(da par1World, int par2, int par3, int par4, Random par5Random) {}

    /**
     * Retrieves a block's texture to use based on its side. Args: side
     */
    public int a(int par1)
    {
    	// Without a position, side 3 gets sprites[5] and other sides sprites[3], the inactive pair
    	// from getBlockTexture.
    	if (par1 == 1)
        {
            return sprites[1];
        }
        else if (par1 == 0)
        {
            return sprites[0];
        }
        else if (par1 == 3)
        {
            return sprites[5];
        }
        else
        {
            return sprites[3];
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
             	// Passes 0.95, so roughly one draw in twenty above that value drops blockMachine
             	// instead.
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
            // TileEntityExtractor.
            TileEntityExtractor extractor = (TileEntityExtractor)par1World.m(par2, par3, par4);
            ModLoader.OpenGUI(par5EntityPlayer, 20, extractor, new CraftingInventoryExtractorCB(par5EntityPlayer.i, extractor));
            return true;
        }
    }

    public void dropMachine(da world, int i, int j, int k, int par5, float chance)
    {    
        if (world.v)
        {
            return;
        }

        int id = mod_IndustrialCraft.blockExtractorOff.bl;
        
        // A draw above chance replaces blockExtractorOff with blockMachine; with 0.95, a draw of
        // 0.97 gives blockMachine and 0.40 keeps blockExtractorOff.
        if (world.m.nextFloat() > chance)
        {
        	id = mod_IndustrialCraft.blockMachine.bl;
        }
        
        
        if (id > 0)
        {
            float f = 0.7F;
            // Offset = draw × 0.7 + 0.15, keeping the item between 0.15 and 0.85 inside the block.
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

        // flag true writes blockExtractorOn, false writes blockExtractorOff.
        if (flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockExtractorOn.bl);
        }
        else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockExtractorOff.bl);
        }

        // Reapplies the value from b and the object from m captured before e changed the id.
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    /**
     * Returns the TileEntity used by this block.
     */
    protected in a_()
    {
        // Each block gets its own TileEntityExtractor, which the click handler casts for the GUI.
        return new TileEntityExtractor();
    }
    
    public void a(da par1World, int par2, int par3, int par4, gu par5EntityLivingBase)
    {
        // aR × 4 / 360 gives quarter turns; &3 keeps the low two bits of fd.b's result, e.g. 7 →
        // 3, which maps to direction 4.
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

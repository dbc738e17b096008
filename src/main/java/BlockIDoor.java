/*
 * Defines a block, extending gl, with two textures from ModLoader overrides chosen by bit 8; it
 * renders in pass 1.
 */
import java.util.Random;

public class BlockIDoor extends gl
{
	public static int[] sprites;
    protected BlockIDoor(int par1)
    {
        super(par1, gs.e);
        bk = sprites[0];
    }
    
    public int getRenderBlockPass()
    {
        return 1;
    }
    
    public boolean a(nx par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        // Passes 1 − par5 to super: 0 and 1 swap, while 2 becomes −1.
        return super.a(par1IBlockAccess, par2, par3, par4, 1 - par5);
    }
    
    public int a(int par1, int par2)
    {
        if ((par2 & 8) == 8)
        {
            return sprites[0];
        }
        else
        {
            return sprites[1];
        }
    }
    
    public int a(int par1, Random par2Random)
    {
        // Bit 8 set returns 0; otherwise returns doorStone.bd.
        return (par1 & 8) != 0 ? 0 : mod_IndustrialCraft.doorStone.bd;
    }
    
    public static void loadSprites()
    {
    	sprites = new int[2];
    	sprites[0] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "blockDoorStone_1.png");
    	sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "blockDoorStone_2.png");
    }
}

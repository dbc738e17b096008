/*
 * Pipe block on to with two static sprites: faces 0 and 1 use sprites[1] and every other face
 * sprites[0], while the mod_IndustrialCraft.renderPipes flag switches a() and g() together.
 */
package unnamed;

public class BlockPipe extends to
{

    public static int[] sprites;

    /**
     * loadSprites must have run first, since the super call reads sprites[0]; until then sprites
     * is null and construction throws.
     */
    public BlockPipe(int par1)
    {
        super(par1, sprites[0], kr.e);
		bk = sprites[0];
    }

    public static void loadSprites(){
    	sprites = new int[2];
    	sprites[0] = mod_IndustrialCraft.spritePipe1;
    	sprites[1] = mod_IndustrialCraft.spritePipe2;
    }
    
    public int a(wf world, int x, int y, int z, int l)
    {
    	if(l == 1){
    		return sprites[1];
    	}
    	if(l == 0){
    		return sprites[1];
    	}
    	
        return sprites[0];
    }
    
	public int a(int i){
		if(i == 1){
    		return sprites[1];
    	}
    	if(i == 0){
    		return sprites[1];
    	}
    	
        return sprites[0];
	}
    
    public boolean a(et par1World, int par2, int par3, int par4)
    {
        return false;
    }
    
    public boolean a(){
    	if(mod_IndustrialCraft.renderPipes){
    		return false;
    	}
    	return true;
    }
    
    public boolean b(){
    	return true;
    }
    
    /**
     * Returns 11 while renderPipes is set and 0 otherwise, in step with a().
     */
    public int g(){
    	if(mod_IndustrialCraft.renderPipes){
    		return 11;
    	}
    	return 0;
    }
}

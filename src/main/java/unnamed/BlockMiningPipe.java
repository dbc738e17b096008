/*
 * Defines a pipe block that draws sprites[1] on sides 0 and 1 and sprites[0] on all other sides.
 * Its rendering answers depend on renderPipes: when the setting is on, a() returns false and g()
 * returns 11; when it is off, a() returns true and g() returns 0. The four-int a always returns
 * false, and b always returns true.
 */
package unnamed;

public class BlockMiningPipe extends to
{
    public static int[] sprites;

    public BlockMiningPipe(final int i)
    {
        // sprites[0] is read here, so loadSprites must run before construction.
        super(i, sprites[0], kr.e);
        bk = sprites[0];
    }
    public static void loadSprites()
    {
    	sprites = new int[2];
    	sprites[0] = mod_IndustrialCraft.spritePipe1;
    	sprites[1] = mod_IndustrialCraft.spritePipe2;
    }
    @Override public int a(final wf iblockaccess, final int i, final int j, final int k, final int side)
    {
        if(side == 1) return sprites[1];
        if(side == 0) return sprites[1];
        return sprites[0];
    }
    public int a(final int i)
    {
        if(i == 1) return sprites[1];
        if(i == 0) return sprites[1];
        return sprites[0];
    }
    @Override
    public boolean a(et world, int i, int j, int k)
    {
    	return false;
    }
    @Override public boolean a()
    {
    	if (mod_IndustrialCraft.renderPipes)
    		return false;
    	return true;
    }
    @Override
    public boolean b()
    {
        return true;
    }
    @Override
	public int g()
    {
    	if (mod_IndustrialCraft.renderPipes)
    		return 11;
    	return 0;
    }
}

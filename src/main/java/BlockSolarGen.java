
/*
 * Defines a machine block in two instances, told apart by isActive and backed by a
 * TileEntitySolarGen. loadSprites must fill the static sprites array before any instance is built,
 * because the constructor reads sprites[0]. The e method and the gu-taking a method each write a
 * side number through world.c. getBlockTexture then shows the active or idle face on the side that
 * world.b gives. With the wrench in hand, using the block drops it and clears the spot; otherwise
 * it opens screen 24, and updateFurnaceBlockState swaps between the On and Off ids.
 */
import java.util.Random;

public class BlockSolarGen extends ke
{

	/**
	 * Entries 0 to 4 are the bottom, the other sides, the active face, the idle face and the top.
	 */
	public static int[] sprites;
    private final boolean isActive;

    protected BlockSolarGen(int id, boolean flag)
    {
        super(id, gs.d);
        isActive = flag;
        bk = sprites[0];
    }
    
    public static void loadSprites()
    {
    	sprites = new int[5];
    	sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = mod_IndustrialCraft.spriteBlueSide;
        sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"SolarGenerator_2.png");
        sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"SolarGenerator_3.png");
        sprites[4] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"SolarGenerator_1.png");
    }
    
    public int a(int i, Random random)
    {
        return mod_IndustrialCraft.blockMachine.bl;
    }
    
    public void e(da world, int i, int j, int k)
    {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    /**
     * Later tests overwrite byte0, so the i-axis pair wins over the k-axis pair. For example, with
     * l and k1 passing ly.o while i1 and j1 fail, byte0 goes 3 and then 4. When no test passes, 3
     * stays.
     */
    private void setDefaultDirection(da world, int i, int j, int k)
    {
        int l = world.a(i, j, k - 1);
        int i1 = world.a(i, j, k + 1);
        int j1 = world.a(i - 1, j, k);
        int k1 = world.a(i + 1, j, k);
        byte byte0 = 3;
        if(ly.o[l] && !ly.o[i1])
        {
            byte0 = 3;
        }
        if(ly.o[i1] && !ly.o[l])
        {
            byte0 = 2;
        }
        if(ly.o[j1] && !ly.o[k1])
        {
            byte0 = 5;
        }
        if(ly.o[k1] && !ly.o[j1])
        {
            byte0 = 4;
        }
        world.c(i, j, k, byte0);
    }

    /**
     * Top is sprites[4] and bottom sprites[0]. The side equal to world.b(i, j, k) shows sprites[2]
     * when active and sprites[3] otherwise, and all other sides show sprites[1].
     */
    public int getBlockTexture(nx world, int i, int j, int k, int l)
    {
        if(l == 1){
            return sprites[4];
        }
        if(l == 0){
            return sprites[0];
        }
		if(l != world.b(i, j, k)){
            return sprites[1];
        }
        if(isActive){
            return sprites[2];
        }else{
            return sprites[3];
        }
    }

    public void randomDisplayTick(da world, int i, int j, int k, Random random)
    {
    }
    
    /**
     * Top and bottom match getBlockTexture; with no position to read, side 3 is fixed as the idle
     * face.
     */
    public int a(int i)
    {
        if(i == 1){
            return sprites[4];
        }
		if(i == 3){
            return sprites[3];
        }
        if(i == 0){
            return sprites[0];
        }
        
        return sprites[1];
    }

    /**
     * The wrench branch comes before the world.v check, so the logging, the wrench damage of 10
     * and the block removal happen either way; only dropMachine returns early on world.v.
     */
    public boolean a(da world, int i, int j, int k, eb entityplayer)
    {
        if(entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd){
        	mod_IndustrialCraft.logSecurity("[IndustrialCraft] Machine dismounted on  " + i + "/" + j + "/" + k + " by " + entityplayer.r);
        	entityplayer.D().a(10, entityplayer);
        	dropMachine(world, i, j, k, bl, 0.95F);
            world.e(i, j, k, 0);
            return true;
        }
        if(world.v)
        {
            return true;
        } else
        {
            TileEntitySolarGen tileentitySolarGen = (TileEntitySolarGen)world.m(i, j, k);
            ModLoader.OpenGUI(entityplayer, 24, tileentitySolarGen, new CraftingInventorySolarGenCB(entityplayer.i, tileentitySolarGen));
            return true;
        }
    }

    public void dropMachine(da world, int i, int j, int k, int l, float f)
    {
        if ( world.v ){
        	return;
        }

		int blockId = mod_IndustrialCraft.blockSolarGenOff.bl;
		
		// With f at 0.95 from the wrench path, a drawn value above 0.95 swaps the drop to
		// blockMachine.
		if ( world.m.nextFloat() > f){
			blockId = mod_IndustrialCraft.blockMachine.bl;
		}
		
		if( blockId > 0){
            float f1 = 0.7F;
            // 0.7 times the draw plus 0.15 keeps the item off the cell's edges for draws from 0 to
            // 1.
            double d = world.m.nextFloat() * f1 + (1.0F - f1) * 0.5D;
            double d1 = world.m.nextFloat() * f1 + (1.0F - f1) * 0.5D;
            double d2 = world.m.nextFloat() * f1 + (1.0F - f1) * 0.5D;
            en entityitem = new en(world, i + d, j + d1, k + d2, new ItemStack(blockId, 1, b(l)));
            entityitem.c = 10;
            world.b(entityitem);
            return;
        }
    }

    public static void updateFurnaceBlockState(boolean flag, da world, int i, int j, int k)
    {
        // Both are read before the id changes and written back through world.c and world.a after
        // it. That way the value getBlockTexture compares with the side, and the object from
        // world.m, carry over the swap.
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);
        if(flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockSolarGenOn.bl);
        } else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockSolarGenOff.bl);
        }
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected in a_()
    {
        return new TileEntitySolarGen();
    }
	
	public void a(da par1World, int par2, int par3, int par4, gu par5EntityLiving)
    {
        // aR * 4 / 360 counts quarter turns, and & 3 maps any step, including negative ones, onto
        // 0..3. Those values pick 2, 5, 3 and 4 in order.
        int var6 = fd.b((double)(par5EntityLiving.aR * 4.0F / 360.0F) + 0.5D) & 3;

        if (var6 == 0)
        {
            par1World.c(par2, par3, par4, 2);
        }

        if (var6 == 1)
        {
            par1World.c(par2, par3, par4, 5);
        }

        if (var6 == 2)
        {
            par1World.c(par2, par3, par4, 3);
        }

        if (var6 == 3)
        {
            par1World.c(par2, par3, par4, 4);
        }
    }
}

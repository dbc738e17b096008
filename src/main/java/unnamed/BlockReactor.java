/*
 * Reactor machine block on qu, backed by TileEntityReactor and GuiReactor. A side value from 2 to
 * 5 is written with world.c, either by e from the neighbours or by a(et, ..., kw) from aQ, and
 * a(wf, ...) draws the front sprite on the face whose index equals world.e(i, j, k). b may spawn a
 * zero-fuse EntityNtntPrimed while active, less often the more kr.f matches lie around it. A
 * wrench use drops the machine via dropMachine, and updateFurnaceBlockState switches between
 * blockReactorOn and blockReactorOff while keeping the side value and tile entity.
 */
package unnamed;

import java.util.Random;

public class BlockReactor extends qu
{

	/**
	 * loadSprites must run before any constructor, because the constructor reads sprites[0].
	 */
	public static int[] sprites;
    private final boolean isActive;

    protected BlockReactor(int id, boolean flag)
    {
        super(id, kr.d);
        isActive = flag;
        bk = sprites[0];
    }
    
    public static void loadSprites()
    {
    	sprites = new int[5];
    	sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Reactor_1.png");
        sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Reactor_2.png");
        sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Reactor_3.png");
        sprites[4] = mod_IndustrialCraft.spriteGaugeRed;
    }
    
    public int a(int i, Random random)
    {
        return mod_IndustrialCraft.blockMachine.bl;
    }
    
    public void e(et world, int i, int j, int k)
    {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    private void setDefaultDirection(et world, int i, int j, int k)
    {
        // Starts at 3 and checks the k-1, k+1, i-1 and i+1 neighbours in to.o. Later checks
        // overwrite earlier ones, so with to.o true only at k+1 and i-1 the value becomes 2, then
        // 5, and 5 is written.
        int l = world.a(i, j, k - 1);
        int i1 = world.a(i, j, k + 1);
        int j1 = world.a(i - 1, j, k);
        int k1 = world.a(i + 1, j, k);
        byte byte0 = 3;
        if(to.o[l] && !to.o[i1])
        {
            byte0 = 3;
        }
        if(to.o[i1] && !to.o[l])
        {
            byte0 = 2;
        }
        if(to.o[j1] && !to.o[k1])
        {
            byte0 = 5;
        }
        if(to.o[k1] && !to.o[j1])
        {
            byte0 = 4;
        }
        world.c(i, j, k, byte0);
    }


    /**
     * Faces 1 and 0 are fixed; the face equal to world.e(i, j, k) shows sprites[2] when isActive
     * and sprites[3] otherwise, and all other faces show sprites[4].
     */
    public int a(wf world, int i, int j, int k, int l)
    {
        if(l == 1){
            return sprites[1];
        }
        if(l == 0){
            return sprites[0];
        }
        if(l != world.e(i, j, k)){
            return sprites[4];
        }
        if(isActive){
            return sprites[2];
        }else{
            return sprites[3];
        }
    }

    public void b(et world, int i, int j, int k, Random random)
    {
		float eventChance = 300;
		int surroundingWater = 0;
		for (int xx = -1; xx < 2; xx++)
		{
			for (int yy = -1; yy < 2; yy++)
			{
				for (int zz = -1; zz < 2; zz++)
				{
					if (world.f(i + xx, j + yy, k + zz) == kr.f)
					{
						surroundingWater++;
					}
				}
			}
		}
		// each surrounding water block lowers the chance by 10%
		while (surroundingWater > 0)
		{
			eventChance *= 0.9;
			surroundingWater--;
		}
		// The threshold is the truncated eventChance. With no matches, 301 of the 5184000 draws
		// pass (0 to 300); with two matches it is 300 * 0.9 * 0.9 = 243. The draw is taken even
		// when isActive is false, but only an active block spawns.
		if(random.nextInt(5184000)<=(int)eventChance && isActive){
			EntityNtntPrimed entityNTNT = new EntityNtntPrimed(world, i+0.5F, j+0.5F, k+0.5F);
    		entityNTNT.fuse = 0;
    		world.b(entityNTNT);
		}
    }
    
    public int a(int i)
    {
        if(i == 1){
            return sprites[1];
        }
        if(i == 0){
            return sprites[0];
        }
        if(i == 3){
            return sprites[3];
        }
        return sprites[4];
    }

    /**
     * A wrench-matching H() gets a(10, entityplayer), the machine drops with f = 0.95, and 0 is
     * written with world.e. Otherwise world.b must hold a TileEntityReactor, or the cast throws.
     */
    public boolean a(et world, int i, int j, int k, gh entityplayer)
    {
        if(entityplayer.H() != null && entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd){
        	entityplayer.H().a(10, entityplayer);
        	dropMachine(world, i, j, k, bl, 0.95F);
            world.e(i, j, k, 0);
            return true;
        }
        if(world.v)
        {
            return true;
        } else
        {
            TileEntityReactor tileentityreactor = (TileEntityReactor)world.b(i, j, k);
            ModLoader.OpenGUI(entityplayer, new GuiReactor(entityplayer.f, tileentityreactor));
            return true;
        }
    }

    /**
     * Skipped when world.v is set. The drop is blockReactorOff.bl unless the world.m draw exceeds
     * f: against 0.95, a draw of 0.97 gives blockMachine.bl. Each offset is draw * 0.7 + 0.15, so
     * a draw of 0 gives 0.15 and a draw of 1 gives 0.85.
     */
    public void dropMachine(et world, int i, int j, int k, int l, float f)
    {
        if ( world.v ){
        	return;
        }
		
		int blockId = mod_IndustrialCraft.blockReactorOff.bl;
		
		if ( world.m.nextFloat() > f){
			blockId = mod_IndustrialCraft.blockMachine.bl;
		}
		
		if( blockId > 0){
            float f1 = 0.7F;
            double d = world.m.nextFloat() * f1 + (1.0F - f1) * 0.5D;
            double d1 = world.m.nextFloat() * f1 + (1.0F - f1) * 0.5D;
            double d2 = world.m.nextFloat() * f1 + (1.0F - f1) * 0.5D;
            gz entityitem = new gz(world, i + d, j + d1, k + d2, new ii(blockId, 1, b(l)));
            entityitem.c = 10;
            world.b(entityitem);
            return;
        }
    }

    /**
     * The side value and tile entity are read before the world.e swap and written back after it,
     * so the switch keeps both.
     */
    public static void updateFurnaceBlockState(boolean flag, et world, int i, int j, int k)
    {
        int l = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
        if(flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockReactorOn.bl);
        } else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockReactorOff.bl);
        }
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntityReactor();
    }
	
	public void a(et par1World, int par2, int par3, int par4, kw par5EntityLiving)
    {
        // & 3 keeps the hy.b result in 0 to 3 even when it is negative. These values map to sides
        // 2, 5, 3 and 4, the same range setDefaultDirection uses.
        int var6 = hy.b((double)(par5EntityLiving.aQ * 4.0F / 360.0F) + 0.5D) & 3;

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

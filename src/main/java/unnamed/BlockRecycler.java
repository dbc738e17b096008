/*
 * Recycler machine block on qu with TileEntityRecycler and GuiRecycler, laid out like the reactor
 * block but with an empty b. e and a(et, ..., kw) write a side value of 2 to 5 via world.c, and
 * a(wf, ...) picks the front sprite from that value and isActive. The wrench path drops through
 * dropMachine, and updateFurnaceBlockState flips between blockRecyclerOn and blockRecyclerOff.
 */
package unnamed;

import java.util.Random;

public class BlockRecycler extends qu
{

    public static int[] sprites;
    private final boolean isActive;

    protected BlockRecycler(int id, boolean flag)
    {
        super(id, kr.d);
        isActive = flag;
        // Reads sprites[0], so loadSprites must already have run.
        bk = sprites[0];
    }
    
    public static void loadSprites()
    {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
        sprites[1] = mod_IndustrialCraft.spritePressOn;
        sprites[2] = mod_IndustrialCraft.spritePressOff;
        sprites[3] = mod_IndustrialCraft.spriteBlueSide;
        sprites[4] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Recycler_1.png");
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
        int l = world.a(i, j, k - 1);
        int i1 = world.a(i, j, k + 1);
        int j1 = world.a(i - 1, j, k);
        int k1 = world.a(i + 1, j, k);
        byte byte0 = 3;
        // Default 3, and each matching check overwrites the last, so an i-neighbour match beats a
        // k-neighbour one: with to.o true only at k-1 and i+1, the value goes 3 then 4.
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
     * Face 1 uses sprites[4], loaded from Recycler_1.png, and face 0 uses sprites[0]. The face
     * equal to world.e shows spritePressOn or spritePressOff by isActive, and the rest show
     * sprites[3].
     */
    public int a(wf world, int i, int j, int k, int l)
    {
        if(l == 1){
            return sprites[4];
        }
        if(l == 0){
            return sprites[0];
        }
        if(l != world.e(i, j, k)){
            return sprites[3];
        }
        if(isActive){
            return sprites[1];
        }else{
            return sprites[2];
        }
    }

    public void b(et world, int i, int j, int k, Random random)
    {
    }
    
    public int a(int i)
    {
        if(i == 1){
            return sprites[4];
        }
        if(i == 0){
            return sprites[0];
        }
        // Side 3 shows sprites[2], the inactive front from a(wf, ...); any side other than 0, 1
        // and 3 gets sprites[3].
        if(i == 3){
            return sprites[2];
        }
        return sprites[3];
    }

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
            // The cast throws ClassCastException unless world.b holds a TileEntityRecycler, the
            // type a_ creates.
            TileEntityRecycler tileentityRecycler = (TileEntityRecycler)world.b(i, j, k);
            ModLoader.OpenGUI(entityplayer, new GuiRecycler(entityplayer.f, tileentityRecycler));
            return true;
        }
    }
    
    public void dropMachine(et world, int i, int j, int k, int l, float f)
    {
        if ( world.v ){
        	return;
        }

		int blockId = mod_IndustrialCraft.blockRecyclerOff.bl;
		
		// A draw above f swaps the drop to blockMachine.bl; with f = 0.95, a draw of 0.96 does and
		// 0.5 does not.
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
     * l and tileentity are captured before the world.e call and restored after it with world.c and
     * world.a.
     */
    public static void updateFurnaceBlockState(boolean flag, et world, int i, int j, int k)
    {
        int l = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
        if(flag)
        {
            world.e(i, j, k, mod_IndustrialCraft.blockRecyclerOn.bl);
        } else
        {
            world.e(i, j, k, mod_IndustrialCraft.blockRecyclerOff.bl);
        }
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntityRecycler();
    }
	
	public void a(et par1World, int par2, int par3, int par4, kw par5EntityLiving)
    {
        // For aQ = 90, hy.b receives 1.5. & 3 limits the result to 0 to 3, which is mapped to side
        // values 2, 5, 3 and 4.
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

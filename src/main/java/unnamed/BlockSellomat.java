/*
 * Sellomat block on qu with TileEntitySellomat and GuiSellomat, using the single block
 * mod_IndustrialCraft.blockSellomat for every state. isActive is always true, so a(wf, ...) always
 * gives the front face sprites[3], which loadSprites sets equal to sprites[2]. Side values 2 to 5
 * come from e or a(et, ..., kw) through world.c. The wrench path always drops blockSellomat.bl,
 * and updateFurnaceBlockState ignores its flag.
 */
package unnamed;

import java.util.Random;

public class BlockSellomat extends qu
{

    public static int[] sprites;
    private final boolean isActive = true;

    protected BlockSellomat(int id)
    {
        super(id, kr.d);
        bk = sprites[0];
    }
    
    public static void loadSprites()
    {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteIronSide;
        sprites[1] = mod_IndustrialCraft.spriteIronTop;
        sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Sellomat.png");
        // Same value as sprites[2], so the active and inactive fronts look alike.
        sprites[3] = sprites[2];
        sprites[4] = mod_IndustrialCraft.spriteIronBottom;
    }
    
    /**
     * Returns blockSellomat.bl, whereas the other machines here return blockMachine.bl.
     */
    public int a(int i, Random random)
    {
        return mod_IndustrialCraft.blockSellomat.bl;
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
        // Starts at 3, and a later matching check overrides an earlier one, so to.o true at i-1
        // alone, or together with k-1, writes 5.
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

    public int a(wf world, int i, int j, int k, int l)
    {
        if(l == 1){
            return sprites[1];
        }
        if(l == 0){
            return sprites[4];
        }
        // Any face other than 0, 1 and the world.e side uses sprites[0].
        if(l != world.e(i, j, k)){
            return sprites[0];
        }
        if(isActive){
            return sprites[3];
        }else{
            return sprites[2];
        }
    }

    public void b(et world, int i, int j, int k, Random random)
    {
    }
    
    /**
     * Side 1 uses sprites[1] and side 0 sprites[4], as on the placed block.
     */
    public int a(int i)
    {
        if(i == 1){
            return sprites[1];
        }
        if(i == 0){
            return sprites[4];
        }
        // Side 3 gets the Sellomat.png sprite, and any other side besides 0 and 1 gets sprites[0].
        if(i == 3){
            return sprites[2];
        }
        return sprites[0];
    }

    public boolean a(et world, int i, int j, int k, gh entityplayer)
    {
        if(entityplayer.H() != null && entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd){
        	entityplayer.H().a(10, entityplayer);
        	// f = 1F has no effect here, since this dropMachine never reads f.
        	dropMachine(world, i, j, k, bl, 1F);
            world.e(i, j, k, 0);
            return true;
        }
        if(world.v)
        {
            return true;
        } else
        {
            TileEntitySellomat tileentitySellomat = (TileEntitySellomat)world.b(i, j, k);
            ModLoader.OpenGUI(entityplayer, new GuiSellomat(entityplayer.f, tileentitySellomat));
            return true;
        }
    }

    public void dropMachine(et world, int i, int j, int k, int l, float f)
    {
        if ( world.v ){
        	return;
        }

		// Always blockSellomat.bl, and the > 0 check skips the drop if it is not positive. Offsets
		// of draw * 0.7 + 0.15 put it 0.15 to 0.85 from i, j, k for draws of 0 to 1.
		int blockId = mod_IndustrialCraft.blockSellomat.bl;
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

    public static void updateFurnaceBlockState(boolean flag, et world, int i, int j, int k)
    {
        int l = world.e(i, j, k);
        nx tileentity = world.b(i, j, k);
        // flag is unused: the same block is set either way, and the side value and tile entity are
        // restored afterwards.
        world.e(i, j, k, mod_IndustrialCraft.blockSellomat.bl);
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected nx a_()
    {
        return new TileEntitySellomat();
    }

	public void a(et par1World, int par2, int par3, int par4, kw par5EntityLiving)
    {
        // & 3 yields 0 to 3, which are written as side values 2, 5, 3 and 4.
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

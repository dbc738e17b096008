/*
 * Defines a machine block whose face sprites come from a static table that loadSprites fills, and
 * which must be filled before any instance is built because the constructor reads sprites[0]. A
 * facing value is written through world.c either from neighbouring blocks in e or from the
 * placer's aR in the gu overload, and getBlockTexture compares the queried side with iba.b at the
 * same position to choose the front sprite. Activation while holding the itemWrench item logs the
 * position and player, calls a(10, player) on the held stack, drops the block through dropMachine
 * and sets the position to 0. Otherwise, when world.v is false, activation opens GUI 14 over the
 * TileEntityItemomat that a_() creates.
 */
import java.util.Random;

public class BlockItemomat extends ke
{
    /**
     * Slots: 0 side, 1 top, 2 and 3 front (both the same override index), 4 bottom; the table is
     * shared by every instance and is null until loadSprites runs.
     */
    public static int[] sprites;
    /**
     * The only constructor sets this to true, so the front branch of getBlockTexture returns
     * sprites[3].
     */
    private final boolean isActive;

    protected BlockItemomat(int i)
    {
        super(i, gs.d);
        isActive = true;
        // Throws NullPointerException if loadSprites has not run yet.
        bk = sprites[0];
    }

    public static void loadSprites()
    {
        sprites = new int[5];
        sprites[0] = mod_IndustrialCraft.spriteIronSide;
        sprites[1] = mod_IndustrialCraft.spriteIronTop;
        // Registers Itemomat.png as an override on /terrain.png and keeps the returned index; slot
        // 3 reuses it.
        sprites[2] = ModLoader.addOverride("/terrain.png", (new StringBuilder()).append("/IndustrialSprites/").append("Itemomat.png").toString());
        sprites[3] = sprites[2];
        sprites[4] = mod_IndustrialCraft.spriteIronBottom;
    }

    public int a(int i, Random random)
    {
        // Returns this block's own bl whatever the arguments are.
        return mod_IndustrialCraft.blockItemomat.bl;
    }

    public void e(da world, int i, int j, int k)
    {
        super.e(world, i, j, k);
        setDefaultDirection(world, i, j, k);
    }

    private void setDefaultDirection(da world, int i, int j, int k)
    {
        // Reads the neighbours at k-1, k+1, i-1 and i+1 and tests them in ly.o; later one-sided
        // matches overwrite earlier ones, so an i-axis result beats a k-axis one. For example, if
        // only k+1 passes the value is 2, and if i+1 also passes on its own the value becomes 4;
        // with no one-sided match it stays 3.
        int l = world.a(i, j, k - 1);
        int i1 = world.a(i, j, k + 1);
        int j1 = world.a(i - 1, j, k);
        int k1 = world.a(i + 1, j, k);
        byte byte0 = 3;
        if (ly.o[l] && !ly.o[i1])
        {
            byte0 = 3;
        }
        if (ly.o[i1] && !ly.o[l])
        {
            byte0 = 2;
        }
        if (ly.o[j1] && !ly.o[k1])
        {
            byte0 = 5;
        }
        if (ly.o[k1] && !ly.o[j1])
        {
            byte0 = 4;
        }
        world.c(i, j, k, byte0);
    }

    public int getBlockTexture(nx iba, int i, int j, int k, int l)
    {
        // Sides 1 and 0 are fixed, and of the other four only the side equal to iba.b here gets
        // the front sprite, so a stored 3 puts the front on side 3.
        if (l == 1)
        {
            return sprites[1];
        }
        if (l == 0)
        {
            return sprites[4];
        }
        if (l != iba.b(i, j, k))
        {
            return sprites[0];
        }
        if (isActive)
        {
            return sprites[3];
        }
        return sprites[2];
    }

    public void randomDisplayTick(da world, int i, int j, int k, Random random)
    {
    }

    /**
     * This form has no position to read, so it treats side 3 as the front, matching the fallback
     * of 3 in setDefaultDirection.
     */
    public int a(int i)
    {
        if (i == 1)
        {
            return sprites[1];
        }
        if (i == 0)
        {
            return sprites[4];
        }
        if (i == 3)
        {
            return sprites[2];
        }
        return sprites[0];
    }

    public boolean a(da world, int i, int j, int k, eb entityplayer)
    {
        // The wrench test comes before the world.v test, so the dismount runs whatever world.v
        // holds; l is passed to dropMachine as bl.
        if (entityplayer.D() != null && entityplayer.D().c == mod_IndustrialCraft.itemWrench.bd)
        {
            mod_IndustrialCraft.logSecurity((new StringBuilder()).append("[IndustrialCraft] Machine dismounted on  ").append(i).append("/").append(j).append("/").append(k).append(" by ").append(entityplayer.r).toString());
            entityplayer.D().a(10, entityplayer);
            dropMachine(world, i, j, k, bl, 1.0F);
            world.e(i, j, k, 0);
            return true;
        }
        if (world.v)
        {
            return true;
        }
        else
        {
            TileEntityItemomat tileentityitemomat = (TileEntityItemomat)world.m(i, j, k);
            // The cast assumes that the tile entity here came from a_(); GUI id 14 pairs it with a
            // CraftingInventoryItemomatCB built over entityplayer.i.
            ModLoader.OpenGUI(entityplayer, 14, tileentityitemomat, new CraftingInventoryItemomatCB(entityplayer.i, tileentityitemomat));
            return true;
        }
    }

    public void dropMachine(da world, int i, int j, int k, int l, float f)
    {
        if (world.v)
        {
            return;
        }
        int i1 = mod_IndustrialCraft.blockItemomat.bl;
        if (i1 > 0)
        {
            float f1 = 0.7F;
            // Each offset is nextFloat()*0.7 + 0.15, so it lies in [0.15, 0.85) and the item
            // starts inside the block's cell; for example, a draw of 0.5 gives 0.5.
            double d = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d1 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            double d2 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
            en entityitem = new en(world, (double)i + d, (double)j + d1, (double)k + d2, new ItemStack(i1, 1, b(l)));
            entityitem.c = 10;
            world.b(entityitem);
        }
    }

    public static void updateFurnaceBlockState(boolean flag, da world, int i, int j, int k)
    {
        // l and the tile entity are saved before the world.e call and then passed back through
        // world.c and world.a in that order; flag is not read.
        int l = world.b(i, j, k);
        in tileentity = world.m(i, j, k);
        world.e(i, j, k, mod_IndustrialCraft.blockItemomat.bl);
        world.c(i, j, k, l);
        world.a(i, j, k, tileentity);
    }

    protected in a_()
    {
        return new TileEntityItemomat();
    }

    public void a(da world, int i, int j, int k, gu entityliving)
    {
        // The & 3 keeps the two low bits, so the result is 0..3 even for a negative value; the
        // values map 0→2, 1→5, 2→3 and 3→4.
        int l = fd.b((double)(entityliving.aR * 4F / 360F) + 0.5D) & 3;
        if (l == 0)
        {
            world.c(i, j, k, 2);
        }
        if (l == 1)
        {
            world.c(i, j, k, 5);
        }
        if (l == 2)
        {
            world.c(i, j, k, 3);
        }
        if (l == 3)
        {
            world.c(i, j, k, 4);
        }
    }
}

/*
 * Extends lx: a(int, Random) returns itemUran.bd whatever its arguments, a(Random) returns 1, and
 * b(int) returns 4 only when bl matches to.N.bl, otherwise 0.
 */
package unnamed;

import java.util.Random;

public class BlockOreUran extends lx
{
    public BlockOreUran(int par1, int par2)
    {
        super(par1, par2);
    }

    public int a(int par1, Random par2Random)
    {
        return mod_IndustrialCraft.itemUran.bd;
    }

    public int a(Random par1Random)
    {
        return 1;
    }

    protected int b(int par1)
    {
        return bl != to.N.bl ? 0 : 4;
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): an ore block. Coal ore
// gives coal, diamond ore a diamond, lapis ore dye of damage 4 (the rule the mod's uranium ore
// copies); the others give themselves.
import java.util.Random;

public class hl extends Block
{
    public hl(int id, int texture)
    {
        super(id, texture, Material.d);
    }

    public int a(int meta, Random random)
    {
        if (bl == ly.I.bl)
        {
            return Item.coal.bd;
        }
        if (bl == ly.aw.bl)
        {
            return Item.diamond.bd;
        }
        if (bl == ly.N.bl)
        {
            return dy.aU.bd;
        }
        return bl;
    }

    protected int b(int meta)
    {
        return bl != ly.N.bl ? 0 : 4;
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): glass.
public class BlockGlass extends BlockBreakable
{
    public BlockGlass(int id, int texture, Material material, boolean flag)
    {
        super(id, texture, material, flag);
    }
}

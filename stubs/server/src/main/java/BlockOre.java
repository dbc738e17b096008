// Part of the stand-in for the game server (a plain stand-in, not the game): the ore block under its
// descriptive name.
public class BlockOre extends hl
{
    public BlockOre(int id, int texture)
    {
        super(id, texture);
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): the block with a tile
// entity under its descriptive name; the same kind of block as ke.
public class BlockContainer extends ke
{
    protected BlockContainer(int id, gs material)
    {
        super(id, material);
    }

    protected BlockContainer(int id, int texture, gs material)
    {
        super(id, texture, material);
    }
}

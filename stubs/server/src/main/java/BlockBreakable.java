// Part of the stand-in for the game server (a plain stand-in, not the game): a see-through block
// (glass, ice); the flag says whether faces between two such blocks show.
public class BlockBreakable extends Block
{
    public final boolean showInnerFaces;

    public BlockBreakable(int id, int texture, Material material, boolean flag)
    {
        super(id, texture, material);
        showInnerFaces = flag;
        notOpaque();
    }
}

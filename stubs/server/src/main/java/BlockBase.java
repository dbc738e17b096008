// Part of the stand-in for the game server (a plain stand-in, not the game): a third name of the
// block with a tile entity; its texture index is called textureId.
public class BlockBase extends BlockContainer
{
    /** Texture index under this name; read by the host when a block writes it. */
    public int textureId;

    protected BlockBase(int id, gs material)
    {
        super(id, material);
        textureId = firstTexture;
    }

    protected BlockBase(int id, int texture, gs material)
    {
        super(id, texture, material);
        textureId = firstTexture;
    }

    int textureIndex()
    {
        return textureId != firstTexture ? textureId : super.textureIndex();
    }
}

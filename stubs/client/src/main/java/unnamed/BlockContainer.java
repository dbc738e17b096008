// Part of the stand-in for the game client: the descriptive name of the block with a tile entity (most derived: the host makes these).
package unnamed;

public class BlockContainer extends qu
{
    protected BlockContainer(int id, Material material)
    {
        super(id, material);
    }
}

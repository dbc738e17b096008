// Part of the stand-in for the game client: read-only block access (IBlockAccess <- wf); the world implements both.
package unnamed;

public interface IBlockAccess
{
    int getBlockId(int x, int y, int z);

    int getBlockMetadata(int x, int y, int z);
}

// Part of the stand-in for the game server (a plain stand-in, not the game): read access to the
// blocks of a world, descriptive name.
public interface IBlockAccess extends nx
{
    int getBlockId(int x, int y, int z);

    int getBlockMetadata(int x, int y, int z);
}

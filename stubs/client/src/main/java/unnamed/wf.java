// Part of the stand-in for the game client: block access under its obfuscated name.
package unnamed;

public interface wf extends IBlockAccess
{
    /** Block id. */
    default int a(int x, int y, int z)
    {
        return getBlockId(x, y, z);
    }

    /** Metadata. */
    default int e(int x, int y, int z)
    {
        return getBlockMetadata(x, y, z);
    }
}

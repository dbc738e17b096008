// Part of the stand-in for the game server (a plain stand-in, not the game): a 16 x 128 x 16 column
// of block ids, metadata and tile entities.
import java.util.HashMap;
import java.util.Map;

public class Chunk
{
    public static final int HEIGHT = 128;
    public final int xPosition;
    public final int zPosition;
    final byte[] blocks = new byte[16 * 16 * HEIGHT];
    final byte[] metadata = new byte[16 * 16 * HEIGHT];
    final Map<Integer, TileEntity> tileEntities = new HashMap<Integer, TileEntity>();

    Chunk(int x, int z)
    {
        xPosition = x;
        zPosition = z;
    }

    static int index(int x, int y, int z)
    {
        return (y * 16 + (z & 15)) * 16 + (x & 15);
    }

    int getBlockId(int x, int y, int z)
    {
        return blocks[index(x, y, z)] & 0xff;
    }

    int getBlockMetadata(int x, int y, int z)
    {
        return metadata[index(x, y, z)] & 0xff;
    }

    void set(int x, int y, int z, int id, int meta)
    {
        blocks[index(x, y, z)] = (byte) id;
        metadata[index(x, y, z)] = (byte) meta;
    }

    void setMetadata(int x, int y, int z, int meta)
    {
        metadata[index(x, y, z)] = (byte) meta;
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): a door, two blocks
// high. Metadata bit 8 marks the upper half, bit 4 an open door, bits 0-3 the facing. A right click
// opens or shuts both halves; a half whose other half is gone goes too, and the lower half drops
// the door.
public class gl extends Block
{
    protected gl(int id, gs material)
    {
        super(id, material);
        notOpaque();
    }

    public boolean a(da world, int x, int y, int z, eb player)
    {
        int meta = world.b(x, y, z);
        int lowerY = (meta & 8) != 0 ? y - 1 : y;
        int lower = world.b(x, lowerY, z);
        world.c(x, lowerY, z, lower ^ 4);
        if (world.a(x, lowerY + 1, z) == bl)
        {
            world.c(x, lowerY + 1, z, world.b(x, lowerY + 1, z) ^ 4);
        }
        return true;
    }

    public void a(da world, int x, int y, int z, int neighbourId)
    {
        int meta = world.b(x, y, z);
        if ((meta & 8) != 0)
        {
            if (world.a(x, y - 1, z) != bl)
            {
                world.e(x, y, z, 0);
            }
        }
        else if (world.a(x, y + 1, z) != bl)
        {
            world.e(x, y, z, 0);
            a_(world, x, y, z, meta);
        }
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): read access to the
// blocks of a world.
public interface nx
{
    /** Block id at x,y,z. */
    int a(int x, int y, int z);

    /** Block metadata at x,y,z. */
    int b(int x, int y, int z);
}

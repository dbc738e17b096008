// Part of the stand-in for the game server (a plain stand-in, not the game): what a ray hit: a block
// (b, c, d its place, e the side) or an entity (g); f is the point hit.
public class me
{
    public int b;
    public int c;
    public int d;
    public int e;
    public au f;
    public Entity g;

    public me(int x, int y, int z, int side, au hit)
    {
        b = x;
        c = y;
        d = z;
        e = side;
        f = au.b(hit.a, hit.b, hit.c);
    }

    public me(Entity entity)
    {
        g = entity;
        f = au.b(entity.aL, entity.aM, entity.aN);
    }
}

// Part of the stand-in for the game client: what a ray hit (the mod never names this class; its ported EntityMiningLaser uses it).
package unnamed;

/** A block (x, y, z, the side it was entered by) or an entity; point is where the ray met it. */
public class RayHit
{
    public int x, y, z, side;
    public Vec3 point;
    public rj entity;

    public RayHit(int x, int y, int z, int side, Vec3 point)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.side = side;
        this.point = point;
    }

    public RayHit(rj entity)
    {
        this.entity = entity;
        point = Vec3.of(entity.aK, entity.aL, entity.aM);
    }
}

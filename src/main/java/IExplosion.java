/**
 * The blast of the industrial TNT (EntityItntPrimed, power 3). It adds nothing to the host
 * explosion: its caller sets field_12257_a, then runs func_12248_a() and func_12247_b().
 */
public class IExplosion extends Explosion
{

    public IExplosion(da world, kr entity, double d, double d1, double d2, float f)
    {
        super(world, entity, d, d1, d2, f);
    }
}

/**
 * Entity that counts down fuse and then creates an IExplosion at its position. The position
 * constructor places it, sets aO and aQ from a random angle scaled by 0.02, sets aP to 0.2, and
 * sets the fuse to 60. Each p_ call lowers aP by 0.04, moves, damps all three by 0.98, then either
 * removes the entity and explodes once the fuse is spent or emits a smoke particle. The fuse is
 * saved and loaded under the key Fuse.
 */
public class EntityItntPrimed extends kr
{

    public EntityItntPrimed(da world)
    {
        super(world);
        fuse = 0;
        aE = true;
        b(0.98F, 0.98F);
        be = bg / 2.0F;
    }

    public EntityItntPrimed(da world, double d, double d1, double d2)
    {
        this(world);
        a(d, d1, d2);
        float f = (float)(Math.random() * 3.1415927410125728D * 2D);
        aO = -fd.a(f) * 0.02F;
        aP = 0.20000000298023224D;
        aQ = -fd.b(f) * 0.02F;
        fuse = 60;
        aI = d;
        aJ = d1;
        aK = d2;
    }

    protected void b()
    {
    }

    public boolean o_()
    {
        return !bd;
    }

    public void p_()
    {
        aI = aL;
        aJ = aM;
        aK = aN;
        aP -= 0.039999999105930328D;
        c(aO, aP, aQ);
        aO *= 0.98000001907348633D;
        aP *= 0.98000001907348633D;
        aQ *= 0.98000001907348633D;
        // When aW is set, aO and aQ are cut to 70% and aP flips sign at half size, so aP = -0.4
        // becomes 0.2.
        if(aW)
        {
            aO *= 0.69999998807907104D;
            aQ *= 0.69999998807907104D;
            aP *= -0.5D;
        }
        // The check uses the value before the decrement, so a fuse of 60 passes 60 calls and
        // explodes on the 61st, and a fuse of 0 explodes on the next call.
        if(fuse-- <= 0)
        {
            G();
            explode();
        } else
        {
            aH.a("smoke", aL, aM + 0.5D, aN, 0.0D, 0.0D, 0.0D);
        }
    }

    private void explode()
    {
        newIExplosion(null, aL, aM, aN, 3F, false);
    }
	public IExplosion newIExplosion(kr entity, double d, double d1, double d2, float f, boolean flag)
	{
    	// field_12257_a is set before func_12248_a and func_12247_b run, in that order, so both
    	// see the flag.
    	IExplosion explosion = new IExplosion(aH, entity, d, d1, d2, f);
    	explosion.field_12257_a = flag;
    	explosion.func_12248_a();
    	explosion.func_12247_b();
        return explosion;
	}

    protected void b(hz nbttagcompound)
    {
        // The fuse is narrowed to a byte; 60 fits, so it reads back unchanged in a(hz).
        nbttagcompound.a("Fuse", (byte)fuse);
    }

    protected void a(hz nbttagcompound)
    {
        fuse = nbttagcompound.c("Fuse");
    }

    public int fuse;

    public float getShadowSize()
    {
        return 0.0F;
    }
}

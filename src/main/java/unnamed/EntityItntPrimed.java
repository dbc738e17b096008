package unnamed;

/**
 * Primed charge that moves each tick and explodes with power 3 once its fuse runs out.
 */
public class EntityItntPrimed extends rj
{

    public EntityItntPrimed(World world)
    {
        super(world);
        fuse = 0;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
    }

    public EntityItntPrimed(World world, double d, double d1, double d2)
    {
        this(world);
        setPosition(d, d1, d2);
        // The horizontal push is 0.02 and the upward push is 0.2.
        float f = (float)(Math.random() * 3.1415927410125728D * 2D);
        aN = -MathHelper.sin(f) * 0.02F;
        aO = 0.20000000298023224D;
        aP = -MathHelper.cos(f) * 0.02F;
        // Because onUpdate() uses a post-decrement, a fuse of 60 explodes on the 61st call.
        fuse = 60;
        prevX = d;
        prevY = d1;
        prevZ = d2;
    }

    public boolean canBeHit()
    {
        return !isDead;
    }

    public void onUpdate()
    {
        prevX = aK;
        prevY = aL;
        prevZ = aM;
        // Each tick subtracts 0.04 from aO, then scales all three velocities by 0.98. When onGround
        // is set, the horizontal parts are cut to 70% and the vertical part reverses at half
        // strength.
        aO -= 0.039999999105930328D;
        moveEntity(aN, aO, aP);
        aN *= 0.98000001907348633D;
        aO *= 0.98000001907348633D;
        aP *= 0.98000001907348633D;
        if(onGround)
        {
            aN *= 0.69999998807907104D;
            aP *= 0.69999998807907104D;
            aO *= -0.5D;
        }
        if(fuse-- <= 0)
        {
            setDead();
            explode();
        } else
        {
            worldObj.a("smoke", aK, aL + 0.5D, aM, 0.0D, 0.0D, 0.0D);
        }
    }

    private void explode()
    {
        newIExplosion(null, aK, aL, aM, 3F, false);
    }
	public IExplosion newIExplosion(rj entity, double d, double d1, double d2, float f, boolean flag)
	{
    	IExplosion explosion = new IExplosion(worldObj, entity, d, d1, d2, f);
    	explosion.field_12257_a = flag;
    	explosion.func_12248_a();
    	explosion.func_12247_b();
        return explosion;
	}

    protected void b(my nbttagcompound)
    {
        // A byte holds at most 127, and 60 fits.
        nbttagcompound.a("Fuse", (byte)fuse);
    }

    protected void a(my nbttagcompound)
    {
        fuse = nbttagcompound.c("Fuse");
    }

    public int fuse;

    public float getShadowSize()
    {
        return 0.0F;
    }
}

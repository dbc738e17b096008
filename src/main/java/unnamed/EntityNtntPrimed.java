/*
 * A primed charge that falls and bounces under the drag rules in onUpdate and counts fuse down
 * once per call. When the fuse runs out, it marks itself dead and sets off an NExplosion of
 * strength 40 at its position; on every other tick it emits smoke.
 */
package unnamed;

public class EntityNtntPrimed extends rj
{

    /**
     * fuse stays 0 here, so unless a Fuse value is loaded, the first onUpdate explodes.
     */
    public EntityNtntPrimed(World world)
    {
        super(world);
        fuse = 0;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
    }

    public EntityNtntPrimed(World world, double d, double d1, double d2)
    {
        this(world);
        setPosition(d, d1, d2);
        // A random angle gives a push of 0.02 sideways in any direction, plus 0.2 upward.
        float f = (float)(Math.random() * 3.1415927410125728D * 2D);
        aN = -MathHelper.sin(f) * 0.02F;
        aO = 0.20000000298023224D;
        aP = -MathHelper.cos(f) * 0.02F;
        // Because onUpdate uses a post-decrement, a fuse of 250 explodes on the 251st call.
        fuse = 250;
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
        // Each tick subtracts 0.04 from aO and scales the velocity by 0.98. When onGround is set,
        // horizontal motion is cut to 70% and vertical motion reverses at half strength.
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
        newNExplosion(null, aK, aL, aM, 40.0F, false);
    }
	public NExplosion newNExplosion(rj entity, double d, double d1, double d2, float f, boolean flag)
	{
    	NExplosion explosion = new NExplosion(worldObj, entity, d, d1, d2, f);
    	// field_12257_a is set before either call, and func_12248_a runs before func_12247_b.
    	explosion.field_12257_a = flag;
    	explosion.func_12248_a();
    	explosion.func_12247_b();
        return explosion;
	}

    protected void b(my nbttagcompound)
    {
        nbttagcompound.a("Fuse", (byte)fuse);
    }

    protected void a(my nbttagcompound)
    {
        // A fuse of 250 is saved as the byte -6, and masking with 0xFF restores 250.
        fuse = nbttagcompound.c("Fuse") & 0xFF;
    }

    public int fuse;

    public float getShadowSize()
    {
        return 0.0F;
    }
}

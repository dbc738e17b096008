/**
 * Entity that counts down fuse and then creates an NExplosion with 40.0F at its position. The
 * position constructor places it, sets aO and aQ from a random angle scaled by 0.02, sets aP to
 * 0.2, and sets the fuse to 250. Each p_ call lowers aP by 0.04, moves, damps by 0.98, bounces
 * when aW is set, then either removes the entity and explodes once the fuse is spent or emits
 * smoke. The fuse is saved as a byte under Fuse and masked when loaded.
 */
public class EntityNtntPrimed extends kr
{

    public EntityNtntPrimed(da world)
    {
        super(world);
        fuse = 0;
        aE = true;
        b(0.98F, 0.98F);
        be = bg / 2.0F;
    }

    public EntityNtntPrimed(da world, double d, double d1, double d2)
    {
        this(world);
        a(d, d1, d2);
        float f = (float)(Math.random() * 3.1415927410125728D * 2D);
        aO = -fd.a(f) * 0.02F;
        aP = 0.20000000298023224D;
        aQ = -fd.b(f) * 0.02F;
        // The check uses the value before the decrement, so 250 gives 250 smoke calls and an
        // explosion on the 251st.
        fuse = 250;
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
        if(aW)
        {
            aO *= 0.69999998807907104D;
            aQ *= 0.69999998807907104D;
            aP *= -0.5D;
        }
        // Removal comes before explode, so the entity is already removed when the NExplosion is
        // created.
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
        // The null first argument and false flag go straight into the NExplosion and its
        // field_12257_a.
        newNExplosion(null, aL, aM, aN, 40.0F, false);
    }
	public NExplosion newNExplosion(kr entity, double d, double d1, double d2, float f, boolean flag)
	{
    	NExplosion explosion = new NExplosion(aH, entity, d, d1, d2, f);
    	// The flag is set before func_12248_a and func_12247_b run, in that order.
    	explosion.field_12257_a = flag;
    	explosion.func_12248_a();
    	explosion.func_12247_b();
        return explosion;
	}

    protected void b(hz nbttagcompound)
    {
        // 250 does not fit a signed byte and is saved as -6; the mask in a(hz) turns it back into
        // 250.
        nbttagcompound.a("Fuse", (byte)fuse);
    }

    protected void a(hz nbttagcompound)
    {
        // Saved as a byte, so a fuse above 127 reads back negative unless masked to 0..255.
        fuse = nbttagcompound.c("Fuse") & 255;
    }

    public int fuse;

    public float getShadowSize()
    {
        return 0.0F;
    }
}

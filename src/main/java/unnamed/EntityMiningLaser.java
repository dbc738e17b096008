/*
 * A beam that a player fires: it flies straight at one block per tick, breaks blocks whose ids
 * canPierce accepts, ends at any other block or in water, and passes entity hits to the hit
 * entity's a(shooter, 9). range is the budget shared by all of this: onUpdate subtracts a cost per
 * tick and per hit, and calls setDead once range is no longer above 0. The player constructor sets
 * the heading through setArrowHeading, and the other two constructors set no velocity.
 */
package unnamed;

import java.util.List;

public class EntityMiningLaser extends rj
{

    public EntityMiningLaser(World world)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        setSize(0.5F, 0.5F);
    }

    /**
     * Only a position is set here. shooter stays null, so no entity is ever skipped as the
     * shooter.
     */
    public EntityMiningLaser(World world, double d, double d1, double d2)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        setSize(0.5F, 0.5F);
        setPosition(d, d1, d2);
        yOffset = 0.0F;
    }

    public EntityMiningLaser(World world, kw entityplayer)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        shooter = entityplayer;
        setSize(0.5F, 0.5F);
        // The start point is offset from entityplayer's position. Direction comes from the angles
        // aQ and pitch, converted from degrees to radians.
        setPositionAndAngles(entityplayer.aK, entityplayer.aL + (double)entityplayer.eyeHeight(), entityplayer.aM, entityplayer.aQ, entityplayer.pitch);
        // Example: with aQ 0 the start moves 0.16 toward negative x and 0.1 down, and aM is
        // unchanged because sin 0 is 0.
        aK -= MathHelper.cos((aQ / 180F) * 3.141593F) * 0.16F;
        aL -= 0.10000000149011612D;
        aM -= MathHelper.sin((aQ / 180F) * 3.141593F) * 0.16F;
        setPosition(aK, aL, aM);
        yOffset = 0.0F;
        // The three parts form a unit vector. With aQ 0 and pitch 0 the heading is (0, 0, 1), one
        // block per tick along z.
        aN = -MathHelper.sin((aQ / 180F) * 3.141593F) * MathHelper.cos((pitch / 180F) * 3.141593F);
        aP = MathHelper.cos((aQ / 180F) * 3.141593F) * MathHelper.cos((pitch / 180F) * 3.141593F);
        aO = -MathHelper.sin((pitch / 180F) * 3.141593F);
        setArrowHeading(aN, aO, aP, 1.0F, 0.0F);
    }

    /**
     * Divides (d, d1, d2) by its length, adds Gaussian noise of 0.0075 times f1 on each axis, then
     * multiplies by f to set the speed. The player constructor passes f 1 and f1 0, so its heading
     * stays at exactly unit length.
     */
    public void setArrowHeading(double d, double d1, double d2, float f, float f1)
    {
        float f2 = MathHelper.sqrt(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d += random.nextGaussian() * 0.0074999998323619366D * (double)f1;
        d1 += random.nextGaussian() * 0.0074999998323619366D * (double)f1;
        d2 += random.nextGaussian() * 0.0074999998323619366D * (double)f1;
        d *= f;
        d1 *= f;
        d2 *= f;
        aN = d;
        aO = d1;
        aP = d2;
        MathHelper.sqrt(d * d + d2 * d2);
        field_681_h = 0;
    }

    public void setVelocity(double d, double d1, double d2)
    {
        aN = d;
        aO = d1;
        aP = d2;
        if(prevPitch == 0.0F && prevYaw == 0.0F)
        {
            MathHelper.sqrt(d * d + d2 * d2);
        }
    }

    public void onUpdate()
    {
    	super.baseTick();
    	// Each tick costs 10 from the starting range of 150. Without hits, the beam moves for 14
    	// ticks, and the 15th tick reaches 0 and calls setDead().
    	range-=10;
    	// range is tested after this tick's cost is taken, so the hit costs below come out of what
    	// is left.
    	if(range>0)
    	{
	        if (prevPitch == 0.0F && prevYaw == 0.0F) 
	        {
	            MathHelper.sqrt(aN * aN + aP * aP);
	        }
	        ticksInAir++;
	        Vec3 vec3d = Vec3.of(aK, aL, aM);
	        Vec3 vec3d1 = Vec3.of(aK + aN, aL + aO, aM + aP);
	        RayHit movingobjectposition = worldObj.rayTrace(vec3d, vec3d1);
	        vec3d = Vec3.of(aK, aL, aM);
	        vec3d1 = Vec3.of(aK + aN, aL + aO, aM + aP);
	        // On a block hit the segment end is pulled back to the hit point, so entities behind
	        // that block are not tested.
	        if(movingobjectposition != null)
	        {
	            vec3d1 = Vec3.of(movingobjectposition.point.x, movingobjectposition.point.y, movingobjectposition.point.z);
	        }
	        rj entity = null;
	        // Candidates come from the box swept by this tick's motion, grown by 1. Each one is
	        // then tested against the segment using its own box grown by 0.3.
	        List list = worldObj.b(this, boundingBox().stretch(aN, aO, aP).b(1.0D, 1.0D, 1.0D));
	        double d = 0.0D;
	        for(int i = 0; i < list.size(); i++)
	        {
	            rj entity1 = (rj)list.get(i);
	            // The shooter is skipped until ticksInAir reaches 5, so the beam does not hit it
	            // right after firing or after a deflection.
	            if(!entity1.canBeHit() || entity1 == shooter && ticksInAir < 5)
	            {
	                continue;
	            }
	            float f2 = 0.3F;
	            RayHit movingobjectposition1 = entity1.boundingBox().b(f2, f2, f2).intercept(vec3d, vec3d1);
	            if(movingobjectposition1 == null)
	            {
	                continue;
	            }
	            double d1 = vec3d.distanceTo(movingobjectposition1.point);
	            // A d of 0 means no entity has been found yet, so the first intercept is taken and
	            // later ones replace it only if they are closer.
	            if(d1 < d || d == 0.0D)
	            {
	                entity = entity1;
	                d = d1;
	            }
	        }
	        if(entity != null)
	        {
	            // An entity hit replaces any block hit from the ray trace.
	            movingobjectposition = new RayHit(entity);
	        }
	        if(movingobjectposition != null)
	        {
	            if(movingobjectposition.entity != null)
	            {
	                // When this returns true, the beam keeps its heading at a cost of 50. Example:
	                // a hit on the first tick leaves 150 - 10 - 50 = 90.
	                if(movingobjectposition.entity.a(shooter, 9))
	                {
	                    range-=50;
	                } else
	                {
	                    // A deflected beam reverses at 10% speed and turns 180 degrees.
	                    // ticksInAir resets, so the shooter is ignored again for 5 ticks.
	                    aN *= -0.10000000149011612F;
	                    aO *= -0.10000000149011612F;
	                    aP *= -0.10000000149011612F;
	                    aQ += 180F;
	                    prevYaw += 180F;
	                    ticksInAir = 0;
	                    range-=50;
	                }
	            } else
	            {
	                xTile = movingobjectposition.x;
	                yTile = movingobjectposition.y;
	                zTile = movingobjectposition.z;
	                // The id, and the value of worldObj.e at this spot, are read before e(xTile,
	                // yTile, zTile, 0) is called, so both calls on to.m[inTile] use the id read
	                // here.
	                inTile = worldObj.a(xTile, yTile, zTile);
	                if(!canPierce(inTile))
	                {
	                    setDead();
	                    return;
	                }
	                to.m[inTile].dropWithChance(worldObj, xTile, yTile, zTile, worldObj.e(xTile, yTile, zTile), 0.9F);
	                worldObj.e(xTile, yTile, zTile, 0);
	                to.m[inTile].c(worldObj, xTile, yTile, zTile);
	                // Together with the tick's 10, a broken block costs 17. Breaking one block per
	                // tick, range goes 133, 116 and on, and the beam ends on the tenth tick after
	                // at most nine blocks.
	                range-=7;
	            }
	        }
	        // The position moves by the full velocity even on a tick with a hit. Only a block that
	        // canPierce rejects ends the update before this point.
	        aK += aN;
	        aL += aO;
	        aM += aP;
	        float f1 = MathHelper.sqrt(aN * aN + aP * aP);
	        // pitch is the angle above the horizontal, taken from atan2 of the vertical part over
	        // the horizontal speed.
	        pitch = (float)((Math.atan2(aO, f1) * 180D) / 3.1415927410125728D);
	        // These loops bring prevPitch within 180 of pitch, and prevYaw within 180 of aQ.
	        for(; pitch - prevPitch < -180F; prevPitch -= 360F) { }
	        for(; pitch - prevPitch >= 180F; prevPitch += 360F) { }
	        for(; (aQ - prevYaw) < -180F; prevYaw -= 360F) { }
	        for(; (aQ - prevYaw) >= 180F; prevYaw += 360F) { }
	        // Water ends the beam after aK, aL and aM are advanced but before setPosition applies
	        // them.
	        if(inWater()) 
	        {
	            setDead();
	            return;
	        }
	        setPosition(aK, aL, aM);
    	}else setDead();
    }

	/**
	 * Tile coordinates are stored as shorts and inTile as a byte. range, ticksInAir and shooter
	 * are not written, so a loaded beam starts again with range 150.
	 */
	public void b(my nbttagcompound)
    {
        nbttagcompound.a("xTile", (short)xTile);
        nbttagcompound.a("yTile", (short)yTile);
        nbttagcompound.a("zTile", (short)zTile);
        nbttagcompound.a("inTile", (byte)inTile);
        nbttagcompound.a("inGround", (byte)(!inGround ? 0 : 1));
    }

    public void a(my nbttagcompound)
    {
        xTile = nbttagcompound.d("xTile");
        yTile = nbttagcompound.d("yTile");
        zTile = nbttagcompound.d("zTile");
        // Masking with 0xff turns the signed byte back into 0 to 255. For example, an id of 200 is
        // stored as -56 and reads back as 200.
        inTile = nbttagcompound.c("inTile") & 0xff;
        inGround = nbttagcompound.c("inGround") == 1;
    }

    public void b(gh entityplayer)
    {
        if(worldObj.v)
        {
            return;
        }
    }

    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * These are the blocks that canPierce accepts. onUpdate breaks these blocks and ends the beam
     * on any other block.
     */
    private static to blocksEffectiveAgainst[] = {
        to.w, to.aj, to.ak, to.t, to.Q, to.ao, to.H, to.ai, to.I, to.ah, to.G, to.aw, to.ax, to.aT, to.bb,
        to.N, to.O, to.aO, to.aN, mod_IndustrialCraft.oreTin,mod_IndustrialCraft.oreCopper,mod_IndustrialCraft.oreUran,
        to.u, to.v, to.E, to.F, to.aS, to.aU, to.aW,to.x, to.an, to.J,
        to.au, to.y, to.K, to.M, to.ab, to.ad, to.ae, to.ag, to.af, to.am, 
        mod_IndustrialCraft.blockItnt,mod_IndustrialCraft.blockNtnt,mod_IndustrialCraft.blockLight0,
        mod_IndustrialCraft.blockLight1,mod_IndustrialCraft.blockLight2,mod_IndustrialCraft.blockLight3,
        to.aq, to.as, to.at,to.av, to.az, to.aA, to.aD, to.aF, to.aG, to.aH, to.aI, to.aV, to.aX, to.aZ
    };
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private boolean inGround;
    public kw shooter;
    private int field_681_h;
    private int ticksInAir;
    
    public boolean canPierce(int blockID)
    {
        for (int i = 0; i < blocksEffectiveAgainst.length; i++)
        {
        	// This is a linear search that returns true on the first entry whose bl equals
        	// blockID.
        	if(blocksEffectiveAgainst[i].bl==blockID)
        	{
                return true;
        	}
        }
        return false;
    }
    public int range = 150;
}

/*
 * Projectile entity that moves along a fixed heading and removes blocks listed in
 * blocksEffectiveAgainst that it runs into, until its range budget is spent. The shooter
 * constructor starts it near the shooter and sets its heading from the shooter's aR and aS through
 * setArrowHeading. Each p_ call takes 10 from range, traces the next step against blocks and
 * nearby entities, and keeps the nearest entity hit. An entity hit costs 50 and a broken block 7,
 * while a block that is not listed removes the entity at once. It is also removed when range is
 * used up or f_() is true.
 */
import java.util.List;

public class EntityMiningLaser extends kr
{

    public EntityMiningLaser(da world)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        b(0.5F, 0.5F);
    }

    public EntityMiningLaser(da world, double d, double d1, double d2)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        b(0.5F, 0.5F);
        a(d, d1, d2);
        be = 0.0F;
    }

    public EntityMiningLaser(da world, gu entityplayer)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        shooter = entityplayer;
        b(0.5F, 0.5F);
        c(entityplayer.aL, entityplayer.aM + (double)entityplayer.s(), entityplayer.aN, entityplayer.aR, entityplayer.aS);
        // Moves the start 0.16 sideways from the facing angle and 0.1 down; aR / 180 * π turns
        // degrees into radians.
        aL -= fd.b((aR / 180F) * 3.141593F) * 0.16F;
        aM -= 0.10000000149011612D;
        aN -= fd.a((aR / 180F) * 3.141593F) * 0.16F;
        a(aL, aM, aN);
        be = 0.0F;
        // The heading comes from aR and aS in radians; setArrowHeading divides it by its length,
        // so only its direction matters.
        aO = -fd.a((aR / 180F) * 3.141593F) * fd.b((aS / 180F) * 3.141593F);
        aQ = fd.b((aR / 180F) * 3.141593F) * fd.b((aS / 180F) * 3.141593F);
        aP = -fd.a((aS / 180F) * 3.141593F);
        // Speed 1.0 and spread 0.0, so no random offset is added to the heading.
        setArrowHeading(aO, aP, aQ, 1.0F, 0.0F);
    }

    protected void b()
    {
    }

    public void setArrowHeading(double d, double d1, double d2, float f, float f1)
    {
        // The parts are divided by fd.a of their squared sum, then each gets a Gaussian offset of
        // 0.0075 times f1, and then all are scaled by f.
        float f2 = fd.a(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d += br.nextGaussian() * 0.0074999998323619366D * (double)f1;
        d1 += br.nextGaussian() * 0.0074999998323619366D * (double)f1;
        d2 += br.nextGaussian() * 0.0074999998323619366D * (double)f1;
        d *= f;
        d1 *= f;
        d2 *= f;
        aO = d;
        aP = d1;
        aQ = d2;
        fd.a(d * d + d2 * d2);
        field_681_h = 0;
    }

    public void setVelocity(double d, double d1, double d2)
    {
        aO = d;
        aP = d1;
        aQ = d2;
        if(aU == 0.0F && aT == 0.0F)
        {
            fd.a(d * d + d2 * d2);
        }
    }

    public void p_()
    {
    	super.p_();
    	// Range starts at 150 and drops by 10 before the check, so with no hits the body runs 14
    	// times and the 15th call, at 0, removes the entity.
    	range-=10;
    	if(range>0)
    	{
	        if (aU == 0.0F && aT == 0.0F) 
	        {
	            fd.a(aO * aO + aQ * aQ);
	        }
	        ticksInAir++;
	        au vec3d = au.b(aL, aM, aN);
	        au vec3d1 = au.b(aL + aO, aM + aP, aN + aQ);
	        me movingobjectposition = aH.a(vec3d, vec3d1);
	        vec3d = au.b(aL, aM, aN);
	        vec3d1 = au.b(aL + aO, aM + aP, aN + aQ);
	        // The trace end is clipped to the block hit point, so entities beyond that block are
	        // not considered.
	        if(movingobjectposition != null)
	        {
	            vec3d1 = au.b(movingobjectposition.f.a, movingobjectposition.f.b, movingobjectposition.f.c);
	        }
	        kr entity = null;
	        List list = aH.b(this, aV.a(aO, aP, aQ).b(1.0D, 1.0D, 1.0D));
	        double d = 0.0D;
	        for(int i = 0; i < list.size(); i++)
	        {
	            kr entity1 = (kr)list.get(i);
	            // The shooter is skipped until ticksInAir reaches 5, so the beam does not hit it
	            // right after firing or after a deflection.
	            if(!entity1.o_() || entity1 == shooter && ticksInAir < 5)
	            {
	                continue;
	            }
	            // Each candidate's box is grown by 0.3 on each axis before the segment test, so
	            // thin targets are easier to hit.
	            float f2 = 0.3F;
	            me movingobjectposition1 = entity1.aV.b(f2, f2, f2).a(vec3d, vec3d1);
	            if(movingobjectposition1 == null)
	            {
	                continue;
	            }
	            double d1 = vec3d.a(movingobjectposition1.f);
	            // d == 0 means nothing is chosen yet, so the first hit is always taken and later
	            // ones replace it only if closer.
	            if(d1 < d || d == 0.0D)
	            {
	                entity = entity1;
	                d = d1;
	            }
	        }
	        // An entity hit takes the place of any block hit, since the segment already stops at
	        // the block.
	        if(entity != null)
	        {
	            movingobjectposition = new me(entity);
	        }
	        if(movingobjectposition != null)
	        {
	            if(movingobjectposition.g != null)
	            {
	                // When g.a(shooter, 9) returns true the beam keeps its heading and pays 50;
	                // otherwise it is deflected.
	                if(movingobjectposition.g.a(shooter, 9))
	                {
	                    range-=50;
	                } else
	                {
	                    // A deflected beam reverses at 10% speed and turns 180 degrees.
	                    // ticksInAir resets, so the shooter is ignored again for 5 ticks.
	                    aO *= -0.10000000149011612F;
	                    aP *= -0.10000000149011612F;
	                    aQ *= -0.10000000149011612F;
	                    aR += 180F;
	                    aT += 180F;
	                    ticksInAir = 0;
	                    range-=50;
	                }
	            } else
	            {
	                xTile = movingobjectposition.b;
	                yTile = movingobjectposition.c;
	                zTile = movingobjectposition.d;
	                inTile = aH.a(xTile, yTile, zTile);
	                // A block not listed in blocksEffectiveAgainst ends the beam at once and
	                // leaves the block unchanged.
	                if(!canPierce(inTile))
	                {
	                    G();
	                    return;
	                }
	                // inTile is read before aH.e clears the position, so ly.m[inTile] still refers
	                // to the removed block for both calls around it.
	                ly.m[inTile].a(aH, xTile, yTile, zTile, aH.b(xTile, yTile, zTile), 0.9F);
	                aH.e(xTile, yTile, zTile, 0);
	                ly.m[inTile].c(aH, xTile, yTile, zTile);
	                // A break costs 17 per call in total; breaking on every call gives 9 breaks,
	                // since 150 - 9*17 = -3 and the next call removes the entity.
	                range-=7;
	            }
	        }
	        // The position advances by the full step even after a break, so the beam carries on
	        // past the removed block.
	        aL += aO;
	        aM += aP;
	        aN += aQ;
	        float f1 = fd.a(aO * aO + aQ * aQ);
	        // aS becomes the vertical angle in degrees from atan2 of aP over the horizontal length
	        // f1.
	        aS = (float)((Math.atan2(aP, f1) * 180D) / 3.1415927410125728D);
	        // These loops shift aU and aT by whole turns until each is within 180 of aS and aR; aR
	        // = 190, aT = -10 gives aT = 350.
	        for(; aS - aU < -180F; aU -= 360F) { }
	        for(; aS - aU >= 180F; aU += 360F) { }
	        for(; (aR - aT) < -180F; aT -= 360F) { }
	        for(; (aR - aT) >= 180F; aT += 360F) { }
	        if(f_()) 
	        {
	            G();
	            return;
	        }
	        a(aL, aM, aN);
    	}else G();
    }

	public void b(hz nbttagcompound)
    {
        // Only the tile fields and inGround are saved; range, ticksInAir and shooter are not, so a
        // loaded beam starts with range 150 and no shooter.
        nbttagcompound.a("xTile", (short)xTile);
        nbttagcompound.a("yTile", (short)yTile);
        nbttagcompound.a("zTile", (short)zTile);
        nbttagcompound.a("inTile", (byte)inTile);
        nbttagcompound.a("inGround", (byte)(!inGround ? 0 : 1));
    }

    public void a(hz nbttagcompound)
    {
        xTile = nbttagcompound.d("xTile");
        yTile = nbttagcompound.d("yTile");
        zTile = nbttagcompound.d("zTile");
        // The byte is masked to 0..255, so an id of 200 saved as -56 reads back as 200.
        inTile = nbttagcompound.c("inTile") & 0xff;
        inGround = nbttagcompound.c("inGround") == 1;
    }

    public void b(eb entityplayer)
    {
        if(aH.v)
        {
            return;
        }
    }

    public float getShadowSize()
    {
        return 0.0F;
    }

    /**
     * Matched on each block's bl field in canPierce, so the order here does not matter.
     */
    private static ly blocksEffectiveAgainst[] = {
        ly.w, ly.aj, ly.ak, ly.t, ly.Q, ly.ao, ly.H, ly.ai, ly.I, ly.ah, ly.G, ly.aw, ly.ax, ly.aT, ly.bb,
        ly.N, ly.O, ly.aO, ly.aN, mod_IndustrialCraft.oreTin,mod_IndustrialCraft.oreCopper,mod_IndustrialCraft.oreUran,
        ly.u, ly.v, ly.E, ly.F, ly.aS, ly.aU, ly.aW,ly.x, ly.an, ly.J,
        ly.au, ly.y, ly.K, ly.M, ly.ab, ly.ad, ly.ae, ly.ag, ly.af, ly.am, 
        mod_IndustrialCraft.blockItnt,mod_IndustrialCraft.blockNtnt,mod_IndustrialCraft.blockLight0,
        mod_IndustrialCraft.blockLight1,mod_IndustrialCraft.blockLight2,mod_IndustrialCraft.blockLight3,
        ly.aq, ly.as, ly.at,ly.av, ly.az, ly.aA, ly.aD, ly.aF, ly.aG, ly.aH, ly.aI, ly.aV, ly.aX, ly.aZ
    };
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private boolean inGround;
    /**
     * Passed to g.a on every entity hit; stays null when the entity is made through the other two
     * constructors.
     */
    public gu shooter;
    private int field_681_h;
    private int ticksInAir;
    
    /**
     * Linear scan comparing each listed block's bl with blockID; any id not listed gives false.
     */
    public boolean canPierce(int blockID)
    {
        for (int i = 0; i < blocksEffectiveAgainst.length; i++)
        {
        	if(blocksEffectiveAgainst[i].bl==blockID)
        	{
                return true;
        	}
        }
        return false;
    }
    /**
     * Each p_ call spends from this budget, and its sign decides whether the step runs at all.
     */
    public int range = 150;
}

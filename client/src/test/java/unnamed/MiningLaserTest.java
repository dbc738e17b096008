package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class MiningLaserTest
{
    @Before
    public void setUp()
    {
        start(1L);
        mc.g.setYaw(-90F);
    }

    private int lasers()
    {
        int n = 0;
        for (rj entity : mc.theWorld.loadedEntityList)
        {
            n += entity instanceof EntityMiningLaser ? 1 : 0;
        }
        return n;
    }

    /** The shot flies along the player's view, breaking stone at eye height until a block it cannot pierce. */
    @Test
    public void laserBreaksBlocksAlongItsPathUntilOneItCannotPierce()
    {
        for (int x = 11; x <= 15; x++)
        {
            mc.theWorld.setBlock(x, 65, 8, x == 14 ? mod_IndustrialCraft.blockAlloy.bl : to.t.bl);
        }
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemMiningLaser);
        mc.useItem();
        assertEquals(1, mc.g.H().h());
        assertEquals(1, lasers());
        mc.tick(20);
        assertEquals(0, lasers());
        for (int x = 11; x <= 13; x++)
        {
            assertEquals(0, mc.theWorld.getBlockId(x, 65, 8));
        }
        assertEquals(mod_IndustrialCraft.blockAlloy.bl, mc.theWorld.getBlockId(14, 65, 8));
        assertEquals(to.t.bl, mc.theWorld.getBlockId(15, 65, 8));
    }

    /** The last charge turns the laser into the empty one, which fires nothing. */
    @Test
    public void laserRunsEmptyAfterItsLastShot()
    {
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemMiningLaser, 1, 95);
        mc.useItem();
        assertEquals(mod_IndustrialCraft.itemMiningLaserE.bd, mc.g.H().c);
        mc.useItem();
        assertEquals(1, lasers());
    }
}

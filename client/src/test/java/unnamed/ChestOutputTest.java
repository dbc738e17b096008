package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class ChestOutputTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /** A charged crystal waiting in the output goes into the chest beside it once the next crystal is in. */
    @Test
    public void crystalChargerEmptiesIntoChest()
    {
        use(new ii(mod_IndustrialCraft.blockCryGenOff), 10, 64, 10);
        use(new ii(to.au), 10, 64, 11);
        Container c = open(10, 64, 10);
        c.slots.get(2).putStack(new ii(mod_IndustrialCraft.itemCrystalCharged));
        c.slots.get(0).putStack(new ii(mod_IndustrialCraft.itemCrystal));
        mc.tick();
        assertNull(c.slots.get(2).getStack());
        assertEquals(mod_IndustrialCraft.itemCrystalCharged.bd, ((la) world.b(10, 64, 11)).d_(0).c);
    }

    /** The miner puts what it digs into the chest beside it, and water it pumps into the empty bucket there. */
    @Test
    public void minerPutsBlocksAndWaterIntoChest()
    {
        world.e(10, 63, 9, to.B.bl);
        Container m = powered(mod_IndustrialCraft.blockMinerOff, 10, 10);
        m.slots.get(0).putStack(new ii(mod_IndustrialCraft.blockWaterPipe, 8));
        use(new ii(to.au), 10, 64, 11);
        open(10, 64, 11).slots.get(0).putStack(new ii(gb.au));
        mc.tick(600);
        la chest = (la) world.b(10, 64, 11);
        assertEquals(gb.av.bd, chest.d_(0).c);
        assertNotNull(chest.d_(1));
    }
}

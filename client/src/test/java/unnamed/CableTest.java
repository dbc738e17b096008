/*
 * Places cable through the held item and mc.clickBlock, then checks the block id in the world and
 * what breaking or painting it does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class CableTest
{
    private et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /**
     * Writes at index mc.g.f.c rather than 0, so whichever slot mc.g.f.c selects gets the stack.
     */
    private void hold(ii stack)
    {
        mc.g.f.a[mc.g.f.c] = stack;
    }

    @Test
    public void cableItemPlacesTheWireWhichDropsTheCableAgain()
    {
        // Two in the stack, so a count of 1 afterwards shows exactly one was spent.
        hold(new ii(mod_IndustrialCraft.copperCable, 2));
        assertTrue(mc.clickBlock(8, 63, 6, 1));
        assertEquals(mod_IndustrialCraft.copperWire.bl, world.a(8, 64, 6));
        assertEquals(1, mc.g.H().a);
        mc.breakBlock(8, 64, 6);
        // Relies on the drop being the last entity the break added.
        EntityItem drop = (EntityItem) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
        assertEquals(mod_IndustrialCraft.copperCable.bd, drop.item.c);
    }

    @Test
    public void obscuratorShowsTheWireAsAnotherBlockUnlessHidingIsDisabled()
    {
        to wire = mod_IndustrialCraft.copperWire;
        hold(new ii(wire));
        mc.clickBlock(8, 63, 6, 1);
        // Face 2 value of the unpainted wire, kept to compare with once hiding is off.
        int own = wire.a((wf) world, 8, 64, 6, 2);
        hold(new ii(mod_IndustrialCraft.itemCablePaint));
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        assertEquals(1, world.e(8, 64, 6));
        assertEquals(to.t.a((wf) world, 8, 64, 6, 2), wire.a((wf) world, 8, 64, 6, 2));
        // A static flag, so the finally block resets it for the tests that follow.
        mod_IndustrialCraft.disableCableHiding = true;
        try
        {
            assertEquals(own, wire.a((wf) world, 8, 64, 6, 2));
            mc.clickBlock(8, 64, 6, 1);
            assertEquals(1, world.e(8, 64, 6));
        }
        finally
        {
            mod_IndustrialCraft.disableCableHiding = false;
        }
    }
}

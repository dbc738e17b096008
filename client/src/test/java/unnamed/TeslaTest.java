/*
 * Builds a generator, a wire and a tesla coil in a row with to.aJ beside the coil. It spawns a go
 * entity a few blocks away, then ticks to see when the coil strikes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import org.junit.Test;

public class TeslaTest
{
    @Test
    public void hitsLivingThingsNearItWhenFullAndPowered()
    {
        et world = start(1L);
        // The player is moved far off, so only the spawned entity is in reach.
        mc.g.setPosition(-30.5D, 64D, -30.5D);
        to[] blocks = {mod_IndustrialCraft.blockGenOff, mod_IndustrialCraft.copperWire, mod_IndustrialCraft.blockTesla};
        for (int x = 0; x < 3; x++)
        {
            put(x, 64, 0, blocks[x]);
        }
        put(2, 64, 1, to.aJ);
        ((TileEntityGen) world.b(0, 64, 0)).a(1, new ii(gb.k, 2));
        TileEntityTesla tesla = (TileEntityTesla) world.b(2, 64, 0);
        go near = new go(world);
        near.setPosition(4.5D, 64D, 3.5D);
        world.b(near);
        mc.tick(1000);
        // After 1000 ticks the coil holds 5000, yet the entity still has 20 health, as nothing has
        // triggered the coil.
        assertEquals(5000, tesla.furnaceBurnTime);
        assertEquals(20, near.health);
        // a wait counter past what a short holds survives a save and load
        mc.tick(32000);
        // Reloading the tile entity after 32000 more ticks runs it through a save and a load.
        tesla = (TileEntityTesla) world.reloadTileEntity(2, 64, 0);
        // Clicking the to.aJ block and ticking once makes the coil strike: health drops to 0 and
        // the stored charge to at most 5.
        assertTrue(mc.clickBlock(2, 64, 1, 1));
        mc.tick();
        assertEquals(0, near.health);
        assertTrue(tesla.furnaceBurnTime <= 5);
    }
}

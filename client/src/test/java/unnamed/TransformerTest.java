/*
 * Stacks wire, transformer, wire and tesla coil upward at x 1, with a generator fed one gb.k at x
 * 0. It checks that the transformer holds its charge until it can send 2000 up at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.Rig.*;

import org.junit.Test;

public class TransformerTest
{
    @Test
    public void collectsChargeAndSendsItUpInBurstsOfTwoThousand()
    {
        et world = start(1L);
        to[] blocks = {mod_IndustrialCraft.copperWire, mod_IndustrialCraft.blockTransformer, mod_IndustrialCraft.copperWire, mod_IndustrialCraft.blockTesla};
        for (int y = 0; y < 4; y++)
        {
            put(1, 64 + y, 0, blocks[y]);
        }
        world.e(0, 64, 0, mod_IndustrialCraft.blockGenOff.bl);
        ((TileEntityGen) world.b(0, 64, 0)).a(1, new ii(gb.k));
        TileEntityTransformer transformer = (TileEntityTransformer) world.b(1, 65, 0);
        TileEntityTesla tesla = (TileEntityTesla) world.b(1, 67, 0);
        mc.tick(399);
        // 399 ticks at 5 a tick give 1995, short of 2000, so nothing has reached the coil.
        assertEquals(1995, transformer.furnaceBurnTime);
        assertEquals(0, tesla.furnaceBurnTime);
        mc.tick(2);
        // Two more ticks reach 2005: 2000 goes up and 5 stays behind.
        assertEquals(5, transformer.furnaceBurnTime);
        assertEquals(2000, tesla.furnaceBurnTime);
    }
}

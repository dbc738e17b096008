/*
 * Runs the three processing machines through the shared process helper, plus two cases of their
 * own. powered, from Rig, sets a machine at the given x and z and returns its Container. Tests
 * fill input slot 0, tick, and read slot 2, the block id and the recorded draw calls.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MaceratorTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /**
     * Runs the machine on the input, with a diamond (in no table) in a second one; the screen shows
     * the progress and the full energy gauge. Answers the output.
     */
    ii process(to off, to on, ii input)
    {
        // A second machine of the same kind at z 4 gets gb.l, which no recipe takes. By the end it
        // must still hold it in slot 0, have made nothing and be back on its off block.
        powered(off, 10, 4).slots.get(0).putStack(new ii(gb.l));
        Container c = powered(off, 10, 10);
        c.slots.get(0).putStack(input);
        mc.tick(300);
        assertEquals(on.bl, world.a(10, 64, 10));
        List<String> drawn = mc.drawScreen();
        assertTrue(drawn.contains("rect 128 73 176 0 14 14"));
        assertFalse(drawn.contains("rect 151 71 176 14 1 16"));
        mc.tick(150);
        assertNull(c.slots.get(0).getStack());
        assertEquals(gb.l.bd, ((la) world.b(10, 64, 4)).d_(0).c);
        assertNull(((la) world.b(10, 64, 4)).d_(2));
        assertEquals(off.bl, world.a(10, 64, 4));
        // Returns whatever slot 2 holds after 450 ticks, for the caller to check the item and
        // count.
        return c.slots.get(2).getStack();
    }

    @Test
    public void maceratorGrindsOreIntoTwoDusts()
    {
        ii out = process(mod_IndustrialCraft.blockMaceratorOff, mod_IndustrialCraft.blockMaceratorOn, new ii(mod_IndustrialCraft.oreTin));
        assertTrue(mc.currentScreen instanceof GuiMacerator);
        assertEquals(mod_IndustrialCraft.dustTin.bd, out.c);
        assertEquals(2, out.a);
    }

    @Test
    public void extractorMakesRubberFromLog()
    {
        ii out = process(mod_IndustrialCraft.blockExtractorOff, mod_IndustrialCraft.blockExtractorOn, new ii(to.J));
        assertTrue(mc.currentScreen instanceof GuiExtractor);
        assertEquals(mod_IndustrialCraft.partRubber.bd, out.c);
    }

    @Test
    public void compressorMakesSandstoneFromSand()
    {
        ii out = process(mod_IndustrialCraft.blockCompressorOff, mod_IndustrialCraft.blockCompressorOn, new ii(to.E));
        assertTrue(mc.currentScreen instanceof GuiCompressor);
        assertEquals(to.Q.bl, out.c);
    }

    /** Coal grinds to coal dust, but coal of damage 1 is refused. */
    @Test
    public void refusesCoalOfDamageOne()
    {
        // The damage-1 item yields nothing in 450 ticks; the same item at damage 0 gives dustCoal
        // within 330.
        Container c = powered(mod_IndustrialCraft.blockMaceratorOff, 10, 10);
        c.slots.get(0).putStack(new ii(gb.k, 1, 1));
        mc.tick(450);
        assertNull(c.slots.get(2).getStack());
        c.slots.get(0).putStack(new ii(gb.k, 1, 0));
        mc.tick(330);
        assertEquals(mod_IndustrialCraft.dustCoal.bd, c.slots.get(2).getStack().c);
    }

    /** Charge stored in an idle compressor survives a save and load, and so does running on it (a full gauge). */
    @Test
    public void compressorKeepsItsChargeAcrossSaveAndLoad()
    {
        powered(mod_IndustrialCraft.blockCompressorOff, 10, 10);
        mc.tick(200);
        // The block at 11,64,10 is cleared after 200 ticks, before the reload, so the later run
        // shows what the compressor kept.
        world.e(11, 64, 10, 0);
        world.reloadTileEntity(10, 64, 10);
        open(10, 64, 10).slots.get(0).putStack(new ii(to.E));
        mc.tick(100);
        assertEquals(mod_IndustrialCraft.blockCompressorOn.bl, world.a(10, 64, 10));
        // A copy of the calls is kept for comparison after the second reload.
        List<String> before = new java.util.ArrayList<String>(mc.drawScreen());
        world.reloadTileEntity(10, 64, 10);
        open(10, 64, 10);
        assertEquals(before, mc.drawScreen());
    }
}

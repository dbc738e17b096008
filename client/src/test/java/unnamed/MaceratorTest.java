package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class MaceratorTest
{
    Minecraft mc;
    et world;

    @Before
    public void setUp()
    {
        mc = ModLoader.getMinecraftInstance();
        ModLoader.loadMods();
        world = mc.newWorld(1L);
    }

    /** Right-clicks the top of x,y-1,z holding the stack (a block or cable lands on x,y,z). */
    void use(ii stack, int x, int y, int z)
    {
        mc.g.f.a[mc.g.f.c] = stack;
        mc.clickBlock(x, y - 1, z, 1);
    }

    /** Right-clicks the block; answers the container of the screen it opens. */
    Container open(int x, int y, int z)
    {
        mc.clickBlock(x, y, z, 1);
        return ((GuiContainer) mc.currentScreen).inventorySlots;
    }

    /** Places and opens the machine at x,64,z; a coal generator at x+2 feeds it through copper cable at x+1. */
    Container powered(to block, int x, int z)
    {
        use(new ii(mod_IndustrialCraft.blockGenOff), x + 2, 64, z);
        open(x + 2, 64, z).slots.get(1).putStack(new ii(gb.k, 64));
        use(new ii(mod_IndustrialCraft.copperCable), x + 1, 64, z);
        use(new ii(block), x, 64, z);
        return open(x, 64, z);
    }

    /**
     * Runs the machine on the input, with a diamond (in no table) in a second one; the screen shows
     * the progress and the full energy gauge. Answers the output.
     */
    ii process(to off, to on, ii input)
    {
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
        Container c = powered(mod_IndustrialCraft.blockMaceratorOff, 10, 10);
        c.slots.get(0).putStack(new ii(gb.k, 1, 1));
        mc.tick(450);
        assertNull(c.slots.get(2).getStack());
        c.slots.get(0).putStack(new ii(gb.k, 1, 0));
        mc.tick(330);
        assertEquals(mod_IndustrialCraft.dustCoal.bd, c.slots.get(2).getStack().c);
    }
}

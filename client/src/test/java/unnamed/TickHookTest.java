package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The tick hooks: in play (no screen open) and while a screen is open, each tick counts down the
 * electric probe's timer and moves the wind. (No thrust while a screen is open: JetpackThrustTest.)
 */
public class TickHookTest
{
    private int wind;

    @Before
    public void setUp()
    {
        start(3L);
        wind = mod_IndustrialCraft.windStrength;
    }

    @After
    public void restore()
    {
        mc.displayGuiScreen(null);
        mod_IndustrialCraft.windStrength = wind;
    }

    @Test
    public void bothHooksCountDownTheProbeArmedOnACable()
    {
        mc.g.f.a[mc.g.f.c] = new ii(mod_IndustrialCraft.copperCable, 4);
        assertTrue(mc.clickBlock(2, 63, 2, 1));
        assertEquals(mod_IndustrialCraft.copperWire.bl, mc.theWorld.a(2, 64, 2));
        mc.g.f.a[mc.g.f.c] = new ii(mod_IndustrialCraft.itemCounter);
        for (cs screen : new cs[] {null, new cs()})
        {
            mc.displayGuiScreen(screen);
            assertTrue(mc.clickBlock(2, 64, 2, 1));
            int lines = mc.u.chatLines.size();
            mc.tick(ElectricCurrent.runlength);
            assertEquals(lines, mc.u.chatLines.size());
            mc.tick();
            assertEquals("Measured current: 0 EU", mc.u.chatLines.get(lines));
        }
    }

    @Test
    public void theWindMovesOneStepAtATime()
    {
        mod_IndustrialCraft.windStrength = 15;
        int last = 15;
        int steps = 0;
        for (int n = 0; n < 6000; n++)
        {
            mc.tick();
            int now = mod_IndustrialCraft.windStrength;
            assertTrue(Math.abs(now - last) <= 1);
            steps += Math.abs(now - last);
            last = now;
        }
        assertTrue(steps > 0);
    }
}

package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * The jetpack, worn and charged, flown with real key presses: xdotool presses the keys on the
 * stand-in's Display (Xvfb) and LWJGL's Keyboard reads them when the client ticks. Skipped where no
 * Display can be made (no X display, or no x86_64 natives).
 */
public class JetpackThrustTest
{
    private gh registered;
    private ii jetpack;

    @BeforeClass
    public static void openDisplay()
    {
        Rig.openDisplay();
    }

    @AfterClass
    public static void closeDisplay()
    {
        Minecraft.destroyDisplay();
    }

    @Before
    public void setUp()
    {
        start(4L);
        registered = mod_IndustrialCraft.player;
        // a right click with the jetpack registers the player; then it is worn, charged
        mc.g.f.a[mc.g.f.c] = new ii(mod_IndustrialCraft.armorJetpackFull);
        mc.useItem();
        assertSame(mc.g, mod_IndustrialCraft.player);
        jetpack = new ii(mod_IndustrialCraft.armorJetpackFull);
        mc.g.f.b[2] = jetpack;
    }

    @After
    public void restore() throws Exception
    {
        mc.displayGuiScreen(null);
        mc.g.f.b[2] = null;
        mod_IndustrialCraft.player = registered;
    }

    @Test
    public void spaceLiftsTheWearerWAddsForwardThrustAndEachUsesCharge() throws Exception
    {
        try
        {
            key(true, "space", Keyboard.KEY_SPACE);
            mc.tick(40);
            assertTrue("lifted to " + mc.g.aL, mc.g.aL > 64.5D);
            assertEquals(8.5D, mc.g.aM, 0D);
            assertEquals(40, jetpack.i());
            key(true, "w", Keyboard.KEY_W);
            mc.tick(20);
            assertTrue("forward to " + mc.g.aM, mc.g.aM > 8.5D);
            assertEquals(40 + 2 * 20, jetpack.i());
        }
        finally
        {
            releaseAll("w", "space");
        }
        mc.tick(5);
        assertEquals(80, jetpack.i());
    }

    @Test
    public void noThrustWhileAScreenIsOpen() throws Exception
    {
        mc.displayGuiScreen(new cs());
        try
        {
            key(true, "space", Keyboard.KEY_SPACE);
            mc.tick(20);
        }
        finally
        {
            releaseAll("space");
        }
        assertEquals(64D, mc.g.aL, 0D);
        assertEquals(0, jetpack.i());
    }

    @Test
    public void aNearlyEmptyJetpackBecomesTheEmptyOne() throws Exception
    {
        jetpack = new ii(mod_IndustrialCraft.armorJetpackFull, 1, mod_IndustrialCraft.armorJetpackFull.f() - 102);
        mc.g.f.b[2] = jetpack;
        try
        {
            key(true, "space", Keyboard.KEY_SPACE);
            mc.tick(2);
            assertSame(jetpack, mc.g.f.b[2]);
            mc.tick();
        }
        finally
        {
            releaseAll("space");
        }
        assertEquals(mod_IndustrialCraft.armorJetpackEmpty.bd, mc.g.f.b[2].c);
    }
}

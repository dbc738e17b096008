package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * The jetpack, worn and charged, flown with real key presses: xdotool presses the keys on the
 * stand-in's Display (Xvfb) and LWJGL's Keyboard reads them when the client ticks. Skipped where no
 * Display can be made (no X display, or no x86_64 natives).
 */
public class JetpackThrustTest
{
    private Minecraft mc;
    private gh registered;
    private ii jetpack;

    @BeforeClass
    public static void openDisplay()
    {
        Assume.assumeTrue("no X display", System.getenv("DISPLAY") != null);
        try
        {
            Minecraft.createDisplay();
        }
        catch (Exception | LinkageError e)
        {
            Assume.assumeNoException("no Display here", e);
        }
    }

    @AfterClass
    public static void closeDisplay()
    {
        Minecraft.destroyDisplay();
    }

    private static int xdotool(String... args) throws IOException, InterruptedException
    {
        String[] command = new String[args.length + 1];
        command[0] = "xdotool";
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        if (p.waitFor() != 0 && !"windowactivate".equals(args[0]))
        {
            fail("xdotool " + String.join(" ", args) + ": " + out);
        }
        return args[0].equals("search") ? Integer.parseInt(out.split("\\s+")[0]) : p.exitValue();
    }

    /** Presses (or releases) the key on the Display's window and waits until LWJGL's Keyboard reads it so. */
    static void key(boolean down, String name, int code) throws Exception
    {
        String window = String.valueOf(xdotool("search", "--name", Display.getTitle()));
        if (xdotool("windowactivate", window) != 0)
        {
            xdotool("windowfocus", window); // no window manager under a bare Xvfb
        }
        xdotool(down ? "keydown" : "keyup", name);
        for (int n = 0; n < 200 && Keyboard.isKeyDown(code) != down; n++)
        {
            Thread.sleep(5);
            Display.processMessages();
            Keyboard.poll();
        }
        assertEquals(name + " down", down, Keyboard.isKeyDown(code));
    }

    /** Releases the keys a test may have pressed (for a finally). */
    static void releaseAll(String... names) throws Exception
    {
        for (String name : names)
        {
            xdotool("keyup", name);
        }
        Display.processMessages();
        Keyboard.poll();
    }

    @Before
    public void setUp()
    {
        mc = ModLoader.getMinecraftInstance();
        ModLoader.loadMods();
        mc.newWorld(4L);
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

package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Assume;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * What the client tests share: the host's client with the mods loaded and a new world, the player's
 * ways of placing, opening and powering blocks, reading the drawn screen and crafting, a host of its
 * own for a config read at class load, and real key presses on the Display.
 */
final class Rig
{
    /** The host's one client. */
    static final Minecraft mc = ModLoader.getMinecraftInstance();

    private Rig()
    {
    }

    /** Loads the mods as the host does and makes a new world of the seed with the player in it; answers the world. */
    static et start(long seed)
    {
        ModLoader.loadMods();
        return mc.newWorld(seed);
    }

    /** Right-clicks the top of x,y-1,z holding the stack (a block or cable lands on x,y,z); answers what the click answers. */
    static boolean use(ii stack, int x, int y, int z)
    {
        mc.g.f.a[mc.g.f.c] = stack;
        return mc.clickBlock(x, y - 1, z, 1);
    }

    /** Places the block at x,64,z with a right click on the ground, which must take. */
    static void place(int x, int z, to block)
    {
        assertTrue(use(new ii(block), x, 64, z));
    }

    /** Puts the block at x,y,z by using its item on the top of the block below (no click: no block's own action). */
    static void put(int x, int y, int z, to block)
    {
        ii stack = new ii(block);
        stack.a().a(stack, mc.g, mc.theWorld, x, y - 1, z, 1);
    }

    /** Right-clicks the block; answers the container of the screen it opens. */
    static Container open(int x, int y, int z)
    {
        mc.clickBlock(x, y, z, 1);
        return ((GuiContainer) mc.currentScreen).inventorySlots;
    }

    /** The slots of the open screen. */
    static List<Slot> slots()
    {
        return ((GuiContainer) mc.currentScreen).inventorySlots.slots;
    }

    /** Places and opens the machine at x,64,z; a coal generator at x+2 feeds it through copper cable at x+1. */
    static Container powered(to block, int x, int z)
    {
        use(new ii(mod_IndustrialCraft.blockGenOff), x + 2, 64, z);
        open(x + 2, 64, z).slots.get(1).putStack(new ii(gb.k, 64));
        use(new ii(mod_IndustrialCraft.copperCable), x + 1, 64, z);
        use(new ii(block), x, 64, z);
        return open(x, 64, z);
    }

    /** Whether one of the recorded drawing calls draws a string ending in the text. */
    static boolean drawn(List<String> calls, String text)
    {
        for (String call : calls)
        {
            if (call.startsWith("string ") && call.endsWith(" " + text))
            {
                return true;
            }
        }
        return false;
    }

    /** The crafting table's result for the rows (up to three of three), each letter standing for the key's next item or block. */
    static ii craft(String rows, Object... key)
    {
        ii[] grid = new ii[9];
        for (int i = 0; i < rows.length(); i++)
        {
            char c = rows.charAt(i);
            if (c != ' ')
            {
                Object o = key[c - 'A'];
                grid[i] = o instanceof to ? new ii((to) o) : new ii((gb) o);
            }
        }
        return ModLoader.craft(grid);
    }

    static void assertStack(Object item, int count, ii stack)
    {
        assertNotNull(stack);
        assertEquals(item instanceof to ? ((to) item).bl : ((gb) item).bd, stack.c);
        assertEquals(count, stack.a);
    }

    /** A host of its own: a class loader over the test class path, in which the mod loads afresh. */
    static URLClassLoader newHost() throws IOException
    {
        List<URL> path = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            path.add(new File(entry).toURI().toURL());
        }
        return new URLClassLoader(path.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
    }

    /** Runs the Runnable class as the host loads it, with the host as context class loader and the game dir set to dir meanwhile. */
    static void inHost(URLClassLoader host, Class<? extends Runnable> test, File dir) throws Exception
    {
        String gameDir = System.getProperty(Minecraft.GAME_DIR_PROPERTY);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        System.setProperty(Minecraft.GAME_DIR_PROPERTY, dir.getPath());
        Thread.currentThread().setContextClassLoader(host);
        try
        {
            ((Runnable) host.loadClass(test.getName()).getDeclaredConstructor().newInstance()).run();
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(loader);
            if (gameDir == null)
            {
                System.clearProperty(Minecraft.GAME_DIR_PROPERTY);
            }
            else
            {
                System.setProperty(Minecraft.GAME_DIR_PROPERTY, gameDir);
            }
        }
    }

    /** Makes the Display for the real keyboard (for a @BeforeClass); skips the class where none can be made (no X display, or no x86_64 natives). */
    static void openDisplay()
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

    /** Presses (or releases) the key on the Display's window with xdotool and waits until LWJGL's Keyboard reads it so. */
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
}

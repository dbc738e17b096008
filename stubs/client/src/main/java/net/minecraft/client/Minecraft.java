// Part of the stand-in for the game client: the game itself, its start, and the few host actions a test uses.
package net.minecraft.client;

import java.io.File;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import unnamed.EntityPlayer;
import unnamed.GuiIngame;
import unnamed.ModLoader;
import unnamed.cs;
import unnamed.et;
import unnamed.gb;
import unnamed.gh;
import unnamed.ii;
import unnamed.kw;
import unnamed.rj;
import unnamed.to;

/**
 * The client: one world {@link #theWorld} with one player {@link #g}, the chat {@link #u}, the open
 * screen {@link #currentScreen}. A tick: the keyboard is polled (when the display exists), the world
 * ticks, then the open screen ticks and the mods' GUI hooks run, or with no screen the in-game hooks.
 * <p>
 * For tests, the actions a player takes: {@link #newWorld}, {@link #clickBlock} (right-click a block
 * face: the block's own action, else the held item is used on it, e.g. a held block is placed),
 * {@link #useItem} (right-click in the air), {@link #breakBlock}, {@link #give}, {@link #attack},
 * {@link #tick}, {@link #drawScreen}; world state is read on {@link #theWorld}.
 */
public class Minecraft
{
    /** The property naming the game directory; without it, the working directory. */
    public static final String GAME_DIR_PROPERTY = "game.dir";

    /** The player. */
    public gh g;
    /** The in-game overlay (chat). */
    public GuiIngame u = new GuiIngame();
    public et theWorld;
    public cs currentScreen;
    public int displayWidth = 320;
    public int displayHeight = 240;
    public int ticks;
    /** Whether createDisplay made the display (Display itself is not touched before: it needs the natives). */
    private static boolean displayMade;

    public Minecraft()
    {
    }

    /** The game directory. */
    public static File b()
    {
        return new File(System.getProperty(GAME_DIR_PROPERTY, System.getProperty("user.dir")));
    }

    /**
     * A new world (with a seed) and its player, standing on the ground at (8.5, 64, 8.5); the chunks
     * within two of the player's are generated (so the mods' GenerateSurface runs on each).
     */
    public et newWorld(long seed)
    {
        displayGuiScreen(null);
        theWorld = new et(seed);
        for (int cx = -2; cx <= 2; cx++)
        {
            for (int cz = -2; cz <= 2; cz++)
            {
                theWorld.generateChunk(cx, cz);
            }
        }
        EntityPlayer player = new EntityPlayer(theWorld, "Player");
        player.setPosition(8.5D, 64D, 8.5D);
        theWorld.entityJoinedWorld(player);
        g = player;
        return theWorld;
    }

    public void tick()
    {
        if (displayMade)
        {
            Display.processMessages();
            Keyboard.poll();
        }
        theWorld.tick();
        if (currentScreen != null)
        {
            currentScreen.updateScreen();
        }
        ModLoader.onTick(this);
        ticks++;
    }

    public void tick(int n)
    {
        for (int k = 0; k < n; k++)
        {
            tick();
        }
    }

    /** Opens a screen (null closes the open one). */
    public void displayGuiScreen(cs screen)
    {
        if (currentScreen != null && currentScreen != screen)
        {
            currentScreen.onGuiClosed();
        }
        currentScreen = screen;
        if (screen != null)
        {
            screen.setWorldAndResolution(this, displayWidth, displayHeight);
        }
    }

    /** Draws the open screen: answers the drawing calls it made (empty with no screen). */
    public java.util.List<String> drawScreen()
    {
        if (currentScreen == null)
        {
            return java.util.Collections.emptyList();
        }
        currentScreen.drawCalls.clear();
        currentScreen.drawScreen(0, 0, 1F);
        return currentScreen.drawCalls;
    }

    /**
     * Right-click on a block face (side 0 below, 1 above, 2..5 north, south, west, east): the block's
     * own action first; if it takes none, the held item is used on the face (a held block is placed
     * next to it). Answers whether anything happened.
     */
    public boolean clickBlock(int x, int y, int z, int side)
    {
        int id = theWorld.a(x, y, z);
        if (id != 0 && to.m[id].a(theWorld, x, y, z, g))
        {
            return true;
        }
        ii held = g.H();
        if (held == null)
        {
            return false;
        }
        gb item = held.a();
        boolean used = item != null && item.a(held, g, theWorld, x, y, z, side);
        if (g.f.a[g.f.c] == held && held.a <= 0)
        {
            g.f.a[g.f.c] = null;
        }
        return used;
    }

    /** Right-click in the air with the held item; its result replaces the held stack. */
    public void useItem()
    {
        ii held = g.H();
        if (held == null || held.a() == null)
        {
            return;
        }
        ii result = held.a().a(held, theWorld, g);
        if (g.f.a[g.f.c] == held)
        {
            g.f.a[g.f.c] = result == null || result.a <= 0 ? null : result;
        }
    }

    /**
     * Breaks a block with the held item. The held tool sets the speed (its a(ii, to)) and, for rock and
     * iron blocks, whether the block drops (its a(to)). Order: the block is removed, told it was
     * broken by a player, the tool is told, then the drops fall. Answers the ticks the digging took
     * (-1 for an unbreakable block or air; then nothing happens).
     */
    public int breakBlock(int x, int y, int z)
    {
        int id = theWorld.a(x, y, z);
        if (id == 0 || to.m[id].getHardness() < 0F)
        {
            return -1;
        }
        to block = to.m[id];
        ii held = g.H();
        boolean needsTool = block.by == unnamed.kr.d || block.by == unnamed.kr.e;
        boolean harvest = !needsTool || (held != null && held.a() != null && held.a().a(block));
        float speed = held != null && held.a() != null ? held.a().a(held, block) : 1F;
        int digTicks = block.getHardness() == 0F ? 0 : (int) Math.ceil(block.getHardness() * (harvest ? 30F : 100F) / speed);
        int meta = theWorld.e(x, y, z);
        theWorld.e(x, y, z, 0);
        block.b(theWorld, x, y, z, meta);
        if (held != null && held.a() != null)
        {
            held.a().a(held, id, x, y, z, (kw) g);
            if (g.f.a[g.f.c] == held && held.a <= 0)
            {
                g.f.a[g.f.c] = null;
            }
        }
        if (harvest)
        {
            block.dropBlockAsItem(theWorld, x, y, z, meta);
        }
        return digTicks;
    }

    /** Hits an entity with the held item (its damage, then its hit hook). */
    public void attack(rj target)
    {
        ii held = g.H();
        int damage = held != null && held.a() != null ? held.a().a(target) : 1;
        target.a(g, damage);
        if (held != null && held.a() != null && target instanceof kw)
        {
            held.a().a(held, (kw) target, (kw) g);
            if (g.f.a[g.f.c] == held && held.a <= 0)
            {
                g.f.a[g.f.c] = null;
            }
        }
    }

    /** Puts a stack into the player's inventory; answers whether all of it went in. */
    public boolean give(ii stack)
    {
        return g.f.addItemStackToInventory(stack);
    }

    // ---- the display and the keyboard (real LWJGL 2) ----

    /**
     * Creates the display (a blank window) and the keyboard, as the game does; the keyboard answers
     * only once a display exists. Needs a screen (Xvfb where there is none) and the LWJGL natives:
     * when org.lwjgl.librarypath is not set, the java.library.path entry holding them is used.
     */
    public static void createDisplay() throws LWJGLException
    {
        if (displayMade)
        {
            return;
        }
        if (System.getProperty("org.lwjgl.librarypath") == null)
        {
            for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator))
            {
                if (new File(dir, System.mapLibraryName("lwjgl64")).isFile() || new File(dir, System.mapLibraryName("lwjgl")).isFile())
                {
                    System.setProperty("org.lwjgl.librarypath", new File(dir).getAbsolutePath());
                    break;
                }
            }
        }
        Display.setTitle("game client stand-in");
        Display.setDisplayMode(new DisplayMode(320, 240));
        Display.create();
        Keyboard.create();
        displayMade = true;
    }

    public static void destroyDisplay()
    {
        if (!displayMade)
        {
            return;
        }
        displayMade = false;
        if (Keyboard.isCreated())
        {
            Keyboard.destroy();
        }
        if (Display.isCreated())
        {
            Display.destroy();
        }
    }

    /**
     * The start: the display and keyboard, the mods on the class path (loaded as ModLoader does), a
     * small world with a player (its chunks generated), some ticks with the in-game hooks, and what
     * was loaded. Args: [ticks, default 100], run at 20 a second.
     */
    private static void sleep(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws LWJGLException
    {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        createDisplay();
        try
        {
            System.out.println("[stand-in] display " + Display.getDisplayMode() + ", keyboard " + Keyboard.isCreated());
            System.out.println("[stand-in] game directory " + b().getAbsolutePath());
            Minecraft mc = ModLoader.getMinecraftInstance();
            ModLoader.loadMods();
            et world = mc.newWorld(1L);
            for (int k = 0; k < ticks; k++)
            {
                mc.tick();
                sleep(50L); // 20 ticks a second, as the game runs
            }
            System.out.println("[stand-in] " + ModLoader.summary().replace("\n", "\n[stand-in] "));
            System.out.println("[stand-in] world: " + world.generatedChunks() + " chunks generated, " + mc.ticks + " ticks, time " + world.getWorldTime()
                + ", " + world.loadedEntityList.size() + " entities, " + world.loadedTileEntityList.size() + " tile entities, player at "
                + String.format("%.1f %.1f %.1f", mc.g.aK, mc.g.aL, mc.g.aM) + ", chat lines " + mc.u.chatLines.size());
        }
        finally
        {
            destroyDisplay();
        }
    }
}

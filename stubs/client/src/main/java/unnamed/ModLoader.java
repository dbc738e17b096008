// Part of the stand-in for the game client: the loader the mods call (registration, recipes, hooks) and the mod loading.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;

/**
 * Mods are the mod_*.class files (top level, default package or package unnamed) found in the
 * directories and jars of the class path; each is loaded (its static block runs) and made with its
 * no-argument constructor. Sprites are plain indices: each addOverride hands out the next free index
 * of its atlas (from 128 up; the vanilla ones are lower). Shaped recipes match a 3x3 grid at any
 * offset, not mirrored; a block or item in a recipe matches any damage, a stack its own.
 */
public class ModLoader
{
    private static Minecraft minecraft;
    private static final List<BaseMod> mods = new ArrayList<>();
    private static final Set<BaseMod> inGameHooks = new LinkedHashSet<>();
    private static final Set<BaseMod> inGUIHooks = new LinkedHashSet<>();
    private static final Map<String, Integer> nextSprite = new HashMap<>();
    private static final Map<String, String> names = new LinkedHashMap<>();
    private static final List<String> armour = new ArrayList<>(List.of("cloth"));
    private static final List<Recipe> recipes = new ArrayList<>();
    private static int registeredBlocks;

    public static Minecraft getMinecraftInstance()
    {
        if (minecraft == null)
        {
            minecraft = new Minecraft();
        }
        return minecraft;
    }

    // ---- registration ----

    /** Registers a block and makes the item that places it. */
    public static void RegisterBlock(to block)
    {
        HostContent.blockItem(block);
        registeredBlocks++;
    }

    public static void RegisterTileEntity(Class<?> type, String name)
    {
        TileEntity.addMapping(type, name);
    }

    /** The display name of a block or item, kept under its name key as the game keeps it ("tile.x.name", "item.x.name"). */
    public static void AddName(Object blockOrItem, String name)
    {
        names.put(nameKey(blockOrItem), name);
    }

    /** The display name given with AddName, or null. */
    public static String getName(Object blockOrItem)
    {
        return names.get(nameKey(blockOrItem));
    }

    private static String nameKey(Object o)
    {
        if (o instanceof to)
        {
            return ((to) o).name + ".name";
        }
        if (o instanceof gb)
        {
            return ((gb) o).name + ".name";
        }
        if (o instanceof ii)
        {
            return nameKey(((ii) o).a());
        }
        throw new IllegalArgumentException("not a block or item: " + o);
    }

    public static int addOverride(String atlas, String image)
    {
        int index = nextSprite.getOrDefault(atlas, 128);
        nextSprite.put(atlas, index + 1);
        return index;
    }

    /** The render index of an armour texture prefix (the same prefix gives the same index). */
    public static int AddArmor(String prefix)
    {
        int index = armour.indexOf(prefix);
        if (index < 0)
        {
            armour.add(prefix);
            index = armour.size() - 1;
        }
        return index;
    }

    public static void AddRecipe(ii result, Object... pattern)
    {
        recipes.add(new Recipe(result, pattern));
    }

    public static void AddSmelting(int id, ii result)
    {
        eo.a().add(id, result);
    }

    /** The fuel value of an id: the first nonzero answer of the mods' AddFuel. */
    public static int AddAllFuel(int id)
    {
        for (BaseMod mod : mods)
        {
            int value = mod.AddFuel(id);
            if (value != 0)
            {
                return value;
            }
        }
        return 0;
    }

    /** The result of the 3x3 crafting grid (row by row, nulls for empty cells), or null. */
    public static ii craft(ii[] grid)
    {
        for (Recipe recipe : recipes)
        {
            if (recipe.matches(grid))
            {
                return recipe.result.k();
            }
        }
        return null;
    }

    // ---- screens and hooks ----

    /** Opens the screen (it becomes the current screen). */
    public static void OpenGUI(gh player, cs screen)
    {
        getMinecraftInstance().displayGuiScreen(screen);
    }

    public static void SetInGameHook(BaseMod mod, boolean enable, boolean useClock)
    {
        if (enable)
        {
            inGameHooks.add(mod);
        }
        else
        {
            inGameHooks.remove(mod);
        }
    }

    public static void SetInGUIHook(BaseMod mod, boolean enable, boolean useClock)
    {
        if (enable)
        {
            inGUIHooks.add(mod);
        }
        else
        {
            inGUIHooks.remove(mod);
        }
    }

    /** Called by the host each tick, after the world: the GUI hooks while a screen is open, else the in-game hooks. */
    public static void onTick(Minecraft mc)
    {
        if (mc.currentScreen != null)
        {
            for (BaseMod mod : new ArrayList<>(inGUIHooks))
            {
                mod.OnTickInGUI(mc, mc.currentScreen);
            }
        }
        else
        {
            for (BaseMod mod : new ArrayList<>(inGameHooks))
            {
                mod.OnTickInGame(mc);
            }
        }
    }

    /** Called by the world once for each new chunk. */
    static void populateChunk(et world, int chunkX, int chunkZ)
    {
        Random random = new Random(world.seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
        for (BaseMod mod : mods)
        {
            mod.GenerateSurface(world, random, chunkX << 4, chunkZ << 4);
        }
    }

    // ---- loading ----

    public static List<BaseMod> getLoadedMods()
    {
        return mods;
    }

    /** Loads and makes every mod_* class on the class path (once each); answers the mods loaded. */
    public static List<BaseMod> loadMods()
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
        {
            loader = ModLoader.class.getClassLoader();
        }
        Set<String> found = new LinkedHashSet<>();
        for (File entry : classPath(loader))
        {
            if (entry.isDirectory())
            {
                for (String dir : new String[] {"", "unnamed/"})
                {
                    File[] files = new File(entry, dir).listFiles();
                    if (files != null)
                    {
                        for (File f : files)
                        {
                            addIfMod(found, dir + f.getName());
                        }
                    }
                }
            }
            else if (entry.isFile() && entry.getName().endsWith(".jar"))
            {
                try (JarFile jar = new JarFile(entry))
                {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); )
                    {
                        String name = e.nextElement().getName();
                        if (name.indexOf('/') == name.lastIndexOf('/') && (name.indexOf('/') < 0 || name.startsWith("unnamed/")))
                        {
                            addIfMod(found, name);
                        }
                    }
                }
                catch (IOException e)
                {
                    System.out.println("[ModLoader] cannot read " + entry + ": " + e);
                }
            }
        }
        List<BaseMod> loaded = new ArrayList<>();
        for (String className : found)
        {
            BaseMod mod = loadMod(className, loader);
            if (mod != null)
            {
                loaded.add(mod);
            }
        }
        return loaded;
    }

    private static void addIfMod(Set<String> found, String path)
    {
        String simple = path.substring(path.lastIndexOf('/') + 1);
        if (simple.startsWith("mod_") && simple.endsWith(".class") && !simple.contains("$"))
        {
            found.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    private static BaseMod loadMod(String className, ClassLoader loader)
    {
        for (BaseMod mod : mods)
        {
            if (mod.getClass().getName().equals(className))
            {
                return null;
            }
        }
        try
        {
            Class<?> type = Class.forName(className, true, loader);
            if (!BaseMod.class.isAssignableFrom(type))
            {
                return null;
            }
            BaseMod mod = (BaseMod) type.getDeclaredConstructor().newInstance();
            mods.add(mod);
            System.out.println("[ModLoader] Mod loaded: " + mod);
            return mod;
        }
        catch (ReflectiveOperationException | LinkageError e)
        {
            System.out.println("[ModLoader] Failed to load mod " + className + ": " + e);
            return null;
        }
    }

    /** The class path's directories and jars: java.class.path (with its jars' Class-Path), the loaders' URLs, and the loader's roots. */
    private static List<File> classPath(ClassLoader loader)
    {
        Set<File> entries = new LinkedHashSet<>();
        for (String part : System.getProperty("java.class.path", "").split(File.pathSeparator))
        {
            if (!part.isEmpty())
            {
                addWithManifest(entries, new File(part));
            }
        }
        for (ClassLoader l = loader; l != null; l = l.getParent())
        {
            if (l instanceof URLClassLoader)
            {
                for (URL url : ((URLClassLoader) l).getURLs())
                {
                    addUrl(entries, url);
                }
            }
        }
        try
        {
            for (Enumeration<URL> roots = loader.getResources(""); roots.hasMoreElements(); )
            {
                addUrl(entries, roots.nextElement());
            }
        }
        catch (IOException e)
        {
            // only the entries above
        }
        return new ArrayList<>(entries);
    }

    private static void addUrl(Set<File> entries, URL url)
    {
        if ("file".equals(url.getProtocol()))
        {
            try
            {
                addWithManifest(entries, new File(url.toURI()));
            }
            catch (URISyntaxException | IllegalArgumentException e)
            {
                // not a plain file
            }
        }
    }

    private static void addWithManifest(Set<File> entries, File file)
    {
        if (!entries.add(file) || !file.isFile())
        {
            return;
        }
        try (JarFile jar = new JarFile(file))
        {
            if (jar.getManifest() == null)
            {
                return;
            }
            String classPath = jar.getManifest().getMainAttributes().getValue("Class-Path");
            if (classPath != null)
            {
                for (String part : classPath.trim().split("\\s+"))
                {
                    try
                    {
                        addWithManifest(entries, new File(file.getParentFile().toURI().resolve(part)));
                    }
                    catch (IllegalArgumentException e)
                    {
                        // a relative entry that is not a file
                    }
                }
            }
        }
        catch (IOException e)
        {
            // not a jar
        }
    }

    /** What the loader holds, for the start's summary. */
    public static String summary()
    {
        StringBuilder s = new StringBuilder();
        s.append("mods: ").append(mods).append('\n');
        s.append("blocks registered: ").append(registeredBlocks).append(", tile entities: ").append(TileEntity.mappings())
            .append(", names: ").append(names.size()).append(", armour textures: ").append(armour.size() - 1).append('\n');
        s.append("recipes: ").append(recipes.size()).append(", smelting: ").append(eo.a().size())
            .append(", GUI ids: ").append(ModLoaderMp.guiCount()).append(", sprites handed out: ").append(nextSprite).append('\n');
        s.append("tick hooks: in game ").append(inGameHooks.size()).append(", in GUI ").append(inGUIHooks.size());
        return s.toString();
    }

    /** A shaped recipe. */
    private static final class Recipe
    {
        final ii result;
        final int width;
        final int height;
        /** Per cell: null for empty, else {id, damage or -1}. */
        final int[][] cells;

        Recipe(ii result, Object[] pattern)
        {
            this.result = result;
            List<String> rows = new ArrayList<>();
            int k = 0;
            while (k < pattern.length && pattern[k] instanceof String)
            {
                rows.add((String) pattern[k++]);
            }
            Map<Character, int[]> key = new HashMap<>();
            for (; k + 1 < pattern.length; k += 2)
            {
                key.put((Character) pattern[k], ingredient(pattern[k + 1]));
            }
            height = rows.size();
            width = rows.stream().mapToInt(String::length).max().orElse(0);
            cells = new int[width * height][];
            for (int r = 0; r < height; r++)
            {
                for (int c = 0; c < rows.get(r).length(); c++)
                {
                    cells[r * width + c] = key.get(rows.get(r).charAt(c));
                }
            }
        }

        private static int[] ingredient(Object o)
        {
            if (o instanceof to)
            {
                return new int[] {((to) o).bl, -1};
            }
            if (o instanceof gb)
            {
                return new int[] {((gb) o).bd, -1};
            }
            if (o instanceof ii)
            {
                return new int[] {((ii) o).c, ((ii) o).h()};
            }
            throw new IllegalArgumentException("not a recipe ingredient: " + o);
        }

        boolean matches(ii[] grid)
        {
            for (int ox = 0; ox + width <= 3; ox++)
            {
                for (int oy = 0; oy + height <= 3; oy++)
                {
                    if (matchesAt(grid, ox, oy))
                    {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchesAt(ii[] grid, int ox, int oy)
        {
            for (int x = 0; x < 3; x++)
            {
                for (int y = 0; y < 3; y++)
                {
                    int[] want = null;
                    if (x >= ox && x < ox + width && y >= oy && y < oy + height)
                    {
                        want = cells[(y - oy) * width + (x - ox)];
                    }
                    ii have = grid[y * 3 + x];
                    if (want == null ? have != null : have == null || have.c != want[0] || (want[1] >= 0 && have.h() != want[1]))
                    {
                        return false;
                    }
                }
            }
            return true;
        }
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): the mod loader. It
// finds the mod_* classes on the classpath (directories and jars, following a jar's manifest
// Class-Path), creates each (static setup, then the constructor) and keeps what they register:
// blocks, tile entity names, names, armour textures, recipes (CraftingManager), smelting
// (FurnaceRecipes), sprite overrides, in-game tick hooks. The host calls it back for new chunks
// (GenerateSurface), each tick (OnTickInGame) and for fuel (AddFuel).
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.minecraft.server.MinecraftServer;

public class ModLoader
{
    private static final List<BaseModMp> mods = new ArrayList<BaseModMp>();
    private static final Set<BaseModMp> inGameHooks = new LinkedHashSet<BaseModMp>();
    private static final List<Block> registeredBlocks = new ArrayList<Block>();
    private static final Map<String, Class> tileEntityClasses = new LinkedHashMap<String, Class>();
    private static final Map<Class, String> tileEntityNames = new HashMap<Class, String>();
    private static final List<String> armourNames = new ArrayList<String>();
    private static final Map<Object, String> names = new LinkedHashMap<Object, String>();
    private static final Map<String, Integer> overrideCounts = new HashMap<String, Integer>();
    private static boolean modsLoaded;
    private static MinecraftServer server;

    static
    {
        RegisterTileEntity(TileEntityChest.class, "Chest");
        RegisterTileEntity(TileEntityFurnace.class, "Furnace");
    }

    // ---- the mods' calls ----

    /** Registers an armour texture name; returns its render index. */
    public static int AddArmor(String name)
    {
        int index = armourNames.indexOf(name);
        if (index < 0)
        {
            armourNames.add(name);
            index = armourNames.size() - 1;
        }
        return index;
    }

    /** The name shown for a block, item or stack. */
    public static void AddName(Object thing, String name)
    {
        names.put(thing, name);
    }

    public static void AddRecipe(ItemStack result, Object... recipe)
    {
        CraftingManager.getInstance().addRecipe(result, recipe);
    }

    public static void AddShapelessRecipe(ItemStack result, Object... ingredients)
    {
        CraftingManager.getInstance().addShapelessRecipe(result, ingredients);
    }

    public static void AddSmelting(int id, ItemStack result)
    {
        FurnaceRecipes.smelting().addSmelting(id, result);
    }

    /** Opens the GUI: the player now has the container open, shows the tile, and listens to it. */
    public static void OpenGUI(eb player, int id, TileEntity tile, Container container)
    {
        player.openGui(id, tile, container);
    }

    /** Registers the block: it gets an item (so it can be held and stacked). */
    public static void RegisterBlock(Block block)
    {
        if (!registeredBlocks.contains(block))
        {
            registeredBlocks.add(block);
        }
        if (Item.itemsList[block.blockID] == null)
        {
            new ItemBlock(block.blockID - 256);
        }
    }

    /** Registers a tile entity class under the name it is saved under. */
    public static void RegisterTileEntity(Class type, String name)
    {
        tileEntityClasses.put(name, type);
        tileEntityNames.put(type, name);
    }

    /** Calls the mod's OnTickInGame each tick (when enabled). */
    public static void SetInGameHook(BaseModMp mod, boolean enable, boolean useClock)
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

    /** A sprite index for the image on the sheet; each call gets a new one (no image is loaded). */
    public static int addOverride(String sheet, String image)
    {
        int base = "/terrain.png".equals(sheet) ? 256 : "/gui/items.png".equals(sheet) ? 1024 : 4096;
        int count = overrideCounts.containsKey(sheet) ? overrideCounts.get(sheet) : 0;
        overrideCounts.put(sheet, count + 1);
        return base + count;
    }

    // ---- the host's calls ----

    /** Ticks of burning the item id gives, asking every mod's AddFuel (the first non-zero answer). */
    public static int AddAllFuel(int id)
    {
        for (BaseModMp mod : mods)
        {
            int value = mod.AddFuel(id);
            if (value != 0)
            {
                return value;
            }
        }
        return 0;
    }

    /** A new chunk of the world: every mod's GenerateSurface, with the chunk's corner in blocks. */
    public static void PopulateChunk(World world, Random random, int chunkX, int chunkZ)
    {
        for (BaseModMp mod : mods)
        {
            mod.GenerateSurface(world, random, chunkX * 16, chunkZ * 16);
        }
    }

    /** A game tick: the hooked mods' OnTickInGame. */
    public static void OnTick(World world)
    {
        for (BaseModMp mod : new ArrayList<BaseModMp>(inGameHooks))
        {
            mod.OnTickInGame(getServer());
        }
    }

    public static MinecraftServer getServer()
    {
        if (server == null)
        {
            server = new MinecraftServer();
        }
        return server;
    }

    public static String getTileEntityName(Class type)
    {
        return tileEntityNames.get(type);
    }

    public static Class getTileEntityClass(String name)
    {
        return tileEntityClasses.get(name);
    }

    public static List<BaseModMp> getLoadedMods()
    {
        return new ArrayList<BaseModMp>(mods);
    }

    public static List<Block> getRegisteredBlocks()
    {
        return new ArrayList<Block>(registeredBlocks);
    }

    public static Map<String, Class> getTileEntities()
    {
        return new LinkedHashMap<String, Class>(tileEntityClasses);
    }

    public static Map<Object, String> getNames()
    {
        return new LinkedHashMap<Object, String>(names);
    }

    // ---- loading ----

    /**
     * Loads every mod_* class of the default package found on the classpath (once): static setup,
     * then the constructor. Returns the mods loaded.
     */
    public static synchronized List<BaseModMp> loadMods()
    {
        if (modsLoaded)
        {
            return getLoadedMods();
        }
        modsLoaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null)
        {
            loader = ModLoader.class.getClassLoader();
        }
        Set<String> classNames = new TreeSet<String>();
        for (File root : classpathRoots(loader))
        {
            findMods(root, classNames);
        }
        for (String name : classNames)
        {
            try
            {
                Class<?> type = Class.forName(name, true, loader);
                if (!BaseModMp.class.isAssignableFrom(type))
                {
                    continue;
                }
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                BaseModMp mod = (BaseModMp) constructor.newInstance();
                mods.add(mod);
                System.out.println("[ModLoader] Mod loaded: " + mod);
            }
            catch (ReflectiveOperationException | LinkageError e)
            {
                System.out.println("[ModLoader] Failed to load " + name + ": " + e);
                e.printStackTrace(System.out);
            }
        }
        return getLoadedMods();
    }

    private static Set<File> classpathRoots(ClassLoader loader)
    {
        Set<File> roots = new LinkedHashSet<File>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
        {
            if (!entry.isEmpty())
            {
                addRoot(new File(entry), roots);
            }
        }
        for (ClassLoader l = loader; l != null; l = l.getParent())
        {
            if (l instanceof URLClassLoader)
            {
                for (URL url : ((URLClassLoader) l).getURLs())
                {
                    addRoot(fileOf(url), roots);
                }
            }
        }
        try
        {
            for (Enumeration<URL> e = loader.getResources(""); e.hasMoreElements();)
            {
                addRoot(fileOf(e.nextElement()), roots);
            }
        }
        catch (IOException e)
        {
            // only the roots found so far
        }
        return roots;
    }

    private static File fileOf(URL url)
    {
        try
        {
            return "file".equals(url.getProtocol()) ? new File(URLDecoder.decode(url.getPath(), "UTF-8")) : null;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /** Adds the root; for a jar also the entries of its manifest's Class-Path. */
    private static void addRoot(File root, Set<File> roots)
    {
        if (root == null || !root.exists() || !roots.add(root.getAbsoluteFile()))
        {
            return;
        }
        if (root.isFile())
        {
            try (JarFile jar = new JarFile(root))
            {
                Manifest manifest = jar.getManifest();
                String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
                if (classPath != null)
                {
                    for (String part : classPath.trim().split("\\s+"))
                    {
                        addRoot(part.startsWith("file:") ? fileOf(new URL(part)) : new File(root.getParentFile(), part), roots);
                    }
                }
            }
            catch (IOException e)
            {
                // not a jar
            }
        }
    }

    private static void findMods(File root, Set<String> classNames)
    {
        if (root.isDirectory())
        {
            File[] files = root.listFiles();
            for (File file : files == null ? new File[0] : files)
            {
                String name = file.getName();
                if (file.isFile() && name.startsWith("mod_") && name.endsWith(".class") && !name.contains("$"))
                {
                    classNames.add(name.substring(0, name.length() - 6));
                }
            }
        }
        else if (root.isFile())
        {
            try (JarFile jar = new JarFile(root))
            {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
                {
                    String name = e.nextElement().getName();
                    if (name.startsWith("mod_") && name.endsWith(".class") && !name.contains("/") && !name.contains("$"))
                    {
                        classNames.add(name.substring(0, name.length() - 6));
                    }
                }
            }
            catch (IOException e)
            {
                // not a jar
            }
        }
    }

    // ---- the start ----

    /**
     * The server's start (MinecraftServer.main): loads the mods, builds a small world (its chunks
     * go through the mods' GenerateSurface) with a player, runs the ticks and prints what was
     * loaded.
     */
    public static void runServer(MinecraftServer game, int ticks)
    {
        server = game;
        List<BaseModMp> loaded = loadMods();
        World world = new World();
        EntityPlayer player = world.spawnPlayer("Player", 0.5D, World.GROUND_HEIGHT, 0.5D);
        world.tick(ticks);
        System.out.println("Mods (" + loaded.size() + "):");
        for (BaseModMp mod : loaded)
        {
            System.out.println("  " + mod);
        }
        System.out.println("Blocks registered (" + registeredBlocks.size() + "):");
        for (Block block : registeredBlocks)
        {
            System.out.println("  " + block.blockID + " " + block.getBlockName() + " (" + block.getClass().getName() + ")");
        }
        List<Item> items = new ArrayList<Item>();
        for (Item item : Item.itemsList)
        {
            if (item != null && !(item instanceof ItemBlock) && !Item.vanillaItems.contains(item))
            {
                items.add(item);
            }
        }
        System.out.println("Items of the mods (" + items.size() + "):");
        for (Item item : items)
        {
            System.out.println("  " + item.bd + " " + item.getItemName() + " (" + item.getClass().getName() + ")");
        }
        System.out.println("Tile entities (" + tileEntityClasses.size() + "):");
        for (Map.Entry<String, Class> entry : tileEntityClasses.entrySet())
        {
            System.out.println("  " + entry.getKey() + " = " + entry.getValue().getName());
        }
        List<CraftingManager.Recipe> recipes = CraftingManager.getInstance().getRecipeList();
        System.out.println("Recipes (" + recipes.size() + "):");
        for (CraftingManager.Recipe recipe : recipes)
        {
            System.out.println("  -> " + describe(recipe.result));
        }
        Map<Integer, ItemStack> smelting = FurnaceRecipes.smelting().getSmeltingList();
        System.out.println("Smelting (" + smelting.size() + "):");
        for (Map.Entry<Integer, ItemStack> entry : smelting.entrySet())
        {
            System.out.println("  " + describe(new ItemStack(entry.getKey(), 1, 0)) + " -> " + describe(entry.getValue()));
        }
        System.out.println("World: " + world.getLoadedEntities().size() + " entities, " + world.c.size()
                + " tile entities, time " + world.getWorldTime() + "; player " + player.username + " at "
                + player.posX + ", " + player.posY + ", " + player.posZ);
    }

    private static String describe(ItemStack stack)
    {
        if (stack == null)
        {
            return "nothing";
        }
        Item item = stack.getItem();
        String name = item == null ? null : item instanceof ItemBlock && ly.m[stack.c] != null
                ? ly.m[stack.c].getBlockName() : item.getItemName();
        return stack.a + " x " + (name == null ? "#" + stack.c : name) + (stack.getItemDamage() != 0 ? "@" + stack.getItemDamage() : "");
    }
}

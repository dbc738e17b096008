import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;

/**
 * What the server tests share: before each test of a class that extends it, the mods loaded as the
 * host loads them and a stand-in world with a player in it; the builders several tests use; crafting;
 * the security log files; and hosts of their own, started with a config.
 */
public abstract class Rig
{
    private final String name;
    private final double px, py, pz;
    World world;
    EntityPlayer player;

    /** The player Tester at 0.5,64,0.5. */
    Rig()
    {
        this("Tester", 0.5D, 64D, 0.5D);
    }

    /** The player of that name at x,y,z. */
    Rig(String name, double x, double y, double z)
    {
        this.name = name;
        px = x;
        py = y;
        pz = z;
    }

    @Before
    public void loadModsAndSpawn()
    {
        ModLoader.loadMods();
        world = newWorld();
        player = world.spawnPlayer(name, px, py, pz);
    }

    /** The world of 4 x 4 chunks. */
    World newWorld()
    {
        return new World();
    }

    /** Places a generator at x,y,z with the coal put straight into its fuel slot. */
    TileEntityGen generator(int x, int y, int z, int coal)
    {
        player.placeBlock(x, y, z, mod_IndustrialCraft.blockGenOff.blockID);
        TileEntityGen gen = (TileEntityGen) world.getBlockTileEntity(x, y, z);
        gen.a(1, new ItemStack(Item.coal, coal));
        return gen;
    }

    /** Places copper cable (the wire block) at x,y,z. */
    void cable(int x, int y, int z)
    {
        player.placeBlock(x, y, z, mod_IndustrialCraft.copperWire.blockID);
    }

    /** Places an MFE at x,y,z. */
    TileEntityTransmit storage(int x, int y, int z)
    {
        player.placeBlock(x, y, z, mod_IndustrialCraft.blockTransmitOff.blockID);
        return (TileEntityTransmit) world.getBlockTileEntity(x, y, z);
    }

    /** Places a chest at x,y,z. */
    ft chest(int x, int y, int z)
    {
        player.placeBlock(x, y, z, Block.chest.blockID);
        return (ft) world.getBlockTileEntity(x, y, z);
    }

    /** Places a generator at x,64,z and puts the coal in through its screen; lays copper cable with the cable item at cableX,64,z. */
    void generatorAndCable(int x, int cableX, int z, int coal)
    {
        player.placeBlock(x, 64, z, mod_IndustrialCraft.blockGenOff.bl);
        player.activateBlock(x, 64, z);
        player.openContainer.getSlot(1).putStack(new ItemStack(Item.coal, coal));
        player.hold(new ItemStack(mod_IndustrialCraft.copperCable));
        player.useItemOnBlock(cableX, 63, z, 1);
    }

    /** Places and opens the machine at x,64,z; a coal generator at x+2 feeds it through copper cable at x+1. */
    Container powered(Block block, int x, int z)
    {
        generatorAndCable(x + 2, x + 1, z, 64);
        player.placeBlock(x, 64, z, block.bl);
        player.activateBlock(x, 64, z);
        return player.openContainer;
    }

    void slot(int index, ItemStack stack)
    {
        player.openContainer.getSlot(index).putStack(stack);
    }

    ItemStack slot(int index)
    {
        return player.openContainer.getSlot(index).getStack();
    }

    /** A stack of one of the block or item. */
    static ItemStack stack(Object blockOrItem)
    {
        return blockOrItem instanceof Block ? new ItemStack((Block) blockOrItem) : new ItemStack((Item) blockOrItem);
    }

    /** The crafting table's result for the rows (up to three of three), each letter standing for the key's next item or block. */
    static ItemStack craft(String rows, Object... key)
    {
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < rows.length(); i++)
        {
            char c = rows.charAt(i);
            if (c != ' ')
            {
                grid[i] = stack(key[c - 'A']);
            }
        }
        return CraftingManager.getInstance().findMatchingRecipe(grid);
    }

    static void assertStack(Object item, int count, ItemStack stack)
    {
        assertNotNull(stack);
        assertEquals(item instanceof Block ? ((Block) item).blockID : ((Item) item).itemID, stack.c);
        assertEquals(count, stack.a);
    }

    /** The run's log files ModSaver wrote to the working directory. */
    static File[] logs()
    {
        return new File(".").listFiles((dir, name) -> name.startsWith("ICSL_") && name.endsWith(".ssav"));
    }

    /**
     * Writes IndustrialCraftConfig.txt to the working directory, where the server side reads it when
     * the mod's class is set up: after the mods are loaded here, so only a host of its own reads it.
     */
    static File config(String... lines) throws IOException
    {
        ModLoader.loadMods();
        File config = new File("IndustrialCraftConfig.txt");
        Files.write(config.toPath(), Arrays.asList(lines));
        return config;
    }

    /** A host of its own: a class loader over the same class path. */
    static URLClassLoader host() throws IOException
    {
        List<URL> path = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            path.add(new File(entry).toURI().toURL());
        }
        return new URLClassLoader(path.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
    }

    /** Runs the test (a Runnable class) in the host, on a thread whose context class loader is the host. */
    static void inHost(URLClassLoader host, Class<? extends Runnable> test) throws Exception
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(host);
        try
        {
            ((Runnable) host.loadClass(test.getName()).getDeclaredConstructor().newInstance()).run();
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(loader);
        }
    }
}

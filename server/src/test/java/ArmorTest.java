import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class ArmorTest
{
    /** Worn bronze and composite armour cut a hit and each piece wears by one; a worn-out piece breaks. */
    @Test
    public void armourProtectsAndWearsDown()
    {
        ModLoader.loadMods();
        World world = new World();
        EntityPlayer player = world.spawnPlayer("Tester", 0.5D, 64D, 0.5D);
        Item[] bronze = {mod_IndustrialCraft.bootsBronze, mod_IndustrialCraft.legsBronze, mod_IndustrialCraft.plateBronze, mod_IndustrialCraft.helmetBronze};
        for (int i = 0; i < 4; i++)
        {
            player.inventory.armorInventory[i] = new ItemStack(bronze[i]);
        }
        player.a(null, 10);
        assertEquals(17, player.health);
        for (ItemStack piece : player.inventory.armorInventory)
        {
            assertEquals(1, piece.getItemDamage());
        }
        EntityPlayer other = world.spawnPlayer("Other", 2.5D, 64D, 0.5D);
        other.inventory.armorInventory[2] = new ItemStack(mod_IndustrialCraft.armorAlloy, 1, mod_IndustrialCraft.armorAlloy.getMaxDamage());
        other.a(null, 10);
        assertEquals(13, other.health);
        assertNull(other.inventory.armorInventory[2]);
    }

    /**
     * The nano suit is made only when the config read at class load enables it, so this loads the mod
     * afresh in its own class loader with such a config in the working directory (where the server
     * side looks for it), and wears the nano chest plate there.
     */
    @Test
    public void nanoSuitWithEnableNanoProtectsAndWearsDown() throws Exception
    {
        ModLoader.loadMods();
        File config = new File("IndustrialCraftConfig.txt");
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {location(mod_IndustrialCraft.class), location(World.class)}, ClassLoader.getPlatformClassLoader()))
        {
            try (FileWriter writer = new FileWriter(config))
            {
                writer.write("enableNano=true\n");
            }
            Thread.currentThread().setContextClassLoader(loader);
            loader.loadClass("ModLoader").getMethod("loadMods").invoke(null);
            Object world = loader.loadClass("World").getConstructor().newInstance();
            Object player = world.getClass().getMethod("spawnPlayer", String.class, double.class, double.class, double.class).invoke(world, "Tester", 0.5D, 64D, 0.5D);
            Object plate = loader.loadClass("mod_IndustrialCraft").getField("plateNano").get(null);
            Object stack = loader.loadClass("ItemStack").getConstructor(loader.loadClass("dy")).newInstance(plate);
            Object inventory = player.getClass().getField("inventory").get(player);
            ((Object[]) inventory.getClass().getField("armorInventory").get(inventory))[2] = stack;
            player.getClass().getMethod("a", Object.class, int.class).invoke(player, null, 10);
            assertEquals(13, player.getClass().getField("health").getInt(player));
            assertEquals(1, stack.getClass().getMethod("getItemDamage").invoke(stack));
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(context);
            config.delete();
        }
    }

    private static URL location(Class<?> type)
    {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }
}

package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;

import net.minecraft.client.Minecraft;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArmorTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Worn bronze and composite armour soften a hit and each piece wears by one; a worn-out piece breaks. */
    @Test
    public void armourProtectsAndWearsDown()
    {
        Minecraft mc = ModLoader.getMinecraftInstance();
        ModLoader.loadMods();
        mc.newWorld(1L);
        gb[] bronze = {mod_IndustrialCraft.bootsBronze, mod_IndustrialCraft.legsBronze, mod_IndustrialCraft.plateBronze, mod_IndustrialCraft.helmetBronze};
        for (int i = 0; i < 4; i++)
        {
            mc.g.f.b[i] = new ii(bronze[i]);
        }
        mc.g.a(null, 10);
        assertEquals(14, mc.g.health);
        for (ii piece : mc.g.f.b)
        {
            assertEquals(1, piece.i());
        }
        mc.g.f.b = new ii[4];
        mc.g.f.b[2] = new ii(mod_IndustrialCraft.armorAlloy, 1, mod_IndustrialCraft.armorAlloy.f());
        mc.g.a(null, 10);
        assertEquals(5, mc.g.health);
        assertNull(mc.g.f.b[2]);
    }

    /**
     * The nano suit is made only when the config read at class load enables it, so this loads the mod
     * afresh in its own class loader, with such a config in the game directory, and wears the nano
     * chest plate there.
     */
    @Test
    public void nanoSuitWithEnableNanoProtectsAndWearsDown() throws Exception
    {
        try (FileWriter writer = new FileWriter(new File(folder.getRoot(), "IndustrialCraftConfig.txt")))
        {
            writer.write("enableNano=true\n");
        }
        String gameDir = System.getProperty(Minecraft.GAME_DIR_PROPERTY);
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {location(mod_IndustrialCraft.class), location(Minecraft.class), location(org.lwjgl.input.Keyboard.class)}, ClassLoader.getPlatformClassLoader()))
        {
            System.setProperty(Minecraft.GAME_DIR_PROPERTY, folder.getRoot().getPath());
            Thread.currentThread().setContextClassLoader(loader);
            Class<?> modLoader = loader.loadClass("unnamed.ModLoader");
            modLoader.getMethod("loadMods").invoke(null);
            Object minecraft = modLoader.getMethod("getMinecraftInstance").invoke(null);
            minecraft.getClass().getMethod("newWorld", long.class).invoke(minecraft, 1L);
            Object player = minecraft.getClass().getField("g").get(minecraft);
            Object plate = loader.loadClass("unnamed.mod_IndustrialCraft").getField("plateNano").get(null);
            Object stack = loader.loadClass("unnamed.ii").getConstructor(loader.loadClass("unnamed.Item")).newInstance(plate);
            Object inventory = player.getClass().getField("f").get(player);
            ((Object[]) inventory.getClass().getField("b").get(inventory))[2] = stack;
            player.getClass().getMethod("a", loader.loadClass("unnamed.rj"), int.class).invoke(player, null, 10);
            assertEquals(11, player.getClass().getField("health").getInt(player));
            assertEquals(1, stack.getClass().getMethod("i").invoke(stack));
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(context);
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

    private static URL location(Class<?> type)
    {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }
}

/*
 * Compares what the config gives in two class loaders: the default one, set up with no file, and a
 * host given a file that switches each flag, holds unreadable and repeated lines and remaps IDs.
 * Start runs first in the host and captures what loading the mod prints; Flags, Recipes and
 * PickaxeOres then run in that same host and read its statics, while the plain tests read the
 * default loader's.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * IndustrialCraftConfig.txt in the game folder, read once when the mod's class is set up: the host
 * shared by the tests started without one; the nested Runnable classes run in a host of their own
 * (a class loader over the same class path) started with a config in a game folder of its own.
 */
public class ConfigTest
{
    /**
     * A class rule, so the folder lives as long as the host that reads it.
     */
    @ClassRule
    public static final TemporaryFolder gameDir = new TemporaryFolder();
    private static URLClassLoader host;

    /**
     * The default loader is set up before the file exists and keeps the defaults; the host, made
     * after the write, reads the file at its own class set-up. The lines try spaces and colons, a
     * later enableNano=false, a word and 40000 as IDs, and two IDcoin lines.
     */
    @BeforeClass
    public static void startAHostWithAConfig() throws Exception
    {
        ModLoader.loadMods();
        Files.write(new File(gameDir.getRoot(), "IndustrialCraftConfig.txt").toPath(), Arrays.asList(
                "# every flag, then ID lines", "enableNano=true", "addMineableOres : True", "disableLight3=true",
                "disableEnergySaving=true", "quadroubleEnergyConsume=true", "doubleEnergyConsume=true",
                "renderPipes=true", "generatorDropAll=true", "disableCableHiding=true", "disableNuclear=true",
                "enableNano=false", "IDcoin=many", "IDoreCopper=40000", "ID oreTin : 170", "IDcoin;28100", "IDcoin=28200"));
        host = newHost();
        inHost(Start.class);
    }

    @AfterClass
    public static void closeHost() throws Exception
    {
        host.close();
    }

    /**
     * Ties Rig.inHost to this class's shared host and game folder.
     */
    private static void inHost(Class<? extends Runnable> test) throws Exception
    {
        Rig.inHost(host, test, gameDir.getRoot());
    }

    public static class Start implements Runnable
    {
        /**
         * Static in the host's copy of Start, so Flags, running in the same host, reads what was
         * captured there.
         */
        static String printed;

        public void run()
        {
            PrintStream out = System.out;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // System.out is restored in finally, so a failing load cannot leave later output going
            // into the buffer.
            System.setOut(new PrintStream(bytes, true));
            try
            {
                ModLoader.loadMods();
            }
            finally
            {
                System.setOut(out);
            }
            printed = bytes.toString();
        }
    }

    @Test
    public void withNoFileEveryDefaultIdIsUsed()
    {
        assertFalse(mod_IndustrialCraft.configLoaded);
        assertEquals(250, mod_IndustrialCraft.blockAdvFurnaceOff.bl);
        assertEquals(229, mod_IndustrialCraft.oreTin.bl);
        // Item ids sit 256 above the configured number, as the host's 28100 shows in Flags; the
        // default here is 29897.
        assertEquals(256 + 29897, mod_IndustrialCraft.coin.bd);
    }

    public static class Flags implements Runnable
    {
        public void run()
        {
            assertTrue(mod_IndustrialCraft.configLoaded && mod_IndustrialCraft.enableNano && mod_IndustrialCraft.addPickaxe
                    && mod_IndustrialCraft.disableLight3 && mod_IndustrialCraft.disableEnergySaving
                    && mod_IndustrialCraft.renderPipes && mod_IndustrialCraft.generatorDropAll
                    && mod_IndustrialCraft.disableCableHiding && mod_IndustrialCraft.disableNuclear);
            assertEquals(2, mod_IndustrialCraft.energyDifficulty);
            assertTrue(mod_IndustrialCraft.windStrength >= 10 && mod_IndustrialCraft.windStrength < 20);
            // a line it cannot read is reported and skipped; comments are not
            assertTrue(Start.printed.contains("Can't read 'enableNano=false'"));
            assertTrue(Start.printed.contains("Can't read 'IDcoin=many'"));
            assertTrue(Start.printed.contains("Can't read 'IDoreCopper=40000'"));
            assertFalse(Start.printed.contains("Can't read '#"));
            // ID lines: the object is built and registered under the new id (the lower of two)
            assertEquals(170, mod_IndustrialCraft.oreTin.bl);
            assertSame(mod_IndustrialCraft.oreTin, to.m[170]);
            assertNotNull(gb.itemsList[170]);
            assertEquals(256 + 28100, mod_IndustrialCraft.coin.bd);
            assertSame(mod_IndustrialCraft.coin, gb.itemsList[256 + 28100]);
            // IDoreCopper=40000 was rejected, so copper keeps 246.
            assertEquals(246, mod_IndustrialCraft.oreCopper.bl);
        }
    }

    @Test
    public void theFileSwitchesEachFlagOnAndRemapsIds() throws Exception
    {
        inHost(Flags.class);
    }

    public static class Recipes implements Runnable
    {
        public void run()
        {
            gb carbon = mod_IndustrialCraft.carbon;
            gb crystal = mod_IndustrialCraft.itemCrystalCharged;
            // In the host enableNano and disableNuclear are on: the nano helmet crafts and has its
            // name, while the three nuclear recipes give nothing.
            assertStack(mod_IndustrialCraft.helmetNano, 1, craft("ABAACA", carbon, crystal, to.M));
            assertEquals("Nano-Helmet", ModLoader.getName(mod_IndustrialCraft.helmetNano));
            assertNull(craft("ABABABABA", gb.K, mod_IndustrialCraft.ingotUran));
            assertNull(craft("ABABABABA", gb.K, mod_IndustrialCraft.itemUran));
            assertNull(craft("DADACADBD", mod_IndustrialCraft.partAlloy, mod_IndustrialCraft.partElecCircuit,
                    mod_IndustrialCraft.blockGenOff, gb.aR));
        }
    }

    @Test
    public void nanoArmourCraftsWithEnableNanoAndNuclearDevicesNotWithDisableNuclear() throws Exception
    {
        inHost(Recipes.class);
    }

    /** The stone pickaxe's speed on each of the three ores, then on stone. */
    static float[] stonePickaxeRates()
    {
        // Called both in the host and in the default loader, so each sees its own ore blocks and
        // pickaxe list.
        ii pickaxe = new ii(gb.v);
        return new float[] {gb.v.a(pickaxe, mod_IndustrialCraft.oreTin), gb.v.a(pickaxe, mod_IndustrialCraft.oreCopper),
                gb.v.a(pickaxe, mod_IndustrialCraft.oreUran), gb.v.a(pickaxe, to.t)};
    }

    public static class PickaxeOres implements Runnable
    {
        public void run()
        {
            float[] rates = stonePickaxeRates();
            // In the host all three ores dig at stone's rate, above the hand's 1, yet only tin and
            // copper are harvestable, not uranium.
            assertTrue(rates[3] > 1F);
            assertArrayEquals(new float[] {rates[3], rates[3], rates[3], rates[3]}, rates, 0F);
            assertTrue(gb.v.a(mod_IndustrialCraft.oreTin) && gb.v.a(mod_IndustrialCraft.oreCopper));
            assertFalse(gb.v.a(mod_IndustrialCraft.oreUran));
        }
    }

    @Test
    public void addMineableOresPutsTheOresInThePickaxeList() throws Exception
    {
        // Runs in the host; the checks after it read the default loader's own classes.
        inHost(PickaxeOres.class);
        // without the line the ores stay off the list: the pickaxe mines them at the hand's rate
        assertFalse(mod_IndustrialCraft.addPickaxe);
        assertEquals(1F, stonePickaxeRates()[0], 0F);
    }
}

/*
 * Checks config loading from two sides. In the test's own class loader the mod was set up without
 * a file, so the default ids must hold. A second loader is built once in startAHostWithAConfig and
 * loads the mods while the file exists. Its nested Runnables assert inside that host, so Flags and
 * Recipes both see the state Start left there. The host is closed after all tests in the class.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URLClassLoader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * IndustrialCraftConfig.txt, read once when the mod's class is set up: the host shared by the
 * tests started without one; the nested Runnable classes run in a host of their own (a class
 * loader over the same class path) started with a config in the working directory, where the
 * code looks for it.
 */
public class ConfigTest
{
    /**
     * Classes loaded in this host have their own static fields, separate from the copy of
     * mod_IndustrialCraft this class sees, so the two sets of assertions do not interfere.
     */
    private static URLClassLoader host;

    @BeforeClass
    public static void startAHostWithAConfig() throws Exception
    {
        // The file has valid flags, a 'key : True' line, a comment, three lines expected to be
        // rejected and two coin ID lines. enableNano=false must be rejected rather than undo the
        // earlier true. IDoreCopper=40000 is also rejected, so copper keeps 246.
        File config = Rig.config("# every flag, then ID lines", "enableNano=true",
                "addMineableOres : True", "disableLight3=true", "disableEnergySaving=true",
                "quadroubleEnergyConsume=true", "doubleEnergyConsume=true", "renderPipes=true", "generatorDropAll=true",
                "disableCableHiding=true", "disableNuclear=true", "enableNano=false", "IDcoin=many", "IDoreCopper=40000",
                "ID oreTin : 170", "IDcoin;28100", "IDcoin=28200");
        // The file only has to exist while Start loads the mods. Deleting it in finally keeps it
        // out of the working directory even if loading fails.
        try
        {
            host = Rig.host();
            Rig.inHost(host, Start.class);
        }
        finally
        {
            config.delete();
        }
    }

    @AfterClass
    public static void closeHost() throws Exception
    {
        host.close();
    }

    public static class Start implements Runnable
    {
        static String printed;

        public void run()
        {
            PrintStream out = System.out;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // System.out is sent to a buffer while the mods load so the config messages can be
            // checked, and restored in finally even if loading throws.
            System.setOut(new PrintStream(bytes, true));
            try
            {
                ModLoader.loadMods();
            }
            finally
            {
                System.setOut(out);
            }
            // Static on the host's copy of Start, where Flags, run in the same host, reads it.
            printed = bytes.toString();
        }
    }

    @Test
    public void withNoFileEveryDefaultIdIsUsed()
    {
        // This loader never saw a config: blocks keep 250 and 229, and coin keeps item index 256 +
        // 29897.
        assertFalse(mod_IndustrialCraft.configLoaded);
        assertEquals(250, mod_IndustrialCraft.blockAdvFurnaceOff.blockID);
        assertEquals(229, mod_IndustrialCraft.oreTin.blockID);
        assertEquals(256 + 29897, mod_IndustrialCraft.coin.itemID);
    }

    public static class Flags implements Runnable
    {
        public void run()
        {
            assertTrue(mod_IndustrialCraft.configLoaded && mod_IndustrialCraft.enableNano && mod_IndustrialCraft.addPickaxe
                    && mod_IndustrialCraft.disableLight3 && mod_IndustrialCraft.disableEnergySaving
                    && mod_IndustrialCraft.renderPipes && mod_IndustrialCraft.generatorDropAll
                    && mod_IndustrialCraft.disableCableHiding && mod_IndustrialCraft.disableNuclear);
            // With both energy-consume flags in the file, the difficulty reads 2.
            assertEquals(2, mod_IndustrialCraft.energyDifficulty);
            assertTrue(mod_IndustrialCraft.windStrength >= 10 && mod_IndustrialCraft.windStrength < 20);
            // a line it cannot read is reported and skipped; comments are not
            assertTrue(Start.printed.contains("Can't read 'enableNano=false'"));
            assertTrue(Start.printed.contains("Can't read 'IDcoin=many'"));
            assertTrue(Start.printed.contains("Can't read 'IDoreCopper=40000'"));
            assertFalse(Start.printed.contains("Can't read '#"));
            // ID lines: the object is built and registered under the new id (the lower of two)
            assertEquals(170, mod_IndustrialCraft.oreTin.blockID);
            assertSame(mod_IndustrialCraft.oreTin, Block.blocksList[170]);
            assertNotNull(Item.itemsList[170]);
            assertEquals(256 + 28100, mod_IndustrialCraft.coin.itemID);
            assertSame(mod_IndustrialCraft.coin, Item.itemsList[256 + 28100]);
            assertEquals(246, mod_IndustrialCraft.oreCopper.blockID);
        }
    }

    @Test
    public void theFileSwitchesEachFlagOnAndRemapsIds() throws Exception
    {
        Rig.inHost(host, Flags.class);
    }

    public static class Recipes implements Runnable
    {
        public void run()
        {
            Item carbon = mod_IndustrialCraft.carbon;
            Item crystal = mod_IndustrialCraft.itemCrystalCharged;
            // enableNano lets the nano helmet craft from carbon, a charged crystal and glass. With
            // disableNuclear, the three nuclear-device grids give nothing.
            Rig.assertStack(mod_IndustrialCraft.helmetNano, 1, Rig.craft("ABAACA", carbon, crystal, Block.glass));
            assertNull(Rig.craft("ABABABABA", Item.gunpowder, mod_IndustrialCraft.ingotUran));
            assertNull(Rig.craft("ABABABABA", Item.gunpowder, mod_IndustrialCraft.itemUran));
            assertNull(Rig.craft("DADACADBD", mod_IndustrialCraft.partAlloy, mod_IndustrialCraft.partElecCircuit,
                    mod_IndustrialCraft.blockGenOff, Item.lightStoneDust));
        }
    }

    @Test
    public void nanoArmourCraftsWithEnableNanoAndNuclearDevicesNotWithDisableNuclear() throws Exception
    {
        Rig.inHost(host, Recipes.class);
    }
}

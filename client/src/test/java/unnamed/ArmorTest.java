package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.io.File;
import java.io.FileWriter;
import java.net.URLClassLoader;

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
        start(1L);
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
     * afresh in a host of its own, with such a config in the game directory, and wears the nano
     * chest plate there.
     */
    @Test
    public void nanoSuitWithEnableNanoProtectsAndWearsDown() throws Exception
    {
        try (FileWriter writer = new FileWriter(new File(folder.getRoot(), "IndustrialCraftConfig.txt")))
        {
            writer.write("enableNano=true\n");
        }
        try (URLClassLoader host = newHost())
        {
            inHost(host, Nano.class, folder.getRoot());
        }
    }

    public static class Nano implements Runnable
    {
        public void run()
        {
            start(1L);
            ii stack = new ii(mod_IndustrialCraft.plateNano);
            mc.g.f.b[2] = stack;
            mc.g.a(null, 10);
            assertEquals(11, mc.g.health);
            assertEquals(1, stack.i());
        }
    }
}

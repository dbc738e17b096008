import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class SecurityLogTest
{
    /** The run's log files ModSaver wrote to the working directory. */
    private static File[] logs()
    {
        return new File(".").listFiles((dir, name) -> name.startsWith("ICSL_") && name.endsWith(".ssav"));
    }

    @After
    public void tearDown()
    {
        ModSaver.writeAll();
        for (File log : logs())
        {
            log.delete();
        }
    }

    @Test
    public void dismountsAndNukePlacementsGoToTheLogFileOfTheRun() throws Exception
    {
        ModLoader.loadMods();
        World world = new World();
        EntityPlayer alice = world.spawnPlayer("Alice", 1.5, 64, 1.5);
        alice.placeBlock(0, 64, 0, mod_IndustrialCraft.blockItemomat.bl);
        alice.hold(new ItemStack(mod_IndustrialCraft.itemWrench));
        assertTrue(alice.rightClickBlock(0, 64, 0, 1));
        alice.placeBlock(3, 64, 0, mod_IndustrialCraft.blockNtnt.bl);
        world.tick();
        File[] logs = logs();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().matches("ICSL_\\d\\d_\\d\\d_\\d\\d\\.ssav"));
        List<String> lines = Files.readAllLines(logs[0].toPath());
        assertTrue(lines.contains("[IndustrialCraft] Machine dismounted on  0/64/0 by Alice"));
        int nuke = lines.indexOf("[IndustrialCraft] Nuke placed on  3/64/0 , nearby Players:");
        assertTrue(nuke >= 0);
        assertEquals("[IndustrialCraft] Alice", lines.get(nuke + 1));
    }
}

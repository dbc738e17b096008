/*
 * Checks that a wrench dismount and a nuke placement are written to the run's one ICSL_ log file
 * after a tick, with coordinates and the player's name. The nearby players follow the nuke line,
 * one per line. tearDown flushes ModSaver and then deletes every such log.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class SecurityLogTest extends Rig
{
    public SecurityLogTest()
    {
        super("Alice", 1.5, 64, 1.5);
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
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockItemomat.bl);
        player.hold(new ItemStack(mod_IndustrialCraft.itemWrench));
        assertTrue(player.rightClickBlock(0, 64, 0, 1));
        player.placeBlock(3, 64, 0, mod_IndustrialCraft.blockNtnt.bl);
        world.tick();
        File[] logs = logs();
        assertEquals(1, logs.length);
        // The name is ICSL_ followed by three two-digit groups joined by underscores.
        assertTrue(logs[0].getName().matches("ICSL_\\d\\d_\\d\\d_\\d\\d\\.ssav"));
        List<String> lines = Files.readAllLines(logs[0].toPath());
        // The double space before the coordinates must match exactly.
        assertTrue(lines.contains("[IndustrialCraft] Machine dismounted on  0/64/0 by Alice"));
        int nuke = lines.indexOf("[IndustrialCraft] Nuke placed on  3/64/0 , nearby Players:");
        assertTrue(nuke >= 0);
        // Alice, next to the nuke, is listed on the line after it.
        assertEquals("[IndustrialCraft] Alice", lines.get(nuke + 1));
    }
}

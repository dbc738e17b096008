/*
 * Tests for the personal chest: who may open it, how its owner is stored in PersonalChests.ssav
 * and read back, and who may dismount it with a wrench. Unlike the Rig tests, it builds its own
 * world with two players, and Alice places a chest at 0,64,0. setUp and tearDown both call
 * ModSaver.writeAll before deleting the record file, so each test starts and ends with no records.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PersonalChestTest
{
    /** Where ModSaver keeps the records: the working directory. */
    private static final File RECORDS = new File("PersonalChests.ssav");

    private World world;
    private EntityPlayer alice;
    private EntityPlayer bob;

    /** No records yet; Alice has placed a personal chest at 0,64,0. */
    @Before
    public void setUp()
    {
        ModLoader.loadMods();
        // Pending records are written before the delete, so the file is removed after the last
        // write, not before it.
        ModSaver.writeAll();
        RECORDS.delete();
        // Reads the records back while no file exists, so the test starts from what an empty
        // record set gives.
        mod_IndustrialCraft.loadAllPersonalChests();
        world = new World();
        alice = world.spawnPlayer("Alice", 0.5, 64, 2.5);
        bob = world.spawnPlayer("Bob", 1.5, 64, 2.5);
        alice.placeBlock(0, 64, 0, mod_IndustrialCraft.blockKeyChest.bl);
    }

    @After
    public void tearDown()
    {
        ModSaver.writeAll();
        RECORDS.delete();
    }

    private TileEntityKeyChest chest(int x)
    {
        // Every chest in these tests is at y 64, z 0; only x changes.
        return (TileEntityKeyChest) world.getBlockTileEntity(x, 64, 0);
    }

    @Test
    public void onlyItsOwnerOrTheAdminWrenchOpensItAndTheOwnerOutlivesARestart() throws Exception
    {
        // The first player to open a chest becomes its owner. In the second test Bob places the
        // chest at x 6, but Alice opens it first, and Alice is recorded.
        assertTrue(alice.rightClickBlock(0, 64, 0, 1));
        assertSame(chest(0), alice.openGuiTile);
        assertFalse(bob.rightClickBlock(0, 64, 0, 1));
        assertNull(bob.openContainer);
        world.tick();
        // One tick writes the record file, one line per chest in the form x;y;z;owner.
        assertEquals(Arrays.asList("0;64;0;Alice"), Files.readAllLines(RECORDS.toPath()));
        // the restart: the records are read back from the file, the chest is loaded anew
        mod_IndustrialCraft.loadAllPersonalChests();
        // Reloading the tile entity means the owner must now come from the records, not from the
        // tile that was in memory.
        world.reloadTileEntity(0, 64, 0);
        assertFalse(bob.rightClickBlock(0, 64, 0, 1));
        assertEquals("Alice", chest(0).getOwner());
        bob.hold(new ItemStack(mod_IndustrialCraft.adminWrench));
        // The admin wrench lets a player who is not the owner open the chest.
        assertTrue(bob.rightClickBlock(0, 64, 0, 1));
        assertSame(chest(0), bob.openGuiTile);
    }

    @Test
    public void everyRecordOutlivesLaterClaimsAndRestarts()
    {
        alice.rightClickBlock(0, 64, 0, 1);
        bob.placeBlock(3, 64, 0, mod_IndustrialCraft.blockKeyChest.bl);
        bob.rightClickBlock(3, 64, 0, 1);
        world.tick();
        mod_IndustrialCraft.loadAllPersonalChests();
        bob.placeBlock(6, 64, 0, mod_IndustrialCraft.blockKeyChest.bl);
        alice.rightClickBlock(6, 64, 0, 1);
        world.tick();
        // Chest 6 was claimed after a reload, and all three owners must still be there after a
        // second reload.
        mod_IndustrialCraft.loadAllPersonalChests();
        assertEquals("Alice", mod_IndustrialCraft.loadPersonalChest(0, 64, 0));
        assertEquals("Bob", mod_IndustrialCraft.loadPersonalChest(3, 64, 0));
        assertEquals("Alice", mod_IndustrialCraft.loadPersonalChest(6, 64, 0));
    }

    @Test
    public void aWrenchDismountsItForItsOwnerOnly()
    {
        alice.rightClickBlock(0, 64, 0, 1);
        ItemStack wrench = new ItemStack(mod_IndustrialCraft.itemWrench);
        bob.hold(wrench);
        // Bob's wrench does nothing to Alice's chest, and the block stays in place.
        assertFalse(bob.rightClickBlock(0, 64, 0, 1));
        assertEquals(mod_IndustrialCraft.blockKeyChest.bl, world.getBlockId(0, 64, 0));
        alice.hold(wrench);
        assertTrue(alice.rightClickBlock(0, 64, 0, 1));
        assertEquals(0, world.getBlockId(0, 64, 0));
        assertEquals(5, wrench.h());
        boolean dropped = false;
        for (Entity e : world.getLoadedEntities())
        {
            // The dismounted chest must end up in a loaded en entity, not be destroyed.
            dropped |= e instanceof en && ((en) e).item.c == mod_IndustrialCraft.blockKeyChest.bl;
        }
        assertTrue(dropped);
    }
}

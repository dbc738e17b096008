/*
 * Checks who may open or dismount a personal chest placed by the client player at 8,64,6. The
 * client's own clicks are compared with those of a second EntityPlayer named Bob. click looks up
 * the block at that spot through to.m and calls its a method with the given player, answering its
 * boolean without going through the client.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class PersonalChestTest
{
    private et world;
    private EntityPlayer bob;

    /** The player ("Player") has placed a personal chest at 8,64,6; Bob stands beside. */
    @Before
    public void setUp()
    {
        world = start(1L);
        place(8, 6, mod_IndustrialCraft.blockKeyChest);
        bob = new EntityPlayer(world, "Bob");
        bob.setPosition(9.5D, 64D, 8.5D);
    }

    private boolean click(EntityPlayer player)
    {
        return to.m[world.a(8, 64, 6)].a(world, 8, 64, 6, player);
    }

    @Test
    public void onlyItsOwnerOrTheAdminWrenchOpensItAndTheOwnerOutlivesASaveAndLoad()
    {
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        GuiContainer gui = (GuiContainer) mc.currentScreen;
        assertSame(world.b(8, 64, 6), gui.inventorySlots.slots.get(0).inventory);
        mc.displayGuiScreen(null);
        // Bob is refused both before and after the reload, so the owner name "Player" must come
        // back from saved data. Only holding adminWrench lets him in, and the slots he opens
        // belong to the reloaded tile entity.
        assertFalse(click(bob));
        assertNull(mc.currentScreen);
        TileEntityKeyChest loaded = (TileEntityKeyChest) world.reloadTileEntity(8, 64, 6);
        assertEquals("Player", loaded.getOwner());
        assertFalse(click(bob));
        bob.f.a[bob.f.c] = new ii(mod_IndustrialCraft.adminWrench);
        assertTrue(click(bob));
        assertSame(loaded, slots().get(0).inventory);
    }

    @Test
    public void aWrenchDismountsItForItsOwnerOnly()
    {
        mc.clickBlock(8, 64, 6, 1);
        ii wrench = new ii(mod_IndustrialCraft.itemWrench);
        bob.f.a[bob.f.c] = wrench;
        // The same wrench is refused to Bob but works for the owner: the block goes, the wrench's
        // h() reads 5 and a chest item is dropped.
        assertFalse(click(bob));
        assertEquals(mod_IndustrialCraft.blockKeyChest.bl, world.a(8, 64, 6));
        mc.g.f.a[mc.g.f.c] = wrench;
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        assertEquals(0, world.a(8, 64, 6));
        assertEquals(5, wrench.h());
        boolean dropped = false;
        for (rj e : world.loadedEntityList)
        {
            dropped |= e instanceof EntityItem && ((EntityItem) e).item.c == mod_IndustrialCraft.blockKeyChest.bl;
        }
        assertTrue(dropped);
    }

    @Test
    public void aSolidBlockOnTopKeepsItShut()
    {
        world.e(8, 65, 6, to.t.bl);
        // The click still answers true, yet no screen opens.
        assertTrue(mc.clickBlock(8, 64, 6, 1));
        assertNull(mc.currentScreen);
    }
}

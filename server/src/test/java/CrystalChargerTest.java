import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class CrystalChargerTest
{
    World world;
    EntityPlayer player;

    @Before
    public void setUp()
    {
        ModLoader.loadMods();
        world = new World();
        player = world.spawnPlayer("P", 0.5D, 64D, 0.5D);
    }

    /** Places and opens the machine at x,64,z; a coal generator at x+2 feeds it through copper cable at x+1. */
    Container powered(Block block, int x, int z)
    {
        player.placeBlock(x + 2, 64, z, mod_IndustrialCraft.blockGenOff.bl);
        player.activateBlock(x + 2, 64, z);
        player.openContainer.getSlot(1).putStack(new ItemStack(Item.coal, 64));
        player.hold(new ItemStack(mod_IndustrialCraft.copperCable));
        player.useItemOnBlock(x + 1, 63, z, 1);
        player.placeBlock(x, 64, z, block.bl);
        player.activateBlock(x, 64, z);
        return player.openContainer;
    }

    /** A crystal is charged after 3200 ticks of burning; the cable buys 10 of them for 125 points. */
    @Test
    public void chargesEnergyCrystal()
    {
        Container c = powered(mod_IndustrialCraft.blockCryGenOff, 2, 2);
        assertEquals(30, player.openGuiId);
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.itemCrystal));
        world.tick(7900);
        assertNull(c.getSlot(2).getStack());
        assertTrue(player.guiValues.get(0) > 3000);
        world.tick(200);
        assertEquals(mod_IndustrialCraft.itemCrystalCharged.bd, c.getSlot(2).getStack().c);
        assertNull(c.getSlot(0).getStack());
    }
}

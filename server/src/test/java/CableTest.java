/*
 * Tests the copper cable item and the cable paint tool on the wire block. The player stands at
 * 0.5, 64, 2.5. The second test turns on the static disableCableHiding flag and turns it off in a
 * finally block, because every later test sees that field.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CableTest extends Rig
{
    public CableTest()
    {
        super("tester", 0.5D, 64D, 2.5D);
    }

    @Test
    public void cableItemPlacesTheWireWhichDropsTheCableAgain()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.copperCable, 2));
        // Used on the top face of the block below, the item places the wire one block up and takes
        // one cable from the stack of two. Breaking the wire must leave exactly one cable item
        // among the loaded entities.
        assertTrue(player.useItemOnBlock(0, 63, 0, 1));
        assertEquals(mod_IndustrialCraft.copperWire.blockID, world.getBlockId(0, 64, 0));
        assertEquals(1, player.getCurrentEquippedItem().a);
        assertTrue(player.breakBlock(0, 64, 0));
        int dropped = 0;
        for (Entity entity : world.getLoadedEntities())
        {
            if (entity instanceof EntityItem && ((EntityItem) entity).item.c == mod_IndustrialCraft.copperCable.itemID)
            {
                dropped++;
            }
        }
        assertEquals(1, dropped);
    }

    @Test
    public void obscuratorCyclesTheWiresDisguiseUnlessHidingIsDisabled()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.copperWire.blockID);
        player.hold(new ItemStack(mod_IndustrialCraft.itemCablePaint));
        assertTrue(player.useItemOnBlock(0, 64, 0, 1));
        assertEquals(1, world.getBlockMetadata(0, 64, 0));
        // After the first use sets 1, eight more uses bring the metadata back to 0, so the
        // disguise cycles through nine values.
        for (int i = 0; i < 8; i++)
        {
            player.useItemOnBlock(0, 64, 0, 1);
        }
        assertEquals(0, world.getBlockMetadata(0, 64, 0));
        // The block below is not a wire, so the tool does nothing there.
        assertFalse(player.useItemOnBlock(0, 63, 0, 1));
        mod_IndustrialCraft.disableCableHiding = true;
        try
        {
            assertFalse(player.useItemOnBlock(0, 64, 0, 1));
            assertEquals(0, world.getBlockMetadata(0, 64, 0));
        }
        finally
        {
            mod_IndustrialCraft.disableCableHiding = false;
        }
    }
}

/*
 * Tests the reinforced door and how reinforced blocks withstand industrial TNT. Placing and
 * toggling are checked through the metadata of the door's lower and upper halves.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class DoorTest extends Rig
{
    /** The reinforced door is set on top of a block as two halves, opens and closes on a right click, and drops its item. */
    @Test
    public void reinforcedDoorIsPlacedOpensAndCloses()
    {
        int door = mod_IndustrialCraft.blockDoorStone.bl;
        player.hold(new ItemStack(mod_IndustrialCraft.doorStone));
        // Face 2 of the block below places nothing; face 1 places the door and uses up the single
        // item.
        assertFalse(player.useItemOnBlock(2, 63, 0, 2));
        assertTrue(player.useItemOnBlock(2, 63, 0, 1));
        assertNull(player.D());
        assertEquals(door, world.getBlockId(2, 64, 0));
        assertEquals(door, world.getBlockId(2, 65, 0));
        int meta = world.getBlockMetadata(2, 64, 0);
        // The upper half holds the lower half's metadata plus 8.
        assertEquals(meta + 8, world.getBlockMetadata(2, 65, 0));
        // A click on either half toggles both. The open state sets bit 4, giving meta | 4 below
        // and meta | 12 above, and the click on the lower half clears it again.
        player.rightClickBlock(2, 65, 0, 2);
        assertEquals(meta | 4, world.getBlockMetadata(2, 64, 0));
        assertEquals(meta | 12, world.getBlockMetadata(2, 65, 0));
        player.rightClickBlock(2, 64, 0, 2);
        assertEquals(meta, world.getBlockMetadata(2, 64, 0));
        player.hold(new ItemStack(mod_IndustrialCraft.pickaxeBronze));
        // Breaking the lower half also removes the upper one and drops a single door item, not one
        // per half.
        player.breakBlock(2, 64, 0);
        assertEquals(0, world.getBlockId(2, 65, 0));
        int drops = 0;
        for (Entity entity : world.getLoadedEntities())
        {
            drops += entity instanceof en && ((en) entity).item.c == mod_IndustrialCraft.doorStone.bd ? 1 : 0;
        }
        assertEquals(1, drops);
    }

    /** Industrial TNT blasts the stone beside it but not the reinforced stone, glass and door beside it. */
    @Test
    public void reinforcedBlocksWithstandIndustrialTnt()
    {
        // Stone, reinforced stone, reinforced glass and the door sit on four sides of the TNT, at
        // x + 1, x - 1, z + 1 and z - 1. After the TNT is broken and 61 ticks pass, only the stone
        // may be gone.
        player.placeBlock(10, 64, 10, mod_IndustrialCraft.blockItnt.bl);
        player.placeBlock(11, 64, 10, Block.t.bl);
        player.placeBlock(9, 64, 10, mod_IndustrialCraft.blockAlloy.bl);
        player.placeBlock(10, 64, 11, mod_IndustrialCraft.glassAlloy.bl);
        player.hold(new ItemStack(mod_IndustrialCraft.doorStone));
        player.useItemOnBlock(10, 63, 9, 1);
        player.breakBlock(10, 64, 10);
        world.tick(61);
        assertEquals(0, world.getBlockId(11, 64, 10));
        assertEquals(mod_IndustrialCraft.blockAlloy.bl, world.getBlockId(9, 64, 10));
        assertEquals(mod_IndustrialCraft.glassAlloy.bl, world.getBlockId(10, 64, 11));
        assertEquals(mod_IndustrialCraft.blockDoorStone.bl, world.getBlockId(10, 64, 9));
    }
}

/*
 * Uses the reinforced door item and industrial TNT through mc's click, break and tick calls,
 * reading block ids and metadata back from the world.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class DoorTest
{
    @Before
    public void setUp()
    {
        start(1L);
    }

    /** The reinforced door is set on top of a block as two halves, opens and closes on a right click, and drops its item. */
    @Test
    public void reinforcedDoorIsPlacedOpensAndCloses()
    {
        et world = mc.theWorld;
        int door = mod_IndustrialCraft.blockDoorStone.bl;
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.doorStone);
        // Clicking face 2 of the block below places nothing; face 1 puts the door on top and uses
        // up the held stack.
        assertFalse(mc.clickBlock(10, 63, 8, 2));
        assertTrue(mc.clickBlock(10, 63, 8, 1));
        assertNull(mc.g.H());
        assertEquals(door, world.getBlockId(10, 64, 8));
        assertEquals(door, world.getBlockId(10, 65, 8));
        int meta = world.getBlockMetadata(10, 64, 8);
        assertEquals(meta + 8, world.getBlockMetadata(10, 65, 8));
        // Each click on either half sets or clears 4 in both halves' metadata: meta | 4 and meta |
        // 12 after the first click, meta again after the second.
        mc.clickBlock(10, 65, 8, 2);
        assertEquals(meta | 4, world.getBlockMetadata(10, 64, 8));
        assertEquals(meta | 12, world.getBlockMetadata(10, 65, 8));
        mc.clickBlock(10, 64, 8, 2);
        assertEquals(meta, world.getBlockMetadata(10, 64, 8));
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.pickaxeBronze);
        // Breaking the lower half clears the upper one too, and the loop counts door item entities
        // to show exactly one drop.
        mc.breakBlock(10, 64, 8);
        assertEquals(0, world.getBlockId(10, 65, 8));
        int drops = 0;
        for (rj entity : world.loadedEntityList)
        {
            drops += entity instanceof EntityItem && ((EntityItem) entity).item.c == mod_IndustrialCraft.doorStone.bd ? 1 : 0;
        }
        assertEquals(1, drops);
    }

    /** Industrial TNT blasts the dirt beside it but not the reinforced stone, glass and door beside it. */
    @Test
    public void reinforcedBlocksWithstandIndustrialTnt()
    {
        et world = mc.theWorld;
        // The TNT is set with setBlock and the reinforced pieces with use; breaking the TNT and
        // then 61 ticks is what sets it off here.
        world.setBlock(10, 64, 10, mod_IndustrialCraft.blockItnt.bl);
        world.setBlock(11, 64, 10, to.v.bl);
        use(new ii(mod_IndustrialCraft.blockAlloy), 9, 64, 10);
        use(new ii(mod_IndustrialCraft.glassAlloy), 10, 64, 11);
        use(new ii(mod_IndustrialCraft.doorStone), 10, 64, 9);
        mc.breakBlock(10, 64, 10);
        mc.tick(61);
        assertEquals(0, world.getBlockId(11, 64, 10));
        assertEquals(mod_IndustrialCraft.blockAlloy.bl, world.getBlockId(9, 64, 10));
        assertEquals(mod_IndustrialCraft.glassAlloy.bl, world.getBlockId(10, 64, 11));
        assertEquals(mod_IndustrialCraft.blockDoorStone.bl, world.getBlockId(10, 64, 9));
    }
}

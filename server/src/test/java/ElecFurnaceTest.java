/*
 * Tests the electric furnace, first fed by the powered helper, then by a full battery in its fuel
 * slot. Slot 0 is input, slot 1 fuel and slot 2 output.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ElecFurnaceTest extends Rig
{
    @Test
    public void smeltsWhenPowered()
    {
        Container c = powered(mod_IndustrialCraft.blockElecFurnaceOff, 2, 2);
        assertEquals(17, player.openGuiId);
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.oreTin, 2));
        // After 150 ticks the block is on but nothing is smelted and GUI value 3 is 1. After 100
        // more ticks one tin ingot is in the output and one ore remains.
        world.tick(150);
        assertEquals(mod_IndustrialCraft.blockElecFurnaceOn.bl, world.getBlockId(2, 64, 2));
        assertNull(c.getSlot(2).getStack());
        assertEquals(1, (int) player.guiValues.get(3));
        world.tick(100);
        assertEquals(mod_IndustrialCraft.ingotTin.bd, c.getSlot(2).getStack().c);
        assertEquals(1, c.getSlot(0).getStack().a);
    }

    /** Without power a full battery in the fuel slot burns, and is turned into an empty one in place. */
    @Test
    public void burnsBatteryIntoEmptyOne()
    {
        player.placeBlock(2, 64, 2, mod_IndustrialCraft.blockElecFurnaceOff.bl);
        player.activateBlock(2, 64, 2);
        Container c = player.openContainer;
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.oreTin));
        c.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.akkuFull));
        // One battery smelts one ore within 140 ticks and stays in slot 1 as a single empty
        // battery.
        world.tick(140);
        assertEquals(mod_IndustrialCraft.ingotTin.bd, c.getSlot(2).getStack().c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, c.getSlot(1).getStack().c);
        assertEquals(1, c.getSlot(1).getStack().a);
    }
}

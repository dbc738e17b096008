/*
 * Tests the canner without power. canner places it and returns its container, where slot 0 takes
 * food, slot 1 empty tin cans and slot 2 filled cans. The block must switch to its on variant
 * while working and back to off when done.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class CannerTest extends Rig
{
    /**
     * Places and activates the canner at 2, 64, 2, then returns the container that opened.
     */
    Container canner()
    {
        player.placeBlock(2, 64, 2, mod_IndustrialCraft.blockCannerOff.bl);
        player.activateBlock(2, 64, 2);
        return player.openContainer;
    }

    /** Without power, food worth 2 fills two tin cans in 200 ticks. */
    @Test
    public void fillsTinCansWithFood()
    {
        Container c = canner();
        assertEquals(26, player.openGuiId);
        c.getSlot(0).putStack(new ItemStack(Item.h));
        c.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.tincan, 3));
        // At tick 199 progress reads 199 and the output is empty. Tick 200 finishes the job: two
        // of the three cans are filled and the food is used up.
        world.tick(199);
        assertEquals(mod_IndustrialCraft.blockCannerOn.bl, world.getBlockId(2, 64, 2));
        assertEquals(199, (int) player.guiValues.get(0));
        assertNull(c.getSlot(2).getStack());
        world.tick();
        assertEquals(mod_IndustrialCraft.tincanNew.bd, c.getSlot(2).getStack().c);
        assertEquals(2, c.getSlot(2).getStack().a);
        assertEquals(1, c.getSlot(1).getStack().a);
        assertNull(c.getSlot(0).getStack());
        assertEquals(mod_IndustrialCraft.blockCannerOff.bl, world.getBlockId(2, 64, 2));
    }

    /** Nothing happens for food worth more cans than there are, nor for what is not food, nor without tin cans. */
    @Test
    public void refusesWhatItCannotCan()
    {
        Container c = canner();
        c.getSlot(0).putStack(new ItemStack(Item.S));
        c.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.tincan, 2));
        // Each case runs 201 ticks, one more than a full job, so any job that started would have
        // filled slot 2 by the final check.
        world.tick(201);
        c.getSlot(0).putStack(new ItemStack(Item.coal));
        world.tick(201);
        c.getSlot(0).putStack(new ItemStack(Item.h));
        c.getSlot(1).putStack(new ItemStack(Item.coal, 2));
        world.tick(201);
        assertNull(c.getSlot(2).getStack());
        assertEquals(mod_IndustrialCraft.blockCannerOff.bl, world.getBlockId(2, 64, 2));
    }
}

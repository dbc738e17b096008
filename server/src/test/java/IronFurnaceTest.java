/*
 * Drives the iron furnace through its screen container, with ore in slot 0, fuel in slot 1 and
 * output in slot 2, and reads the values the screen received from player.guiValues.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class IronFurnaceTest extends Rig
{
    /** Smelts with coal in 160 ticks an item (the furnace takes 200), showing the active block meanwhile. */
    @Test
    public void smeltsWithFuelIn160Ticks()
    {
        player.placeBlock(2, 64, 2, mod_IndustrialCraft.blockAdvFurnaceOff.bl);
        player.activateBlock(2, 64, 2);
        assertEquals(16, player.openGuiId);
        Container c = player.openContainer;
        c.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.oreTin, 2));
        c.getSlot(1).putStack(new ItemStack(Item.coal));
        // One tick short of done: there is no output yet, progress reads 159, and the coal is gone
        // from its slot.
        world.tick(159);
        assertNull(c.getSlot(2).getStack());
        assertEquals(mod_IndustrialCraft.blockAdvFurnaceOn.bl, world.getBlockId(2, 64, 2));
        assertEquals(159, (int) player.guiValues.get(0));
        assertEquals(1600, (int) player.guiValues.get(2));
        assertNull(c.getSlot(1).getStack());
        // The 160th tick puts the ingot into slot 2.
        world.tick();
        assertEquals(mod_IndustrialCraft.ingotTin.bd, c.getSlot(2).getStack().c);
    }

    /** The super fuel's 57600 ticks, more than a short holds, survive a save and load. */
    @Test
    public void superFuelBurnSurvivesSaveAndLoad()
    {
        player.placeBlock(2, 64, 2, mod_IndustrialCraft.blockAdvFurnaceOff.bl);
        player.activateBlock(2, 64, 2);
        player.openContainer.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.oreTin));
        player.openContainer.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.itemSuperFuel, 2));
        world.tick(1000);
        // 999 of the 1000 ticks are counted off: 57600 − 999 = 56601.
        assertEquals(56601, (int) player.guiValues.get(1));
        world.reloadTileEntity(2, 64, 2);
        // Reopening the screen resends its values from the reloaded tile entity.
        player.activateBlock(2, 64, 2);
        assertEquals(56601, (int) player.guiValues.get(1));
    }
}

import static org.junit.Assert.*;

import org.junit.Test;

public class TinFoodTest extends Rig
{
    /** Eating canned food uses it up, heals by 2 and leaves an empty tin can. */
    @Test
    public void cannedFoodHealsAndLeavesAnEmptyCan()
    {
        player.health = 10;
        player.hold(new ItemStack(mod_IndustrialCraft.tincanMeal));
        assertNull(player.useItem());
        assertEquals(12, player.health);
        world.tick(41);
        assertEquals(mod_IndustrialCraft.tincan.bd, player.inventory.mainInventory[0].c);
    }
}

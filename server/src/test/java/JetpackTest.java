import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class JetpackTest extends Rig
{
    @After
    public void tearDown()
    {
        mod_IndustrialCraft.player = null;
    }

    /** The tick hook swaps the registered player's worn jetpack for the empty one once less than 100 is left. */
    @Test
    public void tickSwapsTheDrainedJetpackForTheEmptyOne()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.armorJetpackFull, 1, 9900));
        player.inventory.armorInventory[2] = player.useItem();
        world.tick();
        assertEquals(mod_IndustrialCraft.armorJetpackFull.bd, player.inventory.armorInventory[2].c);
        player.inventory.armorInventory[2].setItemDamage(9901);
        world.tick();
        assertEquals(mod_IndustrialCraft.armorJetpackEmpty.bd, player.inventory.armorInventory[2].c);
    }
}

/*
 * Steps the world through the in-game tick hook and watches statics it changes: the
 * ElectricCurrent probe flag, the wind strength's walk, and the jetpack worn in armour slot 2. The
 * registered player and wind strength are statics of the mod class, so setUp saves them and
 * restore puts them back after every test, keeping other tests unaffected.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The in-game tick hook: the electric timer, the wind, and the jetpack that runs out. */
public class TickHookTest extends Rig
{
    private EntityPlayer registered;
    private int wind;

    @Before
    public void setUp()
    {
        registered = mod_IndustrialCraft.player;
        wind = mod_IndustrialCraft.windStrength;
    }

    @After
    public void restore()
    {
        mod_IndustrialCraft.player = registered;
        mod_IndustrialCraft.windStrength = wind;
    }

    @Test
    public void eachTickCountsDownTheProbeArmedOnACable()
    {
        assertTrue(player.placeBlock(2, 64, 0, mod_IndustrialCraft.copperWire.blockID));
        player.hold(new ItemStack(mod_IndustrialCraft.itemCounter));
        assertTrue(player.useItemOnBlock(2, 64, 0, 1));
        // The probe armed by the counter stays on for exactly runlength ticks and drops on the
        // next one.
        world.tick(ElectricCurrent.runlength);
        assertTrue(ElectricCurrent.getCur);
        world.tick();
        assertFalse(ElectricCurrent.getCur);
    }

    @Test
    public void theWindMovesOneStepAtATimeWithinItsRange()
    {
        // Starting from each end, 31 and -1, shows the walk never leaves -1 to 31 and moves at
        // most one step a tick, even at the bounds.
        for (int start : new int[] {31, -1})
        {
            mod_IndustrialCraft.windStrength = start;
            int last = start;
            int steps = 0;
            for (int t = 0; t < 20000; t++)
            {
                world.tick();
                int now = mod_IndustrialCraft.windStrength;
                assertTrue(Math.abs(now - last) <= 1 && now >= -1 && now <= 31);
                steps += Math.abs(now - last);
                last = now;
            }
            // Across 20000 ticks the wind must have moved at least once.
            assertTrue(steps > 0);
        }
    }

    @Test
    public void aJetpackWithUnder100LeftBecomesTheEmptyOne()
    {
        Item full = mod_IndustrialCraft.armorJetpackFull;
        player.hold(new ItemStack(full));
        // Using the jetpack makes this player the mod's registered player.
        player.useItem();
        assertSame(player, mod_IndustrialCraft.player);
        // Damage of max minus 100 leaves 100, which keeps the full jetpack. Max minus 99 leaves
        // 99, under 100, so the next tick swaps in the empty jetpack.
        player.inventory.armorInventory[2] = new ItemStack(full, 1, full.getMaxDamage() - 100);
        world.tick();
        assertEquals(full.itemID, player.inventory.armorInventory[2].c);
        player.inventory.armorInventory[2] = new ItemStack(full, 1, full.getMaxDamage() - 99);
        world.tick();
        assertEquals(mod_IndustrialCraft.armorJetpackEmpty.itemID, player.inventory.armorInventory[2].c);
    }
}

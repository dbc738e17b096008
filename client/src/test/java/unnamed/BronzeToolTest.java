/*
 * Checks the bronze tools in Rig's game: each dig sets one block at a fixed spot, breaks it with
 * the tool and compares the returned number with the expected one, while the sword, hoe and ore
 * list are checked through attack, click and a reflected static field.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.lang.reflect.Field;

import org.junit.Test;

public class BronzeToolTest
{
    /**
     * Puts the tool in mc.g.f.a[0] and resets the block at (10, 64, 8), so every dig starts from
     * the same spot with a fresh stack.
     */
    private int dig(gb tool, to block)
    {
        mc.g.f.a[0] = new ii(tool);
        mc.theWorld.setBlockWithNotify(10, 64, 8, block.bl);
        return mc.breakBlock(10, 64, 8);
    }

    /** Bronze tools dig at iron speed (6) and harvest up to iron level (gold ore, not obsidian), the sword hits as iron (8) and the hoe tills. */
    @Test
    public void bronzeToolsDigAndFightAtIronTier() throws Exception
    {
        start(1L);
        assertEquals(15, dig(mod_IndustrialCraft.pickaxeBronze, to.G));
        assertEquals(1000, dig(mod_IndustrialCraft.pickaxeBronze, to.ap));
        // effectiveBlocks is static, so addIndustrialBlocks would change it for every later test
        // in this JVM; its old value is saved here and put back in the finally block whether or
        // not the assert passes, and meanwhile tin ore digs at 15 like to.G.
        Field ores = IndustrialTool.class.getDeclaredField("effectiveBlocks");
        ores.setAccessible(true);
        Object list = ores.get(null);
        try
        {
            IndustrialTool.addIndustrialBlocks();
            assertEquals(15, dig(mod_IndustrialCraft.pickaxeBronze, mod_IndustrialCraft.oreTin));
        }
        finally
        {
            ores.set(null, list);
        }
        assertEquals(3, dig(mod_IndustrialCraft.shovelBronze, to.v));
        assertEquals(10, dig(mod_IndustrialCraft.axeBronze, to.J));
        EntityPlayer other = new EntityPlayer(mc.theWorld, "Other");
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.swordBronze);
        mc.attack(other);
        assertEquals(12, other.health);
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.hoeBronze);
        assertTrue(mc.clickBlock(10, 63, 10, 1));
        assertEquals(to.aA.bl, mc.theWorld.getBlockId(10, 63, 10));
    }
}

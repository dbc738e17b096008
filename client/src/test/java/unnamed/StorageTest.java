/*
 * Opens a display once for the class and builds a generator fed one gb.k, a wire and a storage
 * block. It follows the charge into storage and its screen text. It then checks the current that
 * the itemCounter item measures on a wire feeding a light above the storage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class StorageTest
{
    @BeforeClass
    public static void keyboard()
    {
        // The display is opened before the first test and destroyed after the last, so every test
        // in the class shares it.
        openDisplay();
    }

    @AfterClass
    public static void noKeyboard()
    {
        Minecraft.destroyDisplay();
    }

    @Test
    public void storesChargeGivesItOutAsSwitchedAndShowsItAndTheMeasuredCurrent()
    {
        et world = start(1L);
        to[] blocks = {mod_IndustrialCraft.blockGenOff, mod_IndustrialCraft.copperWire, mod_IndustrialCraft.blockTransmitOff};
        for (int x = 0; x < 3; x++)
        {
            put(x, 64, 0, blocks[x]);
        }
        ((TileEntityGen) world.b(0, 64, 0)).a(1, new ii(gb.k));
        TileEntityTransmit mfe = (TileEntityTransmit) world.b(2, 64, 0);
        assertTrue(mc.clickBlock(2, 64, 0, 1));
        mc.tick(10);
        // Ten ticks leave 50 in storage, 5 a tick from the generator.
        assertEquals(50, mfe.furnaceBurnTime);
        List<String> calls = mc.drawScreen();
        assertTrue(calls.toString(), calls.contains("string 79 18 4210752 50/60000"));

        mc.g.f.a[mc.g.f.c] = new ii(mod_IndustrialCraft.itemCounter);
        assertTrue(mc.clickBlock(2, 64, 0, 1));
        // Clicking the storage while holding the counter shows an output of 33 on its screen.
        assertTrue(mc.drawScreen().contains("string 79 60 4210752 Output: 33"));
        world.e(2, 65, 0, mod_IndustrialCraft.copperWire.bl);
        world.e(2, 66, 0, mod_IndustrialCraft.blockLight0.bl);
        assertTrue(mc.clickBlock(2, 65, 0, 1));
        // Over four ticks the wire above the storage carries charge to the light, which ends as
        // blockLight3.
        mc.tick(4);
        assertTrue(mc.u.chatLines.contains("Measured current: 132 EU"));
        assertEquals(mod_IndustrialCraft.blockLight3.bl, world.a(2, 66, 0));
        // Storage gains 4 × 5 = 20 and gives out 12 over those ticks, ending at 58.
        assertEquals(50 + 4 * 5 - 12, mfe.furnaceBurnTime);
    }
}

package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import net.minecraft.client.Minecraft;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * The EC manipulator on an MFE and an MFS, with the real keyboard (as in JetpackThrustTest): a
 * right click switches the output once, five times with left shift held, ten with left control
 * (also with both held); past 64 it wraps to 1.
 */
public class ManipulatorKeysTest
{
    @BeforeClass
    public static void openDisplay()
    {
        Rig.openDisplay();
    }

    @AfterClass
    public static void closeDisplay()
    {
        Minecraft.destroyDisplay();
    }

    @Test
    public void eachRightClickSwitchesTheOutputOnceFiveTimesWithShiftTenWithControl() throws Exception
    {
        start(6L);
        for (to block : new to[] {mod_IndustrialCraft.blockTransmitOff, mod_IndustrialCraft.blockStorage})
        {
            place(2, 2, block);
            TileEntityTransmit unit = (TileEntityTransmit) mc.theWorld.b(2, 64, 2);
            mc.g.f.a[mc.g.f.c] = new ii(mod_IndustrialCraft.itemCounter);
            assertEquals(32, unit.getOutput());
            try
            {
                mc.clickBlock(2, 64, 2, 2);
                assertEquals(33, unit.getOutput());
                key(true, "Shift_L", Keyboard.KEY_LSHIFT);
                mc.clickBlock(2, 64, 2, 2);
                assertEquals(38, unit.getOutput());
                key(false, "Shift_L", Keyboard.KEY_LSHIFT);
                key(true, "Control_L", Keyboard.KEY_LCONTROL);
                mc.clickBlock(2, 64, 2, 2);
                mc.clickBlock(2, 64, 2, 2);
                assertEquals(58, unit.getOutput());
                key(true, "Shift_L", Keyboard.KEY_LSHIFT);
                mc.clickBlock(2, 64, 2, 2);
                assertEquals(4, unit.getOutput());
            }
            finally
            {
                releaseAll("Shift_L", "Control_L");
            }
            mc.clickBlock(2, 64, 2, 2);
            assertEquals(5, unit.getOutput());
            assertNull(mc.currentScreen);
            mc.breakBlock(2, 64, 2);
        }
    }
}

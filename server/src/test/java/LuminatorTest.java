/*
 * Powers a luminator from a generator or by direct charge. It checks the lit block the luminator
 * turns into, its light level, and the charge left over for the MFE behind it.
 */
import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

public class LuminatorTest extends Rig
{
    public LuminatorTest()
    {
        super("tester", -28.5D, 64D, -28.5D);
    }

    @Test
    public void lightsWhilePoweredAndDimsBackToDarkWhenNot()
    {
        generator(0, 64, 0, 1);
        cable(1, 64, 0);
        player.placeBlock(2, 64, 0, mod_IndustrialCraft.blockLight0.blockID);
        world.setWorldTime(13000L);
        world.tick(20);
        assertEquals(mod_IndustrialCraft.blockLight1.blockID, world.getBlockId(2, 64, 0));
        assertEquals(9, world.getBlockLightValue(2, 64, 0));
        player.breakBlock(1, 64, 0);
        // A Random whose nextBoolean always returns true, so that every display tick takes the
        // same branch.
        Random heads = new Random()
        {
            public boolean nextBoolean()
            {
                return true;
            }
        };
        // With no power left, six such ticks bring the luminator back to blockLight0.
        for (int i = 0; i < 6; i++)
        {
            Block.blocksList[world.getBlockId(2, 64, 0)].randomDisplayTick(world, 2, 64, 0, heads);
        }
        assertEquals(mod_IndustrialCraft.blockLight0.blockID, world.getBlockId(2, 64, 0));
    }

    @Test
    public void fourLevelsByPowerEachWithItsCostAndDisableLight3CapsAtTwo()
    {
        int[] power = {1, 5, 12, 30, 30};
        Block[] lit = {mod_IndustrialCraft.blockLight0, mod_IndustrialCraft.blockLight1, mod_IndustrialCraft.blockLight2,
            mod_IndustrialCraft.blockLight3, mod_IndustrialCraft.blockLight2};
        // Charge left at the MFE: 1 − 0, 5 − 2, 12 − 4, 30 − 12, and 30 − 4 when level 3 is turned
        // off.
        int[] left = {1, 3, 8, 18, 26};
        try
        {
            for (int i = 0; i < power.length; i++)
            {
                // Only the last row turns disableLight3 on, and the finally clears this shared
                // flag.
                mod_IndustrialCraft.disableLight3 = i == 4;
                player.placeBlock(1, 64, 2 * i, mod_IndustrialCraft.blockLight0.blockID);
                TileEntityTransmit mfe = storage(2, 64, 2 * i);
                ElectricCurrent.sendCharge(world, 0, 64, 2 * i, power[i]);
                assertEquals(lit[i].blockID, world.getBlockId(1, 64, 2 * i));
                assertEquals(left[i], mfe.furnaceBurnTime);
            }
        }
        finally
        {
            mod_IndustrialCraft.disableLight3 = false;
        }
    }
}

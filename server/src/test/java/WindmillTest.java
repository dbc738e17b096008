/*
 * Checks the windmill's output against its height and the wind strength, each time with a cable at
 * x 1 and a storage unit at x 2. windStrength is a static of the mod class, so setUp saves it and
 * sets 30, and tearDown puts the saved value back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WindmillTest extends Rig
{
    private int wind;

    public WindmillTest()
    {
        super("tester", 0.5D, 100D, 3.5D);
    }

    @Before
    public void setUp()
    {
        wind = mod_IndustrialCraft.windStrength;
        mod_IndustrialCraft.windStrength = 30;
    }

    @After
    public void tearDown()
    {
        mod_IndustrialCraft.windStrength = wind;
    }

    private TileEntityTransmit windmillWithStorage(int y)
    {
        player.placeBlock(0, y, 0, mod_IndustrialCraft.blockWindGenOff.blockID);
        cable(1, y, 0);
        return storage(2, y, 0);
    }

    @Test
    public void chargesMoreTheHigherItStands()
    {
        // Two mills stand at heights 100 and 80, each with its own storage. In 100 ticks the
        // higher one must gather more, and the lower one more than 100.
        TileEntityTransmit high = windmillWithStorage(100);
        TileEntityTransmit low = windmillWithStorage(80);
        assertTrue(player.rightClickBlock(0, 100, 0, 1));
        assertEquals(15, player.openGuiId);
        world.tick(100);
        assertTrue(high.furnaceBurnTime > low.furnaceBurnTime);
        assertTrue(low.furnaceBurnTime > 100);
    }

    @Test
    public void chargesAnAkkuWhenStrongWindStepsPastTheEnd()
    {
        windmillWithStorage(100);
        assertTrue(player.rightClickBlock(0, 100, 0, 1));
        slot(0, new ItemStack(mod_IndustrialCraft.akkuEmpty));
        // 1960 a tick, held steady: the count of 1000s reaches 9999, then 10001
        for (int i = 0; i < 5103; i++)
        {
            // The wind is set back to 30 before every tick so it cannot drift during the 5103
            // ticks.
            mod_IndustrialCraft.windStrength = 30;
            world.tick();
        }
        // The full battery is read back from slot 2.
        assertEquals(mod_IndustrialCraft.akkuFull.itemID, slot(2).c);
    }

    @Test
    public void powerIsTwoThirdsOfTheWindTimesTheFreeHeightButAtLeastOne()
    {
        windmillWithStorage(100);
        TileEntityWindGen mill = (TileEntityWindGen) world.getBlockTileEntity(0, 100, 0);
        // Wind 30 gives 20, two thirds of it, times a free height of 100 - 2 = 98, which is 1960.
        assertEquals(20 * (100 - 2), mill.calculatePower());
        mod_IndustrialCraft.windStrength = 0;
        // With no wind the product is 0, so the floor of 1 applies.
        assertEquals(1, mill.calculatePower());
        mod_IndustrialCraft.windStrength = 30;
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockWindGenOff.blockID);
        // At height 64 the mill also reports only the floor of 1, even with wind 30.
        assertEquals(1, ((TileEntityWindGen) world.getBlockTileEntity(0, 64, 0)).calculatePower());
    }
}

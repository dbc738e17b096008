package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MachineStateTest
{
    et world;

    @Before
    public void setUp()
    {
        world = start(1L);
    }

    /**
     * Places each machine facing east (metadata 5) at x = 3 * i - 4, z = 14, filled through its screen:
     * off block, on block, slots 0 and 1 (each runs on its own fuel, the canner on nothing, till it runs out).
     */
    Object[][] placeAll(int fuel)
    {
        Object[][] m = {
            {mod_IndustrialCraft.blockAdvFurnaceOff, mod_IndustrialCraft.blockAdvFurnaceOn, new ii(mod_IndustrialCraft.oreTin, 8), new ii(gb.B, fuel)},
            {mod_IndustrialCraft.blockElecFurnaceOff, mod_IndustrialCraft.blockElecFurnaceOn, new ii(mod_IndustrialCraft.oreTin, 8), new ii(gb.aA, fuel)},
            {mod_IndustrialCraft.blockMaceratorOff, mod_IndustrialCraft.blockMaceratorOn, new ii(mod_IndustrialCraft.oreTin, 8), new ii(gb.aA, fuel)},
            {mod_IndustrialCraft.blockExtractorOff, mod_IndustrialCraft.blockExtractorOn, new ii(to.J, 8), new ii(gb.aA, fuel)},
            {mod_IndustrialCraft.blockCompressorOff, mod_IndustrialCraft.blockCompressorOn, new ii(to.E, 8), new ii(gb.aA, fuel)},
            {mod_IndustrialCraft.blockRecyclerOff, mod_IndustrialCraft.blockRecyclerOn, new ii(to.v, 64), new ii(gb.aA, fuel)},
            {mod_IndustrialCraft.blockCryGenOff, mod_IndustrialCraft.blockCryGenOn, new ii(mod_IndustrialCraft.itemCrystal), new ii(gb.aA, fuel)},
            {mod_IndustrialCraft.blockCannerOff, mod_IndustrialCraft.blockCannerOn, new ii(gb.h, 2), new ii(mod_IndustrialCraft.tincan, 2)},
        };
        mc.g.setYaw(90F);
        for (int i = 0; i < m.length; i++)
        {
            use(new ii((to) m[i][0]), 3 * i - 4, 64, 14);
            Container c = open(3 * i - 4, 64, 14);
            c.slots.get(0).putStack((ii) m[i][2]);
            c.slots.get(1).putStack((ii) m[i][3]);
        }
        return m;
    }

    void assertState(Object[][] m, int index, nx[] tiles)
    {
        for (int i = 0; i < m.length; i++)
        {
            assertEquals(((to) m[i][index]).bl, world.a(3 * i - 4, 64, 14));
            assertEquals(5, world.getBlockMetadata(3 * i - 4, 64, 14));
            assertSame(tiles[i], world.b(3 * i - 4, 64, 14));
        }
    }

    /** Each machine turns on when it starts and off when its fuel or work runs out, keeping its facing and tile entity. */
    @Test
    public void keepsFacingAndContentsAcrossOnOff()
    {
        Object[][] m = placeAll(1);
        nx[] tiles = new nx[m.length];
        for (int i = 0; i < m.length; i++)
        {
            tiles[i] = world.b(3 * i - 4, 64, 14);
        }
        mc.tick();
        assertState(m, 1, tiles);
        for (nx tile : tiles)
        {
            assertNotNull(((la) tile).d_(0));
        }
        mc.tick(1200);
        assertState(m, 0, tiles);
    }

    /** Mid-run, a save and load gives back what the screen shows: slots, progress and fuel. */
    @Test
    public void stateSurvivesSaveAndLoad()
    {
        Object[][] m = placeAll(2);
        mc.tick(20);
        for (int i = 0; i < m.length; i++)
        {
            open(3 * i - 4, 64, 14);
            List<String> before = new java.util.ArrayList<String>(mc.drawScreen());
            assertNotSame(world.b(3 * i - 4, 64, 14), world.reloadTileEntity(3 * i - 4, 64, 14));
            open(3 * i - 4, 64, 14);
            assertEquals(before, mc.drawScreen());
        }
    }
}

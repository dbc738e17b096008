package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Before;
import org.junit.Test;

public class BatteryTest
{
    @Before
    public void setUp()
    {
        start(1L);
    }

    private ii feed(int slot, ii stack)
    {
        Slot s = slots().get(slot);
        s.putStack(stack);
        mc.tick();
        return s.getStack();
    }

    private boolean shows(String stored)
    {
        for (String call : mc.drawScreen())
        {
            if (call.startsWith("string 79 18 ") && call.contains(" " + stored + "/"))
            {
                return true;
            }
        }
        return false;
    }

    /** The MFE screen shows the charge taken from a single-use battery, a charged crystal and an RE battery, then spent on a bat-pack and an empty battery. */
    @Test
    public void mfeDischargesBatteriesAndCrystalsAndChargesABatPack()
    {
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.blockTransmitOff);
        mc.clickBlock(10, 63, 8, 1);
        mc.clickBlock(10, 64, 8, 1);
        assertTrue(mc.currentScreen instanceof GuiTransmit);
        assertNull(feed(1, new ii(mod_IndustrialCraft.itemOneBattery)));
        assertTrue(shows("10000"));
        assertEquals(mod_IndustrialCraft.itemCrystal.bd, feed(1, new ii(mod_IndustrialCraft.itemCrystalCharged)).c);
        assertEquals(mod_IndustrialCraft.akkuEmpty.bd, feed(1, new ii(mod_IndustrialCraft.akkuFull)).c);
        assertTrue(shows("60000"));
        assertEquals(mod_IndustrialCraft.armorBatPackFull.bd, feed(0, new ii(mod_IndustrialCraft.armorBatPackEmpty)).c);
        assertTrue(shows("0"));
        slots().get(1).putStack(new ii(mod_IndustrialCraft.akkuFull));
        assertEquals(mod_IndustrialCraft.akkuFull.bd, feed(0, new ii(mod_IndustrialCraft.akkuEmpty)).c);
    }

    /** Seven full batteries, one after another, leave a new MFE at its 60,000 and a new MFS unit at 70,000. */
    @Test
    public void batteriesFillANewStoreOnlyToItsOwnCapacity()
    {
        to[] stores = {mod_IndustrialCraft.blockTransmitOff, mod_IndustrialCraft.blockStorage};
        String[] shown = {"60000/60000", "70000/3000000"};
        for (int i = 0; i < 2; i++)
        {
            place(10 + 2 * i, 8, stores[i]);
            open(10 + 2 * i, 64, 8);
            for (int n = 0; n < 7; n++)
            {
                feed(1, new ii(mod_IndustrialCraft.akkuFull));
            }
            assertTrue(mc.drawScreen().contains("string 79 18 4210752 " + shown[i]));
        }
    }

    /** A battery box and a tin can box are used up and give what they hold. */
    @Test
    public void boxesGiveTheirContents()
    {
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemBatteryBox, 2);
        mc.useItem();
        assertEquals(1, mc.g.f.a[0].a);
        mc.g.f.c = 1;
        mc.g.f.a[1] = new ii(mod_IndustrialCraft.tincanNew);
        mc.useItem();
        assertNull(mc.g.f.a[1]);
        mc.tick(41);
        assertEquals(6, count(mod_IndustrialCraft.akkuFull));
        assertEquals(1, count(mod_IndustrialCraft.tincanMeal));
    }

    private int count(gb item)
    {
        int n = 0;
        for (ii stack : mc.g.f.a)
        {
            n += stack != null && stack.c == item.bd ? stack.a : 0;
        }
        return n;
    }
}

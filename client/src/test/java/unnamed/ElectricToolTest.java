package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ElectricToolTest
{
    @Before
    public void setUp()
    {
        start(1L);
    }

    @After
    public void tearDown()
    {
        mod_IndustrialCraft.player = null;
        mod_IndustrialCraft.energyDifficulty = 1;
    }

    private int dig(to block)
    {
        mc.theWorld.setBlockWithNotify(10, 64, 8, block.bl);
        return mc.breakBlock(10, 64, 8);
    }

    /** Drill, diamond drill and chainsaw dig fast while charged, spend one charge a block and end uncharged. */
    @Test
    public void chargedToolsDigFasterSpendChargeAndRunEmpty()
    {
        Object[][] tools = {
            {mod_IndustrialCraft.pickaxeDrill, mod_IndustrialCraft.pickaxeDrillUncharged, to.t},
            {mod_IndustrialCraft.pickaxeDDrill, mod_IndustrialCraft.pickaxeDDrillUncharged, to.ap},
            {mod_IndustrialCraft.axeSaw, mod_IndustrialCraft.axeSawUncharged, to.J}};
        for (Object[] tool : tools)
        {
            gb charged = (gb) tool[0];
            to block = (to) tool[2];
            mc.g.f.a[0] = new ii(charged, 1, charged.f() - 2);
            int fast = dig(block);
            assertEquals(charged.f() - 1, mc.g.H().i());
            dig(block);
            assertEquals(((gb) tool[1]).bd, mc.g.H().c);
            assertTrue(charged + " " + fast, fast * 10 < dig(block));
        }
    }

    /** The chainsaw spends its holder's charge on a mob it hits, to the end as on a block; a player hit by any of the tools keeps what he holds. */
    @Test
    public void hitsSpendTheAttackersChargeAndLeaveTheVictimsItem()
    {
        kw mob = new kw(mc.theWorld);
        gb saw = mod_IndustrialCraft.axeSaw;
        mc.g.f.a[0] = new ii(saw, 1, saw.f() - 2);
        mc.attack(mob);
        assertEquals(saw.f() - 1, mc.g.H().i());
        mc.attack(mob);
        assertEquals(mod_IndustrialCraft.axeSawUncharged.bd, mc.g.H().c);
        EntityPlayer other = new EntityPlayer(mc.theWorld, "Other");
        other.f.a[other.f.c] = new ii(gb.B);
        for (gb tool : new gb[] {saw, mod_IndustrialCraft.pickaxeDrill, mod_IndustrialCraft.pickaxeDDrill})
        {
            mc.g.f.a[0] = new ii(tool);
            mc.attack(other);
            assertEquals(gb.B.bd, other.H().c);
        }
    }

    /** A worn, registered bat-pack pays what the drill spent, until it is empty. */
    @Test
    public void wornBatPackPaysForTheDrill()
    {
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.armorBatPackFull);
        mc.useItem();
        mc.g.f.b[2] = mc.g.H();
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.pickaxeDrill, 1, 10);
        dig(to.t);
        assertEquals(0, mc.g.H().i());
        assertEquals(11, mc.g.f.b[2].i());
        mc.g.f.b[2] = new ii(mod_IndustrialCraft.armorBatPackFull, 1, 715);
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.pickaxeDrill, 1, 10);
        dig(to.t);
        assertEquals(6, mc.g.H().i());
        assertEquals(mod_IndustrialCraft.armorBatPackEmpty.bd, mc.g.f.b[2].c);
        mod_IndustrialCraft.energyDifficulty = 4;
        dig(to.t);
        assertEquals(8, mc.g.H().i());
    }

    /** In a new world a bat-pack worn without a right-click pays once the game has ticked. */
    @Test
    public void batPackWornInANewWorldPaysAfterATick()
    {
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.armorBatPackFull);
        mc.useItem();
        start(2L);
        mc.g.f.b[2] = new ii(mod_IndustrialCraft.armorBatPackFull);
        mc.tick();
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.pickaxeDrill, 1, 10);
        dig(to.t);
        assertEquals(0, mc.g.H().i());
    }
}

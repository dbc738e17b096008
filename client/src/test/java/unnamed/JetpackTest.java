package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import net.minecraft.client.Minecraft;
import org.junit.After;
import org.junit.Test;

public class JetpackTest
{
    @After
    public void tearDown()
    {
        mod_IndustrialCraft.player = null;
        Minecraft.destroyDisplay();
    }

    /** The tick hook swaps the registered player's worn jetpack for the empty one once less than 100 is left. */
    @Test
    public void tickSwapsTheDrainedJetpackForTheEmptyOne()
    {
        openDisplay();
        start(1L);
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.armorJetpackFull, 1, 9900);
        mc.useItem();
        mc.g.f.b[2] = mc.g.H();
        mc.tick();
        assertEquals(mod_IndustrialCraft.armorJetpackFull.bd, mc.g.f.b[2].c);
        mc.g.f.b[2] = new ii(mod_IndustrialCraft.armorJetpackFull, 1, 9901);
        mc.tick();
        assertEquals(mod_IndustrialCraft.armorJetpackEmpty.bd, mc.g.f.b[2].c);
    }
}

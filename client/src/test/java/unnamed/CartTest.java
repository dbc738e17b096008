package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.Test;

public class CartTest
{
    /** The electric minecart item is used up on a rail, where it puts an EntityIndustrialCart of type 2; elsewhere it does nothing. */
    @Test
    public void electricCartIsPlacedOnARail()
    {
        start(1L);
        mc.g.f.a[0] = new ii(to.aG);
        mc.clickBlock(10, 63, 8, 1);
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemElectroCart);
        assertFalse(mc.clickBlock(10, 63, 9, 1));
        assertTrue(mc.clickBlock(10, 64, 8, 1));
        assertNull(mc.g.H());
        EntityIndustrialCart cart = null;
        for (rj entity : mc.theWorld.loadedEntityList)
        {
            cart = entity instanceof EntityIndustrialCart ? (EntityIndustrialCart) entity : cart;
        }
        assertEquals(2, cart.minecartType);
        assertEquals(10.5D, cart.aK, 0D);
        assertEquals(64.5D, cart.aL, 0D);
        assertEquals(8.5D, cart.aM, 0D);
    }
}

import static org.junit.Assert.*;

import org.junit.Test;

public class CartTest extends Rig
{
    /** The electric minecart item is used up on a rail, where it puts an EntityIndustrialCart of type 2; elsewhere it does nothing. */
    @Test
    public void electricCartIsPlacedOnARail()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.itemElectroCart));
        assertFalse(player.useItemOnBlock(2, 63, 0, 1));
        player.placeBlock(2, 64, 0, Block.aG.bl);
        assertTrue(player.useItemOnBlock(2, 64, 0, 1));
        assertNull(player.D());
        EntityIndustrialCart cart = null;
        for (Entity entity : world.getLoadedEntities())
        {
            cart = entity instanceof EntityIndustrialCart ? (EntityIndustrialCart) entity : cart;
        }
        assertEquals(2, cart.minecartType);
        assertEquals(2.5D, cart.posX, 0D);
        assertEquals(64.5D, cart.posY, 0D);
        assertEquals(0.5D, cart.posZ, 0D);
    }
}

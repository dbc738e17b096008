/*
 * Checks that a tesla coil fed by a generator and cable fills to 5000 and, once its lever is on,
 * strikes a living thing standing nearby. The second test leaves the coil switched on but
 * unpowered for 33000 ticks, reloads its tile entity, and only then feeds it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TeslaTest extends Rig
{
    public TeslaTest()
    {
        super("tester", -28.5D, 64D, -28.5D);
    }

    @Test
    public void hitsLivingThingsNearItWhenFullAndPowered()
    {
        generator(0, 64, 0, 2);
        cable(1, 64, 0);
        player.placeBlock(2, 64, 0, mod_IndustrialCraft.blockTesla.blockID);
        player.placeBlock(2, 64, 1, Block.lever.blockID);
        TileEntityTesla tesla = (TileEntityTesla) world.getBlockTileEntity(2, 64, 0);
        EntityLiving near = new EntityLiving(world);
        near.a(4.5D, 64D, 3.5D);
        world.b(near);
        // A thousand ticks fill the coil to 5000, but with the lever off the nearby creature keeps
        // all 20 health.
        world.tick(1000);
        assertEquals(5000, tesla.furnaceBurnTime);
        assertEquals(20, near.health);
        assertTrue(player.activateBlock(2, 64, 1));
        world.tick();
        assertEquals(0, near.health);
        // One tick after the lever is switched, the creature is at 0 and the coil holds at most 5,
        // so the strike spent nearly all of the charge.
        assertTrue(tesla.furnaceBurnTime <= 5);
    }

    /** A coil left without power for a long time still hits once full after a save and load. */
    @Test
    public void hitsAfterALongWaitAndASaveAndLoad()
    {
        player.placeBlock(2, 64, 0, mod_IndustrialCraft.blockTesla.blockID);
        player.placeBlock(2, 64, 1, Block.lever.blockID);
        assertTrue(player.activateBlock(2, 64, 1));
        world.tick(33000);
        world.reloadTileEntity(2, 64, 0);
        generator(0, 64, 0, 2);
        cable(1, 64, 0);
        EntityLiving near = new EntityLiving(world);
        near.a(4.5D, 64D, 3.5D);
        world.b(near);
        // After the long wait and reload, 1010 ticks of feeding must still end in a strike.
        world.tick(1010);
        assertEquals(0, near.health);
    }
}

/*
 * Checks the HV transformer in two set-ups. Between a generator below and a tesla coil above, it
 * gathers charge and passes it up in bursts of 2000. With only a cable below, it sends 50 down and
 * gets that back unless energy saving is disabled.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TransformerTest extends Rig
{
    public TransformerTest()
    {
        super("tester", -28.5D, 64D, -28.5D);
    }

    @Test
    public void collectsChargeAndSendsItUpInBurstsOfTwoThousand()
    {
        generator(0, 64, 0, 1);
        cable(1, 64, 0);
        player.placeBlock(1, 65, 0, mod_IndustrialCraft.blockTransformer.blockID);
        cable(1, 66, 0);
        player.placeBlock(1, 67, 0, mod_IndustrialCraft.blockTesla.blockID);
        TileEntityTransformer transformer = (TileEntityTransformer) world.getBlockTileEntity(1, 65, 0);
        TileEntityTesla tesla = (TileEntityTesla) world.getBlockTileEntity(1, 67, 0);
        world.tick(399);
        // After 399 ticks at five a tick the transformer holds 1995 and nothing has gone up yet.
        // Two more ticks reach 2005 and pass 2000 in one burst, leaving 5.
        assertEquals(1995, transformer.furnaceBurnTime);
        assertEquals(0, tesla.furnaceBurnTime);
        world.tick(2);
        assertEquals(5, transformer.furnaceBurnTime);
        assertEquals(2000, tesla.furnaceBurnTime);
    }

    @Test
    public void sendsFiftyDownWhenOnlyConnectedBelowAndGetsTheDeadEndBackUnlessHardcore()
    {
        player.placeBlock(0, 65, 0, mod_IndustrialCraft.blockTransformer.blockID);
        cable(0, 64, 0);
        TileEntityTransformer transformer = (TileEntityTransformer) world.getBlockTileEntity(0, 65, 0);
        // 100 sent in from above lands in the transformer. With no consumer on the cable, the 50
        // sent down comes back at the dead end, so the count stays at 100.
        ElectricCurrent.sendCharge(world, 0, 66, 0, 100);
        world.tick();
        assertEquals(100, transformer.furnaceBurnTime);
        // The flag is static, so the finally block resets it even when the assertion fails.
        mod_IndustrialCraft.disableEnergySaving = true;
        try
        {
            world.tick();
            assertEquals(50, transformer.furnaceBurnTime);
        }
        finally
        {
            mod_IndustrialCraft.disableEnergySaving = false;
        }
    }
}

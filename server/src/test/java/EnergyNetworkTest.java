/*
 * Tests how charge moves along cables from a generator, or from a direct
 * ElectricCurrent.sendCharge call, to lights, storage blocks, a furnace and a transformer. The
 * player stands at -28.5, 64, -28.5, away from the blocks built near the origin. Received charge
 * is read from furnaceBurnTime on storage and transformer tile entities and from chargePoints on
 * the furnace. A light shows current by turning from blockLight0 into blockLight1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnergyNetworkTest extends Rig
{
    public EnergyNetworkTest()
    {
        super("tester", -28.5D, 64D, -28.5D);
    }

    /**
     * Places a block by id. The generator, cable and storage helpers place the other parts.
     */
    private void put(int x, int y, int z, Block block)
    {
        player.placeBlock(x, y, z, block.blockID);
    }

    @Test
    public void chargeReachesMachinesStorageAndDrainersButNotPastACut()
    {
        generator(0, 64, 0, 4);
        cable(1, 64, 0);
        put(2, 64, 0, mod_IndustrialCraft.blockLight0);
        cable(3, 64, 0);
        cable(4, 64, 0);
        cable(4, 64, 1);
        TileEntityTransmit mfe = storage(4, 64, 2);
        cable(4, 64, -1);
        put(4, 64, -2, mod_IndustrialCraft.blockElecFurnaceOff);
        TileEntityElecFurnace furnace = (TileEntityElecFurnace) world.getBlockTileEntity(4, 64, -2);
        world.tick(20);
        assertEquals(mod_IndustrialCraft.blockLight1.blockID, world.getBlockId(2, 64, 0));
        // 5 halved at the junction; the first tick the light took 2 of it
        assertEquals(1 + 19 * 2, mfe.furnaceBurnTime);
        assertEquals(1 + 19 * 2, furnace.chargePoints);
        // Breaking the cable between the light and the junction stops all flow, so after 20 more
        // ticks both totals still read 1 + 19 * 2 = 39.
        assertTrue(player.breakBlock(3, 64, 0));
        world.tick(20);
        assertEquals(39, mfe.furnaceBurnTime);
        assertEquals(39, furnace.chargePoints);
    }

    @Test
    public void redSwitchCableCarriesDownUnlessPoweredThenUp()
    {
        generator(0, 66, 0, 4);
        cable(1, 66, 0);
        put(2, 66, 0, mod_IndustrialCraft.copperWireRed);
        put(2, 67, 0, mod_IndustrialCraft.blockLight0);
        put(2, 65, 0, mod_IndustrialCraft.blockLight0);
        TileEntityTransmit side = storage(3, 66, 0);
        // A lever beside the red cable. Unpowered, current goes down to the lower light but not
        // up. Once the lever is switched, the upper light turns on and the storage block beside
        // the cable has received nothing.
        put(2, 66, 1, Block.lever);
        world.tick();
        assertEquals(mod_IndustrialCraft.blockLight0.blockID, world.getBlockId(2, 67, 0));
        assertEquals(mod_IndustrialCraft.blockLight1.blockID, world.getBlockId(2, 65, 0));
        assertTrue(player.activateBlock(2, 66, 1));
        world.tick();
        assertEquals(mod_IndustrialCraft.blockLight1.blockID, world.getBlockId(2, 67, 0));
        assertEquals(0, side.furnaceBurnTime);
    }

    @Test
    public void cableLosesAPointEveryThirdCellAfterTheFirstTenAndBurnsAtAThreeWayJunction()
    {
        for (int x = 1; x <= 13; x++)
        {
            cable(x, 64, 0);
        }
        TileEntityTransmit far = storage(14, 64, 0);
        // 5 sent through thirteen cable cells arrives at the storage block as 3.
        ElectricCurrent.sendCharge(world, 0, 64, 0, 5);
        assertEquals(3, far.furnaceBurnTime);

        // The cell at 1, 64, 4 has the source at x 0 and branches at z 3, z 5 and x 2. Sending 5
        // there burns it away.
        cable(1, 64, 4);
        cable(1, 64, 5);
        cable(1, 64, 3);
        cable(2, 64, 4);
        ElectricCurrent.sendCharge(world, 0, 64, 4, 5);
        assertEquals(0, world.getBlockId(1, 64, 4));
    }

    @Test
    public void overStrongCurrentBlowsUpAMachineAndBurnsOutALight()
    {
        cable(1, 64, 0);
        storage(2, 64, 0);
        // 101 destroys the storage block and leaves an industrial TNT entity whose fuse is 0. A
        // light sent 65 is burnt out, while the transformer takes all 1000.
        ElectricCurrent.sendCharge(world, 0, 64, 0, 101);
        assertEquals(0, world.getBlockId(2, 64, 0));
        EntityItntPrimed tnt = null;
        for (Entity entity : world.getLoadedEntities())
        {
            if (entity instanceof EntityItntPrimed)
            {
                tnt = (EntityItntPrimed) entity;
            }
        }
        assertEquals(0, tnt.fuse);

        put(1, 64, 3, mod_IndustrialCraft.blockLight0);
        ElectricCurrent.sendCharge(world, 0, 64, 3, 65);
        assertEquals(0, world.getBlockId(1, 64, 3));

        put(1, 64, 6, mod_IndustrialCraft.blockTransformer);
        ElectricCurrent.sendCharge(world, 0, 64, 6, 1000);
        assertEquals(1000, ((TileEntityTransformer) world.getBlockTileEntity(1, 64, 6)).furnaceBurnTime);

        // now and then it zaps a living thing beside the cable instead of going on
        cable(1, 64, 9);
        EntityLiving near = new EntityLiving(world);
        near.a(1.5D, 64D, 10.5D);
        world.b(near);
        // Sends 500 up to 200 times and stops at the first hit. One hit costs 500 / 250 + 1 = 3
        // health, from 20 to 17.
        for (int i = 0; i < 200 && near.health == 20; i++)
        {
            ElectricCurrent.sendCharge(world, 0, 64, 9, 500);
        }
        assertEquals(20 - (500 / 250 + 1), near.health);
    }
}

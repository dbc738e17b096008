/*
 * Drives a terraformer placed at the origin before each test, using each kind of print. Some tests
 * power the block and use its screen; others call terraform directly a set number of times. The
 * effect is judged by counting blocks of one id across the world. The count helpers scan x and z
 * from -16 * RADIUS to 16 * RADIUS, which is 192 blocks wide with RADIUS 6, so the world is built
 * from the same RADIUS.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class TerraformerTest extends Rig
{
    /** Big enough for the widest print (dry and snow reach about 90 blocks out). */
    private static final int RADIUS = 6;
    private TileEntityTerra terra;

    public TerraformerTest()
    {
        super("tester", 0.5, 64, 3.5);
    }

    World newWorld()
    {
        return new World(RADIUS, 1L);
    }

    @Before
    public void setUp()
    {
        player.placeBlock(0, 64, 0, mod_IndustrialCraft.blockTerraOff.bl);
        terra = (TileEntityTerra) world.getBlockTileEntity(0, 64, 0);
    }

    /** How many blocks of the id lie in the world between the two heights. */
    private int count(int id, int fromY, int toY)
    {
        // With RADIUS 6 this covers x and z from -96 to 95.
        return count(id, fromY, toY, -16 * RADIUS, 16 * RADIUS, 16 * RADIUS);
    }

    /** The same, where x lies in [fromX, toX) and z in [-halfZ, halfZ). */
    private int count(int id, int fromY, int toY, int fromX, int toX, int halfZ)
    {
        int n = 0;
        for (int x = fromX; x < toX; x++)
        {
            for (int z = -halfZ; z < halfZ; z++)
            {
                // The height bounds are both inclusive, unlike the half-open x and z ranges.
                for (int y = fromY; y <= toY; y++)
                {
                    n += world.getBlockId(x, y, z) == id ? 1 : 0;
                }
            }
        }
        return n;
    }

    /** Puts the print into the terraformer and lets it work the given number of times. */
    private void terraform(dy print, int times)
    {
        // Each call then runs one terraforming step directly, with no world tick in between.
        terra.setInventorySlotContents(0, new ItemStack(print, 1));
        for (int i = 0; i < times; i++)
        {
            terra.terraform();
        }
    }

    @Test
    public void poweredTerraformerWithDryPrintTurnsGrassToSand()
    {
        // The terraformer is fed through a generator and cable, the dry print goes into screen
        // slot 0, and 300 ticks let it work.
        generatorAndCable(-2, -1, 0, 8);
        player.activateBlock(0, 64, 0);
        player.openContainer.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.printDry, 1));
        world.tick(300);

        // More than three sand blocks between heights 55 and 64 show the print acted. The on id
        // and screen value 3 equal to 1 show the block is running.
        assertTrue(count(Block.sand.blockID, 55, 64) > 3);
        assertEquals(mod_IndustrialCraft.blockTerraOn.bl, world.getBlockId(0, 64, 0));
        assertEquals(Integer.valueOf(1), player.guiValues.get(3));
    }

    @Test
    public void plantPrintGrowsPlantsOnGrass()
    {
        terraform(mod_IndustrialCraft.printPlant, 300);
        // Tilled soil is counted at the ground level 63, and the listed ids one block above it at
        // 64.
        int plants = count(Block.tilledField.blockID, 63, 63);
        for (int id : new int[] {6, 37, 38, 39, 40, 86})
        {
            plants += count(id, 64, 64);
        }
        assertTrue(plants > 10);
    }

    @Test
    public void humidPrintTurnsSandBackToDirt()
    {
        // Covers the whole counted area at height 63 with sand, so any dirt found there afterwards
        // came from the print.
        for (int x = -16 * RADIUS; x < 16 * RADIUS; x++)
        {
            for (int z = -16 * RADIUS; z < 16 * RADIUS; z++)
            {
                world.setBlock(x, 63, z, Block.sand.blockID);
            }
        }
        terraform(mod_IndustrialCraft.printHumid, 200);
        assertTrue(count(Block.dirt.blockID, 63, 63) > 100);
    }

    @Test
    public void snowPrintLaysSnowOnTheGround()
    {
        terraform(mod_IndustrialCraft.printSnow, 200);
        assertTrue(count(Block.snow.blockID, 64, 64) > 100);
    }

    @Test
    public void compressPrintPressesSoilIntoCobblestone()
    {
        terraform(mod_IndustrialCraft.printCompress, 200);
        assertTrue(count(Block.cobblestone.blockID, 55, 63) > 100);
    }

    @Test(timeout = 20000)
    public void hollowPrintDigsDownToBedrockButNotThrough()
    {
        // The first run must open more than 30 air cells at height 63.
        terraform(mod_IndustrialCraft.printHollow, 100);
        assertTrue(count(0, 63, 63) > 30);
        // Empties a 60 by 60 area from height 1 to 63, so the second run meets the bottom layer at
        // once.
        for (int x = -30; x < 30; x++)
        {
            for (int z = -30; z < 30; z++)
            {
                for (int y = 1; y < 64; y++)
                {
                    world.setBlock(x, y, z, 0);
                }
            }
        }
        terraform(mod_IndustrialCraft.printHollow, 100);
        // Bedrock at height 0 must still fill all 192 × 192 = 36864 cells, so nothing dug through
        // it, and the terraformer shows its off id.
        assertEquals(16 * RADIUS * 16 * RADIUS * 4, count(Block.bedrock.blockID, 0, 0));
        assertEquals(mod_IndustrialCraft.blockTerraOff.bl, world.getBlockId(0, 64, 0));
    }

    @Test
    public void flatPrintCutsHillsAndFillsHoles()
    {
        // Left of x 0, two layers of dirt at 64 and 65 make a hill. Right of it, heights 62 and 63
        // are dug out as a hole. The column at x 0 is left as it was.
        for (int x = -30; x < 30; x++)
        {
            for (int z = -30; z < 30; z++)
            {
                if (x < 0)
                {
                    world.setBlock(x, 64, z, Block.dirt.blockID);
                    world.setBlock(x, 65, z, Block.dirt.blockID);
                }
                if (x > 0)
                {
                    world.setBlock(x, 63, z, 0);
                    world.setBlock(x, 62, z, 0);
                }
            }
        }
        terraform(mod_IndustrialCraft.printFlat, 400);
        // The hill added 30 × 60 × 2 = 3600 dirt blocks, so fewer than 3570 at heights 64 and 65
        // means more than 30 were cut.
        assertTrue("cut", count(Block.dirt.blockID, 64, 65) < 60 * 30 * 2 - 30);
        // The fill is counted only at height 62 over x 1 to 29 and z -30 to 29, which is the
        // bottom of the hole.
        assertTrue("filled", count(Block.dirt.blockID, 62, 62, 1, 30, 30) > 30);
    }

    @Test
    public void chargedCrystalFuelsAPrintAndIsKept()
    {
        player.activateBlock(0, 64, 0);
        player.openContainer.getSlot(1).putStack(new ItemStack(mod_IndustrialCraft.itemCrystalCharged, 1));
        player.openContainer.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.printEmpty, 1));
        world.tick();
        assertEquals("an empty print does not run", 0, terra.furnaceBurnTime);
        player.openContainer.getSlot(0).putStack(new ItemStack(mod_IndustrialCraft.printFlat, 1));
        world.tick();
        // With the flat print in place, the crystal sets a burn budget of 10000 divided by
        // energyDifficulty. Slot 1 then holds the plain crystal, so the crystal is kept, and
        // screen index 1 mirrors the burn time.
        assertEquals(10000 / mod_IndustrialCraft.energyDifficulty, terra.currentItemBurnTime);
        assertEquals(mod_IndustrialCraft.itemCrystal.bd, terra.getStackInSlot(1).c);
        assertEquals(Integer.valueOf(terra.furnaceBurnTime), player.guiValues.get(1));
    }
}

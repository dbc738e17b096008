/*
 * Places a terraformer at 8,64,6 in a seeded world and checks what each print item does to the
 * ground around it. Most tests put a print in slot 0 and call terraform directly a set number of
 * times. One test powers the machine and ticks instead. Two count helpers tally a block id over a
 * box of columns around the machine, so each test can assert how much of the ground changed. The
 * world and tile entity fields are set afresh before each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TerraformerTest
{
    private et world;
    private TileEntityTerra terra;

    @Before
    public void setUp()
    {
        world = start(1L);
        use(new ii(mod_IndustrialCraft.blockTerraOff), 8, 64, 6);
        terra = (TileEntityTerra) world.b(8, 64, 6);
    }

    /** How many blocks of the id lie between the two heights within 100 blocks of the terraformer. */
    private int count(int id, int fromY, int toY)
    {
        // x from -92 to 107 and z from -94 to 105 make a 200 by 200 square around 8,6, the same
        // area the hollow test counts at y 0.
        return count(id, fromY, toY, -92, 108, 100);
    }

    /** The same, where x lies in [fromX, toX) and z within halfZ of the terraformer. */
    private int count(int id, int fromY, int toY, int fromX, int toX, int halfZ)
    {
        int n = 0;
        for (int x = fromX; x < toX; x++)
        {
            // z covers [6 - halfZ, 6 + halfZ), so halfZ 30 spans 60 columns around z 6.
            for (int z = 6 - halfZ; z < 6 + halfZ; z++)
            {
                // The upper height is inclusive, unlike the x and z ranges.
                for (int y = fromY; y <= toY; y++)
                {
                    n += world.a(x, y, z) == id ? 1 : 0;
                }
            }
        }
        return n;
    }

    private void terraform(gb print, int times)
    {
        // The print goes into slot 0 and terraform is called directly, so these runs need neither
        // power nor ticks.
        terra.a(0, new ii(print, 1));
        for (int i = 0; i < times; i++)
        {
            terra.terraform();
        }
    }

    @Test
    public void poweredTerraformerWithDryPrintTurnsGrassToSandAndShowsItWorking()
    {
        // A generator at 6,64,6 with cable at 7 feeds the terraformer. Eight gb.k go into the
        // generator's slot 1 through its open screen, and the print goes into the terraformer's
        // slot 0.
        use(new ii(mod_IndustrialCraft.blockGenOff), 6, 64, 6);
        use(new ii(mod_IndustrialCraft.copperCable), 7, 64, 6);
        mc.clickBlock(6, 64, 6, 1);
        slots().get(1).putStack(new ii(gb.k, 8));
        mc.clickBlock(8, 64, 6, 1);
        slots().get(0).putStack(new ii(mod_IndustrialCraft.printDry, 1));
        mc.tick(300);

        assertTrue(count(to.E.bl, 55, 64) > 3);
        assertEquals(mod_IndustrialCraft.blockTerraOn.bl, world.a(8, 64, 6));
        GuiContainer screen = (GuiContainer) mc.currentScreen;
        List<String> drawn = mc.drawScreen();
        // Both the gauge and the arrow are drawn at fixed offsets from the screen's guiLeft and
        // guiTop.
        assertTrue("full gauge while powered", drawn.contains("rect " + (screen.guiLeft + 56) + " " + (screen.guiTop + 36) + " 176 0 14 14"));
        assertTrue("full arrow while working", drawn.contains("rect " + (screen.guiLeft + 79) + " " + (screen.guiTop + 34) + " 176 14 25 16"));
    }

    @Test
    public void plantPrintGrowsPlantsOnGrass()
    {
        terraform(mod_IndustrialCraft.printPlant, 300);
        // Plants count both as to.aA at ground level 63 and as any of the listed blocks one above
        // it at 64.
        int plants = count(to.aA.bl, 63, 63);
        for (to plant : new to[] {to.y, to.ad, to.ae, to.af, to.ag, to.ba})
        {
            plants += count(plant.bl, 64, 64);
        }
        assertTrue(plants > 10);
    }

    @Test
    public void humidPrintTurnsSandBackToDirt()
    {
        // The top layer at 63 of the whole 200 by 200 area is first set to to.E, so the humid
        // print has something to turn back.
        for (int x = -92; x < 108; x++)
        {
            for (int z = -94; z < 106; z++)
            {
                world.e(x, 63, z, to.E.bl);
            }
        }
        terraform(mod_IndustrialCraft.printHumid, 200);
        assertTrue(count(to.v.bl, 63, 63) > 100);
    }

    @Test
    public void snowPrintLaysSnowOnTheGround()
    {
        terraform(mod_IndustrialCraft.printSnow, 200);
        assertTrue(count(to.aS.bl, 64, 64) > 100);
    }

    @Test
    public void compressPrintPressesSoilIntoCobblestone()
    {
        terraform(mod_IndustrialCraft.printCompress, 200);
        assertTrue(count(to.w.bl, 55, 63) > 100);
    }

    @Test(timeout = 20000)
    public void hollowPrintDigsDownToBedrockButNotThrough()
    {
        terraform(mod_IndustrialCraft.printHollow, 100);
        // The first run leaves more than 30 surface cells at 63 as air.
        assertTrue(count(0, 63, 63) > 30);
        // Clearing y 1 to 63 in a 60 by 60 square around the machine gives the second run nothing
        // there but the layer at y 0.
        for (int x = -22; x < 38; x++)
        {
            for (int z = -24; z < 36; z++)
            {
                for (int y = 1; y < 64; y++)
                {
                    world.e(x, y, z, 0);
                }
            }
        }
        terraform(mod_IndustrialCraft.printHollow, 100);
        // After the second run, each of the 200 × 200 = 40000 columns still holds id 7 at y 0, and
        // the machine is back to the off block.
        assertEquals(200 * 200, count(7, 0, 0));
        assertEquals(mod_IndustrialCraft.blockTerraOff.bl, world.a(8, 64, 6));
    }

    @Test
    public void flatPrintCutsHillsAndFillsHoles()
    {
        for (int x = -22; x < 38; x++)
        {
            for (int z = -24; z < 36; z++)
            {
                // West of x 8 two layers of to.v are stacked on the ground; east of it the layers
                // at 62 and 63 are removed.
                if (x < 8)
                {
                    world.e(x, 64, z, to.v.bl);
                    world.e(x, 65, z, to.v.bl);
                }
                if (x > 8)
                {
                    world.e(x, 63, z, 0);
                    world.e(x, 62, z, 0);
                }
            }
        }
        terraform(mod_IndustrialCraft.printFlat, 400);
        // The raised part holds 30 × 60 × 2 = 3600 blocks, so fewer than 3570 means more than 30
        // were cut.
        assertTrue("cut", count(to.v.bl, 64, 65) < 60 * 30 * 2 - 30);
        // Within x 9 to 37 and z within 30 of 6, more than 30 of the emptied cells at 62 hold to.v
        // again.
        assertTrue("filled", count(to.v.bl, 62, 62, 9, 38, 30) > 30);
    }

    @Test
    public void chargedCrystalFuelsAPrintAndIsKept()
    {
        mc.clickBlock(8, 64, 6, 1);
        slots().get(1).putStack(new ii(mod_IndustrialCraft.itemCrystalCharged, 1));
        slots().get(0).putStack(new ii(mod_IndustrialCraft.printEmpty, 1));
        mc.tick();
        // With an empty print, the charged crystal is not drawn on and burn time stays 0.
        assertEquals("an empty print does not run", 0, terra.furnaceBurnTime);
        slots().get(0).putStack(new ii(mod_IndustrialCraft.printFlat, 1));
        mc.tick();
        // A real print draws the crystal's charge as 10000 / energyDifficulty of burn time, and
        // slot 1 is left with the uncharged crystal.
        assertEquals(10000 / mod_IndustrialCraft.energyDifficulty, terra.currentItemBurnTime);
        assertEquals(mod_IndustrialCraft.itemCrystal.bd, terra.d_(1).c);
    }
}

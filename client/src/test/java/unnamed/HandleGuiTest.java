/*
 * Opens each machine screen two ways and matches class names by convention: Gui plus the machine
 * name must name the screen, and TileEntity plus that name must name the inventory behind its
 * first slot. restore closes any screen and writes back the saved player, so each test leaves both
 * as it found them.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The machine screens (issue 6): as the client of a modded server, each GUI id 11 to 32 gives its
 * screen through HandleGUI; in play, each machine block's right-click opens its screen over the
 * block's own tile entity.
 */
public class HandleGuiTest
{
    /**
     * The player held before the test, written back by restore.
     */
    private gh registered;

    @Before
    public void setUp()
    {
        start(1L);
        registered = mod_IndustrialCraft.player;
    }

    @After
    public void restore()
    {
        mc.displayGuiScreen(null);
        mod_IndustrialCraft.player = registered;
    }

    @Test
    public void eachIdFrom11To32GivesItsScreen()
    {
        // The machine for an id is found at id - 11, so these 22 names must stay in id order from
        // 11 to 32.
        String[] machines = {"MatterGen", "Energyomat", "Sellomat", "Itemomat", "WindGen", "AdvFurnace", "ElecFurnace",
                "Compressor", "Macerator", "Extractor", "Gen", "WaterGen", "LavaGen", "SolarGen", "Charger", "Canner",
                "Recycler", "Reactor", "Miner", "CryGen", "Terra", "Transmit"};
        for (int id = 11; id <= 32; id++)
        {
            cs screen = ModLoaderMp.openServerGUI(id);
            String machine = machines[id - 11];
            assertEquals("Gui" + machine, screen.getClass().getSimpleName());
            assertSame(screen, mc.currentScreen);
            // The class of slot 0's inventory shows the screen was built over that machine's tile
            // entity type.
            Slot first = ((GuiContainer) screen).inventorySlots.slots.get(0);
            assertEquals("TileEntity" + machine, first.inventory.getClass().getSimpleName());
            List<String> drawn = mc.drawScreen();
            assertTrue(machine + " draws", drawn.get(0).startsWith("texture "));
        }
    }

    @Test
    public void eachMachineBlocksRightClickOpensItsScreenOverItsTileEntity() throws Exception
    {
        // Each entry pairs a mod_IndustrialCraft field name with the machine its screen should
        // show. The storage block and both Energy-O-Mat blocks share a screen type with another
        // entry.
        String[] blocks = {"blockAdvFurnaceOff:AdvFurnace", "blockElecFurnaceOff:ElecFurnace", "blockCompressorOff:Compressor",
                "blockMaceratorOff:Macerator", "blockExtractorOff:Extractor", "blockGenOff:Gen", "blockWaterGenOff:WaterGen",
                "blockLavaGenOff:LavaGen", "blockSolarGenOff:SolarGen", "blockCannerOff:Canner", "blockRecyclerOff:Recycler",
                "blockReactorOff:Reactor", "blockMinerOff:Miner", "blockCryGenOff:CryGen", "blockTerraOff:Terra",
                "blockTransmitOff:Transmit", "blockStorage:Transmit", "blockWindGenOff:WindGen", "blockItemomat:Itemomat",
                "blockSellomat:Sellomat", "blockEnergyomat:Energyomat", "blockEnergyomatR:Energyomat", "blockMatterGen:MatterGen"};
        for (int n = 0; n < blocks.length; n++)
        {
            String[] fieldAndGui = blocks[n].split(":");
            to block = (to) mod_IndustrialCraft.class.getField(fieldAndGui[0]).get(null);
            // Blocks go 2 apart along x, from -20 for n = 0 up to 24 for the 23rd entry, so no two
            // touch.
            int x = 2 * n - 20;
            mc.displayGuiScreen(null);
            place(x, 2, block);
            assertEquals(block.bl, mc.theWorld.a(x, 64, 2));
            assertTrue(fieldAndGui[0], mc.clickBlock(x, 64, 2, 2));
            assertEquals(fieldAndGui[0], "Gui" + fieldAndGui[1], mc.currentScreen.getClass().getSimpleName());
            Slot first = slots().get(0);
            // assertSame requires the very tile entity standing at that spot, not just one of the
            // right type.
            assertSame(fieldAndGui[0], mc.theWorld.b(x, 64, 2), first.inventory);
        }
    }
}

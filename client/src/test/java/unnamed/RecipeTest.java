package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Recipes in the crafting table, and smelting in the one furnace the client has, the mod's Iron
 * Furnace, which smelts through the host's furnace recipes (the mod loaded without a config: no
 * nano armour, the nuclear devices craftable).
 */
public class RecipeTest
{
    @Before
    public void setUp()
    {
        start(2L);
    }

    @After
    public void closeScreen()
    {
        mc.displayGuiScreen(null);
    }

    @Test
    public void recipesCraftTheirOutputFromTheirGrid()
    {
        assertStack(mod_IndustrialCraft.blockMachine, 1, craft("AAAA AAAA", mod_IndustrialCraft.ingotAdvIron));
        assertStack(mod_IndustrialCraft.copperCable, 8, craft("ABAABAABA", mod_IndustrialCraft.partRubber, mod_IndustrialCraft.ingotCopper));
        // the coin loop: an ingot gives 64 coins, 9 coins a stack, a stack 9 coins, 9 stacks an ingot
        gb coin = mod_IndustrialCraft.coin;
        gb coinstack = mod_IndustrialCraft.coinstack;
        assertStack(coin, 64, craft("A", gb.m));
        assertStack(coinstack, 1, craft("AAAAAAAAA", coin));
        assertStack(coin, 9, craft("    A", coinstack));
        assertStack(gb.m, 1, craft("AAAAAAAAA", coinstack));
        // the jetpack refills with fuel on either side
        gb jetpack = mod_IndustrialCraft.armorJetpackFull;
        assertStack(jetpack, 1, craft("ABA", mod_IndustrialCraft.itemFuel, mod_IndustrialCraft.armorJetpackEmpty));
        assertStack(jetpack, 1, craft(" A AB", mod_IndustrialCraft.itemFuel, mod_IndustrialCraft.armorJetpackEmpty));
        // no config: the nuke crafts, and no nano armour exists
        assertStack(mod_IndustrialCraft.blockNtnt, 1, craft("ABABABABA", gb.K, mod_IndustrialCraft.ingotUran));
        assertNull(mod_IndustrialCraft.helmetNano);
    }

    @Test
    public void theIronFurnaceSmeltsEachAddedInputIntoItsOutput()
    {
        Object[] inOut = {gb.m, mod_IndustrialCraft.ingotAdvIron, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.ingotTin,
                mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.ingotCopper, mod_IndustrialCraft.dustIron, gb.m,
                mod_IndustrialCraft.dustGold, gb.n, mod_IndustrialCraft.dustTin, mod_IndustrialCraft.ingotTin,
                mod_IndustrialCraft.dustCopper, mod_IndustrialCraft.ingotCopper, mod_IndustrialCraft.wetdustCoal,
                mod_IndustrialCraft.dustCoal, mod_IndustrialCraft.dustBronze, mod_IndustrialCraft.ingotBronze};
        for (int n = 0; n < inOut.length / 2; n++)
        {
            mc.displayGuiScreen(null);
            place(2 * n, 2, mod_IndustrialCraft.blockAdvFurnaceOff);
            assertTrue(mc.clickBlock(2 * n, 64, 2, 2));
            Object in = inOut[2 * n];
            Container furnace = ((GuiContainer) mc.currentScreen).inventorySlots;
            furnace.slots.get(0).putStack(in instanceof to ? new ii((to) in) : new ii((gb) in));
            furnace.slots.get(1).putStack(new ii(gb.k));
        }
        mc.displayGuiScreen(null);
        mc.tick(160);
        for (int n = 0; n < inOut.length / 2; n++)
        {
            assertStack(inOut[2 * n + 1], 1, ((la) mc.theWorld.b(2 * n, 64, 2)).d_(2));
        }
    }
}

/*
 * Loads the mod through the host loader and walks the public fields of the mod class by
 * reflection, so that each static block and item is checked against the id it claims. It then
 * checks the tile entity names, the smelting and recipe counts, and the ore in a grid of chunks
 * around the origin. Both tests work on the world and tables set up through the Rig base class.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.Test;

/**
 * The start (issue 3) and registration: the host loads the mod, every block, item, tile entity,
 * smelting entry and recipe the static setup and the constructor make reaches the host's tables,
 * each new chunk holds the three ores, and ticks run.
 */
public class StartTest extends Rig
{
    @Test
    public void hostLoadsTheModAndEverythingIsRegisteredUnderItsId() throws Exception
    {
        List<BaseModMp> mods = ModLoader.loadMods();
        assertTrue(mods.get(0) instanceof mod_IndustrialCraft);
        List<Block> registered = ModLoader.getRegisteredBlocks();
        int blocks = 0;
        for (Field f : mod_IndustrialCraft.class.getFields())
        {
            // A non-static field, or a static one that is still null, falls through to the third
            // branch. There, any field typed exactly Item or Block passes only if its name
            // contains Nano.
            Object o = Modifier.isStatic(f.getModifiers()) ? f.get(null) : null;
            if (o instanceof Block)
            {
                blocks++;
                // The block must be the very object stored at its own id in the block table, and
                // an item must sit at the same id so it can be held.
                assertSame(f.getName(), o, Block.blocksList[((Block) o).blockID]);
                assertTrue(f.getName(), registered.contains(o));
                assertNotNull(f.getName() + " can be held", Item.itemsList[((Block) o).blockID]);
            }
            else if (o instanceof Item)
            {
                assertSame(f.getName(), o, Item.itemsList[((Item) o).itemID]);
            }
            else if (f.getType() == Item.class || f.getType() == Block.class)
            {
                assertTrue(f.getName() + " is built", f.getName().contains("Nano"));
            }
        }
        // Together with the contains check, equal counts mean the host registered no block without
        // a public static field on the mod class.
        assertEquals(registered.size(), blocks);
        // Each entry is a registered name and a class suffix joined by a colon. The loop below
        // splits them and expects the name to map to TileEntity plus the suffix, for example
        // Macerator to TileEntityMacerator.
        String[] tileEntities = {"Iron Furnace:AdvFurnace", "Electro Furnace:ElecFurnace", "Macerator:Macerator",
                "Extractor:Extractor", "Compressor:Compressor", "Generator:Gen", "Water Mill:WaterGen",
                "Geothermal Generator:LavaGen", "Solar Collector:SolarGen", "Mobile Charger:Charger",
                "Canning Mechine:Canner", "Recycler:Recycler", "Reactor:Reactor", "Miner:Miner",
                "Crystal Charger:CryGen", "Terraformer:Terra", "MFE Trasmitter:Transmit", "Windmill:WindGen",
                "HV Tranformer:Transformer", "Tesla:Tesla", "Item-O-Mat:Itemomat", "Sell-O-Mat:Sellomat",
                "Personal Chest:KeyChest", "Energy-O-Mat:Energyomat", "Matter Generator:MatterGen"};
        for (String t : tileEntities)
        {
            String[] nameAndClass = t.split(":");
            assertEquals("TileEntity" + nameAndClass[1], ModLoader.getTileEntityClass(nameAndClass[0]).getName());
        }
        assertEquals(9, FurnaceRecipes.smelting().getSmeltingList().size());
        // every AddRecipe of the setup but the eight nano armour ones (no config here)
        assertEquals(168, CraftingManager.getInstance().getRecipeList().size());
    }

    @Test
    public void eachNewChunkGetsOreVeinsInStoneAtTheDrawnHeightsAndTicksRun()
    {
        int[] ores = {mod_IndustrialCraft.oreTin.blockID, mod_IndustrialCraft.oreCopper.blockID, mod_IndustrialCraft.oreUran.blockID};
        // a vein starts at most at 43, 48 and 63 and walks up to 7, 8 and 2 steps, but only through stone
        int[] highest = {43 + 7, 48 + 8, 59};
        // Chunk origins -32, -16, 0 and 16 on each axis give sixteen chunks, and each one is
        // scanned in full from y 0 to 127.
        for (int cx = -32; cx < 32; cx += 16)
        {
            for (int cz = -32; cz < 32; cz += 16)
            {
                int[] found = new int[3];
                for (int x = cx; x < cx + 16; x++)
                {
                    for (int z = cz; z < cz + 16; z++)
                    {
                        for (int y = 0; y < 128; y++)
                        {
                            for (int n = 0; n < 3; n++)
                            {
                                if (world.getBlockId(x, y, z) == ores[n])
                                {
                                    found[n]++;
                                    // Besides counting, each ore found must lie between y 1 and
                                    // the bound listed for it, for example 43 + 7 = 50 for tin.
                                    assertTrue("ore " + n + " at y " + y, y >= 1 && y <= highest[n]);
                                }
                            }
                        }
                    }
                }
                for (int n = 0; n < 3; n++)
                {
                    // Every one of the sixteen chunks must hold at least one block of each of the
                    // three ores.
                    assertTrue("chunk " + cx + "," + cz + " holds ore " + n, found[n] > 0);
                }
            }
        }
        // From a fresh world, 300 ticks must advance world time by exactly 300, one per tick.
        world.tick(300);
        assertEquals(300, world.getWorldTime());
    }
}

package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/**
 * The start (issue 6) and registration: the host loads the mod, every block and item the static
 * setup makes is registered under its id and named, the tile entities, smelting entries and GUI ids
 * 11 to 32 are registered, each new chunk holds the three ores, and ticks run.
 */
public class StartTest
{
    @Test
    public void hostLoadsTheModAndEverythingIsRegisteredAndNamed() throws Exception
    {
        ModLoader.loadMods();
        assertTrue(ModLoader.getLoadedMods().get(0) instanceof mod_IndustrialCraft);
        StringBuilder unnamed = new StringBuilder();
        for (Field f : mod_IndustrialCraft.class.getFields())
        {
            Object o = Modifier.isStatic(f.getModifiers()) ? f.get(null) : null;
            if (o instanceof to)
            {
                assertSame(f.getName(), o, to.m[((to) o).bl]);
                assertNotNull(f.getName() + " can be held", gb.itemsList[((to) o).bl]);
            }
            else if (o instanceof gb)
            {
                assertSame(f.getName(), o, gb.itemsList[((gb) o).bd]);
            }
            else if (f.getType() == gb.class || f.getType() == to.class)
            {
                assertTrue(f.getName() + " is built", f.getName().contains("Nano"));
            }
            if ((o instanceof to || o instanceof gb) && ModLoader.getName(o) == null)
            {
                unnamed.append(f.getName()).append(' ');
            }
        }
        // the door block is never held: its item is named
        assertEquals("blockDoorStone ", unnamed.toString());
        assertEquals("Tin Ore", ModLoader.getName(mod_IndustrialCraft.oreTin));
        assertEquals("EC Manipulator", ModLoader.getName(mod_IndustrialCraft.itemCounter));
        assertEquals(25, TileEntity.mappings());
        assertEquals(9, eo.a().size());
        assertEquals(22, ModLoaderMp.guiCount());
        // every AddRecipe of the setup but the eight nano armour ones (no config here)
        assertTrue(ModLoader.summary().contains("recipes: 179,"));
    }

    @Test
    public void eachNewChunkGetsOreVeinsInStoneAtTheDrawnHeightsAndTicksRun()
    {
        et world = start(5L);
        int[] ores = {mod_IndustrialCraft.oreTin.bl, mod_IndustrialCraft.oreCopper.bl, mod_IndustrialCraft.oreUran.bl};
        // a vein starts at most at 43, 48 and 63 and walks up to 7, 8 and 2 steps, but only through stone
        int[] highest = {43 + 7, 48 + 8, 59};
        for (int cx = -32; cx < 48; cx += 16)
        {
            for (int cz = -32; cz < 48; cz += 16)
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
                                if (world.a(x, y, z) == ores[n])
                                {
                                    found[n]++;
                                    assertTrue("ore " + n + " at y " + y, y >= 1 && y <= highest[n]);
                                }
                            }
                        }
                    }
                }
                for (int n = 0; n < 3; n++)
                {
                    assertTrue("chunk " + cx + "," + cz + " holds ore " + n, found[n] > 0);
                }
            }
        }
        mc.tick(100);
        assertEquals(100, world.getWorldTime());
    }
}

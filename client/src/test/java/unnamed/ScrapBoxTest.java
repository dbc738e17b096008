/*
 * Checks the scrap box item by starting a seeded world, using boxes from the first hotbar slot one
 * at a time, and then counting the item entities the world holds afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Rig.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ScrapBoxTest
{
    /** Each use takes one box and drops one item drawn from the table, whose every entry (scrap included) comes up. */
    @Test
    public void scrapBoxGivesARandomDropFromItsTable()
    {
        start(1L);
        mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemScrapBox, 16);
        mc.useItem();
        // One use from a stack of 16 leaves 15 in the held stack, so a use consumes exactly one
        // box.
        assertEquals(15, mc.g.H().a);
        // The slot is refilled with a single box on each pass, so with the first use there are 700
        // uses in all.
        for (int i = 1; i < 700; i++)
        {
            mc.g.f.a[0] = new ii(mod_IndustrialCraft.itemScrapBox);
            mc.useItem();
        }
        Set<Integer> drops = new HashSet<Integer>();
        int count = 0;
        for (rj entity : mc.theWorld.loadedEntityList)
        {
            if (entity instanceof EntityItem)
            {
                drops.add(((EntityItem) entity).item.c);
                count++;
            }
        }
        // One dropped entity per use: 700 uses give 700 item entities.
        assertEquals(700, count);
        // With seed 1 and 700 draws, 33 distinct item ids turn up among the drops.
        assertEquals(33, drops.size());
        assertTrue(drops.contains(mod_IndustrialCraft.partScrap.bd));
    }
}

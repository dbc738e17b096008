import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ScrapBoxTest extends Rig
{
    /** Each use takes one box and drops one item drawn from the table, whose every entry (scrap included) comes up. */
    @Test
    public void scrapBoxGivesARandomDropFromItsTable()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.itemScrapBox, 16));
        assertEquals(15, player.useItem().a);
        for (int i = 1; i < 700; i++)
        {
            player.hold(new ItemStack(mod_IndustrialCraft.itemScrapBox));
            player.useItem();
        }
        Set<Integer> drops = new HashSet<Integer>();
        int count = 0;
        for (Entity entity : world.getLoadedEntities())
        {
            if (entity instanceof en)
            {
                drops.add(((en) entity).item.c);
                count++;
            }
        }
        assertEquals(700, count);
        assertEquals(33, drops.size());
        assertTrue(drops.contains(mod_IndustrialCraft.partScrap.bd));
    }
}

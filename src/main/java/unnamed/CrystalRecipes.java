/*
 * Holds one shared table mapping an item's bd id to the stack it becomes, and builds it once when
 * the class loads. The constructor fills the table: the crystal becomes its charged form, and each
 * laser or nano armor item, including its E variant, becomes the base item. smelting() returns
 * that single instance, and getSmeltingResult looks up a result in it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CrystalRecipes
{

    public static final CrystalRecipes smelting()
    {
        return smeltingBase;
    }

    /**
     * Runs during class initialization, so mod_IndustrialCraft's item fields and enableNano must
     * already be set; a later change to enableNano does not alter the table.
     */
    private CrystalRecipes()
    {
        smeltingList = new HashMap();
        addSmelting(mod_IndustrialCraft.itemCrystal.bd, new ii(mod_IndustrialCraft.itemCrystalCharged));
        addSmelting(mod_IndustrialCraft.itemMiningLaser.bd, new ii(mod_IndustrialCraft.itemMiningLaser));
        addSmelting(mod_IndustrialCraft.itemMiningLaserE.bd, new ii(mod_IndustrialCraft.itemMiningLaser));
        // Without enableNano none of the sixteen nano entries exist, and lookups for those ids
        // return null.
        if(mod_IndustrialCraft.enableNano)
        {
            addSmelting(mod_IndustrialCraft.helmetNano.bd, new ii(mod_IndustrialCraft.helmetNano));
            addSmelting(mod_IndustrialCraft.helmetNanoE.bd, new ii(mod_IndustrialCraft.helmetNano));
            addSmelting(mod_IndustrialCraft.plateNano.bd, new ii(mod_IndustrialCraft.plateNano));
            addSmelting(mod_IndustrialCraft.plateNanoE.bd, new ii(mod_IndustrialCraft.plateNano));
            addSmelting(mod_IndustrialCraft.legsNano.bd, new ii(mod_IndustrialCraft.legsNano));
            addSmelting(mod_IndustrialCraft.legsNanoE.bd, new ii(mod_IndustrialCraft.legsNano));
            addSmelting(mod_IndustrialCraft.bootsNano.bd, new ii(mod_IndustrialCraft.bootsNano));
            addSmelting(mod_IndustrialCraft.bootsNanoE.bd, new ii(mod_IndustrialCraft.bootsNano));
            addSmelting(mod_IndustrialCraft.helmetNanoA.bd, new ii(mod_IndustrialCraft.helmetNanoA));
            addSmelting(mod_IndustrialCraft.helmetNanoAE.bd, new ii(mod_IndustrialCraft.helmetNanoA));
            addSmelting(mod_IndustrialCraft.plateNanoA.bd, new ii(mod_IndustrialCraft.plateNanoA));
            addSmelting(mod_IndustrialCraft.plateNanoAE.bd, new ii(mod_IndustrialCraft.plateNanoA));
            addSmelting(mod_IndustrialCraft.legsNanoA.bd, new ii(mod_IndustrialCraft.legsNanoA));
            addSmelting(mod_IndustrialCraft.legsNanoAE.bd, new ii(mod_IndustrialCraft.legsNanoA));
            addSmelting(mod_IndustrialCraft.bootsNanoA.bd, new ii(mod_IndustrialCraft.bootsNanoA));
            addSmelting(mod_IndustrialCraft.bootsNanoAE.bd, new ii(mod_IndustrialCraft.bootsNanoA));
        }
    }

    /**
     * Putting an id that is already present replaces its earlier result.
     */
    public void addSmelting(int i, ii itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    // Returns null when no result is registered for the item id
    public ii getSmeltingResult(int i)
    {
        // The stored stack object itself is returned, so repeated lookups for one id give the same
        // instance.
        return (ii)smeltingList.get(Integer.valueOf(i));
    }

    private static final CrystalRecipes smeltingBase = new CrystalRecipes();
    private Map smeltingList;

}

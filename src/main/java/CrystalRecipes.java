/*
 * Holds a single shared map from an input item id to the ItemStack it turns into, filled once when
 * the class loads. smelting() returns that one instance; the private constructor fills the map
 * through addSmelting, keyed by each item's bd field, and getSmeltingResult looks an id up.
 * Besides the crystal, each mining laser and nano armor entry maps both its plain and its E
 * variant to a stack of the plain item. The nano entries are added only if enableNano is set when
 * the instance is built.
 */
import java.util.HashMap;
import java.util.Map;

public class CrystalRecipes
{

    public static final CrystalRecipes smelting()
    {
        return smeltingBase;
    }

    private CrystalRecipes()
    {
        // Keys are boxed Integers, so lookups must box the id the same way to find them.
        smeltingList = new HashMap();
        addSmelting(mod_IndustrialCraft.itemCrystal.bd, new ItemStack(mod_IndustrialCraft.itemCrystalCharged));
        addSmelting(mod_IndustrialCraft.itemMiningLaser.bd, new ItemStack(mod_IndustrialCraft.itemMiningLaser));
        addSmelting(mod_IndustrialCraft.itemMiningLaserE.bd,new ItemStack(mod_IndustrialCraft.itemMiningLaser));
        // enableNano is read once, when smeltingBase is created, so changing it later neither adds
        // nor removes these entries.
        if(mod_IndustrialCraft.enableNano)
        {
        	addSmelting(mod_IndustrialCraft.helmetNano.bd,new ItemStack(mod_IndustrialCraft.helmetNano));
        	addSmelting(mod_IndustrialCraft.helmetNanoE.bd,new ItemStack(mod_IndustrialCraft.helmetNano));
        	addSmelting(mod_IndustrialCraft.plateNano.bd,new ItemStack(mod_IndustrialCraft.plateNano));
        	addSmelting(mod_IndustrialCraft.plateNanoE.bd,new ItemStack(mod_IndustrialCraft.plateNano));
        	addSmelting(mod_IndustrialCraft.legsNano.bd,new ItemStack(mod_IndustrialCraft.legsNano));
        	addSmelting(mod_IndustrialCraft.legsNanoE.bd,new ItemStack(mod_IndustrialCraft.legsNano));
        	addSmelting(mod_IndustrialCraft.bootsNano.bd,new ItemStack(mod_IndustrialCraft.bootsNano));
        	addSmelting(mod_IndustrialCraft.bootsNanoE.bd,new ItemStack(mod_IndustrialCraft.bootsNano));
        	
        	addSmelting(mod_IndustrialCraft.helmetNanoA.bd,new ItemStack(mod_IndustrialCraft.helmetNanoA));
        	addSmelting(mod_IndustrialCraft.helmetNanoAE.bd,new ItemStack(mod_IndustrialCraft.helmetNanoA));
        	addSmelting(mod_IndustrialCraft.plateNanoA.bd,new ItemStack(mod_IndustrialCraft.plateNanoA));
        	addSmelting(mod_IndustrialCraft.plateNanoAE.bd,new ItemStack(mod_IndustrialCraft.plateNanoA));
        	addSmelting(mod_IndustrialCraft.legsNanoA.bd,new ItemStack(mod_IndustrialCraft.legsNanoA));
        	addSmelting(mod_IndustrialCraft.legsNanoAE.bd,new ItemStack(mod_IndustrialCraft.legsNanoA));
        	addSmelting(mod_IndustrialCraft.bootsNanoA.bd,new ItemStack(mod_IndustrialCraft.bootsNanoA));
        	addSmelting(mod_IndustrialCraft.bootsNanoAE.bd,new ItemStack(mod_IndustrialCraft.bootsNanoA));
        }
    }

    /**
     * A second call with an id already present replaces the earlier result, since put overwrites
     * an existing key.
     */
    public void addSmelting(int i, ItemStack itemstack)
    {
        smeltingList.put(Integer.valueOf(i), itemstack);
    }

    /**
     * Returns null for an id that was never added, and otherwise the very ItemStack object stored
     * by addSmelting.
     */
    public ItemStack getSmeltingResult(int i)
    {
        return (ItemStack)smeltingList.get(Integer.valueOf(i));
    }

    /**
     * Created during class initialization, so the mod_IndustrialCraft item fields read by the
     * constructor must already be set when this class is first used.
     */
    private static final CrystalRecipes smeltingBase = new CrystalRecipes();
    private Map smeltingList;

}

import static org.junit.Assert.*;

import java.io.File;
import java.net.URLClassLoader;

import org.junit.Test;

public class ArmorTest extends Rig
{
    /** Worn bronze and composite armour cut a hit and each piece wears by one; a worn-out piece breaks. */
    @Test
    public void armourProtectsAndWearsDown()
    {
        Item[] bronze = {mod_IndustrialCraft.bootsBronze, mod_IndustrialCraft.legsBronze, mod_IndustrialCraft.plateBronze, mod_IndustrialCraft.helmetBronze};
        for (int i = 0; i < 4; i++)
        {
            player.inventory.armorInventory[i] = new ItemStack(bronze[i]);
        }
        player.a(null, 10);
        assertEquals(17, player.health);
        for (ItemStack piece : player.inventory.armorInventory)
        {
            assertEquals(1, piece.getItemDamage());
        }
        EntityPlayer other = world.spawnPlayer("Other", 2.5D, 64D, 0.5D);
        other.inventory.armorInventory[2] = new ItemStack(mod_IndustrialCraft.armorAlloy, 1, mod_IndustrialCraft.armorAlloy.getMaxDamage());
        other.a(null, 10);
        assertEquals(13, other.health);
        assertNull(other.inventory.armorInventory[2]);
    }

    /**
     * The nano suit is made only when the config read at class load enables it, so NanoSuit loads the
     * mod afresh in a host of its own started with such a config, and wears the nano chest plate there.
     */
    @Test
    public void nanoSuitWithEnableNanoProtectsAndWearsDown() throws Exception
    {
        File config = config("enableNano=true");
        try (URLClassLoader host = host())
        {
            inHost(host, NanoSuit.class);
        }
        finally
        {
            config.delete();
        }
    }

    public static class NanoSuit implements Runnable
    {
        public void run()
        {
            ModLoader.loadMods();
            EntityPlayer player = new World().spawnPlayer("Tester", 0.5D, 64D, 0.5D);
            ItemStack plate = new ItemStack(mod_IndustrialCraft.plateNano);
            player.inventory.armorInventory[2] = plate;
            player.a(null, 10);
            assertEquals(13, player.health);
            assertEquals(1, plate.getItemDamage());
        }
    }
}

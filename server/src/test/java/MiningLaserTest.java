import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class MiningLaserTest extends Rig
{
    @Before
    public void setUp()
    {
        player.setRotation(-90F, 0F);
    }

    private int lasers()
    {
        int n = 0;
        for (Entity entity : world.getLoadedEntities())
        {
            n += entity instanceof EntityMiningLaser ? 1 : 0;
        }
        return n;
    }

    /** The shot flies along the player's view, breaking stone at eye height until a block it cannot pierce. */
    @Test
    public void laserBreaksBlocksAlongItsPathUntilOneItCannotPierce()
    {
        for (int x = 3; x <= 7; x++)
        {
            world.setBlock(x, 65, 0, x == 6 ? mod_IndustrialCraft.blockAlloy.bl : Block.t.bl);
        }
        player.hold(new ItemStack(mod_IndustrialCraft.itemMiningLaser));
        assertEquals(1, player.useItem().getItemDamage());
        assertEquals(1, lasers());
        world.tick(20);
        assertEquals(0, lasers());
        for (int x = 3; x <= 5; x++)
        {
            assertEquals(0, world.getBlockId(x, 65, 0));
        }
        assertEquals(mod_IndustrialCraft.blockAlloy.bl, world.getBlockId(6, 65, 0));
        assertEquals(Block.t.bl, world.getBlockId(7, 65, 0));
    }

    /** The last charge turns the laser into the empty one, which fires nothing. */
    @Test
    public void laserRunsEmptyAfterItsLastShot()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.itemMiningLaser, 1, 95));
        assertEquals(mod_IndustrialCraft.itemMiningLaserE.bd, player.useItem().c);
        player.useItem();
        assertEquals(1, lasers());
    }
}

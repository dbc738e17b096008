package unnamed;

/**
 * The Cable Obscurator. Each use on a copperWire block moves its metadata one step: 1 to 8 make
 * the wire show another block's texture (BlockCopperWire), and after 8 it goes back to 0, the
 * wire's own look. With disableCableHiding set it does nothing.
 */
public class ItemCablePaint extends gb
{
    public ItemCablePaint(int i)
    {
        super(i);
        be = 1;
    }

    public boolean a(ii itemstack, gh entityplayer, et world, int i, int j, int k, int l)
    {
        if(mod_IndustrialCraft.disableCableHiding || world.a(i, j, k) != mod_IndustrialCraft.copperWire.bl)
        {
            return false;
        }
        world.c(i, j, k, (world.e(i, j, k) + 1) % 9);
        return true;
    }
}

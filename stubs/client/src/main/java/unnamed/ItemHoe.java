// Part of the stand-in for the game client: hoes under a descriptive name (the maps name no client class for them).
package unnamed;

public class ItemHoe extends gb
{
    public ItemHoe(int id, bn material)
    {
        super(id);
        be = 1;
        e(material.maxUses());
    }

    /** Used on the top of grass or dirt with air above: tills it and wears by 1. */
    public boolean a(ii stack, gh player, et world, int x, int y, int z, int side)
    {
        int id = world.getBlockId(x, y, z);
        if (side == 0 || world.getBlockId(x, y + 1, z) != 0 || id != to.u.bl && id != to.v.bl)
        {
            return false;
        }
        world.setBlockWithNotify(x, y, z, to.aA.bl);
        stack.a(1, player);
        return true;
    }
}

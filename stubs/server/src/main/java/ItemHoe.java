// Part of the stand-in for the game server (a plain stand-in, not the game): a hoe: used on the top
// of grass or dirt with air above, it tills it (and wears by 1).
public class ItemHoe extends Item
{
    public ItemHoe(int id, EnumToolMaterial material)
    {
        super(id);
        maxStackSize = 1;
        setMaxDamage(material.getMaxUses());
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
        int id = world.a(x, y, z);
        if (side == 0 || world.a(x, y + 1, z) != 0 || id != Block.grass.blockID && id != Block.dirt.blockID)
        {
            return false;
        }
        world.e(x, y, z, Block.tilledField.blockID);
        stack.damageItem(1, player);
        return true;
    }
}

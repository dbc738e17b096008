/**
 * The Cable Obscurator. Each use on a copperWire block moves its metadata one step: 1 to 8 make
 * the wire show another block's texture (the client BlockCopperWire draws them), and after 8 it
 * goes back to 0, the wire's own look. With disableCableHiding set it does nothing.
 */
public class ItemCablePaint extends Item
{
    public ItemCablePaint(int i)
    {
        super(i);
        maxStackSize = 1;
    }

    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l)
    {
        if(mod_IndustrialCraft.disableCableHiding || world.getBlockId(i, j, k) != mod_IndustrialCraft.copperWire.blockId)
        {
            return false;
        }
        world.setBlockMetadataWithNotify(i, j, k, (world.getBlockMetadata(i, j, k) + 1) % 9);
        return true;
    }
}

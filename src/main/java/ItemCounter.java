/**
 * The EC Manipulator. Held on an MFE or MFS unit, it makes the block switch its output
 * (BlockTransmit, BlockStorage). Used on a cable or another conductor, it measures the current
 * there.
 */
public class ItemCounter extends Item
{
    public ItemCounter(int i)
    {
        super(i);
        maxStackSize = 1;
    }

    /**
     * Arms ElectricCurrent's probe at the clicked conductor. Every charge that passes that cell
     * until downTimer runs the timer out adds to currentStrength.
     */
    public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l)
    {
        if(!ElectricCurrent.isConductor(world.getBlockId(i, j, k)))
        {
            return false;
        }
        ElectricCurrent.getCurrent(i, j, k, ElectricCurrent.runlength);
        return true;
    }
}

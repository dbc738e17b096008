package unnamed;

/**
 * The EC Manipulator. Held on an MFE or MFS unit, it makes the block switch its output
 * (BlockTransmit, BlockStorage). Used on a cable or another conductor, it measures the current
 * there; downTimer shows the result in the chat.
 */
public class ItemCounter extends gb
{
    public ItemCounter(int i)
    {
        super(i);
        be = 1;
    }

    /**
     * Arms ElectricCurrent's probe at the clicked conductor. Every charge that passes that cell
     * until downTimer runs the timer out adds to currentStrength.
     */
    public boolean a(ii itemstack, gh entityplayer, et world, int i, int j, int k, int l)
    {
        if(!ElectricCurrent.isConductor(world.a(i, j, k)))
        {
            return false;
        }
        ElectricCurrent.getCurrent(i, j, k, ElectricCurrent.runlength);
        return true;
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): the dropped item under
// its descriptive name.
public class EntityItem extends en
{
    public int delayBeforeCanPickup;

    public EntityItem(da world, double x, double y, double z, ItemStack stack)
    {
        super(world, x, y, z, stack);
    }

    boolean canBePickedUp()
    {
        return super.canBePickedUp() && delayBeforeCanPickup <= 0;
    }

    public void p_()
    {
        super.p_();
        if (delayBeforeCanPickup > 0)
        {
            delayBeforeCanPickup--;
        }
    }
}

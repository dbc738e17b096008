// Part of the stand-in for the game server (a plain stand-in, not the game): a dropped item, under
// its short name. It stays where it was dropped; a player touching it picks it up once its pickup
// delay is over. The delay is c here and also delayBeforeCanPickup on EntityItem (the only item
// entity class the host makes): the host waits for both.
public class en extends kr
{
    /** The stack it carries. */
    public ItemStack item;
    /** Pickup delay in ticks. */
    public int c;
    public int age;

    public en(da world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        b(0.25F, 0.25F);
        a(x, y, z);
        item = stack;
    }

    boolean canBePickedUp()
    {
        return c <= 0;
    }

    public void p_()
    {
        super.p_();
        age++;
        if (c > 0)
        {
            c--;
        }
    }

    public void b(eb player)
    {
        if (bd || item == null || !canBePickedUp())
        {
            return;
        }
        player.i.addItemStackToInventory(item);
        if (item.a <= 0)
        {
            G();
        }
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): a living entity, under
// its short name: health (20 at most), damage and healing; dead at 0 health.
public class gu extends kr
{
    public int health = 20;

    public gu(da world)
    {
        super(world);
    }

    /** Eye height above the position. */
    public float s()
    {
        return bg * 0.85F;
    }

    public boolean o_()
    {
        return !bd;
    }

    public boolean a(Object source, int amount)
    {
        if (amount <= 0 || bd)
        {
            return false;
        }
        health -= amount;
        if (health <= 0)
        {
            health = 0;
            G();
        }
        return true;
    }

    public void heal(int amount)
    {
        if (health > 0)
        {
            health = Math.min(20, health + amount);
        }
    }
}

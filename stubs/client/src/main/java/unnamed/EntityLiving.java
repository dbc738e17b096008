// Part of the stand-in for the game client: living entities (health 20; armour worn by players softens damage).
package unnamed;

public class EntityLiving extends rj
{
    public int health = 20;

    public EntityLiving(World world)
    {
        super(world);
    }

    public boolean canBeHit()
    {
        return !isDead;
    }

    /** Eye height above the position. */
    public float eyeHeight()
    {
        return height * 0.85F;
    }

    public boolean a(rj source, int amount)
    {
        if (health <= 0)
        {
            return false;
        }
        health -= amount;
        if (health <= 0)
        {
            health = 0;
            isDead = true;
        }
        return true;
    }

    protected void fall(float distance)
    {
        int damage = (int) Math.ceil(distance - 3F);
        if (damage > 0)
        {
            a(null, damage);
        }
    }
}

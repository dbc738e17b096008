// Part of the stand-in for the game client: swords (the mod's chainsaw and bronze sword extend it).
package unnamed;

/** A sword: 1.5 dig speed, hits for 4 plus twice its material's damage; wears by 2 a broken block and 1 a hit. */
public class rw extends gb
{
    private final int weaponDamage;

    public rw(int id, bn material)
    {
        super(id);
        be = 1;
        e(material.maxUses());
        weaponDamage = 4 + material.damage() * 2;
    }

    public float getEfficiency(ii stack, to block)
    {
        return 1.5F;
    }

    public boolean hitBlock(ii stack, int blockId, int x, int y, int z, kw user)
    {
        stack.a(2, user);
        return true;
    }

    public boolean a(ii stack, kw target, kw attacker)
    {
        stack.a(1, attacker);
        return true;
    }

    public int a(rj entity)
    {
        return weaponDamage;
    }
}

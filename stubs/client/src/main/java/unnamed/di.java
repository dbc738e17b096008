// Part of the stand-in for the game client: tools (the pickaxe aq and ItemAxe extend it; vanilla shovels are di).
package unnamed;

public class di extends gb
{
    /** Tool material. */
    public bn a;

    private final to[] effective;
    private final float efficiency;
    private final int damageVsEntity;

    public di(int id, int baseDamage, bn material, to[] blocksEffectiveAgainst)
    {
        super(id);
        a = material;
        // A null block list becomes an empty one here, so getEfficiency answers 1.0; the game's
        // tool class keeps the array as passed.
        effective = blocksEffectiveAgainst == null ? new to[0] : blocksEffectiveAgainst;
        efficiency = material.b();
        damageVsEntity = baseDamage + material.damage();
        be = 1;
        e(material.maxUses());
    }

    public float getEfficiency(ii stack, to block)
    {
        for (to b : effective)
        {
            if (b == block)
            {
                return efficiency;
            }
        }
        return 1.0F;
    }

    public boolean hitBlock(ii stack, int blockId, int x, int y, int z, kw user)
    {
        stack.a(1, user);
        return true;
    }

    public boolean a(ii stack, kw target, kw attacker)
    {
        stack.a(2, attacker);
        return true;
    }

    public int a(rj entity)
    {
        return damageVsEntity;
    }
}

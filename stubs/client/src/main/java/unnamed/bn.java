// Part of the stand-in for the game client: tool materials (c: the one of bronze tools, drill, saw and wrench; d: the one of the diamond drill).
package unnamed;

public class bn
{
    public static final bn c = new bn(2, 250, 6F, 2);
    public static final bn d = new bn(3, 1500, 8F, 3);

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final int damage;

    bn(int harvestLevel, int maxUses, float efficiency, int damage)
    {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.damage = damage;
    }

    /** Harvest level. */
    public int d()
    {
        return harvestLevel;
    }

    /** Efficiency on the blocks the tool is made for (the server twin IndustrialTool reads it as b()). */
    public float b()
    {
        return efficiency;
    }

    int maxUses()
    {
        return maxUses;
    }

    int damage()
    {
        return damage;
    }
}

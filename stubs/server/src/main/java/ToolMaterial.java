// Part of the stand-in for the game server (a plain stand-in, not the game): a tool material (tier);
// the host makes only EnumToolMaterial's constants.
public class ToolMaterial
{
    final String name;
    final int harvestLevel;
    final int maxUses;
    final float efficiency;
    final int damageVsEntity;

    ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damageVsEntity)
    {
        this.name = name;
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.damageVsEntity = damageVsEntity;
    }

    /** Dig speed on the blocks the tool is made for. */
    public float b()
    {
        return efficiency;
    }

    /** Harvest level: 0 wood and gold, 1 stone, 2 iron, 3 diamond. */
    public int d()
    {
        return harvestLevel;
    }

    public int getMaxUses()
    {
        return maxUses;
    }

    public int getDamageVsEntity()
    {
        return damageVsEntity;
    }

    public String toString()
    {
        return name;
    }
}

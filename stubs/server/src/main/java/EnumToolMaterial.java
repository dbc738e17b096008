// Part of the stand-in for the game server (a plain stand-in, not the game): the tool materials. A
// class with constants (not a Java enum) so that it can extend ToolMaterial: both names are one
// line, and each tier is one object. c is a tier the mod names without showing what it is.
public class EnumToolMaterial extends ToolMaterial
{
    public static final EnumToolMaterial WOOD = new EnumToolMaterial("WOOD", 0, 60, 2.0F, 0);
    public static final EnumToolMaterial STONE = new EnumToolMaterial("STONE", 1, 130, 4.0F, 1);
    public static final EnumToolMaterial IRON = new EnumToolMaterial("IRON", 2, 250, 6.0F, 2);
    public static final EnumToolMaterial DIAMOND = new EnumToolMaterial("DIAMOND", 3, 1500, 8.0F, 3);
    public static final EnumToolMaterial GOLD = new EnumToolMaterial("GOLD", 0, 30, 12.0F, 0);
    public static final EnumToolMaterial c = new EnumToolMaterial("c", 1, 130, 4.0F, 1);

    private EnumToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damageVsEntity)
    {
        super(name, harvestLevel, maxUses, efficiency, damageVsEntity);
    }

    public int getHarvestLevel()
    {
        return d();
    }
}

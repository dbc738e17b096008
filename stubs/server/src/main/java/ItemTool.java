// Part of the stand-in for the game server (a plain stand-in, not the game): a tool: full dig speed
// (its material's) on the blocks it is made for, 1 elsewhere; wears by 1 a broken block and 2 a
// hit. Its material is a (ToolMaterial) and toolMaterial (EnumToolMaterial): the same object.
public class ItemTool extends Item
{
    public ToolMaterial a;
    public EnumToolMaterial toolMaterial;
    protected Block[] blocksEffectiveAgainst;
    protected float efficiencyOnProperMaterial;
    protected int damageVsEntity;

    protected ItemTool(int id, int damage, ToolMaterial material, Block[] effective)
    {
        super(id);
        a = material;
        toolMaterial = (EnumToolMaterial) material;
        blocksEffectiveAgainst = effective == null ? new Block[0] : effective;
        efficiencyOnProperMaterial = material.b();
        damageVsEntity = damage + material.getDamageVsEntity();
        maxStackSize = 1;
        setMaxDamage(material.getMaxUses());
    }

    public float getEfficiency(ItemStack stack, Block block)
    {
        for (Block effective : blocksEffectiveAgainst)
        {
            if (effective == block)
            {
                return efficiencyOnProperMaterial;
            }
        }
        return 1.0F;
    }

    public boolean func_25008_a(ItemStack stack, int id, int x, int y, int z, EntityLiving living)
    {
        stack.damageItem(1, living);
        return true;
    }

    public boolean hitEntity(ItemStack stack, EntityLiving target, EntityLiving attacker)
    {
        stack.damageItem(2, attacker);
        return true;
    }

    public int getDamageVsEntity(Entity entity)
    {
        return damageVsEntity;
    }
}

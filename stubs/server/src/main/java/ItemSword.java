// Part of the stand-in for the game server (a plain stand-in, not the game): a sword: 1.5 dig speed,
// wears by 2 a broken block and 1 a hit.
public class ItemSword extends Item
{
    private final int weaponDamage;

    public ItemSword(int id, EnumToolMaterial material)
    {
        super(id);
        maxStackSize = 1;
        setMaxDamage(material.getMaxUses());
        weaponDamage = 4 + material.getDamageVsEntity() * 2;
    }

    public float getEfficiency(ItemStack stack, Block block)
    {
        return 1.5F;
    }

    public boolean func_25008_a(ItemStack stack, int id, int x, int y, int z, EntityLiving living)
    {
        stack.damageItem(2, living);
        return true;
    }

    public boolean hitEntity(ItemStack stack, EntityLiving target, EntityLiving attacker)
    {
        stack.damageItem(1, attacker);
        return true;
    }

    public int getDamageVsEntity(Entity entity)
    {
        return weaponDamage;
    }
}

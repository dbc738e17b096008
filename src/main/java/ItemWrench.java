/**
 * Tool with no effective-block list that mines every block at 2.0 and deals 4 entity damage. Each
 * hit or block-hook use costs 2 damage, so the 160 max damage covers 80 uses.
 */
public class ItemWrench extends ItemTool
{
    protected ItemWrench(int i)
    {
        super(i, 1, EnumToolMaterial.c, null);
        maxStackSize = 1;
        setMaxDamage(160);
    }

    public float getStrVsBlock(ItemStack itemstack, Block block)
    {
        return 2.0F;
    }

    public boolean hitEntity(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1)
    {
        itemstack.damageItem(2, entityliving1);
        return true;
    }

    public boolean func_25008_a(ItemStack i, int j, int k, int l, int i1, EntityLiving entity)
    {
        i.damageItem(2, entity);
        return true;
    }

    public int getDamageVsEntity(Entity entity)
    {
        return 4;
    }

}

public class ItemBatPack extends ItemArmor
{
    /**
     * Worn in the chest slot. Its damage is the energy spent (mod_IndustrialCraft.drainBatPack and
     * useBatPack). It holds six RE batteries, each a full drill charge (120), so 720.
     */
    public ItemBatPack(int i, int j, boolean charged)
    {
        super(i, 2, j, 1);
        setMaxDamage(720);
        // As with the jetpack, the empty variant has no charge and does not wear.
        if(!charged) setMaxDamage(0);
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // drainBatPack and useBatPack read the worn pack of this player.
        mod_IndustrialCraft.player = player;
        return stack;
    }
}

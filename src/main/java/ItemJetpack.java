/**
 * Chest-slot armor piece (armor part 1). Without fuel it gets 0 max damage, because the second
 * setMaxDamage overrides the 10000. Right-click stores the player in a static field of
 * mod_IndustrialCraft and hands back the same stack.
 */
public class ItemJetpack extends ItemArmor
{
    public final boolean fuel;
    public final int material = 2;
    public final int armorPart = 1;
    public final int damageReduceAmount;
    public final int renderIndex;
    
    public ItemJetpack(int iNumber, int iRenderIndex, boolean iFuel)
    {
        super(iNumber, 2, iRenderIndex, 1);
        renderIndex = iRenderIndex;
        damageReduceAmount = 1;
        setMaxDamage(10000);
        if(!iFuel) setMaxDamage(0);
        maxStackSize = 1;
        fuel = iFuel;
    }

    public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
    	mod_IndustrialCraft.player = par3EntityPlayer;
    	System.out.println("[IndustrialCraft] Registered Player");
    	return par1ItemStack;
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): armour. armorType 0
// helmet, 1 chest plate, 2 leggings, 3 boots (worn in armour slot 3 - armorType). A hit on the
// player is cut by the sum of the worn pieces' damageReduceAmount out of 25, and each piece then
// wears by 1. The numbers come from the material (0 up) and the type; the durability table is the
// one the mod's nano armour copies.
public class ItemArmor extends Item
{
    private static final int[] REDUCE = {1, 2, 2, 1};
    private static final int[] DURABILITY = {11, 16, 15, 13};
    public final int armorType;
    public final int damageReduceAmount;
    public final int renderIndex;
    public final int armorMaterial;

    public ItemArmor(int id, int material, int renderIndex, int armorType)
    {
        super(id);
        this.armorType = armorType;
        this.renderIndex = renderIndex;
        armorMaterial = material;
        damageReduceAmount = REDUCE[armorType] * (material + 1);
        setMaxDamage(DURABILITY[armorType] * (material + 1) * 5);
        maxStackSize = 1;
    }
}

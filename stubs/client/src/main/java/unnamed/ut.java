// Part of the stand-in for the game client: armour items (slot type 0 helmet .. 3 boots; worn in the player's b[3 - type]).
package unnamed;

public class ut extends gb
{
    /** 0 helmet, 1 chest plate, 2 leggings, 3 boots. */
    final int slotType;
    final int material;
    final int renderIndex;

    public ut(int id, int material, int renderIndex, int slotType)
    {
        super(id);
        this.material = material;
        this.renderIndex = renderIndex;
        this.slotType = slotType;
        be = 1;
        e(40 * (material + 1));
    }
}

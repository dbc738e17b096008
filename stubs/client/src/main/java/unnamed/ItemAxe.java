// Part of the stand-in for the game client: axes under a descriptive name (the maps name no client class for them), made for the wooden blocks.
package unnamed;

public class ItemAxe extends di
{
    public ItemAxe(int id, bn material)
    {
        super(id, 3, material, new to[] {to.x, to.J, to.au, to.an, to.at, to.aZ, to.ba});
    }
}

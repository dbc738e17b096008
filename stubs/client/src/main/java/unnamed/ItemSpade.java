// Part of the stand-in for the game client: shovels under a descriptive name (the maps name no client class for them), made for the soft ground blocks.
package unnamed;

public class ItemSpade extends di
{
    public ItemSpade(int id, bn material)
    {
        super(id, 1, material, new to[] {to.u, to.v, to.E, to.F, to.aS, to.aU, to.aA});
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): a shovel, made for the
// soft ground blocks (the ones the mod's drill adds to the pickaxe's).
public class ItemSpade extends ItemTool
{
    public ItemSpade(int id, EnumToolMaterial material)
    {
        super(id, 1, material, new Block[] {Block.u, Block.v, Block.E, Block.F, Block.aS, Block.aU, Block.aW});
    }
}

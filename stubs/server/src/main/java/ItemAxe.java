// Part of the stand-in for the game server (a plain stand-in, not the game): an axe, made for the
// wooden blocks (the ones the mod's chainsaw lists).
public class ItemAxe extends ItemTool
{
    public ItemAxe(int id, EnumToolMaterial material)
    {
        super(id, 3, material, new Block[] {Block.x, Block.an, Block.J, Block.au});
    }
}

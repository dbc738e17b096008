// Part of the stand-in for the game server (a plain stand-in, not the game): the vanilla pickaxe
// when the mod's patched one (IndustrialTool) is absent. Its rules are IndustrialTool's without the
// mod's ores: it is made for the stone and ore blocks, and some ores want a harvest level.
public class ItemPickaxe extends ItemTool
{
    static Block[] effectiveBlocks()
    {
        return new Block[] {Block.w, Block.aj, Block.ak, Block.t, Block.Q, Block.ao, Block.H, Block.ai, Block.I,
                Block.ah, Block.G, Block.aw, Block.ax, Block.aT, Block.bb, Block.N, Block.O, Block.aO, Block.aN};
    }

    protected ItemPickaxe(int id, ToolMaterial material)
    {
        super(id, 2, material, effectiveBlocks());
    }

    public boolean canHarvestBlock(Block block)
    {
        int level = a.d();
        if (block == Block.ap)
        {
            return level == 3;
        }
        if (block == Block.ax || block == Block.aw || block == Block.ah || block == Block.G)
        {
            return level >= 2;
        }
        if (block == Block.ai || block == Block.H || block == Block.O || block == Block.N)
        {
            return level >= 1;
        }
        if (block == Block.aN || block == Block.aO)
        {
            return level >= 2;
        }
        return block.by == Material.d || block.by == Material.e;
    }
}

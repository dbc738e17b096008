// Part of the stand-in for the game client: the host's pickaxe (replaced by the mod's unnamed.IndustrialTool when that class exists).
package unnamed;

public class aq extends di
{
    static final to[] pickaxeBlocks = {
        to.w, to.aj, to.ak, to.t, to.Q, to.ao, to.H, to.ai, to.I, to.ah, to.G, to.aw, to.ax, to.aT, to.bb, to.N, to.O, to.aO, to.aN
    };

    public aq(int id, bn material)
    {
        super(id, 2, material, pickaxeBlocks);
    }

    /** Obsidian needs level 3; diamond and gold (ore, block) and redstone ores 2; iron and lapis 1; other rock and iron blocks any pickaxe. */
    public boolean canHarvestBlock(to block)
    {
        int level = a.d();
        if (block == to.ap)
        {
            return level == 3;
        }
        if (block == to.ax || block == to.aw || block == to.ah || block == to.G || block == to.aN || block == to.aO)
        {
            return level >= 2;
        }
        if (block == to.ai || block == to.H || block == to.O || block == to.N)
        {
            return level >= 1;
        }
        return block.by == kr.d || block.by == kr.e;
    }

    /**
     * The host has no such method: only a patched pickaxe class does (the mod's IndustrialTool). It
     * stays so that the mod's call compiles until it calls IndustrialTool; here it does nothing.
     */
    public static void addIndustrialBlocks()
    {
    }
}

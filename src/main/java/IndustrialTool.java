/**
 * A tool item that decides per block whether it can harvest, and that mines listed blocks faster.
 * canHarvestBlock tests fixed groups of blocks against a level read from a.d(), and falls back to
 * two materials. getEfficiency looks the block up in the static effectiveBlocks array at call
 * time. After addIndustrialBlocks swaps in a longer array that adds the mod's tin, copper and
 * uranium ores, those ores get the boosted speed too, but the array already handed to the
 * superclass constructor stays unchanged. The 4.0F initializer on efficiency runs after super()
 * and before the constructor body, so the material's b() value always replaces it.
 */
public class IndustrialTool extends ItemTool {
	protected IndustrialTool(int i, ToolMaterial enumtoolmaterial) {
		super(i, 2, enumtoolmaterial, effectiveBlocks);
		efficiency = enumtoolmaterial.b();
	}
	/**
	 * Groups are tested in order and the first match decides; a block that matches no group is
	 * harvestable only if its by is Material.d or Material.e.
	 */
	public boolean canHarvestBlock(Block block) {
	        if (block == Block.ap) {
	            return a.d() == 3;
	        }
	        if (block == Block.ax || block == Block.aw) {
	            return a.d() >= 2;
	        }
	        if (block == Block.ah || block == Block.G) {
	            return a.d() >= 2;
	        }
	        if (block == Block.ai || block == Block.H || block == mod_IndustrialCraft.oreTin || block == mod_IndustrialCraft.oreCopper) {
	            return a.d() >= 1;
	        }
	        if (block == Block.O || block == Block.N) {
	            return a.d() >= 1;
	        }
	        if (block == Block.aN || block == Block.aO || block == mod_IndustrialCraft.oreUran) {
	            return a.d() >= 2;
	        }
	        if (block.by == Material.d) {
	            return true;
	        }
	        return block.by == Material.e;
	    }

	private static Block effectiveBlocks[] = {
		Block.w, Block.aj, Block.ak, Block.t, Block.Q, Block.ao, Block.H, Block.ai, Block.I, Block.ah, Block.G, Block.aw, Block.ax, Block.aT, Block.bb, Block.N, Block.O, Block.aO, Block.aN
	};
	private float efficiency = 4.0F;

	/**
	 * Replaces the shared static array, so the change reaches every instance's getEfficiency.
	 */
	public static void addIndustrialBlocks() {
		Block ablock[] = {Block.w, Block.aj, Block.ak, Block.t, Block.Q, Block.ao, Block.H, Block.ai, Block.I, Block.ah, Block.G, Block.aw, Block.ax, Block.aT, Block.bb, Block.N, Block.O, Block.aO, Block.aN, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran};
		effectiveBlocks = ablock;
	}

	/**
	 * Scans by reference identity; any block not in the array gets speed 1.
	 */
	public float getEfficiency(ItemStack itemstack, Block block) {
		for(int i = 0; i < effectiveBlocks.length; i++) {
			if(effectiveBlocks[i] == block) {
				return efficiency;
			}
		}

		return 1;
	}
}

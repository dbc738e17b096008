package unnamed;

/**
 * The host's pickaxe with the mod's ores added.
 */
public class IndustrialTool extends di {
	protected IndustrialTool(int i, bn enumtoolmaterial) {
		super(i, 2, enumtoolmaterial, effectiveBlocks);
		efficiency = enumtoolmaterial.b();
	}
	public boolean canHarvestBlock(to block) {
	        // Specific blocks are checked first. The mod's tin and copper ores share the d() >= 1
	        // rule and uranium ore the d() >= 2 rule. Any other block falls back to kr.d or kr.e.
	        if (block == to.ap) {
	            return a.d() == 3;
	        }
	        if (block == to.ax || block == to.aw) {
	            return a.d() >= 2;
	        }
	        if (block == to.ah || block == to.G) {
	            return a.d() >= 2;
	        }
	        if (block == to.ai || block == to.H || block == mod_IndustrialCraft.oreTin || block == mod_IndustrialCraft.oreCopper) {
	            return a.d() >= 1;
	        }
	        if (block == to.O || block == to.N) {
	            return a.d() >= 1;
	        }
	        if (block == to.aN || block == to.aO || block == mod_IndustrialCraft.oreUran) {
	            return a.d() >= 2;
	        }
	        if (block.by == kr.d) {
	            return true;
	        }
	        return block.by == kr.e;
	    }

	/**
	 * getEfficiency reads this static field on each call. Once addIndustrialBlocks has run, every
	 * instance, including ones built earlier, gets the full rate on the three mod ores.
	 */
	private static to effectiveBlocks[] = {
		to.w, to.aj, to.ak, to.t, to.Q, to.ao, to.H, to.ai, to.I, to.ah, to.G, to.aw, to.ax, to.aT, to.bb, to.N, to.O, to.aO, to.aN
	};
	/**
	 * The constructor body runs after this initializer, so 4.0F holds only until
	 * enumtoolmaterial.b() replaces it.
	 */
	private float efficiency = 4.0F;

	public static void addIndustrialBlocks() {
		effectiveBlocks = new to[] {to.w, to.aj, to.ak, to.t, to.Q, to.ao, to.H, to.ai, to.I, to.ah, to.G, to.aw, to.ax, to.aT, to.bb, to.N, to.O, to.aO, to.aN, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran};
	}

	public float getEfficiency(ii itemstack, to block) {
		for(int i = 0; i < effectiveBlocks.length; i++) {
			// Blocks are matched by identity. Any block not in the list gets 1.
			if(effectiveBlocks[i] == block) {
				return efficiency;
			}
		}

		return 1;
	}
}

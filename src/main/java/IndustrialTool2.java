public class IndustrialTool2 extends ItemTool2 {
	protected IndustrialTool2(int i, ToolMaterial2 enumtoolmaterial) {
		super(i, 2, enumtoolmaterial, xblocksEffectiveAgainst);
		xefficiencyOnProperMaterial = enumtoolmaterial.b();
	}
	public boolean canHarvestBlock(Block2 block) {
	        // Specific blocks are checked first. The mod's tin and copper ores share the d() >= 1
	        // rule and uranium ore the d() >= 2 rule. Any other block falls back to Material2.d or
	        // Material2.e.
	        if (block == Block2.ap) {
	            return a.d() == 3;
	        }
	        if (block == Block2.ax || block == Block2.aw) {
	            return a.d() >= 2;
	        }
	        if (block == Block2.ah || block == Block2.G) {
	            return a.d() >= 2;
	        }
	        if (block == Block2.ai || block == Block2.H || block == mod_IndustrialCraft.oreTin || block == mod_IndustrialCraft.oreCopper) {
	            return a.d() >= 1;
	        }
	        if (block == Block2.O || block == Block2.N) {
	            return a.d() >= 1;
	        }
	        if (block == Block2.aN || block == Block2.aO || block == mod_IndustrialCraft.oreUran) {
	            return a.d() >= 2;
	        }
	        if (block.by == Material2.d) {
	            return true;
	        }
	        return block.by == Material2.e;
	    }

	/**
	 * getEfficiency reads this static field on each call. Once addIndustrialBlocks has run, every
	 * instance, including ones built earlier, gets the full rate on the three mod ores.
	 */
	private static Block2 xblocksEffectiveAgainst[] = {
		Block2.w, Block2.aj, Block2.ak, Block2.t, Block2.Q, Block2.ao, Block2.H, Block2.ai, Block2.I, Block2.ah, Block2.G, Block2.aw, Block2.ax, Block2.aT, Block2.bb, Block2.N, Block2.O, Block2.aO, Block2.aN
	};
	/**
	 * The constructor body runs after this initializer, so 4.0F holds only until
	 * enumtoolmaterial.b() replaces it.
	 */
	private float xefficiencyOnProperMaterial = 4.0F;

	public static void addIndustrialBlocks() {
		Block2 ablock[] = {Block2.w, Block2.aj, Block2.ak, Block2.t, Block2.Q, Block2.ao, Block2.H, Block2.ai, Block2.I, Block2.ah, Block2.G, Block2.aw, Block2.ax, Block2.aT, Block2.bb, Block2.N, Block2.O, Block2.aO, Block2.aN, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran};
		xblocksEffectiveAgainst = ablock;
	}

	public float getEfficiency(ItemStack2 itemstack, Block2 block) {
		for(int i = 0; i < xblocksEffectiveAgainst.length; i++) {
			// Blocks are matched by identity. Any block not in the list gets 1.
			if(xblocksEffectiveAgainst[i] == block) {
				return xefficiencyOnProperMaterial;
			}
		}
		
		return 1;
	}
}

/*
 * Defines a cable block whose sprite copies another block picked by its meta value unless
 * mod_IndustrialCraft.disableCableHiding is true. Its a(int, Random) returns the copperCable
 * item's bd rather than a block's bl.
 */
package unnamed;

import java.util.Random;

public class BlockCopperWire extends to
{

	public BlockCopperWire(int id, int texture)
    {
        super(id, texture, kr.c);
    }
	
	public int a(int meta, Random random)
    {
        return mod_IndustrialCraft.copperCable.bd;
    }
	
	public int a(wf blockAccess, int x, int y, int z, int side)
    {
		// Meta values 1 to 8 each borrow one fixed block's per-side sprite through to.m, passing
		// this same position and side. Meta 0 and values above 8 fall back to super.
		int meta = blockAccess.e(x, y, z);
		if(mod_IndustrialCraft.disableCableHiding ==  true){
			return super.a(blockAccess, x, y, z, side);
		}
		else if(meta == 1){
			return to.m[to.t.bl].a(blockAccess, x, y, z, side);
		} else if(meta == 2){
			return to.m[to.w.bl].a(blockAccess, x, y, z, side);
		} else if(meta == 3){
			return to.m[to.x.bl].a(blockAccess, x, y, z, side);
		} else if(meta == 4){
			return to.m[to.v.bl].a(blockAccess, x, y, z, side);
		} else if(meta == 5){
			return to.m[to.E.bl].a(blockAccess, x, y, z, side);
		} else if(meta == 6){
			return to.m[to.Q.bl].a(blockAccess, x, y, z, side);
		} else if(meta == 7){
			return to.m[to.aU.bl].a(blockAccess, x, y, z, side);
		} else if(meta == 8){
			return to.m[mod_IndustrialCraft.blockAlloy.bl].a(blockAccess, x, y, z, side);
		} else {
			return super.a(blockAccess, x, y, z, side);
		}
		
    }

	 
}

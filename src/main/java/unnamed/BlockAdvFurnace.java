/*
 * Defines a machine block that faces one way and comes in lit and unlit variants. Both variants
 * share one static sprite table, which loadSprites must fill before any instance is built. The
 * front is the side equal to the value read by e at the position. setDefaultDirection and the
 * placement method pass 2 to 5 to world.c, and updateFurnaceBlockState reads e before swapping
 * variants and passes it back to c. A wrench click drops the unlit block; any other click opens
 * GuiAdvFurnace over the TileEntityAdvFurnace type that a_ returns.
 */
package unnamed;

import java.util.Random;

public class BlockAdvFurnace extends qu
{
	/**
	 * Shared by every instance and null until loadSprites runs. By use: 0 for unfaced sides, 1 for
	 * side 1, 2 for the front when idle, 3 for the front when active, 4 for side 0.
	 */
	public static int[] sprites;
	/**
	 * Fixed per instance; picks sprites[3] over sprites[2] on the front and is the only gate on
	 * the particles in b.
	 */
	private final boolean isActive;
	
	protected BlockAdvFurnace(int id, boolean active)
    {
        super(id, kr.d);
        isActive = active;
        // Reads the static table, so loadSprites must already have run or this throws
        // NullPointerException.
        bk = sprites[0];
    }
	
	public static void loadSprites(){
		sprites = new int[5];
		sprites[0] = mod_IndustrialCraft.spriteIronSide;
		sprites[1] = mod_IndustrialCraft.spriteIronTop;
		// The _2 image lands at index 2, shown on the front when isActive is false; the _1 image
		// lands at index 3, the lit front.
		sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "AdvancedFurnace_2.png");
		sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "AdvancedFurnace_1.png");
		sprites[4] = mod_IndustrialCraft.spriteIronBottom;
	}
	
	
	/**
	 * Ignores meta and the random source, so the lit and unlit variants both yield the unlit
	 * block's bl.
	 */
	public int a(int meta, Random random)
    {
        return mod_IndustrialCraft.blockAdvFurnaceOff.bl;
    }
	
	public void e(et world, int x, int y, int z)
    {
        // super.e runs first, and the facing from the neighbours is written after it.
        super.e(world, x, y, z);
        this.setDefaultDirection(world, x, y, z);
    }

    private void setDefaultDirection(et world, int x, int y, int z)
    {
        int blockNorth = world.a(x, y, z - 1);
        int blockSouth = world.a(x, y, z + 1);
        int blockWest = world.a(x - 1, y, z);
        int blockEast = world.a(x + 1, y, z);
        // Stays 3 when no rule fires. The checks run north, south, west, east, and each one that
        // fires overwrites the last, so an east or west match beats north or south. Example: to.o
        // true for north and east, false for south and west, gives 3 and then 4, ending at 4.
        byte direction = 3;

        if (to.o[blockNorth] && !to.o[blockSouth])
        {
            direction = 3;
        }

        if (to.o[blockSouth] && !to.o[blockNorth])
        {
            direction = 2;
        }

        if (to.o[blockWest] && !to.o[blockEast])
        {
            direction = 5;
        }

        if (to.o[blockEast] && !to.o[blockWest])
        {
            direction = 4;
        }

        world.c(x, y, z, direction);
    }
	
	public int a(wf blockAccess, int x, int y, int z, int side)
    {
		// Sides 1 and 0 never read the facing; the other four compare their number with the value
		// from e, so exactly the matching side shows a front sprite.
		if (side == 1) {
            return sprites[1];
        } else if (side == 0) {
            return sprites[4];
        } else {
			int facing = blockAccess.e(x, y, z);
			return side != facing ? sprites[0] : (this.isActive ? sprites[3] : sprites[2]);
		}
    }
	
	public void b(et world, int x, int y, int z, Random random)
    {
        if (!this.isActive)
        {
            return;
        }
		
		int facing = world.e(x, y, z);
		float px = (float)x + 0.5F;
		// py rises by a random amount below 6/16 above y, and spread shifts the point by [-0.3,
		// 0.3) along the face.
		float py = (float)y + 0.0F + random.nextFloat() * 6.0F / 16.0F;
		float pz = (float)z + 0.5F;
		// 0.52 from the centre sits just past the half width of 0.5, so the point is on the
		// outside of the front face.
		float offset = 0.52F;
		float spread = random.nextFloat() * 0.6F - 0.3F;
		
		// Facings 4 and 5 move along x, 2 and 3 along z; any other value emits nothing. Example:
		// facing 5 at x = 10 puts the point at x = 11.02.
		if (facing == 4)
        {
            world.a("smoke", (double)(px - offset), (double)py, (double)(pz + spread), 0.0D, 0.0D, 0.0D);
            world.a("flame", (double)(px - offset), (double)py, (double)(pz + spread), 0.0D, 0.0D, 0.0D);
        } else if (facing == 5)
        {
            world.a("smoke", (double)(px + offset), (double)py, (double)(pz + spread), 0.0D, 0.0D, 0.0D);
            world.a("flame", (double)(px + offset), (double)py, (double)(pz + spread), 0.0D, 0.0D, 0.0D);
        } else if (facing == 2)
        {
            world.a("smoke", (double)(px + spread), (double)py, (double)(pz - offset), 0.0D, 0.0D, 0.0D);
            world.a("flame", (double)(px + spread), (double)py, (double)(pz - offset), 0.0D, 0.0D, 0.0D);
        } else if (facing == 3)
        {
            world.a("smoke", (double)(px + spread), (double)py, (double)(pz + offset), 0.0D, 0.0D, 0.0D);
            world.a("flame", (double)(px + spread), (double)py, (double)(pz + offset), 0.0D, 0.0D, 0.0D);
        }
    }
	
	 /**
	  * Has no world to read, so the front is taken as side 3 and always shows the idle sprites[2].
	  */
	 public int a(int side)
    {
        if (side == 1) {
            return sprites[1];
        } else if (side == 0) {
            return sprites[4];
        } else if (side == 3) {
            return sprites[2];
        } else {
            return sprites[0];
        }
    }

	 public boolean a(et world, int x, int y, int z, gh player)
	 {
		 // The wrench branch comes before the world.v check, so the a(10, player) call and the
		 // world.e call with 0 run either way, while dropMachine itself skips when world.v is
		 // true. Where updateFurnaceBlockState passes a block's bl to world.e, this passes 0.
		 if (player.H() != null && player.H().c == mod_IndustrialCraft.itemWrench.bd){
			 player.H().a(10, player);
			 dropMachine(world, x, y, z, bl, 1);
             world.e(x, y, z, 0);
                return true;
		 }
	
		 // With world.v true this returns true without opening anything.
		 if (world.v)
	        {
	            return true;
	        }
		 else
	        {
	            // The cast needs a TileEntityAdvFurnace at this position, the type a_ returns;
	            // anything else throws ClassCastException.
	            TileEntityAdvFurnace furnace = (TileEntityAdvFurnace)world.b(x, y, z);
	            ModLoader.OpenGUI(player, new GuiAdvFurnace(player.f, furnace));
	            return true;
	        }
	 }
	 
	 /**
	  * Always drops one unlit furnace, whichever variant is wrenched, and does nothing when
	  * world.v is true.
	  */
	 public void dropMachine(et world, int x, int y, int z, int meta, float chance) {
			if (world.v)
			{
				return;

			} else {
				int dropId = mod_IndustrialCraft.blockAdvFurnaceOff.bl;
				if (dropId > 0)
				{
					float spread = 0.7F;
					// Each offset is the roll times 0.7 plus 0.15, so it lies in [0.15, 0.85) and
					// stays inside the block; a roll of 0.5 gives 0.5, the centre.
					double dx = (double)(world.m.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
					double dy = (double)(world.m.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
					double dz = (double)(world.m.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
					gz item = new gz(world, (double)x + dx, (double)y + dy, (double)z + dz, new ii(dropId, 1, b(meta)));
					item.c = 10;
					world.b(item);

				}
			}
		}
	 
	 public static void updateFurnaceBlockState(boolean active, et world, int x, int y, int z)
	    {
	        // meta and the tile object are read before the id changes and passed back after it, so
	        // the swap keeps the value the sprite methods compare with the side, and keeps the
	        // same tile object.
	        int meta = world.e(x, y, z);
	        nx tileEntity = world.b(x, y, z);

	        if (active)
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockAdvFurnaceOn.bl);
	        }
	        else
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockAdvFurnaceOff.bl);
	        }

	        world.c(x, y, z, meta);
	        world.a(x, y, z, tileEntity);
	    }
	 
	 protected nx a_()
	    {
	        return new TileEntityAdvFurnace();
	    }
	 
	 public void a(et world, int x, int y, int z, kw entity)
	    {
	        // aQ is scaled to quarter turns and shifted by 0.5 before hy.b. The & 3 keeps the low
	        // two bits, so any result, even a negative one, becomes 0 to 3: -1 & 3 is 3 and 5 & 3
	        // is 1. Example: aQ of 90 gives 1.5 before hy.b.
	        int rotation = hy.b((double)(entity.aQ * 4.0F / 360.0F) + 0.5D) & 3;

	        // Rotations 0, 1, 2 and 3 map to 2, 5, 3 and 4, the same values setDefaultDirection
	        // chooses from.
	        if (rotation == 0)
	        {
	            world.c(x, y, z, 2);
	        }

	        if (rotation == 1)
	        {
	            world.c(x, y, z, 5);
	        }

	        if (rotation == 2)
	        {
	            world.c(x, y, z, 3);
	        }

	        if (rotation == 3)
	        {
	            world.c(x, y, z, 4);
	        }
	    }
	
}

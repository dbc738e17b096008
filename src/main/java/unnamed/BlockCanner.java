/*
 * Defines the canner, a machine block that faces one way, with on and off variants sharing one
 * static sprite table that loadSprites must fill before construction. A neighbour-based or
 * rotation-based value from 2 to 5 picks the front. A wrench click drops the off block, and other
 * clicks open GuiCanner over the TileEntityCanner type from a_. Its top has its own image, and b
 * is empty, so the active variant emits no particles.
 */
package unnamed;

import java.util.Random;

public class BlockCanner extends qu
{
	/**
	 * By use: 0 for unfaced sides, 1 for the top, 2 for the idle front, 3 for the active front, 4
	 * for the bottom; null until loadSprites runs.
	 */
	public static int[] sprites;
	private final boolean isActive;
	
	protected BlockCanner(int id, boolean active)
    {
        super(id, kr.d);
        isActive = active;
        // sprites is read here, so construction before loadSprites throws NullPointerException.
        bk = sprites[0];
    }
	
	public static void loadSprites(){
		sprites = new int[5];
		sprites[0] = mod_IndustrialCraft.spriteIronSide;
		sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Canner_1.png");
		sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Canner_2.png");
		sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Canner_3.png");
		sprites[4] = mod_IndustrialCraft.spriteIronBottom;
	}
	
	
	public int a(int meta, Random random)
    {
        // Whatever meta is, both variants yield the off block's bl.
        return mod_IndustrialCraft.blockCannerOff.bl;
    }
	
	public void e(et world, int x, int y, int z)
    {
        super.e(world, x, y, z);
        this.setDefaultDirection(world, x, y, z);
    }

    private void setDefaultDirection(et world, int x, int y, int z)
    {
        int blockNorth = world.a(x, y, z - 1);
        int blockSouth = world.a(x, y, z + 1);
        int blockWest = world.a(x - 1, y, z);
        int blockEast = world.a(x + 1, y, z);
        // The default 3 holds when no neighbour rule fires; east and west are checked last, so
        // they override north and south.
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
		if (side == 1) {
            return sprites[1];
        } else if (side == 0) {
            return sprites[4];
        } else {
			int facing = blockAccess.e(x, y, z);
			// Only the side equal to the value from e gets a front sprite, lit or idle by
			// isActive; the rest share sprites[0].
			return side != facing ? sprites[0] : (this.isActive ? sprites[3] : sprites[2]);
		}
    }
	
	/**
	 * Left empty, so neither variant produces the smoke and flame the furnace block gives.
	 */
	public void b(et world, int x, int y, int z, Random random)
    {
    }
	
	 /**
	  * Without a position to read, the front is assumed to be side 3 and shown idle.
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
		 // Runs before the world.v check, so the held stack's a(10, player) call and world.e with
		 // 0 happen either way; the drop itself happens only when world.v is false.
		 if (player.H() != null && player.H().c == mod_IndustrialCraft.itemWrench.bd){
			 player.H().a(10, player);
			 dropMachine(world, x, y, z, bl, 1);
             world.e(x, y, z, 0);
                return true;
		 }
	
		 if (world.v)
	        {
	            return true;
	        }
		 else
	        {
	            // Relies on the object here being the TileEntityCanner that a_ supplies; another
	            // type fails the cast.
	            TileEntityCanner canner = (TileEntityCanner)world.b(x, y, z);
	            ModLoader.OpenGUI(player, new GuiCanner(player.f, canner));
	            return true;
	        }
	 }
	 
	 public void dropMachine(et world, int x, int y, int z, int meta, float chance) {
			if (world.v)
			{
				return;

			} else {
				int dropId = mod_IndustrialCraft.blockCannerOff.bl;
				if (dropId > 0)
				{
					float spread = 0.7F;
					// Each offset is 0.7 times a roll plus 0.15, in [0.15, 0.85), so the item
					// appears inside the block space.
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
	        // Captured before the id swap and written back after it, so switching on or off keeps
	        // the facing value and the tile object.
	        int meta = world.e(x, y, z);
	        nx tileEntity = world.b(x, y, z);

	        if (active)
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockCannerOn.bl);
	        }
	        else
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockCannerOff.bl);
	        }

	        world.c(x, y, z, meta);
	        world.a(x, y, z, tileEntity);
	    }
	 
	 protected nx a_()
	    {
	        return new TileEntityCanner();
	    }
	 
	 public void a(et world, int x, int y, int z, kw entity)
	    {
	        // The & 3 folds the hy.b result into 0 to 3, and the ifs below map 0, 1, 2 and 3 to 2,
	        // 5, 3 and 4.
	        int rotation = hy.b((double)(entity.aQ * 4.0F / 360.0F) + 0.5D) & 3;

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

/*
 * Defines a machine block that faces one way, with on and off variants whose front and top both
 * change with isActive. The sprite table holds six entries, filled by loadSprites before any
 * instance is built. A value from 2 to 5, from neighbours or the placer's rotation, picks the
 * front face. Wrenching gives back the off variant when the roll is within .95 and otherwise the
 * basic machine block. Other clicks open GuiCryGen on the TileEntityCryGen from a_, and
 * updateFurnaceBlockState swaps variants while keeping the facing and the tile object.
 */
package unnamed;

import java.util.Random;

public class BlockCryGen extends qu
{
	/**
	 * Six entries by use: 0 for unfaced sides, 1 for the idle top, 2 for the idle front, 3 for the
	 * active front, 4 for the bottom, 5 for the active top.
	 */
	public static int[] sprites;
	private final boolean isActive;
	
	protected BlockCryGen(int id, boolean active)
    {
        super(id, kr.d);
        isActive = active;
        // Fails with NullPointerException unless loadSprites has filled sprites first.
        bk = sprites[0];
    }
	
	public static void loadSprites(){
		sprites = new int[6];
		sprites[0] = mod_IndustrialCraft.spriteIronSide;
		sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "CryGen_1.png");
		sprites[2] = mod_IndustrialCraft.spriteElecOff;
		sprites[3] = mod_IndustrialCraft.spriteElecOn;
		sprites[4] = mod_IndustrialCraft.spriteIronBottom;
		sprites[5] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "CryGen_2.png");
		
		
	}
	
	
	public int a(int meta, Random random)
    {
        // Either variant, any meta: the basic machine's bl.
        return mod_IndustrialCraft.blockMachine.bl;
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
        // 3 is kept if no rule fires. East and west are tested last and override north and south;
        // to.o true for south only gives 2.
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
		// Besides the front, the top is the only face that changes with isActive: index 5 when
		// active, 1 otherwise.
		if (side == 1) {
			if(this.isActive) return sprites[5];
			return sprites[1];
        } else if (side == 0) {
            return sprites[4];
        } else {
			int facing = blockAccess.e(x, y, z);
			// The faced side uses the spriteElecOn or spriteElecOff entry; every other horizontal
			// side uses sprites[0].
			return side != facing ? sprites[0] : (this.isActive ? sprites[3] : sprites[2]);
		}
    }
	
	/**
	 * Empty, so the active variant only changes sprites and emits no particles.
	 */
	public void b(et world, int x, int y, int z, Random random)
    {
	}
	
	 /**
	  * Shows the idle top and the idle front at side 3, since no facing or state can be read here.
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
		 // Uses chance .95, so a roll above it turns the drop into the basic machine block; the
		 // a(10, player) call and world.e with 0 run whatever world.v is.
		 if (player.H() != null && player.H().c == mod_IndustrialCraft.itemWrench.bd){
			 player.H().a(10, player);
			 dropMachine(world, x, y, z, bl, .95F);
             world.e(x, y, z, 0);
                return true;
		 }
	
		 if (world.v)
	        {
	            return true;
	        }
		 else
	        {
	            // The object at the position must be the TileEntityCryGen type that a_ returns, or
	            // the cast throws.
	            TileEntityCryGen gen = (TileEntityCryGen)world.b(x, y, z);
	            ModLoader.OpenGUI(player, new GuiCryGen(player.f, gen));
	            return true;
	        }
	 }
	 
	 public void dropMachine(et world, int x, int y, int z, int meta, float chance) {
			if (world.v)
			{
				return;

			} else {
				int dropId = mod_IndustrialCraft.blockCryGenOff.bl;
				// a failed roll drops only the basic machine block
				if(world.m.nextFloat() > chance){
					dropId = mod_IndustrialCraft.blockMachine.bl;
				}
				if (dropId > 0)
				{
					float spread = 0.7F;
					// Offsets are 0.7 times a roll plus 0.15, so each lies in [0.15, 0.85); a roll
					// of 0.2 gives 0.29.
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
	        // Reading meta and the tile object before the id swap lets both be handed back
	        // afterwards, so the front stays on the same side.
	        int meta = world.e(x, y, z);
	        nx tileEntity = world.b(x, y, z);

	        if (active)
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockCryGenOn.bl);
	        }
	        else
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockCryGenOff.bl);
	        }

	        world.c(x, y, z, meta);
	        world.a(x, y, z, tileEntity);
	    }
	 
	 protected nx a_()
	    {
	        return new TileEntityCryGen();
	    }
	 
	 public void a(et world, int x, int y, int z, kw entity)
	    {
	        // & 3 maps any hy.b result into 0 to 3, including negatives: -2 & 3 is 2. The checks
	        // below then write 2, 5, 3 or 4.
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

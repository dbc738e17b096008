/*
 * Defines the compressor, a machine block that faces one way, with on and off variants. It reuses
 * blue and press sprites already held by mod_IndustrialCraft instead of loading its own images. A
 * value from 2 to 5, set from neighbours or the placer's rotation, marks the front, where the
 * press sprite shows. Wrenching returns the compressor when the roll is within .95 and the basic
 * machine block otherwise, and a(int, Random) always gives blockMachine's bl. Other clicks open
 * GuiCompressor on the TileEntityCompressor from a_.
 */
package unnamed;

import java.util.Random;

public class BlockCompressor extends qu
{
	/**
	 * The layout differs from the other machine blocks. By use: 0 is the bottom, 1 the active
	 * front, 2 the idle front, 3 the unfaced sides, 4 the top.
	 */
	public static int[] sprites;
	private final boolean isActive;
	
	protected BlockCompressor(int id, boolean active)
    {
        super(id, kr.d);
        isActive = active;
        // sprites[0] is the bottom image in this table, and it still needs loadSprites to have run
        // first.
        bk = sprites[0];
    }
	
	public static void loadSprites(){
		sprites = new int[5];
		sprites[0] = mod_IndustrialCraft.spriteBlueBottom;
		sprites[1] = mod_IndustrialCraft.spritePressOn;
		sprites[2] = mod_IndustrialCraft.spritePressOff;
		sprites[3] = mod_IndustrialCraft.spriteBlueSide;
		sprites[4] = mod_IndustrialCraft.spriteBlueHole;
	}
	
	
	public int a(int meta, Random random)
    {
        // Returns the basic machine's bl, not the compressor's, for either variant and any meta.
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
        // The default 3 stays unless a rule fires. Later rules overwrite earlier ones: to.o true
        // only for west gives 5, and true only for west and south gives 2 and then 5.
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
            return sprites[4];
        } else if (side == 0) {
            return sprites[0];
        } else {
			int facing = blockAccess.e(x, y, z);
			// Unfaced sides use index 3, not 0, because index 0 is the bottom here.
			return side != facing ? sprites[3] : (this.isActive ? sprites[1] : sprites[2]);
		}
    }
	public void b(et world, int x, int y, int z, Random random)
    {
    }
	
	 /**
	  * Shows the idle press on side 3 because no stored facing can be read without a position.
	  */
	 public int a(int side)
    {
        if (side == 1) {
            return sprites[4];
        } else if (side == 0) {
            return sprites[0];
        } else if (side == 3) {
            return sprites[2];
        } else {
            return sprites[3];
        }
    }

	 public boolean a(et world, int x, int y, int z, gh player)
	 {
		 if (player.H() != null && player.H().c == mod_IndustrialCraft.itemWrench.bd){
			 player.H().a(10, player);
			 // Passes .95, so if the roll is uniform in [0, 1), about one wrench click in twenty
			 // yields the basic machine block instead of the compressor.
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
	            // The cast requires the TileEntityCompressor type that a_ returns at this
	            // position.
	            TileEntityCompressor compressor = (TileEntityCompressor)world.b(x, y, z);
	            ModLoader.OpenGUI(player, new GuiCompressor(player.f, compressor));
	            return true;
	        }
	 }
	 
	 public void dropMachine(et world, int x, int y, int z, int meta, float chance) {
			if (world.v)
			{
				return;

			} else {
				int dropId = mod_IndustrialCraft.blockCompressorOff.bl;
				// a failed roll drops only the basic machine block
				if(world.m.nextFloat() > chance){
					dropId = mod_IndustrialCraft.blockMachine.bl;
				}
				if (dropId > 0)
				{
					float spread = 0.7F;
					// Offsets fall in [0.15, 0.85): a roll of 0 gives 0.15, and a roll near 1
					// gives just under 0.85.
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
	        // Both values are read before the id changes and restored after it, so the front and
	        // the tile object survive the switch.
	        int meta = world.e(x, y, z);
	        nx tileEntity = world.b(x, y, z);

	        if (active)
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockCompressorOn.bl);
	        }
	        else
	        {
	            world.e(x, y, z, mod_IndustrialCraft.blockCompressorOff.bl);
	        }

	        world.c(x, y, z, meta);
	        world.a(x, y, z, tileEntity);
	    }
	 
	 protected nx a_()
	    {
	        return new TileEntityCompressor();
	    }
	 
	 public void a(et world, int x, int y, int z, kw entity)
	    {
	        // The result of hy.b is masked with & 3 into 0 to 3; the mapping below turns 0, 1, 2
	        // and 3 into 2, 5, 3 and 4.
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

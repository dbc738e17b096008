/*
 * Defines the generator machine block, where the fixed isActive flag switches both the top
 * (sprites[4] or sprites[5]) and the front, and also controls particle output. The b method spawns
 * a smoke and a flame particle at the front face of a running instance, placed by the stored
 * facing code from 2 to 5, which comes from neighbours in e or from the entity's angle on
 * placement. A wrench drops the machine through dropMachine; otherwise a GuiGen opens on the
 * TileEntityGen when world.v is false. updateFurnaceBlockState swaps between blockGenOn and
 * blockGenOff, keeping facing and tile entity.
 */
package unnamed;

import java.util.Random;

public class BlockGen
    extends qu
{
  private final boolean isActive;
  public static int[] sprites;

  protected BlockGen(int i, boolean flag) {
    super(i, kr.d);
    this.isActive = flag;
    // Reads sprites[0], so loadSprites has to be called first.
    this.bk = sprites[0];
  }

  public static void loadSprites() {
    sprites = new int[6];
    sprites[0] = mod_IndustrialCraft.spriteBlueBottom; 
    sprites[1] = mod_IndustrialCraft.spriteBlueSide; 
    sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Generator_1.png");
    sprites[3] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Generator_2.png");
    sprites[4] = mod_IndustrialCraft.spriteBatOn;
    sprites[5] = mod_IndustrialCraft.spriteBatOff;
  }

  public int a(int i, Random random) { return mod_IndustrialCraft.blockMachine.bl; }

  public void e(et world, int i, int j, int k)
  {
    super.e(world, i, j, k);
    setDefaultDirection(world, i, j, k);
  }

  // Faces the block away from a solid neighbour
  private void setDefaultDirection(et world, int i, int j, int k) {
    int north = world.a(i, j, k - 1);
    int south = world.a(i, j, k + 1);
    int west = world.a(i - 1, j, k);
    int east = world.a(i + 1, j, k);
    // 3 is the default; the checks below apply in order and east/west win when both axes qualify.
    int facing = 3;

    if (to.o[north] && !to.o[south]) facing = 3; 
    if (to.o[south] && !to.o[north]) facing = 2; 
    if (to.o[west] && !to.o[east]) facing = 5; 
    if (to.o[east] && !to.o[west]) facing = 4;

    world.c(i, j, k, facing); 
  }

  public int a(wf access, int i, int j, int k, int side) {
    // The top is the only face that changes with isActive besides the front; side 0 is a fixed
    // bottom.
    if (side == 1) {
      if (this.isActive) return sprites[4];
      return sprites[5];
    }
    if (side == 0) return sprites[0];
    if (side != access.e(i, j, k)) return sprites[1];

    if (this.isActive) return sprites[2]; 
    return sprites[3];
  }

  // Spawns smoke and flame particles on the front face while running
  public void b(et world, int i, int j, int k, Random random)
  {
    // Inactive instances produce no particles at all.
    if (!this.isActive) return;

    int facing = world.e(i, j, k);
    float x = i + 0.5F;
    // Height ranges from j to just under j + 0.375, since nextFloat × 6/16 stays below 6/16.
    float y = j + 0.0F + random.nextFloat() * 6.0F / 16.0F;
    float z = k + 0.5F;
    // 0.52 from the centre places particles 0.02 beyond the face, e.g. x = i + 0.5 − 0.52 = i −
    // 0.02 for facing 4.
    float offset = 0.52F;
    // Spread along the face, in [−0.3, 0.3); both particles share this point.
    float jitter = random.nextFloat() * 0.6F - 0.3F;

    // Only codes 2 to 5 spawn anything; any other stored value skips both particles.
    if (facing == 4) {
      world.a("smoke", x - offset, y, z + jitter, 0.0D, 0.0D, 0.0D);
      world.a("flame", x - offset, y, z + jitter, 0.0D, 0.0D, 0.0D);
    } else if (facing == 5) {
      world.a("smoke", x + offset, y, z + jitter, 0.0D, 0.0D, 0.0D);
      world.a("flame", x + offset, y, z + jitter, 0.0D, 0.0D, 0.0D);
    } else if (facing == 2) {
      world.a("smoke", x + jitter, y, z - offset, 0.0D, 0.0D, 0.0D);
      world.a("flame", x + jitter, y, z - offset, 0.0D, 0.0D, 0.0D);
    } else if (facing == 3) {
      world.a("smoke", x + jitter, y, z + offset, 0.0D, 0.0D, 0.0D);
      world.a("flame", x + jitter, y, z + offset, 0.0D, 0.0D, 0.0D);
    }
  }

  public int a(int i) {
    // Without a position the top shows the inactive sprite and side 3 the inactive front.
    if (i == 1) return sprites[5];
    if (i == 0) return sprites[0];
    return i == 3 ? sprites[3] : sprites[1];
  }

  public boolean a(et world, int i, int j, int k, gh entityplayer)
  {
    if ((entityplayer.H() != null) && (entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)) {
      entityplayer.H().a(10, entityplayer);
      // 0.95 chance: about 5% of wrench uses drop blockMachine instead; this.bl is the meta
      // argument.
      dropMachine(world, i, j, k, this.bl, 0.95F);
      world.e(i, j, k, 0);
      return true;
    }

    if (world.v) return true;
    // Cast assumes the object at this position is a TileEntityGen.
    TileEntityGen tileentitygen = (TileEntityGen)world.b(i, j, k);
    ModLoader.OpenGUI(entityplayer, new GuiGen(entityplayer.f, tileentitygen));
    return true;
  }

  // Drops the machine itself, or with probability (1 - chance) the plain machine block
  public void dropMachine(et world, int i, int j, int k, int meta, float chance)
  {
    if (world.v) return;
    int dropId = mod_IndustrialCraft.blockGenOff.bl;
    // Fallback only when nextFloat exceeds chance; chance 1.0 would never fall back.
    if (world.m.nextFloat() > chance) {
      dropId = mod_IndustrialCraft.blockMachine.bl;
    }
    if (dropId > 0) {
      float spread = 0.7F;
      // Offsets in [0.15, 0.85) on each axis keep the drop inside the cell.
      double offsetX = world.m.nextFloat() * spread + (1.0F - spread) * 0.5D;
      double offsetY = world.m.nextFloat() * spread + (1.0F - spread) * 0.5D;
      double offsetZ = world.m.nextFloat() * spread + (1.0F - spread) * 0.5D;
      gz entityitem = new gz(world, i + offsetX, j + offsetY, k + offsetZ, new ii(dropId, 1, b(meta)));

      entityitem.c = 10;
      world.b(entityitem);
    }
  }

  public static void updateFurnaceBlockState(boolean flag, et world, int i, int j, int k)
  {
    // Read before the swap, then written back so facing and the same tile entity persist.
    int meta = world.e(i, j, k);
    nx tileentity = world.b(i, j, k);

    if (flag) world.e(i, j, k, mod_IndustrialCraft.blockGenOn.bl); else {
      world.e(i, j, k, mod_IndustrialCraft.blockGenOff.bl);
    }
    world.c(i, j, k, meta);
    world.a(i, j, k, tileentity);
  }

  protected nx a_()
  {
    return new TileEntityGen();
  }

  public void a(et world, int i, int j, int k, kw entityliving) {
    // Quarter-turn index via hy.b, masked to 0 to 3 and mapped to facing codes 2, 5, 3, 4.
    int rotation = hy.b(entityliving.aQ * 4.0F / 360.0F + 0.5D) & 0x3;
    if (rotation == 0) {
      world.c(i, j, k, 2);
    }

    if (rotation == 1) {
      world.c(i, j, k, 5);
    }

    if (rotation == 2) {
      world.c(i, j, k, 3);
    }

    if (rotation == 3)
      world.c(i, j, k, 4);
  }
}

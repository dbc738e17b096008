/*
 * Defines a machine block whose GUI opens on a TileEntityEnergyomat and whose two variants,
 * blockEnergyomat and blockEnergyomatR, differ in what the two c overloads return.
 * updateFurnaceBlockState picks the variant from the tile entity's redstone field, carries over
 * the stored facing and the tile entity, then calls world.h on all 27 positions of the 3×3×3 cube.
 * The b method resets redstone to false, and facing is chosen as in the other machines, from
 * neighbours in e or from the entity's angle on placement.
 */
package unnamed;

import java.util.Random;

public class BlockEnergyomat
    extends qu
{
  public static int[] sprites;
  private final boolean isActive;

  protected BlockEnergyomat(int i)
  {
    super(i, kr.d);
    // Always true, so every instance reports the active front sprite.
    this.isActive = true;
    this.bk = sprites[0];
  }

  public static void loadSprites() {
    sprites = new int[5];
    sprites[0] = mod_IndustrialCraft.spriteMFE;
    sprites[1] = mod_IndustrialCraft.spriteIronTop;
    sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Energyomat.png");
    // Active and inactive front share one sprite, so the front looks the same either way.
    sprites[3] = sprites[2];
    sprites[4] = mod_IndustrialCraft.spriteIronBottom;
  }

  /**
   * Returns blockEnergyomat's bl, the base variant, even when called on blockEnergyomatR.
   */
  public int a(int i, Random random) { return mod_IndustrialCraft.blockEnergyomat.bl; }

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
    // Default 3 holds unless exactly one side of an axis is solid; the east/west checks come last
    // and win over north/south.
    int facing = 3;

    if (to.o[north] && !to.o[south]) facing = 3; 
    if (to.o[south] && !to.o[north]) facing = 2; 
    if (to.o[west] && !to.o[east]) facing = 5; 
    if (to.o[east] && !to.o[west]) facing = 4;

    world.c(i, j, k, facing); 
  }

  public int a(wf access, int i, int j, int k, int side) {
    if (side == 1) return sprites[1];
    if (side == 0) return sprites[4];
    // Sides 1 and 0 are settled first; of sides 2 to 5 only the one equal to the stored facing
    // gets the front sprite.
    if (side != access.e(i, j, k)) return sprites[0];

    if (this.isActive) return sprites[3]; 
    return sprites[2];
  }

  /**
   * Casts the object at the position to TileEntityEnergyomat and clears its redstone field; any
   * other type throws.
   */
  public void b(et world, int i, int j, int k, Random random)
  {
    ((TileEntityEnergyomat)world.b(i, j, k)).redstone = false;
  }

  /**
   * Side 3 stands for the front here; sprites[2] and sprites[3] are the same value.
   */
  public int a(int i) {
    if (i == 1) return sprites[1];
    if (i == 0) return sprites[4]; 
    return i == 3 ? sprites[2] : sprites[0];
  }

  public boolean a(et world, int i, int j, int k, gh entityplayer)
  {
    if ((entityplayer.H() != null) && (entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)) {
      entityplayer.H().a(10, entityplayer);
      // Chance 1.0 is passed, but this class's dropMachine never reads chance and always drops
      // blockEnergyomat.
      dropMachine(world, i, j, k, this.bl, 1.0F);
      world.e(i, j, k, 0);
      return true;
    }

    // With world.v set the click is reported handled without opening a GUI.
    if (world.v) return true;
    TileEntityEnergyomat energyomat = (TileEntityEnergyomat)world.b(i, j, k);
    ModLoader.OpenGUI(entityplayer, new GuiEnergyomat(entityplayer.f, energyomat));
    return true;
  }

  /**
   * Unlike the other machines this version has no fallback: the drop id is always
   * blockEnergyomat's bl, placed at a random offset in [0.15, 0.85) on each axis.
   */
  public void dropMachine(et world, int i, int j, int k, int meta, float chance)
  {
    if (world.v) return;
    int dropId = mod_IndustrialCraft.blockEnergyomat.bl;
    if (dropId > 0) {
      float spread = 0.7F;
      double offsetX = world.m.nextFloat() * spread + (1.0F - spread) * 0.5D;
      double offsetY = world.m.nextFloat() * spread + (1.0F - spread) * 0.5D;
      double offsetZ = world.m.nextFloat() * spread + (1.0F - spread) * 0.5D;
      gz entityitem = new gz(world, i + offsetX, j + offsetY, k + offsetZ, new ii(dropId, 1, b(meta)));

      entityitem.c = 10;
      world.b(entityitem);
    }
  }

  /**
   * Empty override, so this block ignores that call with its int argument.
   */
  public void a(et world, int i, int j, int k, int l) {
  }

  public static void updateFurnaceBlockState(boolean flag, et world, int i, int j, int k) {
    int meta = world.e(i, j, k);
    nx tileentity = world.b(i, j, k);

    // The variant is chosen from the tile entity's redstone field, not from flag; the cast throws
    // if the object is not a TileEntityEnergyomat.
    if (((TileEntityEnergyomat)tileentity).redstone) world.e(i, j, k, mod_IndustrialCraft.blockEnergyomatR.bl); else {
      world.e(i, j, k, mod_IndustrialCraft.blockEnergyomat.bl);
    }
    // Facing and tile entity were read before the id swap and are restored right after it.
    world.c(i, j, k, meta);
    world.a(i, j, k, tileentity);

    // Notify all blocks in the surrounding 3x3x3 cube
    for (int dx = -1; dx < 2; dx++) {
      for (int dy = -1; dy < 2; dy++) {
        for (int dz = -1; dz < 2; dz++) {
          // Covers all 27 cells, the machine's own included, each called with blockEnergyomat's
          // bl.
          world.h(i + dx, j + dy, k + dz, mod_IndustrialCraft.blockEnergyomat.bl);
        }
      }
    }
  }

  public boolean e() {
    return true;
  }

  /**
   * Position and side are ignored; only the blockEnergyomatR instance returns true.
   */
  public boolean c(wf access, int i, int j, int k, int l) {
    return this.bl == mod_IndustrialCraft.blockEnergyomatR.bl;
  }

  /**
   * Matches the other c overload: true only for the blockEnergyomatR instance.
   */
  public boolean c(et world, int i, int j, int k, int l) {
    return this.bl == mod_IndustrialCraft.blockEnergyomatR.bl;
  }

  protected nx a_()
  {
    return new TileEntityEnergyomat();
  }

  public void a(et world, int i, int j, int k, kw entityliving) {
    // Quarter-turn index from aQ via hy.b, masked to 0 to 3 and mapped to facing codes 2, 5, 3, 4.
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

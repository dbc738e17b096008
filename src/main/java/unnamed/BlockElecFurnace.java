/*
 * Defines a machine block whose fixed isActive flag picks between an off and an on front sprite,
 * with a shared sprite table that loadSprites must fill before any instance is built. A facing
 * code from 2 to 5 is stored through world.c, either from the four horizontal neighbours in e or
 * from the entity's aQ angle in the placement overload, and the positional sprite lookup compares
 * each side with that code to find the front. A wrench held by the player sends the machine
 * through dropMachine; otherwise, unless world.v is set, a GuiElecFurnace opens on the
 * TileEntityElecFurnace at that position.
 */
package unnamed;

import java.util.Random;

public class BlockElecFurnace
    extends qu
{
  /**
   * Set once in the constructor, so the on and off variants are separate instances that differ
   * only in which front sprite they return.
   */
  private final boolean isActive;
  /**
   * Shared by every instance; loadSprites must run before the constructor, which reads sprites[0].
   */
  public static int[] sprites;

  protected BlockElecFurnace(int i, boolean flag) {
    super(i, kr.d);
    this.isActive = flag;
    this.bk = sprites[0];
  }

  public static void loadSprites() {
    sprites = new int[5];
    sprites[0] = mod_IndustrialCraft.spriteIronSide; 
    sprites[1] = mod_IndustrialCraft.spriteIronTop; 
    sprites[2] = mod_IndustrialCraft.spriteElecOff; 
    sprites[3] = mod_IndustrialCraft.spriteElecOn;
    sprites[4] = mod_IndustrialCraft.spriteIronBottom;
  }

  /**
   * Ignores both arguments and returns blockAdvFurnaceOff's bl, not this block's own.
   */
  public int a(int i, Random random) { return mod_IndustrialCraft.blockAdvFurnaceOff.bl; }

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
    // Stays 3 when no side has a solid neighbour opposite an open one, or when both sides of each
    // axis match.
    int facing = 3;

    // Checks run in order and a later match wins: north solid, south open, east solid and west
    // open gives 3, then 4, so the east/west axis takes priority.
    if (to.o[north] && !to.o[south]) facing = 3; 
    if (to.o[south] && !to.o[north]) facing = 2; 
    if (to.o[west] && !to.o[east]) facing = 5; 
    if (to.o[east] && !to.o[west]) facing = 4;

    world.c(i, j, k, facing); 
  }

  public int a(wf access, int i, int j, int k, int side) {
    if (side == 1) return sprites[1];
    if (side == 0) return sprites[4];
    // Sides 1 and 0 are answered first, so only sides 2 to 5 can match the stored facing read
    // through access.e; e.g. a stored 4 makes side 4 the front and sides 2, 3 and 5 plain.
    if (side != access.e(i, j, k)) return sprites[0];

    if (this.isActive) return sprites[3]; 
    return sprites[2];
  }

  public void b(et world, int i, int j, int k, Random random)
  {
  }

  /**
   * Used without a position, so side 3 always counts as the front and shows the off sprite
   * whatever isActive is.
   */
  public int a(int i) {
    if (i == 1) return sprites[1];
    if (i == 0) return sprites[4]; 
    return i == 3 ? sprites[2] : sprites[0];
  }

  public boolean a(et world, int i, int j, int k, gh entityplayer)
  {
    // H() is checked for null before its c field is read and compared with the wrench's bd.
    if ((entityplayer.H() != null) && (entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)) {
      entityplayer.H().a(10, entityplayer);
      // A 0.95 chance keeps the machine about 95% of the time; this.bl is passed as the meta
      // argument.
      dropMachine(world, i, j, k, this.bl, 0.95F);
      world.e(i, j, k, 0);
      return true;
    }

    // When world.v is true the click is still reported as handled, but no GUI opens.
    if (world.v) return true;
    // The cast assumes the object at this position is a TileEntityElecFurnace and throws
    // ClassCastException otherwise.
    TileEntityElecFurnace tileentityelecfurnace = (TileEntityElecFurnace)world.b(i, j, k);
    ModLoader.OpenGUI(entityplayer, new GuiElecFurnace(entityplayer.f, tileentityelecfurnace));
    return true;
  }

  // Drops the machine itself, or with probability (1 - chance) the cheaper fallback block
  public void dropMachine(et world, int i, int j, int k, int meta, float chance)
  {
    if (world.v) return;
    int dropId = mod_IndustrialCraft.blockElecFurnaceOff.bl;
    // nextFloat lies in [0, 1), so the fallback is chosen only above chance; with chance 1.0 it
    // never is.
    if (world.m.nextFloat() > chance) {
      dropId = mod_IndustrialCraft.blockAdvFurnaceOff.bl;
    }
    if (dropId > 0) {
      float spread = 0.7F;
      // Each offset lies in [0.15, 0.85): nextFloat × 0.7 plus 0.3 × 0.5, keeping the drop inside
      // the block's cell.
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
    // The stored code and object are read before the id changes and written back after, so the
    // facing and the same tile entity carry over to the new variant.
    int meta = world.e(i, j, k);
    nx tileentity = world.b(i, j, k);

    if (flag) world.e(i, j, k, mod_IndustrialCraft.blockElecFurnaceOn.bl); else {
      world.e(i, j, k, mod_IndustrialCraft.blockElecFurnaceOff.bl);
    }
    world.c(i, j, k, meta);
    world.a(i, j, k, tileentity);
  }

  protected nx a_()
  {
    return new TileEntityElecFurnace();
  }

  public void a(et world, int i, int j, int k, kw entityliving) {
    // aQ is scaled to quarter turns plus 0.5 and passed to hy.b; & 0x3 keeps even negative results
    // in 0 to 3, which map to codes 2, 5, 3 and 4.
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

/*
 * Defines the extractor machine block, whose fixed isActive flag changes both the front sprite and
 * the four non-front sides, using six sprites loaded by loadSprites before construction. Facing is
 * a code from 2 to 5 set from neighbours in e or from the entity's angle on placement; a wrench
 * drops the block through dropMachine, and other clicks open a GuiExtractor on the
 * TileEntityExtractor unless world.v is set. updateFurnaceBlockState switches between
 * blockExtractorOn and blockExtractorOff, keeping facing and tile entity.
 */
package unnamed;

import java.util.Random;

public class BlockExtractor
    extends qu
{
  private final boolean isActive;
  public static int[] sprites;

  protected BlockExtractor(int i, boolean flag) {
    super(i, kr.d);
    this.isActive = flag;
    // Reads sprites[0], so loadSprites has to have run first.
    this.bk = sprites[0];
  }

  public static void loadSprites() {
    sprites = new int[6];
    sprites[0] = mod_IndustrialCraft.spriteBlueBottom; 
    sprites[1] = mod_IndustrialCraft.spriteBlueHole; 
    sprites[2] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Extractor_1.png");
    sprites[3] = mod_IndustrialCraft.spriteGaugeEmpty;
    sprites[4] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Extractor_3.png");
    sprites[5] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "Extractor_4.png");
  }

  public int a(int i, Random random) {
    // Returns blockMachine's bl whatever the arguments, not the extractor's own id.
    return mod_IndustrialCraft.blockMachine.bl;
  }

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
    // 3 stays when no axis has exactly one solid side; east/west checks run last and override
    // north/south.
    int facing = 3;

    if (to.o[north] && !to.o[south]) facing = 3; 
    if (to.o[south] && !to.o[north]) facing = 2; 
    if (to.o[west] && !to.o[east]) facing = 5; 
    if (to.o[east] && !to.o[west]) facing = 4;

    world.c(i, j, k, facing); 
  }

  public int a(wf access, int i, int j, int k, int side) {
    if (side == 1) return sprites[1];
    if (side == 0) return sprites[0];
    // On sides 2 to 5 that are not the front, isActive still matters: sprites[2] when active, the
    // empty gauge when not.
    if (side != access.e(i, j, k)) {
      if (this.isActive) return sprites[2];
      return sprites[3];
    }

    if (this.isActive) return sprites[4]; 
    return sprites[5];
  }

  public void b(et world, int i, int j, int k, Random random)
  {
  }

  public int a(int i) {
    if (i == 1) return sprites[1];
    if (i == 0) return sprites[0];
    // Without a position, side 3 is the front and shows the inactive sprite; other sides show the
    // empty gauge.
    return i == 3 ? sprites[5] : sprites[3];
  }

  public boolean a(et world, int i, int j, int k, gh entityplayer)
  {
    if ((entityplayer.H() != null) && (entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)) {
      entityplayer.H().a(10, entityplayer);
      // 0.95 chance: about 1 in 20 wrench uses drop blockMachine instead; this.bl goes in as meta.
      dropMachine(world, i, j, k, this.bl, 0.95F);
      world.e(i, j, k, 0);
      return true;
    }

    if (world.v) return true;
    // Cast assumes a TileEntityExtractor at this position.
    TileEntityExtractor tileentityextractor = (TileEntityExtractor)world.b(i, j, k);
    ModLoader.OpenGUI(entityplayer, new GuiExtractor(entityplayer.f, tileentityextractor));
    return true;
  }

  // Drops the machine itself, or with probability (1 - chance) the plain machine block
  public void dropMachine(et world, int i, int j, int k, int meta, float chance)
  {
    if (world.v) return;
    int dropId = mod_IndustrialCraft.blockExtractorOff.bl;
    // nextFloat is in [0, 1), so e.g. a roll of 0.97 exceeds 0.95 and selects blockMachine.
    if (world.m.nextFloat() > chance) {
      dropId = mod_IndustrialCraft.blockMachine.bl;
    }
    if (dropId > 0) {
      float spread = 0.7F;
      // Each offset is in [0.15, 0.85): a roll of 0.5 gives 0.35 + 0.15 = 0.5, the cell centre.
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
    // Facing and tile entity are read before the id swap so they can be restored on the new
    // variant.
    int meta = world.e(i, j, k);
    nx tileentity = world.b(i, j, k);

    if (flag) world.e(i, j, k, mod_IndustrialCraft.blockExtractorOn.bl); else {
      world.e(i, j, k, mod_IndustrialCraft.blockExtractorOff.bl);
    }
    world.c(i, j, k, meta);
    world.a(i, j, k, tileentity);
  }

  protected nx a_()
  {
    return new TileEntityExtractor();
  }

  public void a(et world, int i, int j, int k, kw entityliving) {
    // Angle scaled to quarter turns plus 0.5, passed to hy.b and masked to 0 to 3; the branches
    // map these to 2, 5, 3 and 4.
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

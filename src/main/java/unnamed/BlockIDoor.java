/*
 * Defines a door block with two sprites, one for metadata with bit 8 set and one for all other
 * metadata.
 */
package unnamed;

import java.util.Random;

public class BlockIDoor extends ki
{
  public static int[] sprites;

  protected BlockIDoor(int i)
  {
    super(i, kr.e);
    this.bk = sprites[0];
  }

  public int c() {
    return 1;
  }

  public boolean b(wf iblockaccess, int i, int j, int k, int side)
  {
    // Passes 1 − side to the superclass, swapping 0 and 1; e.g. side 3 becomes −2.
    return super.b(iblockaccess, i, j, k, 1 - side);
  }

  public int a(int i, int meta) {
    // Bit 8 alone picks the sprite; the side argument i is ignored.
    if ((meta & 0x8) == 8) return sprites[0]; 
    return sprites[1];
  }

  // Only the lower half of the door drops the item
  public int a(int i, Random random) {
    // Returns 0 when bit 8 of i is set, otherwise doorStone's bd.
    if ((i & 0x8) != 0) return 0; 
    return mod_IndustrialCraft.doorStone.bd;
  }

  public static void loadSprites() {
    sprites = new int[2];
    sprites[0] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "blockDoorStone_1.png");
    sprites[1] = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/" + "blockDoorStone_2.png");
  }
}

/*
 * Block whose a(int, Random) returns itemUran's bd, whose a(Random) returns 1, and whose b gives 4
 * only when bl equals ly.N.bl, else 0.
 */
import java.util.Random;

public class BlockOreUran extends hl {
    public BlockOreUran(int i, int j) {
        super(i, j);
    }

    public int a(int i, Random random) {
        return mod_IndustrialCraft.itemUran.bd;
    }

    public int a(Random random) {
        return 1;
    }

    protected int b(int i) {
        if (bl != ly.N.bl) {
            return 0;
        } else {
            return 4;
        }
    }
}

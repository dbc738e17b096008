/*
 * Simple block built with gs.c whose a(int, Random) returns copperCable's bd instead of a value
 * tied to this block.
 */
import java.util.Random;

public class BlockCopperWire extends Block {

        public BlockCopperWire(int i, int j) {
                super(i, j, gs.c);
        }

        @Override
        public int a(int i, Random random) {
                return mod_IndustrialCraft.copperCable.bd;
        }

}

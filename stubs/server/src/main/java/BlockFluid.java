// Part of the stand-in for the game server (a plain stand-in, not the game): water and lava. They
// do not flow; they are no opaque cube, nothing collides with them and they drop nothing.
import java.util.Random;

public class BlockFluid extends Block
{
    BlockFluid(int id, int texture, gs material)
    {
        super(id, texture, material);
        c(100F);
        notOpaque();
    }

    public int a(Random random)
    {
        return 0;
    }
}

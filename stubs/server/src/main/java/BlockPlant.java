// Part of the stand-in for the game server (a plain stand-in, not the game): thin vanilla blocks
// that are no opaque cube (plants, torches, signs, plates...).
public class BlockPlant extends Block
{
    BlockPlant(int id, int texture)
    {
        this(id, texture, Material.plants);
    }

    BlockPlant(int id, int texture, gs material)
    {
        super(id, texture, material);
        notOpaque();
    }
}

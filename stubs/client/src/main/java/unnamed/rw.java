// Part of the stand-in for the game client: axes.
package unnamed;

public class rw extends di
{
    static final to[] axeBlocks = {to.x, to.J, to.au, to.an, to.at, to.aZ, to.ba};

    public rw(int id, bn material)
    {
        super(id, 3, material, axeBlocks);
    }
}

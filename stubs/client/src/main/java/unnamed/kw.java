// Part of the stand-in for the game client: the living entity under its obfuscated name.
package unnamed;

public class kw extends EntityLiving
{
    public kw(World world)
    {
        super(world);
    }
}

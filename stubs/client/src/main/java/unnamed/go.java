// Part of the stand-in for the game client: the entity kind the mod's BlockLight tests with instanceof (a mob; the maps leave it open).
package unnamed;

public class go extends kw
{
    public go(World world)
    {
        super(world);
    }
}

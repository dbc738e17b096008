// Part of the stand-in for the game server (a plain stand-in, not the game): the entity under its
// short name (everything is on Entity).
public class kr extends Entity
{
    public kr(da world)
    {
        super(world);
    }
}

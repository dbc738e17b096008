// Part of the stand-in for the game server (a plain stand-in, not the game): the container under
// its short name.
public class ce extends Container
{
    public ce()
    {
    }
}

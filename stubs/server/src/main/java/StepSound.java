// Part of the stand-in for the game server (a plain stand-in, not the game): a block's step sound,
// kept by name only (nothing is played).
public class StepSound
{
    public final String name;

    public StepSound(String name)
    {
        this.name = name;
    }
}

// Part of the stand-in for the game client: a step sound (the type the mod never names; reached as to.d/e/g/h/i/j).
package unnamed;

public class StepSound
{
    public final String name;

    StepSound(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }
}

// Part of the stand-in for the game client: a mod that also runs as the client of a modded server.
package unnamed;

public abstract class BaseModMp extends BaseMod
{
    /** The screen for a GUI id the server asks to open (ids registered with ModLoaderMp.RegisterGUI). */
    public cs HandleGUI(int id)
    {
        return null;
    }
}

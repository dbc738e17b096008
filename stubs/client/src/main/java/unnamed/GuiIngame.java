// Part of the stand-in for the game client: the in-game overlay (Minecraft.u); chat lines are recorded and printed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiIngame
{
    public final List<String> chatLines = new ArrayList<>();

    /** A chat line. */
    public void a(String line)
    {
        chatLines.add(line);
        System.out.println("[chat] " + line);
    }
}

// Part of the stand-in for the game client: the font renderer; it records strings instead of drawing them.
package unnamed;

import java.util.List;

public class FontRenderer
{
    private final List<String> out;

    FontRenderer(List<String> out)
    {
        this.out = out;
    }

    public void drawString(String text, int x, int y, int color)
    {
        out.add("string " + x + " " + y + " " + color + " " + text);
    }

    /** Six pixels a character. */
    public int getStringWidth(String text)
    {
        return text.length() * 6;
    }
}

// Part of the stand-in for the game client: the screen base. Nothing is drawn: each drawing call is recorded in drawCalls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * A screen. The host opens it with setWorldAndResolution (then initGui), ticks it with updateScreen,
 * draws it with drawScreen and closes it with onGuiClosed. The drawing calls a screen makes are
 * recorded, one line each: "texture NAME", "rect X Y U V W H", "string X Y COLOR TEXT", "item ID COUNT X Y".
 */
public class cs
{
    public Minecraft mc;
    public int width;
    public int height;
    public FontRenderer fontRenderer;
    public final List<String> drawCalls = new ArrayList<>();

    public void setWorldAndResolution(Minecraft minecraft, int w, int h)
    {
        mc = minecraft;
        width = w;
        height = h;
        fontRenderer = new FontRenderer(drawCalls);
        initGui();
    }

    public void initGui()
    {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
    }

    public void updateScreen()
    {
    }

    public void onGuiClosed()
    {
    }

    /** Binds a texture by its name. */
    public void bindTexture(String name)
    {
        drawCalls.add("texture " + name);
    }

    /** Draws part (u, v, w, h) of the bound texture at (x, y). */
    public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h)
    {
        drawCalls.add("rect " + x + " " + y + " " + u + " " + v + " " + w + " " + h);
    }

    public void drawString(FontRenderer font, String text, int x, int y, int color)
    {
        font.drawString(text, x, y, color);
    }
}

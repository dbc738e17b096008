// Part of the stand-in for the game client: the screen over a container, the base of the mod's Gui classes.
package unnamed;

/**
 * A Gui class extends this, passes its container to the constructor and draws in the two layers:
 * <pre>
 * public class GuiX extends GuiContainer {
 *     private TileEntityX tile;
 *     public GuiX(InventoryPlayer inv, TileEntityX tile) { super(new CraftingInventoryXCB(inv, tile)); this.tile = tile; }
 *     protected void drawGuiContainerForegroundLayer() { fontRenderer.drawString("X", 60, 6, 0x404040); }
 *     protected void drawGuiContainerBackgroundLayer(float f) {
 *         bindTexture("/gui/x.png");
 *         drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
 *         int n = tile.getCookProgressScaled(24);
 *         drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, n + 1, 16);
 *     }
 * }
 * </pre>
 * The container is the mod's (a do_ or Container subclass with the 176x166 furnace layout). While the
 * screen is open it listens to its container: the values the container sends reach the container's
 * a(id, value), and each tick the host calls the container's func_20114_a(). Closing the screen calls
 * the container's a(player).
 */
public class GuiContainer extends cs implements dt
{
    public final Container inventorySlots;
    public int xSize = 176;
    public int ySize = 166;
    public int guiLeft;
    public int guiTop;

    public GuiContainer(Container container)
    {
        inventorySlots = container;
    }

    public void initGui()
    {
        guiLeft = (width - xSize) / 2;
        guiTop = (height - ySize) / 2;
        if (!inventorySlots.g.contains(this))
        {
            inventorySlots.g.add(this);
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        drawGuiContainerBackgroundLayer(partialTicks);
        for (Slot slot : inventorySlots.slots)
        {
            ii stack = slot.getStack();
            if (stack != null)
            {
                drawCalls.add("item " + stack.c + " " + stack.a + " " + (guiLeft + slot.xDisplayPosition) + " " + (guiTop + slot.yDisplayPosition));
            }
        }
        drawGuiContainerForegroundLayer();
    }

    protected void drawGuiContainerForegroundLayer()
    {
    }

    protected void drawGuiContainerBackgroundLayer(float partialTicks)
    {
    }

    public void updateScreen()
    {
        inventorySlots.func_20114_a();
    }

    public void onGuiClosed()
    {
        inventorySlots.g.remove(this);
        if (mc != null && mc.g != null)
        {
            inventorySlots.a(mc.g);
        }
    }

    /** A value sent by the container: the screen side receives it through the container's a(id, value). */
    public void a(Container container, int id, int value)
    {
        container.a(id, value);
    }
}

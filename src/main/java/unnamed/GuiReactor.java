/*
 * Renders the Nuclear Reactor window. The constructor builds the container for GuiContainer over
 * the given TileEntityReactor and keeps it, so the text and overlays follow that reactor's current
 * values.
 */
package unnamed;

/**
 * The Nuclear Reactor screen, in the furnace layout of CraftingInventoryReactorCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiReactor extends GuiContainer
{

    public GuiReactor(InventoryPlayer inventoryplayer, TileEntityReactor reactor)
    {
        super(new CraftingInventoryReactorCB(inventoryplayer, reactor));
        reactorInventory = reactor;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = reactorInventory.c();
        // The offset is (xSize - width) / 2: an 80-pixel string in a 176-pixel panel starts at x
        // 48.
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiReactor.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(reactorInventory.isBurning())
        {
            int i = reactorInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = reactorInventory.getCookProgressScaled(24);
        // The arrow is always drawn, j + 1 pixels wide, from texture x 176 and row 14.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityReactor reactorInventory;
}

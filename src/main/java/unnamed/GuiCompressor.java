/*
 * Shows a Compressor's state. The constructor wraps the tile entity in its container for
 * GuiContainer and keeps it for drawing. The foreground pass writes the text, and the background
 * pass paints the panel and then the progress overlays.
 */
package unnamed;

/**
 * The Compressor screen, in the furnace layout of CraftingInventoryCompressorCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiCompressor extends GuiContainer
{

    public GuiCompressor(InventoryPlayer inventoryplayer, TileEntityCompressor compressor)
    {
        super(new CraftingInventoryCompressorCB(inventoryplayer, compressor));
        compressorInventory = compressor;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = compressorInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        // The label sits 96 pixels above the panel's bottom edge, plus 2, so its place follows
        // ySize.
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiCompressor.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(compressorInventory.isBurning())
        {
            int i = compressorInventory.getBurnTimeRemainingScaled(12);
            // Starting at texture row 12 - i with height i + 2 takes the lower part of the 14-row
            // gauge sprite, and i = 12 shows all of it.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = compressorInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityCompressor compressorInventory;
}

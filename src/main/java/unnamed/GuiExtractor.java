/*
 * Renders the Extractor window. The tile entity passed in builds the container for GuiContainer
 * and is kept, so that the foreground text and background overlays read the same machine.
 */
package unnamed;

/**
 * The Extractor screen, in the furnace layout of CraftingInventoryExtractorCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiExtractor extends GuiContainer
{

    public GuiExtractor(InventoryPlayer inventoryplayer, TileEntityExtractor extractor)
    {
        super(new CraftingInventoryExtractorCB(inventoryplayer, extractor));
        extractorInventory = extractor;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = extractorInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        // The panel texture is bound before any drawTexturedModalRect call, so the gauge and arrow
        // are cut from that same sheet.
        bindTexture("/IndustrialSprites/"+"guiExtractor.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(extractorInventory.isBurning())
        {
            int i = extractorInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = extractorInventory.getCookProgressScaled(24);
        // The width grows by one pixel per scaled step: j = 24 yields a 25-pixel arrow.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityExtractor extractorInventory;
}

/*
 * Draws the Solar Collector screen. The constructor builds the GuiContainer container over the
 * given TileEntitySolarGen and keeps it for both draw passes, which read it each frame.
 */
package unnamed;

/**
 * The Solar Collector screen, in the furnace layout of CraftingInventorySolarGenCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiSolarGen extends GuiContainer
{

    public GuiSolarGen(InventoryPlayer inventoryplayer, TileEntitySolarGen solarGen)
    {
        super(new CraftingInventorySolarGenCB(inventoryplayer, solarGen));
        solarGenInventory = solarGen;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = solarGenInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        // The label is placed 94 pixels above the panel's bottom edge, so it moves with ySize.
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiSolarGen.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(solarGenInventory.isBurning())
        {
            int i = solarGenInventory.getBurnTimeRemainingScaled(12);
            // The top is guiTop + 48 - i and the height i + 2: i = 12 draws the whole 14-row
            // sprite from row 0.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = solarGenInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntitySolarGen solarGenInventory;
}

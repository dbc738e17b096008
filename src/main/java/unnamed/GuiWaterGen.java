/*
 * Draws the Water Mill's screen from the tile entity it shares with the container: the title from
 * c() centred at the top, then the background, the burn gauge while isBurning, and the arrow.
 */
package unnamed;

/**
 * The Water Mill screen, in the furnace layout of CraftingInventoryWaterGenCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiWaterGen extends GuiContainer
{

    public GuiWaterGen(InventoryPlayer inventoryplayer, TileEntityWaterGen waterGen)
    {
        super(new CraftingInventoryWaterGenCB(inventoryplayer, waterGen));
        waterGenInventory = waterGen;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = waterGenInventory.c();
        // Centring uses integer halves: on a 176-wide screen, a 60-pixel title starts at x = 58.
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiWaterGen.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(waterGenInventory.isBurning())
        {
            int i = waterGenInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = waterGenInventory.getCookProgressScaled(24);
        // The arrow is j + 1 pixels wide, so a 1-pixel sliver shows at zero progress and 25 pixels
        // at the full 24.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityWaterGen waterGenInventory;
}

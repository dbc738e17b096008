/*
 * Draws the Terraformer's screen from its tile entity: the title from c() centred at the top, then
 * the background, the burn gauge only while isBurning, and the progress arrow on every call.
 */
package unnamed;

/**
 * The Terraformer screen, in the furnace layout of CraftingInventoryTerraCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiTerra extends GuiContainer
{

    public GuiTerra(InventoryPlayer inventoryplayer, TileEntityTerra terra)
    {
        super(new CraftingInventoryTerraCB(inventoryplayer, terra));
        terraInventory = terra;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = terraInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiTerra.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(terraInventory.isBurning())
        {
            int i = terraInventory.getBurnTimeRemainingScaled(12);
            // The gauge grows upward from a fixed bottom edge: with i = 6 it starts at guiTop +
            // 42, copies texture rows from v = 6, and is 8 pixels tall.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = terraInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityTerra terraInventory;
}

/*
 * Draws the Windmill's screen from its tile entity: the title from getInvName centred at the top,
 * then the background, the burn gauge while isBurning, and the progress arrow.
 */
package unnamed;

/**
 * The Windmill screen, in the furnace layout of CraftingInventoryWindGenCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiWindGen extends GuiContainer
{

    public GuiWindGen(InventoryPlayer inventoryplayer, TileEntityWindGen windGen)
    {
        super(new CraftingInventoryWindGenCB(inventoryplayer, windGen));
        windGenInventory = windGen;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = windGenInventory.getInvName();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiWindGen.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(windGenInventory.isBurning())
        {
            int i = windGenInventory.getBurnTimeRemainingScaled(12);
            // At the full i = 12 the gauge starts at guiTop + 36, takes texture rows from v = 0
            // and is 14 pixels tall.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = windGenInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityWindGen windGenInventory;
}

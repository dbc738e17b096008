/*
 * Renders the Mobile Charger window. The container passed to GuiContainer and the field read while
 * drawing both refer to the one TileEntityCharger given to the constructor.
 */
package unnamed;

/**
 * The Mobile Charger screen, in the furnace layout of CraftingInventoryChargerCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiCharger extends GuiContainer
{

    public GuiCharger(InventoryPlayer inventoryplayer, TileEntityCharger charger)
    {
        super(new CraftingInventoryChargerCB(inventoryplayer, charger));
        chargerInventory = charger;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = chargerInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiCharger.png");
        // The panel is drawn first, so the gauge and arrow, cut from the texture area that starts
        // at x 176, land on top of it.
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(chargerInventory.isBurning())
        {
            int i = chargerInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = chargerInventory.getCookProgressScaled(24);
        // The arrow is j + 1 pixels wide, so one column shows even at zero progress, and j = 24
        // gives 25.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityCharger chargerInventory;
}

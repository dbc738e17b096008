/*
 * Displays an Electro Furnace. The constructor shares one TileEntityElecFurnace between the
 * GuiContainer container and the field that the drawing methods read, so the screen tracks that
 * machine's live state each frame.
 */
package unnamed;

/**
 * The Electro Furnace screen, in the furnace layout of CraftingInventoryElecFurnaceCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiElecFurnace extends GuiContainer
{

    public GuiElecFurnace(InventoryPlayer inventoryplayer, TileEntityElecFurnace elecFurnace)
    {
        super(new CraftingInventoryElecFurnaceCB(inventoryplayer, elecFurnace));
        elecFurnaceInventory = elecFurnace;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = elecFurnaceInventory.c();
        // The x offset is half the space left beside the string, so a wider title starts further
        // left.
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiElecFurnace.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(elecFurnaceInventory.isBurning())
        {
            int i = elecFurnaceInventory.getBurnTimeRemainingScaled(12);
            // The top moves up as i grows while the height is i + 2: i = 0 still draws a 2-row
            // strip at guiTop + 48.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = elecFurnaceInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityElecFurnace elecFurnaceInventory;
}

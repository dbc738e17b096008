/*
 * Shows the Geothermal Generator. The constructor builds the container over the given
 * TileEntityLavaGen for GuiContainer and stores the tile entity, which the two draw passes query
 * each frame.
 */
package unnamed;

/**
 * The Geothermal Generator screen, in the furnace layout of CraftingInventoryLavaGenCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiLavaGen extends GuiContainer
{

    public GuiLavaGen(InventoryPlayer inventoryplayer, TileEntityLavaGen lavaGen)
    {
        super(new CraftingInventoryLavaGenCB(inventoryplayer, lavaGen));
        lavaGenInventory = lavaGen;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = lavaGenInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiLavaGen.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        // The gauge is drawn only while isBurning holds; the arrow below is drawn either way.
        if(lavaGenInventory.isBurning())
        {
            int i = lavaGenInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = lavaGenInventory.getCookProgressScaled(24);
        // The arrow's left edge is fixed at guiLeft + 79 and only its width changes: j = 8 draws 9
        // pixels.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityLavaGen lavaGenInventory;
}

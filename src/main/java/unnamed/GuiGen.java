/*
 * Draws the Generator screen for a TileEntityGen. It is kept both inside the container given to
 * GuiContainer and in a field that is read every frame.
 */
package unnamed;

/**
 * The Generator screen, in the furnace layout of CraftingInventoryGenCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiGen extends GuiContainer
{

    public GuiGen(InventoryPlayer inventoryplayer, TileEntityGen gen)
    {
        super(new CraftingInventoryGenCB(inventoryplayer, gen));
        genInventory = gen;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = genInventory.c();
        // For a 40-pixel title in a 176-pixel panel, (176 - 40) / 2 puts it at x 68.
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiGen.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(genInventory.isBurning())
        {
            int i = genInventory.getBurnTimeRemainingScaled(12);
            // The source row 12 - i moves up with i, so a fuller gauge shows more of the sprite: i
            // = 3 shows rows 9 to 13.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = genInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityGen genInventory;
}

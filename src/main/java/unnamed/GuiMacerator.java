/*
 * Renders the Macerator screen from one TileEntityMacerator, which supplies both the container
 * handed to GuiContainer and every value painted in the foreground and background passes.
 */
package unnamed;

/**
 * The Macerator screen, in the furnace layout of CraftingInventoryMaceratorCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiMacerator extends GuiContainer
{

    public GuiMacerator(InventoryPlayer inventoryplayer, TileEntityMacerator macerator)
    {
        super(new CraftingInventoryMaceratorCB(inventoryplayer, macerator));
        maceratorInventory = macerator;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = maceratorInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        // Drawn at y ySize - 94: with ySize 166 that is row 72.
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiMacerator.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(maceratorInventory.isBurning())
        {
            int i = maceratorInventory.getBurnTimeRemainingScaled(12);
            // i + 2 rows are drawn, ending at guiTop + 50 whatever i is: i = 12 starts at guiTop +
            // 36 and is 14 rows tall.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = maceratorInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityMacerator maceratorInventory;
}

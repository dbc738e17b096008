/*
 * Displays the Recycler. A single TileEntityRecycler backs both the GuiContainer container and the
 * drawing, so what is shown follows its state on each frame.
 */
package unnamed;

/**
 * The Recycler screen, in the furnace layout of CraftingInventoryRecyclerCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiRecycler extends GuiContainer
{

    public GuiRecycler(InventoryPlayer inventoryplayer, TileEntityRecycler recycler)
    {
        super(new CraftingInventoryRecyclerCB(inventoryplayer, recycler));
        recyclerInventory = recycler;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = recyclerInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiRecycler.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        // When isBurning is false, the gauge is skipped and only the arrow is drawn over the
        // panel.
        if(recyclerInventory.isBurning())
        {
            int i = recyclerInventory.getBurnTimeRemainingScaled(12);
            // i = 9 draws 11 rows from texture row 3, placed at y guiTop + 39, so the bar rises
            // from a fixed base.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = recyclerInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityRecycler recyclerInventory;
}

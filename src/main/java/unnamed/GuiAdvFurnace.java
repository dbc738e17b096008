/*
 * Draws the Iron Furnace screen. The constructor gives GuiContainer a container built over the
 * same tile entity and keeps that tile entity, which both draw passes then read on every frame.
 */
package unnamed;

/**
 * The Iron Furnace screen, in the furnace layout of CraftingInventoryAdvFurnaceCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiAdvFurnace extends GuiContainer
{

    public GuiAdvFurnace(InventoryPlayer inventoryplayer, TileEntityAdvFurnace advFurnace)
    {
        super(new CraftingInventoryAdvFurnaceCB(inventoryplayer, advFurnace));
        advFurnaceInventory = advFurnace;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = advFurnaceInventory.c();
        // The title is centred by integer division: a 60-pixel string in a 176-pixel panel starts
        // at x 58.
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiAdvFurnace.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(advFurnaceInventory.isBurning())
        {
            int i = advFurnaceInventory.getBurnTimeRemainingScaled(12);
            // The gauge's bottom stays at guiTop + 50 and the bar grows upward: i = 6 draws 8
            // rows, taken from texture row 6, at y guiTop + 42.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = advFurnaceInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityAdvFurnace advFurnaceInventory;
}

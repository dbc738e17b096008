/*
 * Draws the Crystal Charger window from a TileEntityCryGen. That tile entity is both the base of
 * the container handed to GuiContainer and the source of every value drawn.
 */
package unnamed;

/**
 * The Crystal Charger screen, in the furnace layout of CraftingInventoryCryGenCB: the gauge between
 * the two left slots shows getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled.
 */
public class GuiCryGen extends GuiContainer
{

    public GuiCryGen(InventoryPlayer inventoryplayer, TileEntityCryGen cryGen)
    {
        super(new CraftingInventoryCryGenCB(inventoryplayer, cryGen));
        cryGenInventory = cryGen;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = cryGenInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiCryGen.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        // isBurning alone decides whether the gauge is drawn; when it is false, the bare panel
        // shows in that spot.
        if(cryGenInventory.isBurning())
        {
            int i = cryGenInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = cryGenInventory.getCookProgressScaled(24);
        // j = 12 draws an arrow 13 pixels wide from texture x 176 and row 14.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityCryGen cryGenInventory;
}

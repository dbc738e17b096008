/*
 * Shows a Mass Fabricator. The tile entity given to the constructor builds the GuiContainer
 * container and is read each frame for the scrap count, the percentage text and the arrow.
 */
package unnamed;

/**
 * The Mass Fabricator screen over CraftingInventoryMatterGenCB: the arrow and a percentage from
 * getCookProgressScaled (matterGeneration against the matter cost), and the scrap reserve.
 */
public class GuiMatterGen extends GuiContainer
{

    public GuiMatterGen(InventoryPlayer inventoryplayer, TileEntityMatterGen matterGen)
    {
        super(new CraftingInventoryMatterGenCB(inventoryplayer, matterGen));
        matterGenInventory = matterGen;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = matterGenInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Scrap: " + matterGenInventory.scrapReserve, 8, 18, 0x404040);
        // This uses the same progress call as the arrow, scaled to 100 so it reads as a
        // percentage: a result of 50 prints Progress: 50%.
        fontRenderer.drawString("Progress: " + matterGenInventory.getCookProgressScaled(100) + "%", 8, 60, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiMatterGen.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        int i = matterGenInventory.getCookProgressScaled(24);
        // The arrow scales the same progress to 24, so 50% gives i = 12 and a 13-pixel arrow.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, i + 1, 16);
    }

    private TileEntityMatterGen matterGenInventory;
}

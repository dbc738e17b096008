/*
 * Draws the Miner screen over one TileEntityMiner, which is used for the container given to
 * GuiContainer and read on every frame for the title, the pipe depth, the gauge and the arrow.
 */
package unnamed;

/**
 * The Miner screen, in the furnace layout of CraftingInventoryMinerCB: the gauge shows
 * getBurnTimeRemainingScaled while isBurning, the arrow getCookProgressScaled, and a line the
 * pipe depth from getPipeDepth.
 */
public class GuiMiner extends GuiContainer
{

    public GuiMiner(InventoryPlayer inventoryplayer, TileEntityMiner miner)
    {
        super(new CraftingInventoryMinerCB(inventoryplayer, miner));
        minerInventory = miner;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        // The title comes from getInvName and is centred the same way as the other texts.
        String s = minerInventory.getInvName();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        // Drawn at x 79, y 60, which puts it below the arrow, whose top is at y 34 and which is 16
        // rows tall.
        fontRenderer.drawString("Pipe: " + minerInventory.getPipeDepth(), 79, 60, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiMiner.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(minerInventory.isBurning())
        {
            int i = minerInventory.getBurnTimeRemainingScaled(12);
            // The bar's bottom stays at guiTop + 50: i = 4 draws 6 rows from y guiTop + 44.
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
        int j = minerInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, j + 1, 16);
    }

    private TileEntityMiner minerInventory;
}

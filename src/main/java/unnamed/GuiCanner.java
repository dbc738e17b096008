package unnamed;

/**
 * The Canning Machine screen, in the furnace layout of CraftingInventoryCannerCB: the arrow shows
 * getCookProgressScaled. The machine burns no fuel, so there is no gauge.
 */
public class GuiCanner extends GuiContainer
{

    public GuiCanner(InventoryPlayer inventoryplayer, TileEntityCanner canner)
    {
        super(new CraftingInventoryCannerCB(inventoryplayer, canner));
        cannerInventory = canner;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = cannerInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiCanner.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        int i = cannerInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, i + 1, 16);
    }

    private TileEntityCanner cannerInventory;
}

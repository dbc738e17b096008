/*
 * Renders the Sell-O-Mat window from one TileEntitySellomat, which backs the container given to
 * GuiContainer and supplies the offer, price and money lines drawn each frame.
 */
package unnamed;

/**
 * The Sell-O-Mat screen over CraftingInventorySellomatCB: the offer and its price from
 * getOfferName and getOfferPrice, the coins waiting for the output slot (storedMoney), and the
 * arrow getCookProgressScaled.
 */
public class GuiSellomat extends GuiContainer
{

    public GuiSellomat(InventoryPlayer inventoryplayer, TileEntitySellomat sellomat)
    {
        super(new CraftingInventorySellomatCB(inventoryplayer, sellomat));
        sellomatInventory = sellomat;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = sellomatInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        // The offer and price lines sit at x 8, at rows 18 and 28, below the title at row 6.
        fontRenderer.drawString("Offer: " + sellomatInventory.getOfferName(), 8, 18, 0x404040);
        fontRenderer.drawString("Price: " + sellomatInventory.getOfferPrice(), 8, 28, 0x404040);
        // This line sits at x 79, y 60, under the arrow, which spans rows 34 to 49.
        fontRenderer.drawString("Money: " + sellomatInventory.storedMoney, 79, 60, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiSellomat.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        int i = sellomatInventory.getCookProgressScaled(24);
        // j = 24 yields a 25-pixel arrow; at j = 0 a single column still shows.
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, i + 1, 16);
    }

    private TileEntitySellomat sellomatInventory;
}

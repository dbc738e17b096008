package unnamed;

/**
 * The Item-O-Mat screen over CraftingInventoryItemomatCB: the offer and its price from
 * getOfferName and getOfferPrice, the coins paid so far (storedMoney), and the arrow
 * getCookProgressScaled, which fills as storedMoney reaches the price.
 */
public class GuiItemomat extends GuiContainer
{

    public GuiItemomat(InventoryPlayer inventoryplayer, TileEntityItemomat itemomat)
    {
        super(new CraftingInventoryItemomatCB(inventoryplayer, itemomat));
        itemomatInventory = itemomat;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = itemomatInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Offer: " + itemomatInventory.getOfferName(), 8, 18, 0x404040);
        fontRenderer.drawString("Price: " + itemomatInventory.getOfferPrice(), 8, 28, 0x404040);
        fontRenderer.drawString("Paid: " + itemomatInventory.storedMoney, 8, 60, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiItemomat.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        int i = itemomatInventory.getCookProgressScaled(24);
        drawTexturedModalRect(guiLeft + 79, guiTop + 34, 176, 14, i + 1, 16);
    }

    private TileEntityItemomat itemomatInventory;
}

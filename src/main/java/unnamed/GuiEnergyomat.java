package unnamed;

/**
 * The Energy-O-Mat screen over CraftingInventoryEnergyomatCB: the price, the energy bought
 * (storedEnergy) and the coins paid (storedMoney). Its tile entity has no progress to show:
 * getCookProgressScaled and getBurnTimeRemainingScaled always return 0.
 */
public class GuiEnergyomat extends GuiContainer
{

    public GuiEnergyomat(InventoryPlayer inventoryplayer, TileEntityEnergyomat energyomat)
    {
        super(new CraftingInventoryEnergyomatCB(inventoryplayer, energyomat));
        energyomatInventory = energyomat;
    }

    protected void drawGuiContainerForegroundLayer()
    {
        String s = energyomatInventory.c();
        fontRenderer.drawString(s, (xSize - fontRenderer.getStringWidth(s)) / 2, 6, 0x404040);
        fontRenderer.drawString("Price: " + energyomatInventory.price, 8, 18, 0x404040);
        fontRenderer.drawString("Energy: " + energyomatInventory.storedEnergy, 8, 28, 0x404040);
        fontRenderer.drawString("Paid: " + energyomatInventory.storedMoney, 79, 60, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiEnergyomat.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
    }

    private TileEntityEnergyomat energyomatInventory;
}

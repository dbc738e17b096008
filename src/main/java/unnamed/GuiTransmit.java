package unnamed;

/**
 * The screen of the MFE Transmitter and the MFS Unit over CraftingInventoryTransmitCB: the stored
 * energy as a gauge (getBurnTimeRemainingScaled) and as a number (getPowerStorage against the
 * capacity powerStorage), and the output per step (getOutput).
 */
public class GuiTransmit extends GuiContainer
{

    public GuiTransmit(InventoryPlayer inventoryplayer, TileEntityTransmit transmit)
    {
        super(new CraftingInventoryTransmitCB(inventoryplayer, transmit));
        transmitInventory = transmit;
        // Read once: c() tells the two blocks apart by the world, and prints a warning on every
        // call when the tile entity has none (the screens HandleGUI builds).
        title = transmit.c();
    }

    protected void drawGuiContainerForegroundLayer()
    {
        fontRenderer.drawString(title, (xSize - fontRenderer.getStringWidth(title)) / 2, 6, 0x404040);
        fontRenderer.drawString(transmitInventory.getPowerStorage() + "/" + transmitInventory.powerStorage, 79, 18, 0x404040);
        fontRenderer.drawString("Output: " + transmitInventory.getOutput(), 79, 60, 0x404040);
        fontRenderer.drawString("Inventory", 8, (ySize - 96) + 2, 0x404040);
    }

    protected void drawGuiContainerBackgroundLayer(float f)
    {
        bindTexture("/IndustrialSprites/"+"guiTransmit.png");
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
        if(transmitInventory.isBurning())
        {
            int i = transmitInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(guiLeft + 56, (guiTop + 36 + 12) - i, 176, 12 - i, 14, i + 2);
        }
    }

    private TileEntityTransmit transmitInventory;
    private String title;
}

/**
 * Container for the Windmill screen. Its slots: the machine's 0 battery to charge at 56,17; 1 at
 * 400,400, off the screen (the Windmill does not use it); 2 charged battery at 116,35; then 27
 * player inventory slots and 9 hotbar slots.
 *
 * Each tick detectAndSendChanges sends each value that changed by id (0 furnaceCookTime, 1
 * furnaceBurnTime, 2 currentItemBurnTime) and func_20112_a writes a received value back.
 */
public class CraftingInventoryWindGenCB extends Container
{

    public CraftingInventoryWindGenCB(InventoryPlayer inventoryplayer, TileEntityWindGen tileentitywindgen)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        windGen = tileentitywindgen;
        addSlot(new Slot(tileentitywindgen, 0, 56, 17));
        addSlot(new Slot(tileentitywindgen, 1, 400, 400));
        addSlot(new Slot(tileentitywindgen, 2, 116, 35));
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                addSlot(new Slot(inventoryplayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }

        }

        for(int j = 0; j < 9; j++)
        {
            addSlot(new Slot(inventoryplayer, j, 8 + j * 18, 142));
        }

    }

    public void detectAndSendChanges()
    {
        super.detectAndSendChanges();
        for(int i = 0; i < crafters.size(); i++)
        {
            ICrafting icrafting = (ICrafting)crafters.get(i);
            if(lastCookTime != windGen.furnaceCookTime)
            {
                icrafting.updateCraftingInventoryInfo(this, 0, windGen.furnaceCookTime);
            }
            if(lastBurnTime != windGen.furnaceBurnTime)
            {
                icrafting.updateCraftingInventoryInfo(this, 1, windGen.furnaceBurnTime);
            }
            if(lastItemBurnTime != windGen.currentItemBurnTime)
            {
                icrafting.updateCraftingInventoryInfo(this, 2, windGen.currentItemBurnTime);
            }
        }

        lastCookTime = windGen.furnaceCookTime;
        lastBurnTime = windGen.furnaceBurnTime;
        lastItemBurnTime = windGen.currentItemBurnTime;
    }

    public void func_20112_a(int i, int j)
    {
        if(i == 0)
        {
            windGen.furnaceCookTime = j;
        }
        if(i == 1)
        {
            windGen.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            windGen.currentItemBurnTime = j;
        }
    }

    public boolean canInteractWith(EntityPlayer entityplayer)
    {
        return windGen.isUseableByPlayer(entityplayer);
    }

    private TileEntityWindGen windGen;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
}

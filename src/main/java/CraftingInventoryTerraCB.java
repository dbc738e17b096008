/**
 * Container for the Terraformer screen. Its slots: the machine's 0 blueprint at 56,17; 1 fuel at
 * 56,53; 2 at 400,400, off the screen (the Terraformer does not use it); then 27 player inventory
 * slots and 9 hotbar slots.
 *
 * Each tick detectAndSendChanges sends each value that changed by id (0 furnaceCookTime, 1
 * furnaceBurnTime, 2 currentItemBurnTime, 3 currentPowered; a boolean goes as 1 or 0) and
 * func_20112_a writes a received value back.
 */
public class CraftingInventoryTerraCB extends Container
{

    public CraftingInventoryTerraCB(InventoryPlayer inventoryplayer, TileEntityTerra tileentityterra)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        lastPowered = false;
        terra = tileentityterra;
        addSlot(new Slot(tileentityterra, 0, 56, 17));
        addSlot(new Slot(tileentityterra, 1, 56, 53));
        addSlot(new Slot(tileentityterra, 2, 400, 400));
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
            if(lastCookTime != terra.furnaceCookTime)
            {
                icrafting.updateCraftingInventoryInfo(this, 0, terra.furnaceCookTime);
            }
            if(lastBurnTime != terra.furnaceBurnTime)
            {
                icrafting.updateCraftingInventoryInfo(this, 1, terra.furnaceBurnTime);
            }
            if(lastItemBurnTime != terra.currentItemBurnTime)
            {
                icrafting.updateCraftingInventoryInfo(this, 2, terra.currentItemBurnTime);
            }
            if(lastPowered != terra.currentPowered)
            {
                icrafting.updateCraftingInventoryInfo(this, 3, terra.currentPowered ? 1 : 0);
            }
        }

        lastCookTime = terra.furnaceCookTime;
        lastBurnTime = terra.furnaceBurnTime;
        lastItemBurnTime = terra.currentItemBurnTime;
        lastPowered = terra.currentPowered;
    }

    public void func_20112_a(int i, int j)
    {
        if(i == 0)
        {
            terra.furnaceCookTime = j;
        }
        if(i == 1)
        {
            terra.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            terra.currentItemBurnTime = j;
        }
        if(i == 3)
        {
            terra.currentPowered = j != 0;
        }
    }

    public boolean canInteractWith(EntityPlayer entityplayer)
    {
        return terra.isUseableByPlayer(entityplayer);
    }

    private TileEntityTerra terra;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
    private boolean lastPowered;
}

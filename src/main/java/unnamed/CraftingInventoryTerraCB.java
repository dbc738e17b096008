package unnamed;

/**
 * Container for the Terraformer screen. Its slots: the machine's 0 blueprint at 56,17; 1 fuel at
 * 56,53; 2 at 400,400, off the screen (the Terraformer does not use it); then 27 player inventory
 * slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime, 3 currentPowered; a boolean goes as 1 or 0) and a(int, int) writes a
 * received value back into the tile entity.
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
        a(new Slot(tileentityterra, 0, 56, 17));
        a(new Slot(tileentityterra, 1, 56, 53));
        a(new Slot(tileentityterra, 2, 400, 400));
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                a(new Slot(inventoryplayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }

        }

        for(int j = 0; j < 9; j++)
        {
            a(new Slot(inventoryplayer, j, 8 + j * 18, 142));
        }

    }

    public void func_20114_a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            ICrafting icrafting = (ICrafting)g.get(i);
            if(lastCookTime != terra.furnaceCookTime)
            {
                icrafting.a(this, 0, terra.furnaceCookTime);
            }
            if(lastBurnTime != terra.furnaceBurnTime)
            {
                icrafting.a(this, 1, terra.furnaceBurnTime);
            }
            if(lastItemBurnTime != terra.currentItemBurnTime)
            {
                icrafting.a(this, 2, terra.currentItemBurnTime);
            }
            if(lastPowered != terra.currentPowered)
            {
                icrafting.a(this, 3, terra.currentPowered ? 1 : 0);
            }
        }

        lastCookTime = terra.furnaceCookTime;
        lastBurnTime = terra.furnaceBurnTime;
        lastItemBurnTime = terra.currentItemBurnTime;
        lastPowered = terra.currentPowered;
    }

    public void a(int i, int j)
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

    public boolean b(EntityPlayer entityplayer)
    {
        return terra.a_(entityplayer);
    }

    private TileEntityTerra terra;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
    private boolean lastPowered;
}

package unnamed;

/**
 * Container for the Windmill screen. Its slots: the machine's 0 battery to charge at 56,17; 1 at
 * 400,400, off the screen (the Windmill does not use it); 2 charged battery at 116,35; then 27
 * player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime) and a(int, int) writes a received value back into the tile entity.
 */
public class CraftingInventoryWindGenCB extends Container
{

    public CraftingInventoryWindGenCB(InventoryPlayer inventoryplayer, TileEntityWindGen tileentitywindgen)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        windGen = tileentitywindgen;
        a(new Slot(tileentitywindgen, 0, 56, 17));
        a(new Slot(tileentitywindgen, 1, 400, 400));
        a(new Slot(tileentitywindgen, 2, 116, 35));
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
            if(lastCookTime != windGen.furnaceCookTime)
            {
                icrafting.a(this, 0, windGen.furnaceCookTime);
            }
            if(lastBurnTime != windGen.furnaceBurnTime)
            {
                icrafting.a(this, 1, windGen.furnaceBurnTime);
            }
            if(lastItemBurnTime != windGen.currentItemBurnTime)
            {
                icrafting.a(this, 2, windGen.currentItemBurnTime);
            }
        }

        lastCookTime = windGen.furnaceCookTime;
        lastBurnTime = windGen.furnaceBurnTime;
        lastItemBurnTime = windGen.currentItemBurnTime;
    }

    public void a(int i, int j)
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

    public boolean b(EntityPlayer entityplayer)
    {
        return windGen.isUseableByPlayer(entityplayer);
    }

    private TileEntityWindGen windGen;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
}

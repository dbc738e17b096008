package unnamed;

/**
 * Container for the Electro Furnace screen. Its slots: the machine's 0 input at 56,17; 1 fuel at
 * 56,53; 2 output at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime, 3 currentPowered; a boolean goes as 1 or 0) and a(int, int) writes a
 * received value back into the tile entity.
 */
public class CraftingInventoryElecFurnaceCB extends do_
{

    public CraftingInventoryElecFurnaceCB(la inventoryplayer, TileEntityElecFurnace tileentityelecfurnace)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        lastPowered = false;
        elecFurnace = tileentityelecfurnace;
        a(new ge(tileentityelecfurnace, 0, 56, 17));
        a(new ge(tileentityelecfurnace, 1, 56, 53));
        a(new ge(tileentityelecfurnace, 2, 116, 35));
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                a(new ge(inventoryplayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }

        }

        for(int j = 0; j < 9; j++)
        {
            a(new ge(inventoryplayer, j, 8 + j * 18, 142));
        }

    }

    public void func_20114_a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            dt icrafting = (dt)g.get(i);
            if(lastCookTime != elecFurnace.furnaceCookTime)
            {
                icrafting.a(this, 0, elecFurnace.furnaceCookTime);
            }
            if(lastBurnTime != elecFurnace.furnaceBurnTime)
            {
                icrafting.a(this, 1, elecFurnace.furnaceBurnTime);
            }
            if(lastItemBurnTime != elecFurnace.currentItemBurnTime)
            {
                icrafting.a(this, 2, elecFurnace.currentItemBurnTime);
            }
            if(lastPowered != elecFurnace.currentPowered)
            {
                icrafting.a(this, 3, elecFurnace.currentPowered ? 1 : 0);
            }
        }

        lastCookTime = elecFurnace.furnaceCookTime;
        lastBurnTime = elecFurnace.furnaceBurnTime;
        lastItemBurnTime = elecFurnace.currentItemBurnTime;
        lastPowered = elecFurnace.currentPowered;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            elecFurnace.furnaceCookTime = j;
        }
        if(i == 1)
        {
            elecFurnace.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            elecFurnace.currentItemBurnTime = j;
        }
        if(i == 3)
        {
            elecFurnace.currentPowered = j != 0;
        }
    }

    public boolean b(gh entityplayer)
    {
        return elecFurnace.a_(entityplayer);
    }

    private TileEntityElecFurnace elecFurnace;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
    private boolean lastPowered;
}

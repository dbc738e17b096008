package unnamed;

/**
 * Container for the Iron Furnace screen. Its slots: the machine's 0 input at 56,17; 1 fuel at
 * 56,53; 2 output at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime) and a(int, int) writes a received value back into the tile entity.
 */
public class CraftingInventoryAdvFurnaceCB extends do_
{

    public CraftingInventoryAdvFurnaceCB(la inventoryplayer, TileEntityAdvFurnace tileentityadvfurnace)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        advFurnace = tileentityadvfurnace;
        a(new ge(tileentityadvfurnace, 0, 56, 17));
        a(new ge(tileentityadvfurnace, 1, 56, 53));
        a(new ge(tileentityadvfurnace, 2, 116, 35));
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
            if(lastCookTime != advFurnace.furnaceCookTime)
            {
                icrafting.a(this, 0, advFurnace.furnaceCookTime);
            }
            if(lastBurnTime != advFurnace.furnaceBurnTime)
            {
                icrafting.a(this, 1, advFurnace.furnaceBurnTime);
            }
            if(lastItemBurnTime != advFurnace.currentItemBurnTime)
            {
                icrafting.a(this, 2, advFurnace.currentItemBurnTime);
            }
        }

        lastCookTime = advFurnace.furnaceCookTime;
        lastBurnTime = advFurnace.furnaceBurnTime;
        lastItemBurnTime = advFurnace.currentItemBurnTime;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            advFurnace.furnaceCookTime = j;
        }
        if(i == 1)
        {
            advFurnace.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            advFurnace.currentItemBurnTime = j;
        }
    }

    public boolean b(gh entityplayer)
    {
        return advFurnace.a_(entityplayer);
    }

    private TileEntityAdvFurnace advFurnace;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
}

package unnamed;

/**
 * Container for the Macerator screen. Its slots: the machine's 0 input at 56,17; 1 fuel at 56,53; 2
 * output at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime, 3 currentPowered; a boolean goes as 1 or 0) and a(int, int) writes a
 * received value back into the tile entity.
 */
public class CraftingInventoryMaceratorCB extends do_
{

    public CraftingInventoryMaceratorCB(la inventoryplayer, TileEntityMacerator tileentitymacerator)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        lastPowered = false;
        macerator = tileentitymacerator;
        a(new ge(tileentitymacerator, 0, 56, 17));
        a(new ge(tileentitymacerator, 1, 56, 53));
        a(new ge(tileentitymacerator, 2, 116, 35));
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
            if(lastCookTime != macerator.furnaceCookTime)
            {
                icrafting.a(this, 0, macerator.furnaceCookTime);
            }
            if(lastBurnTime != macerator.furnaceBurnTime)
            {
                icrafting.a(this, 1, macerator.furnaceBurnTime);
            }
            if(lastItemBurnTime != macerator.currentItemBurnTime)
            {
                icrafting.a(this, 2, macerator.currentItemBurnTime);
            }
            if(lastPowered != macerator.currentPowered)
            {
                icrafting.a(this, 3, macerator.currentPowered ? 1 : 0);
            }
        }

        lastCookTime = macerator.furnaceCookTime;
        lastBurnTime = macerator.furnaceBurnTime;
        lastItemBurnTime = macerator.currentItemBurnTime;
        lastPowered = macerator.currentPowered;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            macerator.furnaceCookTime = j;
        }
        if(i == 1)
        {
            macerator.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            macerator.currentItemBurnTime = j;
        }
        if(i == 3)
        {
            macerator.currentPowered = j != 0;
        }
    }

    public boolean b(gh entityplayer)
    {
        return macerator.a_(entityplayer);
    }

    private TileEntityMacerator macerator;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
    private boolean lastPowered;
}

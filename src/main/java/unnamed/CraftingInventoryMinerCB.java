package unnamed;

/**
 * Container for the Miner screen. Its slots: the machine's 0 pipes at 56,17; 1 fuel at 56,53; 2 at
 * 400,400, off the screen (the Miner does not use it); then 27 player inventory slots and 9 hotbar
 * slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime, 3 currentPowered, 4 pipeCount; a boolean goes as 1 or 0) and a(int, int)
 * writes a received value back into the tile entity.
 */
public class CraftingInventoryMinerCB extends do_
{

    public CraftingInventoryMinerCB(la inventoryplayer, TileEntityMiner tileentityminer)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        lastPowered = false;
        lastPipeCount = 0;
        miner = tileentityminer;
        a(new ge(tileentityminer, 0, 56, 17));
        a(new ge(tileentityminer, 1, 56, 53));
        a(new ge(tileentityminer, 2, 400, 400));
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
            if(lastCookTime != miner.furnaceCookTime)
            {
                icrafting.a(this, 0, miner.furnaceCookTime);
            }
            if(lastBurnTime != miner.furnaceBurnTime)
            {
                icrafting.a(this, 1, miner.furnaceBurnTime);
            }
            if(lastItemBurnTime != miner.currentItemBurnTime)
            {
                icrafting.a(this, 2, miner.currentItemBurnTime);
            }
            if(lastPowered != miner.currentPowered)
            {
                icrafting.a(this, 3, miner.currentPowered ? 1 : 0);
            }
            if(lastPipeCount != miner.pipeCount)
            {
                icrafting.a(this, 4, miner.pipeCount);
            }
        }

        lastCookTime = miner.furnaceCookTime;
        lastBurnTime = miner.furnaceBurnTime;
        lastItemBurnTime = miner.currentItemBurnTime;
        lastPowered = miner.currentPowered;
        lastPipeCount = miner.pipeCount;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            miner.furnaceCookTime = j;
        }
        if(i == 1)
        {
            miner.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            miner.currentItemBurnTime = j;
        }
        if(i == 3)
        {
            miner.currentPowered = j != 0;
        }
        if(i == 4)
        {
            miner.pipeCount = j;
        }
    }

    public boolean b(gh entityplayer)
    {
        return miner.a_(entityplayer);
    }

    private TileEntityMiner miner;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
    private boolean lastPowered;
    private int lastPipeCount;
}

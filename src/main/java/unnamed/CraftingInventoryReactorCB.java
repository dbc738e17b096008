package unnamed;

/**
 * Container for the Nuclear Reactor screen. Its slots: the machine's 0 input at 56,17; 1 fuel at
 * 56,53; 2 output at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime, 3 mode; a boolean goes as 1 or 0) and a(int, int) writes a received value
 * back into the tile entity.
 */
public class CraftingInventoryReactorCB extends do_
{

    public CraftingInventoryReactorCB(la inventoryplayer, TileEntityReactor tileentityreactor)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        lastMode = false;
        reactor = tileentityreactor;
        a(new ge(tileentityreactor, 0, 56, 17));
        a(new ge(tileentityreactor, 1, 56, 53));
        a(new ge(tileentityreactor, 2, 116, 35));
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
            if(lastCookTime != reactor.furnaceCookTime)
            {
                icrafting.a(this, 0, reactor.furnaceCookTime);
            }
            if(lastBurnTime != reactor.furnaceBurnTime)
            {
                icrafting.a(this, 1, reactor.furnaceBurnTime);
            }
            if(lastItemBurnTime != reactor.currentItemBurnTime)
            {
                icrafting.a(this, 2, reactor.currentItemBurnTime);
            }
            if(lastMode != reactor.mode)
            {
                icrafting.a(this, 3, reactor.mode ? 1 : 0);
            }
        }

        lastCookTime = reactor.furnaceCookTime;
        lastBurnTime = reactor.furnaceBurnTime;
        lastItemBurnTime = reactor.currentItemBurnTime;
        lastMode = reactor.mode;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            reactor.furnaceCookTime = j;
        }
        if(i == 1)
        {
            reactor.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            reactor.currentItemBurnTime = j;
        }
        if(i == 3)
        {
            reactor.mode = j != 0;
        }
    }

    public boolean b(gh entityplayer)
    {
        return reactor.a_(entityplayer);
    }

    private TileEntityReactor reactor;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
    private boolean lastMode;
}

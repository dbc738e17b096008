package unnamed;

/**
 * Container for the Geothermal Generator screen. Its slots: the machine's 0 battery to charge at
 * 56,17; 1 fuel at 56,53; 2 charged battery at 116,35; then 27 player inventory slots and 9 hotbar
 * slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime) and a(int, int) writes a received value back into the tile entity.
 */
public class CraftingInventoryLavaGenCB extends do_
{

    public CraftingInventoryLavaGenCB(la inventoryplayer, TileEntityLavaGen tileentitylavagen)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        lavaGen = tileentitylavagen;
        a(new ge(tileentitylavagen, 0, 56, 17));
        a(new ge(tileentitylavagen, 1, 56, 53));
        a(new ge(tileentitylavagen, 2, 116, 35));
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
            if(lastCookTime != lavaGen.furnaceCookTime)
            {
                icrafting.a(this, 0, lavaGen.furnaceCookTime);
            }
            if(lastBurnTime != lavaGen.furnaceBurnTime)
            {
                icrafting.a(this, 1, lavaGen.furnaceBurnTime);
            }
            if(lastItemBurnTime != lavaGen.currentItemBurnTime)
            {
                icrafting.a(this, 2, lavaGen.currentItemBurnTime);
            }
        }

        lastCookTime = lavaGen.furnaceCookTime;
        lastBurnTime = lavaGen.furnaceBurnTime;
        lastItemBurnTime = lavaGen.currentItemBurnTime;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            lavaGen.furnaceCookTime = j;
        }
        if(i == 1)
        {
            lavaGen.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            lavaGen.currentItemBurnTime = j;
        }
    }

    public boolean b(gh entityplayer)
    {
        return lavaGen.a_(entityplayer);
    }

    private TileEntityLavaGen lavaGen;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
}

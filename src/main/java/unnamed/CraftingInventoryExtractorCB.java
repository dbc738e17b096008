package unnamed;

/**
 * Container for the Extractor screen. Its slots: the machine's 0 input at 56,17; 1 fuel at 56,53; 2
 * output at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 currentItemBurnTime, 3 currentPowered; a boolean goes as 1 or 0) and a(int, int) writes a
 * received value back into the tile entity.
 */
public class CraftingInventoryExtractorCB extends do_
{

    public CraftingInventoryExtractorCB(la inventoryplayer, TileEntityExtractor tileentityextractor)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        lastPowered = false;
        extractor = tileentityextractor;
        a(new ge(tileentityextractor, 0, 56, 17));
        a(new ge(tileentityextractor, 1, 56, 53));
        a(new ge(tileentityextractor, 2, 116, 35));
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
            if(lastCookTime != extractor.furnaceCookTime)
            {
                icrafting.a(this, 0, extractor.furnaceCookTime);
            }
            if(lastBurnTime != extractor.furnaceBurnTime)
            {
                icrafting.a(this, 1, extractor.furnaceBurnTime);
            }
            if(lastItemBurnTime != extractor.currentItemBurnTime)
            {
                icrafting.a(this, 2, extractor.currentItemBurnTime);
            }
            if(lastPowered != extractor.currentPowered)
            {
                icrafting.a(this, 3, extractor.currentPowered ? 1 : 0);
            }
        }

        lastCookTime = extractor.furnaceCookTime;
        lastBurnTime = extractor.furnaceBurnTime;
        lastItemBurnTime = extractor.currentItemBurnTime;
        lastPowered = extractor.currentPowered;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            extractor.furnaceCookTime = j;
        }
        if(i == 1)
        {
            extractor.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            extractor.currentItemBurnTime = j;
        }
        if(i == 3)
        {
            extractor.currentPowered = j != 0;
        }
    }

    public boolean b(gh entityplayer)
    {
        return extractor.a_(entityplayer);
    }

    private TileEntityExtractor extractor;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
    private boolean lastPowered;
}

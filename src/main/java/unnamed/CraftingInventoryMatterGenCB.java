/*
 * Container that lays out three machine slots (0 at 56,35, 1 at 400,400, 2 at 116,35) plus the
 * player's 27 inventory and 9 hotbar slots, and keeps the tile entity's matterGeneration and
 * scrapReserve in step with the screen. func_20114_a sends each changed value to every listener,
 * with matterGeneration under both ids 0 and 2 and scrapReserve under id 1, then records what it
 * sent.
 */
package unnamed;

public class CraftingInventoryMatterGenCB extends do_
{

    public CraftingInventoryMatterGenCB(la iinventory, TileEntityMatterGen tileentitymatterGen)
    {
    	lastMatterGeneration = 0;
    	lastScrapReserve = 0;
    	lastMatterGenerationId2 = 0;
        matterGen = tileentitymatterGen;
        a(new ge(tileentitymatterGen, 0, 56, 35));
        a(new ge(tileentitymatterGen, 1, 400, 400));
        a(new ge(tileentitymatterGen, 2, 116, 35));
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                a(new ge(iinventory, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }
        }

        for(int j = 0; j < 9; j++)
        {
            a(new ge(iinventory, j, 8 + j * 18, 142));
        }

    }

    public void func_20114_a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            dt icrafting = (dt)g.get(i);
            if(lastMatterGeneration != matterGen.matterGeneration)
            {
                icrafting.a(this, 0, matterGen.matterGeneration);
            }
            if(lastScrapReserve != matterGen.scrapReserve)
            {
                icrafting.a(this, 1, matterGen.scrapReserve);
            }
            // This is checked against its own copy, which always equals lastMatterGeneration after
            // a call, so one change is sent twice, under id 0 and under id 2.
            if(lastMatterGenerationId2 != matterGen.matterGeneration)
            {
                icrafting.a(this, 2, matterGen.matterGeneration);
            }
        }

        // These are set only after the loop, so every listener gets the same changes; they start
        // at 0, so nonzero values go out on the first call.
        lastMatterGeneration = matterGen.matterGeneration;
        lastScrapReserve = matterGen.scrapReserve;
        lastMatterGenerationId2 = matterGen.matterGeneration;
    }

    /**
     * These ids must match the ids used in func_20114_a(). Ids 0 and 2 both write matterGeneration.
     */
    public void a(int i, int j)
    {
        if(i == 0)
        {
            matterGen.matterGeneration = j;
        }
        if(i == 1)
        {
            matterGen.scrapReserve = j;
        }
        if(i == 2)
        {
            matterGen.matterGeneration = j;
        }
    }

    public boolean b(gh entityplayer)
    {
        return matterGen.a_(entityplayer);
    }

    private TileEntityMatterGen matterGen;
    private int lastMatterGeneration;
    private int lastScrapReserve;
    private int lastMatterGenerationId2;
}

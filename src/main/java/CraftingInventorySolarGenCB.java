/**
 * Container for the Solar Collector screen. Its slots: the machine's 0 battery to charge at 56,17;
 * 1 fuel at 56,53; 2 charged battery at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick a() sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime, 2
 * currentItemBurnTime) and func_20112_a writes a received value back.
 */
public class CraftingInventorySolarGenCB extends ce
{

    public CraftingInventorySolarGenCB(gy inventoryplayer, TileEntitySolarGen tileentitysolargen)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        solarGen = tileentitysolargen;
        a(new ea(tileentitysolargen, 0, 56, 17));
        a(new ea(tileentitysolargen, 1, 56, 53));
        a(new ea(tileentitysolargen, 2, 116, 35));
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                a(new ea(inventoryplayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }

        }

        for(int j = 0; j < 9; j++)
        {
            a(new ea(inventoryplayer, j, 8 + j * 18, 142));
        }

    }

    public void a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            ch icrafting = (ch)g.get(i);
            if(lastCookTime != solarGen.furnaceCookTime)
            {
                icrafting.a(this, 0, solarGen.furnaceCookTime);
            }
            if(lastBurnTime != solarGen.furnaceBurnTime)
            {
                icrafting.a(this, 1, solarGen.furnaceBurnTime);
            }
            if(lastItemBurnTime != solarGen.currentItemBurnTime)
            {
                icrafting.a(this, 2, solarGen.currentItemBurnTime);
            }
        }

        lastCookTime = solarGen.furnaceCookTime;
        lastBurnTime = solarGen.furnaceBurnTime;
        lastItemBurnTime = solarGen.currentItemBurnTime;
    }

    public void func_20112_a(int i, int j)
    {
        if(i == 0)
        {
            solarGen.furnaceCookTime = j;
        }
        if(i == 1)
        {
            solarGen.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            solarGen.currentItemBurnTime = j;
        }
    }

    public boolean b(eb entityplayer)
    {
        return solarGen.a_(entityplayer);
    }

    private TileEntitySolarGen solarGen;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
}

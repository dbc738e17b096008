package unnamed;

/**
 * Container for the Canning Machine screen. Its slots: the machine's 0 food at 56,17; 1 empty tin
 * cans at 56,53; 2 canned food at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime) and a(int, int)
 * writes a received value back into the tile entity.
 */
public class CraftingInventoryCannerCB extends do_
{

    public CraftingInventoryCannerCB(la inventoryplayer, TileEntityCanner tileentitycanner)
    {
        lastCookTime = 0;
        canner = tileentitycanner;
        a(new ge(tileentitycanner, 0, 56, 17));
        a(new ge(tileentitycanner, 1, 56, 53));
        a(new ge(tileentitycanner, 2, 116, 35));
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
            if(lastCookTime != canner.furnaceCookTime)
            {
                icrafting.a(this, 0, canner.furnaceCookTime);
            }
        }

        lastCookTime = canner.furnaceCookTime;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            canner.furnaceCookTime = j;
        }
    }

    public boolean b(gh entityplayer)
    {
        return canner.a_(entityplayer);
    }

    private TileEntityCanner canner;
    private int lastCookTime;
}

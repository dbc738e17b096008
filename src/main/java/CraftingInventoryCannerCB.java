/**
 * Container for the Canning Machine screen. Its slots: the machine's 0 food at 56,17; 1 empty tin
 * cans at 56,53; 2 canned food at 116,35; then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick a() sends each value that changed by id (0 furnaceCookTime) and func_20112_a writes a
 * received value back.
 */
public class CraftingInventoryCannerCB extends ce
{

    public CraftingInventoryCannerCB(gy inventoryplayer, TileEntityCanner tileentitycanner)
    {
        lastCookTime = 0;
        canner = tileentitycanner;
        a(new ea(tileentitycanner, 0, 56, 17));
        a(new ea(tileentitycanner, 1, 56, 53));
        a(new ea(tileentitycanner, 2, 116, 35));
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
            if(lastCookTime != canner.furnaceCookTime)
            {
                icrafting.a(this, 0, canner.furnaceCookTime);
            }
        }

        lastCookTime = canner.furnaceCookTime;
    }

    public void func_20112_a(int i, int j)
    {
        if(i == 0)
        {
            canner.furnaceCookTime = j;
        }
    }

    public boolean b(eb entityplayer)
    {
        return canner.a_(entityplayer);
    }

    private TileEntityCanner canner;
    private int lastCookTime;
}

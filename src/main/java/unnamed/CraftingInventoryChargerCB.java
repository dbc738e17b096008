/*
 * Container pairing a TileEntityCharger with a player's inventory. It lays out the charger's three
 * slots and the player's thirty-six, and pushes the charger's three timer fields to each listener
 * in g when they change. It also writes values received back onto the same charger.
 */
package unnamed;

public class CraftingInventoryChargerCB extends do_
{

    public CraftingInventoryChargerCB(la playerInventory, TileEntityCharger tileentityCharger)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastItemBurnTime = 0;
        tileentitycharger = tileentityCharger;
        a(new ge(tileentityCharger, 0, 56, 17));
        a(new ge(tileentityCharger, 1, 56, 53));
        a(new ge(tileentityCharger, 2, 116, 35));
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                // Main inventory indices 9 to 35 in rows of nine, 18 pixels apart. For example, i
                // 1 and k 2 give index 20 at (44, 102).
                a(new ge(playerInventory, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }

        }

        for(int j = 0; j < 9; j++)
        {
            // Hotbar indices 0 to 8 in one row at y 142.
            a(new ge(playerInventory, j, 8 + j * 18, 142));
        }

    }

    public void func_20114_a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            dt icrafting = (dt)g.get(i);
            // Ids 0, 1 and 2 sent here must match the branches of a(int, int), which writes them
            // back to the charger.
            if(lastCookTime != tileentitycharger.furnaceCookTime)
            {
                icrafting.a(this, 0, tileentitycharger.furnaceCookTime);
            }
            if(lastBurnTime != tileentitycharger.furnaceBurnTime)
            {
                icrafting.a(this, 1, tileentitycharger.furnaceBurnTime);
            }
            if(lastItemBurnTime != tileentitycharger.currentItemBurnTime)
            {
                icrafting.a(this, 2, tileentitycharger.currentItemBurnTime);
            }
        }

        // The last values are updated only after the loop, so every listener in g receives the
        // same change on this pass.
        lastCookTime = tileentitycharger.furnaceCookTime;
        lastBurnTime = tileentitycharger.furnaceBurnTime;
        lastItemBurnTime = tileentitycharger.currentItemBurnTime;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            tileentitycharger.furnaceCookTime = j;
        }
        if(i == 1)
        {
            tileentitycharger.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            tileentitycharger.currentItemBurnTime = j;
        }
    }

    public boolean b(gh entityplayer)
    {
        return tileentitycharger.a_(entityplayer);
    }

    public void a(gh entityplayer)
    {
        super.a(entityplayer);
        tileentitycharger.dropAll(entityplayer);
    }

    private TileEntityCharger tileentitycharger;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;
}

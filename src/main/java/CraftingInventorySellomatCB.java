/**
 * Builds a view over a TileEntitySellomat's three entries and the player's 36 inventory entries,
 * and keeps the sellomat's furnaceCookTime, storedMoney and price in step with each element of g.
 * a() runs super.a(), then calls a(this, id, value) for every field whose value differs from the
 * last one recorded, and records all three afterwards. func_20112_a writes values back by the same
 * ids. b defers to the sellomat's a_ with the player.
 */
public class CraftingInventorySellomatCB extends ce
{

    public CraftingInventorySellomatCB(gy iinventory, TileEntitySellomat tileentitysellomat)
    {
    	lastCookTime = 0;
    	lastStoredMoney = 0;
    	lastPrice = 0;
        sellomat = tileentitysellomat;
        a(new ea(tileentitysellomat, 0, 400, 400));
        a(new ea(tileentitysellomat, 1, 56, 53));
        a(new ea(tileentitysellomat, 2, 116, 35));
        // Rows i = 0 to 2 pass iinventory indexes 9 to 35; i = 1, k = 0 gives index 18 at 8, 102.
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                a(new ea(iinventory, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }

        }

        // The last row passes indexes 0 to 8 at y = 142, x from 8 to 152.
        for(int j = 0; j < 9; j++)
        {
            a(new ea(iinventory, j, 8 + j * 18, 142));
        }

    }

    public void a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            ch icrafting = (ch)g.get(i);
            // Each field is sent only when it differs from the previous call; the last values
            // start at 0, so a field that is still 0 is never sent.
            if(lastCookTime != sellomat.furnaceCookTime)
            {
                icrafting.a(this, 0, sellomat.furnaceCookTime);
            }
            if(lastStoredMoney != sellomat.storedMoney)
            {
                icrafting.a(this, 1, sellomat.storedMoney);
            }
            if(lastPrice != sellomat.price)
            {
                icrafting.a(this, 2, sellomat.price);
            }
        }

        // Recording happens after the loop, so every element of g sees the same change in one
        // call.
        lastCookTime = sellomat.furnaceCookTime;
        lastStoredMoney = sellomat.storedMoney;
        lastPrice = sellomat.price;
    }

    /**
     * These ids must match a(): 0 is furnaceCookTime, 1 is storedMoney, 2 is price.
     * Any other id is ignored.
     */
    public void func_20112_a(int i, int j)
    {
        if(i == 0)
        {
            sellomat.furnaceCookTime = j;
        }
        if(i == 1)
        {
            sellomat.storedMoney = j;
        }
        if(i == 2)
        {
            sellomat.price = j;
        }
    }

    public boolean b(eb entityplayer)
    {
        return sellomat.a_(entityplayer);
    }

    private TileEntitySellomat sellomat;
    private int lastCookTime;
    private int lastStoredMoney;
    private int lastPrice;
}

/**
 * Container for the Item-O-Mat screen. Its slots: the machine's 0 offer (the tile entity sets it
 * from the chest) at 400,400, off the screen; 1 coins at 56,53; 2 bought item at 116,35; then 27
 * player inventory slots and 9 hotbar slots.
 *
 * Each tick a() sends each value that changed by id (0 furnaceCookTime, 1 storedMoney, 2 price) and
 * func_20112_a writes a received value back.
 */
public class CraftingInventoryItemomatCB extends ce
{

    public CraftingInventoryItemomatCB(gy inventoryplayer, TileEntityItemomat tileentityitemomat)
    {
        lastCookTime = 0;
        lastStoredMoney = 0;
        lastPrice = 0;
        itemomat = tileentityitemomat;
        a(new ea(tileentityitemomat, 0, 400, 400));
        a(new ea(tileentityitemomat, 1, 56, 53));
        a(new ea(tileentityitemomat, 2, 116, 35));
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
            if(lastCookTime != itemomat.furnaceCookTime)
            {
                icrafting.a(this, 0, itemomat.furnaceCookTime);
            }
            if(lastStoredMoney != itemomat.storedMoney)
            {
                icrafting.a(this, 1, itemomat.storedMoney);
            }
            if(lastPrice != itemomat.price)
            {
                icrafting.a(this, 2, itemomat.price);
            }
        }

        lastCookTime = itemomat.furnaceCookTime;
        lastStoredMoney = itemomat.storedMoney;
        lastPrice = itemomat.price;
    }

    public void func_20112_a(int i, int j)
    {
        if(i == 0)
        {
            itemomat.furnaceCookTime = j;
        }
        if(i == 1)
        {
            itemomat.storedMoney = j;
        }
        if(i == 2)
        {
            itemomat.price = j;
        }
    }

    public boolean b(eb entityplayer)
    {
        return itemomat.a_(entityplayer);
    }

    private TileEntityItemomat itemomat;
    private int lastCookTime;
    private int lastStoredMoney;
    private int lastPrice;
}

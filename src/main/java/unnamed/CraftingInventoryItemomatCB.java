package unnamed;

/**
 * Container for the Item-O-Mat screen. Its slots: the machine's 0 offer (the tile entity sets it
 * from the chest) at 400,400, off the screen; 1 coins at 56,53; 2 bought item at 116,35; then 27
 * player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 storedMoney, 2
 * price) and a(int, int) writes a received value back into the tile entity.
 */
public class CraftingInventoryItemomatCB extends do_
{

    public CraftingInventoryItemomatCB(la inventoryplayer, TileEntityItemomat tileentityitemomat)
    {
        lastCookTime = 0;
        lastStoredMoney = 0;
        lastPrice = 0;
        itemomat = tileentityitemomat;
        a(new ge(tileentityitemomat, 0, 400, 400));
        a(new ge(tileentityitemomat, 1, 56, 53));
        a(new ge(tileentityitemomat, 2, 116, 35));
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

    public void a(int i, int j)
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

    public boolean b(gh entityplayer)
    {
        return itemomat.a_(entityplayer);
    }

    private TileEntityItemomat itemomat;
    private int lastCookTime;
    private int lastStoredMoney;
    private int lastPrice;
}

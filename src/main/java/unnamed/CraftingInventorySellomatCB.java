/*
 * Lays out a sellomat container with three machine slots over the player's inventory, and keeps
 * the machine's cook time, stored money and price matched between sides. func_20114_a sends these
 * values under indices 0, 1 and 2, and a(int, int) writes them back into the same tile fields.
 */
package unnamed;

public class CraftingInventorySellomatCB extends Container
{

    public CraftingInventorySellomatCB(InventoryPlayer inventoryplayer, TileEntitySellomat tileentitysellomat)
    {
        lastCookTime = 0;
        lastStoredMoney = 0;
        lastPrice = 0;
        tileEntity = tileentitysellomat;
        a(new Slot(tileentitysellomat, 0, 400, 400));
        a(new Slot(tileentitysellomat, 1, 56, 53));
        a(new Slot(tileentitysellomat, 2, 116, 35));
        // Storage rows use inventory indices 9 to 35; row 1, column 4 gives 4 + 9 + 9 = 22 at x
        // 80, y 102.
        for(int i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                a(new Slot(inventoryplayer, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }
        }

        // Hotbar indices 0 to 8 sit in one row at y 142.
        for(int j = 0; j < 9; j++)
        {
            a(new Slot(inventoryplayer, j, 8 + j * 18, 142));
        }
    }

    // Pushes changed tile entity values to every listening crafter
    public void func_20114_a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            ICrafting icrafting = (ICrafting)g.get(i);
            if(lastCookTime != tileEntity.furnaceCookTime)
            {
                icrafting.a(this, 0, tileEntity.furnaceCookTime);
            }
            if(lastStoredMoney != tileEntity.storedMoney)
            {
                icrafting.a(this, 1, tileEntity.storedMoney);
            }
            if(lastPrice != tileEntity.price)
            {
                icrafting.a(this, 2, tileEntity.price);
            }
        }

        // The cache is updated only after the loop, so every listener is compared against the same
        // old values in one call.
        lastCookTime = tileEntity.furnaceCookTime;
        lastStoredMoney = tileEntity.storedMoney;
        lastPrice = tileEntity.price;
    }

    /**
     * Indices other than 0, 1 and 2 are ignored.
     */
    public void a(int i, int j)
    {
        if(i == 0)
        {
            tileEntity.furnaceCookTime = j;
        }
        if(i == 1)
        {
            tileEntity.storedMoney = j;
        }
        if(i == 2)
        {
            tileEntity.price = j;
        }
    }

    public boolean b(EntityPlayer entityplayer)
    {
        return tileEntity.a_(entityplayer);
    }

    private TileEntitySellomat tileEntity;
    /**
     * These caches start at 0, so any nonzero tile value is sent on the first sync.
     */
    private int lastCookTime;
    private int lastStoredMoney;
    private int lastPrice;
}

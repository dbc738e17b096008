/*
 * Container that lays out three machine slots plus the player's 27 inventory and 9 hotbar slots,
 * and keeps the screen's price, stored energy and stored money in step with the tile entity.
 * func_20114_a sends each of the three values that changed since its last call to every listener
 * under ids 0, 1 and 2. a(int, int) stores a received value under the same id, so the two id lists
 * must stay matched.
 */
package unnamed;

public class CraftingInventoryEnergyomatCB extends Container
{

    private TileEntityEnergyomat tileentityEnergyomat;
    /**
     * These hold the values last sent to listeners; they start at 0, so a nonzero value is sent on
     * the first call.
     */
    private int lastPrice;
	private int lastStoredEnergy;
	private int lastStoredMoney;
    public CraftingInventoryEnergyomatCB(InventoryPlayer inventoryplayer, TileEntityEnergyomat tileentityEnergyomat)
    {
        lastPrice = 0;
		lastStoredEnergy = 0;
        lastStoredMoney = 0;
        this.tileentityEnergyomat = tileentityEnergyomat;
        a(new Slot(tileentityEnergyomat, 0, 400, 400));
		a(new Slot(tileentityEnergyomat, 1, 56, 53));
		a(new Slot(tileentityEnergyomat, 2, 400, 400));
          
		for(int i = 0; i < 3; i++)
        {
            for(int i1 = 0; i1 < 9; i1++)
            {
                // The rows hold player slots 9 to 35: row 1, column 2 gives index 2 + 9 + 9 = 20
                // at x 44, y 102.
                a(new Slot(inventoryplayer, i1 + i * 9 + 9, 8 + i1 * 18, 84 + i * 18));
            }

        }

        for(int j = 0; j < 9; j++)
        {
            a(new Slot(inventoryplayer, j, 8 + j * 18, 142));
        }

    }

    public void func_20114_a()
    {
        super.a();
        for(int i = 0; i < g.size(); i++)
        {
            ICrafting icrafting = (ICrafting)g.get(i);
            if(lastPrice != tileentityEnergyomat.price)
            {
                icrafting.a(this, 0, tileentityEnergyomat.price);
            }
			if(lastStoredEnergy != tileentityEnergyomat.storedEnergy)
            {
                icrafting.a(this, 1, tileentityEnergyomat.storedEnergy);
            }
			if(lastStoredMoney != tileentityEnergyomat.storedMoney)
            {
                icrafting.a(this, 2, tileentityEnergyomat.storedMoney);
            }
        }

        // These are updated only after the loop, so every listener is told of the same change.
        lastPrice = tileentityEnergyomat.price;
		lastStoredEnergy = tileentityEnergyomat.storedEnergy;
        lastStoredMoney = tileentityEnergyomat.storedMoney;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            tileentityEnergyomat.price = j;
        }
		if(i == 1)
        {
            tileentityEnergyomat.storedEnergy = j;
        }
        if(i == 2)
        {
            tileentityEnergyomat.storedMoney = j;
        }
    }

    public boolean b(EntityPlayer entityplayer)
    {
        return tileentityEnergyomat.a_(entityplayer);
    }

}

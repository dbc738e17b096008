package unnamed;

/**
 * Container for the MFE Transmitter screen. Its slots: the machine's 0 item to charge at 56,17; 1
 * item to discharge at 56,53; 2 at 400,400, off the screen (the MFE Transmitter does not use it);
 * then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick func_20114_a sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime,
 * 2 powerStorage) and a(int, int) writes a received value back into the tile entity.
 */
public class CraftingInventoryTransmitCB extends do_
{

    public CraftingInventoryTransmitCB(la inventoryplayer, TileEntityTransmit tileentitytransmit)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastPowerStorage = 0;
        transmit = tileentitytransmit;
        a(new ge(tileentitytransmit, 0, 56, 17));
        a(new ge(tileentitytransmit, 1, 56, 53));
        a(new ge(tileentitytransmit, 2, 400, 400));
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
            if(lastCookTime != transmit.furnaceCookTime)
            {
                icrafting.a(this, 0, transmit.furnaceCookTime);
            }
            if(lastBurnTime != transmit.furnaceBurnTime)
            {
                icrafting.a(this, 1, transmit.furnaceBurnTime);
            }
            if(lastPowerStorage != transmit.powerStorage)
            {
                icrafting.a(this, 2, transmit.powerStorage);
            }
        }

        lastCookTime = transmit.furnaceCookTime;
        lastBurnTime = transmit.furnaceBurnTime;
        lastPowerStorage = transmit.powerStorage;
    }

    public void a(int i, int j)
    {
        if(i == 0)
        {
            transmit.furnaceCookTime = j;
        }
        if(i == 1)
        {
            transmit.furnaceBurnTime = j;
        }
        if(i == 2)
        {
            transmit.powerStorage = j;
        }
    }

    public boolean b(gh entityplayer)
    {
        return transmit.a_(entityplayer);
    }

    private TileEntityTransmit transmit;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastPowerStorage;
}

/**
 * Container for the MFE Transmitter screen. Its slots: the machine's 0 item to charge at 56,17; 1
 * item to discharge at 56,53; 2 at 400,400, off the screen (the MFE Transmitter does not use it);
 * then 27 player inventory slots and 9 hotbar slots.
 *
 * Each tick a() sends each value that changed by id (0 furnaceCookTime, 1 furnaceBurnTime, 2
 * powerStorage) and func_20112_a writes a received value back.
 */
public class CraftingInventoryTransmitCB extends ce
{

    public CraftingInventoryTransmitCB(gy inventoryplayer, TileEntityTransmit tileentitytransmit)
    {
        lastCookTime = 0;
        lastBurnTime = 0;
        lastPowerStorage = 0;
        transmit = tileentitytransmit;
        a(new ea(tileentitytransmit, 0, 56, 17));
        a(new ea(tileentitytransmit, 1, 56, 53));
        a(new ea(tileentitytransmit, 2, 400, 400));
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

    public void func_20112_a(int i, int j)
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

    public boolean b(eb entityplayer)
    {
        return transmit.a_(entityplayer);
    }

    private TileEntityTransmit transmit;
    private int lastCookTime;
    private int lastBurnTime;
    private int lastPowerStorage;
}

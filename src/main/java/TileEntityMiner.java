/*
 * A machine block entity with three item slots that extends a column of pipe blocks downward from
 * f - 1, or pulls it back up, one block per completed work cycle. Each tick, g_ gets power from
 * chargePoints once they reach chargened, or by using up the slot 1 item through getItemBurnTime.
 * It then counts furnaceCookTime up to 100 (50 for blockDPipe) and calls smeltItem. smeltItem
 * sends pipe ids in slot 0 to dig and anything else to undig, and dig first tries mineBlocks,
 * tryMine and isConnected on a 5 by 5 square at the pipe's tip. Mined output goes to the first
 * adjacent ft through tryDropInChest, and the state is saved and restored by b and a.
 */
import java.util.Random;

public class TileEntityMiner extends in
implements gy
{
    /**
     * Charge threshold that scales with energyDifficulty; with a difficulty of 2 it is 1000.
     */
    int chargened = 500 * mod_IndustrialCraft.energyDifficulty;
    /**
     * Burn ticks granted each time the stored charge is spent.
     */
    int chargegives = 100;
    /**
     * Set once charge reaches the threshold, and cleared when fuel is burned or work stops; while
     * it is set, getBurnTimeRemainingScaled reports a full bar.
     */
    public boolean currentPowered = false;
    /**
     * Ids that mineBlocks looks for when slot 0 is not blockWaterPipe; isValuableOre compares each
     * entry's bl value.
     */
    public static ly valuableOres[] = {
        ly.H, ly.I, ly.G, ly.aw, ly.N, ly.aO, ly.aN, mod_IndustrialCraft.oreTin, mod_IndustrialCraft.oreCopper, mod_IndustrialCraft.oreUran
    };
    /**
     * True while furnaceCookTime sits at the 100 cap without a finished cycle; canProvidePower
     * returns it.
     */
    public boolean workStop;
    /**
     * Recounted by every dig and undig scan, then adjusted by the one block placed or removed.
     */
    public int pipeCount;
    /**
     * Compared with chargened every tick; zeroed when the charge is spent or a slot 1 item is used
     * up.
     */
    public int chargePoints;
    /**
     * Slot 0 holds the pipe or block to lay or place; slot 1 holds the item that getItemBurnTime
     * reads.
     */
    private ItemStack itemStacks[];
    /**
     * furnaceBurnTime is the powered ticks left, currentItemBurnTime is the full length used as
     * the progress bar's divisor, and furnaceCookTime is the work progress.
     */
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;

    public TileEntityMiner()
    {
        workStop = false;
        pipeCount = 0;
        chargePoints = 0;
        itemStacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }

    /**
     * Forwards to d.b only when d is non-null.
     */
    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
    }

    public int a()
    {
        return itemStacks.length;
    }

    public ItemStack c_(int i)
    {
        return itemStacks[i];
    }

    /**
     * Removes up to j items: the whole stack when its count is j or less, otherwise a split made
     * by a(j). A stack of 10 with j = 4 leaves 6 in the slot.
     */
    public ItemStack a(int i, int j)
    {
        if(itemStacks[i] != null)
        {
            if(itemStacks[i].a <= j)
            {
                ItemStack itemstack = itemStacks[i];
                itemStacks[i] = null;
                return itemstack;
            }
            ItemStack itemstack1 = itemStacks[i].a(j);
            if(itemStacks[i].a == 0)
            {
                itemStacks[i] = null;
            }
            return itemstack1;
        } else
        {
            return null;
        }
    }

    /**
     * Stores the stack and clamps its count to d(), so a stack of 70 becomes 64.
     */
    public void a(int i, ItemStack itemstack)
    {
        itemStacks[i] = itemstack;
        if(itemstack != null && itemstack.a > d())
        {
            itemstack.a = d();
        }
    }

    public String c()
    {
        return "Miner";
    }

    /**
     * Restores slots, timers, charge and the Powered flag; the Powered byte is true only when it
     * equals 1.
     */
    @Override
    public void a(hz nbttagcompound)
    {
        super.a(nbttagcompound);
        ks nbttaglist = nbttagcompound.l("Items");
        // A fresh array means any slot missing from the list stays null; Slot bytes outside 0 to 2
        // are skipped.
        itemStacks = new ItemStack[a()];
        for(int i = 0; i < nbttaglist.c(); i++)
        {
            hz nbttagcompound1 = (hz)nbttaglist.a(i);
            byte byte0 = nbttagcompound1.c("Slot");
            if(byte0 >= 0 && byte0 < itemStacks.length)
            {
                itemStacks[byte0] = new ItemStack(nbttagcompound1);
            }
        }

        furnaceBurnTime = nbttagcompound.d("BurnTime");
        furnaceCookTime = nbttagcompound.d("CookTime");
        currentItemBurnTime = nbttagcompound.d("ItemBurnTime");
        chargePoints = nbttagcompound.getInteger("ChargePoints");
        currentPowered = nbttagcompound.c("Powered") == 1;
    }

    @Override
    public void b(hz nbttagcompound)
    {
        super.b(nbttagcompound);
        // Timers are stored as shorts; the largest burn value here is 2000, so it fits.
        nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
        nbttagcompound.a("CookTime", (short)furnaceCookTime);
        nbttagcompound.a("ItemBurnTime", (short)currentItemBurnTime);
        nbttagcompound.setInteger("ChargePoints", chargePoints);
        nbttagcompound.a("Powered", (byte)(currentPowered ? 1 : 0));
        ks nbttaglist = new ks();
        for(int i = 0; i < itemStacks.length; i++)
        {
            if(itemStacks[i] != null)
            {
                hz nbttagcompound1 = new hz();
                // The slot index is written as a byte, and reading checks it against the array
                // bounds.
                nbttagcompound1.a("Slot", (byte)i);
                itemStacks[i].a(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }

    public int d()
    {
        return 64;
    }

    /**
     * A blockDPipe cycle ends at 50 instead of 100, so the divisor changes to match; cook 25 with
     * i = 24 gives 12.
     */
    public int getCookProgressScaled(int i)
    {
        if(itemStacks[0] != null && (itemStacks[0]).c == mod_IndustrialCraft.blockDPipe.bl)
        {
            return (furnaceCookTime * i) / 50;
        } else
        {
            return (furnaceCookTime * i) / 100;
        }
    }

    /**
     * A zero length is replaced by 100 before dividing. Burn 50 of 100 with i = 14 gives 7.
     */
    public int getBurnTimeRemainingScaled(int i)
    {
        if(currentPowered)
        {
            return i;
        }
        if(currentItemBurnTime == 0)
        {
            currentItemBurnTime = 100;
        }
        return (furnaceBurnTime * i) / currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    /**
     * Each tick: refresh power from charge, spend burn time, refuel, advance the work counter, run
     * a dig or undig cycle when it is full, and update the block state when burning starts or
     * stops.
     */
    @Override
    public void g_()
    {
        if (this.chargePoints >= this.chargened) {
            this.currentPowered = true;
        }
        // Remembers whether the machine was burning at the start of the tick, so the block state
        // changes only on a transition.
        boolean flag = furnaceBurnTime > 0;
        boolean flag1 = false;
        // Burn time is spent only while slot 0 is occupied and the counter is below its cap, so a
        // stalled machine keeps its fuel.
        if(furnaceBurnTime > 0 && canSmelt() && furnaceCookTime < 100)
        {
            furnaceBurnTime--;
        }
        // Everything after this runs only when d.v is false.
        if(!d.v)
        {
            // Stored charge is used before fuel; once it is used, furnaceBurnTime is nonzero, so
            // the next block is skipped.
            if(furnaceBurnTime == 0 && canSmelt() && this.chargePoints >= this.chargened)
            {
                currentPowered = true;
                chargePoints = 0;
                currentItemBurnTime = furnaceBurnTime = chargegives;
            }
            if(furnaceBurnTime == 0 && canSmelt())
            {
                // The fuel value is divided by energyDifficulty, so 2000 at difficulty 2 gives
                // 1000 ticks; unknown items give 0 and are not consumed.
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(itemStacks[1]) / mod_IndustrialCraft.energyDifficulty;
                if(furnaceBurnTime > 0)
                {
                    currentPowered = false;
                    flag1 = true;
                    if(itemStacks[1] != null)
                    {
                        chargePoints = 0;
                        // A full akku is turned into the akkuEmpty id instead of losing an item;
                        // other fuels lose one item, and an emptied slot is cleared.
                        if(itemStacks[1].a().bd == mod_IndustrialCraft.akkuFull.bd)
                        {
                            itemStacks[1].c = mod_IndustrialCraft.akkuEmpty.bd;
                        } else
                        {
                            itemStacks[1].a--;
                        }
                        if(itemStacks[1].a == 0)
                        {
                            itemStacks[1] = null;
                        }
                    }
                }
            }
            if(isBurning() && canSmelt())
            {
                // The counter stops at 100; reaching the cap marks workStop.
                if(furnaceCookTime < 100)
                {
                    furnaceCookTime++;
                    workStop = false;
                } else
                {
                    workStop = true;
                }
                // smeltItem is tried at 100, or at 50 for blockDPipe. The counter resets only on
                // success, so a failed cycle stays at the cap, which sets workStop on the next
                // tick and stops burn time being spent.
                if(furnaceCookTime >= 100 || (itemStacks[0].c == mod_IndustrialCraft.blockDPipe.bl && furnaceCookTime >= 50))
                {
                    if(smeltItem())
                    {
                        furnaceCookTime = 0;
                        flag1 = true;
                    }
                }
            } else
            {
                // With no burn time or an empty slot 0, power and progress are both dropped.
                currentPowered = false;
                furnaceCookTime = 0;
            }
            if(flag != (furnaceBurnTime > 0))
            {
                flag1 = true;
                BlockMiner.updateFurnaceBlockState(furnaceBurnTime > 0, (World)d, e, f, g);
            }
        }
        if(flag1)
        {
            onInventoryChanged();
        }
    }

    /**
     * Only checks that slot 0 holds something; the pipe type is decided in smeltItem.
     */
    public boolean canSmelt()
    {
        if(itemStacks[0] == null)
        {
            return false;
        } else
        {
            return true;
        }
    }

    public boolean smeltItem()
    {
        if(!canSmelt())
        {
            return false;
        }
        // The four pipe ids extend the column; any other item retracts it.
        if(itemStacks[0].c != mod_IndustrialCraft.blockPipe.bl && itemStacks[0].c != mod_IndustrialCraft.blockBoomPipe.bl && itemStacks[0].c != mod_IndustrialCraft.blockDPipe.bl && itemStacks[0].c != mod_IndustrialCraft.blockWaterPipe.bl)
        {
            return undig();
        } else
        {
            return dig();
        }
    }

    /**
     * Fuel value per item id; any id not listed, and a null stack, gives 0.
     */
    private int getItemBurnTime(ItemStack itemstack)
    {
        if(itemstack == null)
        {
            return 0;
        }
        int i = itemstack.a().bd;
        if(i == dy.aA.bd)
        {
            return 100;
        }
        if(i == mod_IndustrialCraft.akkuFull.bd)
        {
            return 2000;
        }
        if(i == mod_IndustrialCraft.itemOneBattery.bd)
        {
            return 2000;
        } else
        {
            return 0;
        }
    }

    /**
     * Usable only while d.m(e, f, g) still returns this entity and entityplayer.d for the block
     * centre is at most 64.
     */
    public boolean a_(eb entityplayer)
    {
        if(d.m(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }

    /**
     * Ids of 256 and above return false before ly.m is indexed; below that, ly.m[i].a() decides.
     */
    public static boolean isPlaceableBlock(int i)
    {
        if(i >= 256)
        {
            return false;
        }
        return ly.m[i].a();
    }

    public boolean undig()
    {
        // Counts pipe blocks from f - 1 downward; the loop stops on the first non-pipe, so j++
        // steps back to the lowest pipe.
        int j = f - 1;
        for(pipeCount = 0; d.a(e, j, g) == mod_IndustrialCraft.blockPipe.bl || d.a(e, j, g) == mod_IndustrialCraft.blockBoomPipe.bl || d.a(e, j, g) == mod_IndustrialCraft.blockDPipe.bl || d.a(e, j, g) == mod_IndustrialCraft.blockWaterPipe.bl; j--)
        {
            pipeCount++;
        }

        j++;
        // With no pipe directly below f there is nothing to retract.
        if(j == f)
        {
            return false;
        }
        // The pipe id is read before the cell is overwritten, so the removed pipe is what gets
        // returned.
        int i1 = d.a(e, j, g);
        Random random = new Random();
        // Fills the gap with slot 0's block when it can be placed, otherwise with 0.
        if(isPlaceableBlock((itemStacks[0]).c))
        {
            d.e(e, j, g, (itemStacks[0]).c);
        } else
        {
            d.e(e, j, g, 0);
        }
        // A blockBoomPipe at least two below f has a chance of 34 in 100 (nextInt values 0 to 33)
        // to spawn EntityItntPrimed with fuse 0, and is then returned as a plain blockPipe.
        if(i1 == mod_IndustrialCraft.blockBoomPipe.bl && random.nextInt(100) <= 33 && j <= f - 2)
        {
            i1 = mod_IndustrialCraft.blockPipe.bl;
            EntityItntPrimed entitytntprimed = new EntityItntPrimed(d, (float)e + 0.5F, (float)j + 0.5F, (float)g + 0.5F);
            entitytntprimed.fuse = 0;
            d.b(entitytntprimed);
        }
        // One fewer pipe remains after this one is removed.
        pipeCount--;
        // The removed pipe goes to a chest if possible, otherwise ly.m[i1].a_ is called at e, f,
        // g.
        if(!tryDropInChest(new ItemStack(ly.m[i1])))
        {
            ly.m[i1].a_(d, e, f, g, d.b(e, j, g));
        }
        // A slot 0 item is used up only when it was actually placed.
        if(isPlaceableBlock((itemStacks[0]).c))
        {
            (itemStacks[0]).a--;
            if((itemStacks[0]).a <= 0)
            {
                itemStacks[0] = null;
            }
        }
        return true;
    }

    public boolean dig()
    {
        // Same downward scan as undig; i ends on the first non-pipe cell below the column.
        int i = f - 1;
        for(pipeCount = 0; d.a(e, i, g) == mod_IndustrialCraft.blockPipe.bl || d.a(e, i, g) == mod_IndustrialCraft.blockBoomPipe.bl || d.a(e, i, g) == mod_IndustrialCraft.blockDPipe.bl || d.a(e, i, g) == mod_IndustrialCraft.blockWaterPipe.bl; i--)
        {
            pipeCount++;
        }

        // Pipes other than blockBoomPipe first look for ores around the lowest pipe level (f
        // itself when there is no column); a successful side mine means no pipe is laid this
        // cycle.
        if((itemStacks[0]).c != mod_IndustrialCraft.blockBoomPipe.bl && mineBlocks(i + 1))
        {
            return true;
        }
        // The cell below the tip must be mineable; blockDPipe uses the ItemDDrill list, and
        // blockWaterPipe also accepts ly.A to ly.D.
        if(!mineable(e, i, g, (itemStacks[0]).c == mod_IndustrialCraft.blockDPipe.bl, (itemStacks[0]).c == mod_IndustrialCraft.blockWaterPipe.bl))
        {
            return false;
        }
        Random random = new Random();
        int k = d.a(e, i, g);
        int l = d.b(e, i, g);
        // ly.B or ly.D with a nonzero d.b value is treated like 0, so it yields nothing.
        if((k == ly.B.bl || k == ly.D.bl) && l > 0)
        {
            k = 0;
        }
        // The pipe is laid unless a blockWaterPipe meets ly.B or ly.D, in which case it is laid
        // only when nextInt(100) is 10 or less (11 in 100).
        if((itemStacks[0]).c != mod_IndustrialCraft.blockWaterPipe.bl || (k != ly.B.bl && k != ly.D.bl) || random.nextInt(100) <= 10)
        {
            d.e(e, i, g, (itemStacks[0]).c);
            pipeCount++;
            itemStacks[0].a--;
            if(itemStacks[0].a <= 0)
            {
                itemStacks[0] = null;
            }
        }
        if(k != 0)
        {
            // ly.D and ly.C feed neighbouring TileEntityLavaGen blocks and drop nothing.
            if(k == ly.D.bl || k == ly.C.bl)
            {
                tryFillGeo();
                return true;
            }
            // ly.A and ly.B both yield an ly.B stack.
            if((k == ly.A.bl || k == ly.B.bl) && tryDropInChest(new ItemStack(ly.B.bl, 1, 0)))
            {
                return true;
            }
            // Any other block gives an item id from ly.m[k].a(1, random) and a count from
            // ly.m[k].a(random); when no chest takes it, ly.m[k].a_ is called at e, f, g.
            if(!tryDropInChest(new ItemStack(ly.m[k].a(1, random), ly.m[k].a(random), 0)))
            {
                ly.m[k].a_(d, e, f, g, d.b(e, i, g));
            }
        }
        return true;
    }

    /**
     * Scans the 5 by 5 square at level i, x offset in the outer loop and z in the inner, and acts
     * only on the first match, so earlier offsets win even if that mine fails.
     */
    public boolean mineBlocks(int i)
    {
        for(int j = -2; j < 3; j++)
        {
            for(int k = -2; k < 3; k++)
            {
                if(isValuableOre(d, e + j, i, g + k, (itemStacks[0]).c == mod_IndustrialCraft.blockWaterPipe.bl))
                {
                    return tryMine(j, i, k);
                }
            }

        }

        return false;
    }

    // Steps from the target towards the pipe column and mines the first block that is not yet connected to it.
    public boolean tryMine(int i, int j, int k)
    {
        if(i == -2 && k == -2 && !isConnected(-1, j, -2))
        {
            return tryMine(-1, j, -2);
        }
        if(i == -2 && k == 2 && !isConnected(-1, j, 2))
        {
            return tryMine(-1, j, 2);
        }
        if(((i == -2 && k == -1) || (i == -2 && k == 1)) && !isConnected(-2, j, 0))
        {
            return tryMine(-2, j, 0);
        }
        if(i == -2 && k == 0 && !isConnected(-1, j, 0))
        {
            return tryMine(-1, j, 0);
        }
        if(i == -1 && !isConnected(0, j, k))
        {
            return tryMine(0, j, k);
        }
        if(i == 0 && k < 0 && !isConnected(0, j, k + 1))
        {
            return tryMine(0, j, k + 1);
        }
        if(i == 0 && k > 0 && !isConnected(0, j, k - 1))
        {
            return tryMine(0, j, k - 1);
        }
        // The centre is the pipe column itself, so there is nothing to mine there.
        if(i == 0 && k == 0)
        {
            return false;
        }
        if(i == 1 && !isConnected(0, j, k))
        {
            return tryMine(0, j, k);
        }
        if(i == 2 && k == -2 && !isConnected(1, j, -2))
        {
            return tryMine(1, j, -2);
        }
        if(i == 2 && k == 2 && !isConnected(1, j, 2))
        {
            return tryMine(1, j, 2);
        }
        if(((i == 2 && k == -1) || (i == 2 && k == 1)) && !isConnected(2, j, 0))
        {
            return tryMine(2, j, 0);
        }
        if(i == 2 && k == 0 && !isConnected(1, j, 0))
        {
            return tryMine(1, j, 0);
        }
        // Reached only when the path back to the centre is already open; target (-2, -2) is opened
        // in the order (0, -1), (0, -2), (-1, -2), then (-2, -2).
        if(!mineable(e + i, j, g + k, (itemStacks[0]).c == mod_IndustrialCraft.blockDPipe.bl, (itemStacks[0]).c == mod_IndustrialCraft.blockWaterPipe.bl))
        {
            return false;
        }
        int l = d.a(e + i, j, g + k);
        int i1 = d.b(e + i, j, g + k);
        Random random = new Random();
        if((l == ly.B.bl || l == ly.D.bl) && i1 > 0)
        {
            l = 0;
        }
        // Drops follow the same rules as dig, and are dropped at e, f, g when no chest accepts
        // them.
        if(l != 0)
        {
            if(l == ly.D.bl || l == ly.C.bl)
            {
                tryFillGeo();
                return true;
            }
            if((l == ly.A.bl || l == ly.B.bl) && tryDropInChest(new ItemStack(ly.B.bl, 1, 0)))
            {
                return true;
            }
            if(!tryDropInChest(new ItemStack(ly.m[l].a(1, random), ly.m[l].a(random), 0)))
            {
                ly.m[l].a_(d, e, f, g, d.b(e, j, g));
            }
        }
        Random random2 = new Random();
        // A blockWaterPipe keeps ly.B or ly.D in place 89 times in 100 (nextInt above 10); every
        // other case clears the cell to 0.
        if((itemStacks[0]).c == mod_IndustrialCraft.blockWaterPipe.bl && (l == ly.B.bl || l == ly.D.bl) && random2.nextInt(100) > 10)
        {
            return true;
        } else
        {
            d.e(e + i, j, g + k, 0);
            return true;
        }
    }

    /**
     * A cell is open if it is 0, blockPipe, blockDPipe, blockWaterPipe or ly.A to ly.D
     * (blockBoomPipe is not included). Each open cell then defers to the next cell on the same
     * path tryMine uses, until the centre returns true; offsets beyond ±2 return false.
     */
    public boolean isConnected(int i, int j, int k)
    {
        if(d.a(e + i, j, g + k) != 0 && d.a(e + i, j, g + k) != mod_IndustrialCraft.blockPipe.bl && d.a(e + i, j, g + k) != mod_IndustrialCraft.blockDPipe.bl && d.a(e + i, j, g + k) != mod_IndustrialCraft.blockWaterPipe.bl && d.a(e + i, j, g + k) != ly.C.bl && d.a(e + i, j, g + k) != ly.D.bl && d.a(e + i, j, g + k) != ly.A.bl && d.a(e + i, j, g + k) != ly.B.bl)
        {
            return false;
        }
        if(i == -2 && k == -2)
        {
            return isConnected(-1, j, -2);
        }
        if(i == -2 && k == 2)
        {
            return isConnected(-1, j, 2);
        }
        if(i == -2 && k == -1 || i == -2 && k == 1)
        {
            return isConnected(-2, j, 0);
        }
        if(i == -2 && k == 0)
        {
            return isConnected(-1, j, 0);
        }
        if(i == -1)
        {
            return isConnected(0, j, k);
        }
        if(i == 0 && k < 0)
        {
            return isConnected(0, j, k + 1);
        }
        if(i == 0 && k > 0)
        {
            return isConnected(0, j, k - 1);
        }
        if(i == 0 && k == 0)
        {
            return true;
        }
        if(i == 1)
        {
            return isConnected(0, j, k);
        }
        if(i == 2 && k == -2)
        {
            return isConnected(1, j, -2);
        }
        if(i == 2 && k == 2)
        {
            return isConnected(1, j, 2);
        }
        if(i == 2 && k == -1 || i == 2 && k == 1)
        {
            return isConnected(2, j, 0);
        }
        if(i == 2 && k == 0)
        {
            return isConnected(1, j, 0);
        } else
        {
            return false;
        }
    }

    /**
     * With flag set, only ly.B or ly.D whose world.b value is 0 or less count; without it, any id
     * in valuableOres counts.
     */
    public static boolean isValuableOre(da world, int i, int j, int k, boolean flag)
    {
        int l = world.a(i, j, k);
        if(flag)
        {
            return (l == ly.B.bl || l == ly.D.bl) && world.b(i, j, k) <= 0;
        }
        for(int i1 = 0; i1 < valuableOres.length; i1++)
        {
            if(valuableOres[i1].bl == l)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Empty cells always pass; flag1 also accepts ly.A to ly.D; otherwise the block must be in the
     * drill list, which is the ItemDDrill list when flag is set.
     */
    public boolean mineable(int i, int j, int k, boolean flag, boolean flag1)
    {
        int l = d.a(i, j, k);
        if(l == 0 || (flag1 && (l == ly.D.bl || l == ly.C.bl || l == ly.B.bl || l == ly.A.bl)))
        {
            return true;
        }
        ly ablock[] = ItemDrill.blocksEffectiveAgainstDrill;
        if(flag)
        {
            ablock = ItemDDrill.blocksEffectiveAgainstDrill;
        }
        for(int i1 = 0; i1 < ablock.length; i1++)
        {
            if(ablock[i1].bl == l)
            {
                return true;
            }
        }

        return false;
    }

    public boolean tryDropInChest(ItemStack itemstack)
    {
        // dy.aU stacks are rebuilt as new ItemStack(dy.aU, count, 4) before they are stored.
        if(itemstack.c == dy.aU.bd)
        {
            itemstack = new ItemStack(dy.aU, itemstack.a, 4);
        }
        // Neighbours are checked in the order above, below, +e, -e, +g, -g, and only the first ft
        // found is tried, even if putInChest fails.
        if(d.m(e, f + 1, g) instanceof ft)
        {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f + 1, g), itemstack);
        }
        if(d.m(e, f - 1, g) instanceof ft)
        {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f - 1, g), itemstack);
        }
        if(d.m(e + 1, f, g) instanceof ft)
        {
            return mod_IndustrialCraft.putInChest((ft)d.m(e + 1, f, g), itemstack);
        }
        if(d.m(e - 1, f, g) instanceof ft)
        {
            return mod_IndustrialCraft.putInChest((ft)d.m(e - 1, f, g), itemstack);
        }
        if(d.m(e, f, g + 1) instanceof ft)
        {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g + 1), itemstack);
        }
        if(d.m(e, f, g - 1) instanceof ft)
        {
            return mod_IndustrialCraft.putInChest((ft)d.m(e, f, g - 1), itemstack);
        }
        // With no adjacent ft, ly.D and ly.B stacks are reported as handled, so callers drop
        // nothing for them.
        if(itemstack.c == ly.D.bl || itemstack.c == ly.B.bl)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Calls giveLava on every neighbouring TileEntityLavaGen, so several can be fed by one mined
     * block.
     */
    public void tryFillGeo()
    {
        if((d.m(e, f + 1, g) instanceof TileEntityLavaGen))
        {
            ((TileEntityLavaGen)d.m(e, f + 1, g)).giveLava();
        }
        if((d.m(e, f - 1, g) instanceof TileEntityLavaGen))
        {
            ((TileEntityLavaGen)d.m(e, f - 1, g)).giveLava();
        }
        if((d.m(e + 1, f, g) instanceof TileEntityLavaGen))
        {
            ((TileEntityLavaGen)d.m(e + 1, f, g)).giveLava();
        }
        if((d.m(e - 1, f, g) instanceof TileEntityLavaGen))
        {
            ((TileEntityLavaGen)d.m(e - 1, f, g)).giveLava();
        }
        if((d.m(e, f, g + 1) instanceof TileEntityLavaGen))
        {
            ((TileEntityLavaGen)d.m(e, f, g + 1)).giveLava();
        }
        if((d.m(e, f, g - 1) instanceof TileEntityLavaGen))
        {
            ((TileEntityLavaGen)d.m(e, f, g - 1)).giveLava();
        }
    }

    /**
     * Five pipes with f = 64 gives "5 [Lay:59]"; zero or fewer gives "N/A".
     */
    public String getPipeDepth()
    {
        if(pipeCount <= 0)
        {
            return "N/A";
        } else
        {
            return "" + pipeCount + " [Lay:" + (f - pipeCount) + "]";
        }
    }

    /**
     * True while the work counter is stuck at its cap.
     */
    public boolean canProvidePower() {
        return workStop;
    }
}

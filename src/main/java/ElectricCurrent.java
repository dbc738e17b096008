/*
 * Moves charge from a source position through neighbouring conductors by a recursive walk.
 * sendCharge and sendTransmitCharge pick one neighbour and start calcCurrent, which visits one
 * position per call. At each position calcCurrent may spark, zap, draw from an energyomat, feed a
 * machine through giveCharge, or lose charge to a light or tesla through luminateCharge. Otherwise
 * it passes the charge on to the other conductor neighbours, splitting it at forks. Unused charge
 * can be refunded into the furnaceBurnTime of the TileEntityTransmit or TileEntityTransformer that
 * sent it. registerConductors must run first, and getCurrent, downTimer and calcCurrent share the
 * static probe fields.
 */
import java.util.List;
import java.util.Random;

public class ElectricCurrent
{

    public ElectricCurrent()
    {
    }

    /**
     * True when any of the six face neighbours passes isConductor; the order of checks only
     * decides which lookup ends the search first.
     */
    public static boolean isBlockConnected(da world, int x, int y, int z)
    {
        if(isConductor(world.a(x, y - 1, z)))
        {
            return true;
        }
        if(isConductor(world.a(x, y + 1, z)))
        {
            return true;
        }
        if(isConductor(world.a(x + 1, y, z)))
        {
            return true;
        }
        if(isConductor(world.a(x - 1, y, z)))
        {
            return true;
        }
        if(isConductor(world.a(x, y, z + 1)))
        {
            return true;
        }
        return isConductor(world.a(x, y, z - 1));
    }

    /**
     * Only the positions directly below and above count here, so a conductor beside the block is
     * ignored.
     */
    public static boolean isTransmitConnected(da world, int x, int y, int z)
    {
        if(isConductor(world.a(x, y - 1, z)))
        {
            return true;
        }
        return isConductor(world.a(x, y + 1, z));
    }

    /**
     * Returns 1 for a conductor above, 2 for one below, and 0 for neither; when both exist the one
     * above wins, since it is checked first.
     */
    public static int isTransformerConnected(da world, int x, int y, int z)
    {
        if(isConductor(world.a(x, y + 1, z)))
        {
            return 1;
        }
        if(isConductor(world.a(x, y - 1, z)))
        {
            return 2;
        }
        return 0;
    }

    /**
     * Only the first conductor neighbour found, in the order up, down, -x, +x, -z, +z, gets the
     * charge, so this never splits at the source. It starts with distance -7 and passes
     * returnCharge 0 and null sources, so nothing on this path can be refunded.
     */
    public static void sendCharge(da world, int x, int y, int z, int power)
    {
        if(isConductor(world.a(x, y + 1, z)))
        {
            calcCurrent(world, x, y + 1, z, x, y, z, power, -7, 0, null, null);
            return;
        }
        if(isConductor(world.a(x, y - 1, z)))
        {
            calcCurrent(world, x, y - 1, z, x, y, z, power, -7, 0, null, null);
            return;
        }
        if(isConductor(world.a(x - 1, y, z)))
        {
            calcCurrent(world, x - 1, y, z, x, y, z, power, -7, 0, null, null);
            return;
        }
        if(isConductor(world.a(x + 1, y, z)))
        {
            calcCurrent(world, x + 1, y, z, x, y, z, power, -7, 0, null, null);
            return;
        }
        if(isConductor(world.a(x, y, z - 1)))
        {
            calcCurrent(world, x, y, z - 1, x, y, z, power, -7, 0, null, null);
            return;
        }
        if(isConductor(world.a(x, y, z + 1)))
        {
            calcCurrent(world, x, y, z + 1, x, y, z, power, -7, 0, null, null);
            return;
        }
        else
        {
            return;
        }
    }

    /**
     * Like sendCharge but looks only up, then down, and sets returnCharge to the whole power, so
     * charge the network cannot take is added back to whichever source is passed in.
     */
    public static void sendTransmitCharge(da world, int x, int y, int z, int power, TileEntityTransmit tileentitytransmit, TileEntityTransformer tileentitytransformer)
    {
        if(isConductor(world.a(x, y + 1, z)))
        {
            calcCurrent(world, x, y + 1, z, x, y, z, power, -7, power, tileentitytransmit, tileentitytransformer);
            return;
        }
        if(isConductor(world.a(x, y - 1, z)))
        {
            calcCurrent(world, x, y - 1, z, x, y, z, power, -7, power, tileentitytransmit, tileentitytransformer);
            return;
        }
        else
        {
            return;
        }
    }

    /**
     * Handles one position and then recurses into each conductor neighbour except the one at
     * (fromX, fromY, fromZ), which keeps the walk from stepping straight back. A branch stops at a
     * receiver, a dead end, a junction of more than two outlets, a zap, an energyomat that is too
     * low, or when power reaches 0. distance counts steps since the last loss of one power point.
     */
    public static void calcCurrent(da world, int x, int y, int z, int fromX, int fromY, int fromZ, int power, int distance, 
            int returnCharge, TileEntityTransmit tileentitytransmit, TileEntityTransformer tileentitytransformer)
    {
        // Above 100 power every visited position may spark, and with nextInt(100) <= 20, a chance
        // of 21 in 100, tryZap runs. A successful zap ends the branch with no refund.
        if(power > 100)
        {
            hvSparks(world, x, y, z);
            if(new Random().nextInt(100) <= 20 && tryZap(world, x, y, z, power))
            {
                return;
            }
        }
        // An energyomat takes power from its own store instead of adding any: with storedEnergy 50
        // and power 20 it drops to 30 and the walk goes on; with power 60 it refuses and the
        // branch ends.
        if(world.a(x, y, z) == mod_IndustrialCraft.blockEnergyomatR.bl || world.a(x, y, z) == mod_IndustrialCraft.blockEnergyomat.bl)
        {
            TileEntityEnergyomat tileentityenergyomat = (TileEntityEnergyomat)world.m(x, y, z);
            // On refusal, the whole returnCharge goes back to each non-null source, unless
            // disableEnergySaving is set.
            if(tileentityenergyomat.storedEnergy < power)
            {
                if(tileentitytransmit != null && !mod_IndustrialCraft.disableEnergySaving)
                {
                    tileentitytransmit.furnaceBurnTime += returnCharge;
                }
                if(tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
                {
                    tileentitytransformer.furnaceBurnTime += returnCharge;
                }
                tileentityenergyomat.redstone = false;
                BlockEnergyomat.updateFurnaceBlockState(true, world, x, y, z);
                return;
            }
            // Taking the power is what lets the walk continue past this block, so the fall-through
            // to the checks below is intended.
            tileentityenergyomat.storedEnergy -= power;
            tileentityenergyomat.redstone = true;
            BlockEnergyomat.updateFurnaceBlockState(true, world, x, y, z);
        }
        // Receivers are the registered machines, and they end the branch after giveCharge, so
        // charge never passes through a machine.
        if(isReciever(world.a(x, y, z)))
        {
            giveCharge(world, x, y, z, power, returnCharge, tileentitytransmit, tileentitytransformer);
            return;
        }
        // Lights and teslas take some charge and pass on the rest. The same amount comes off
        // returnCharge, so only charge still in flight can be refunded.
        if(isDrainer(world.a(x, y, z)))
        {
            int drained = luminateCharge(world, x, y, z, power, returnCharge, tileentitytransmit, tileentitytransformer);
            power -= drained;
            returnCharge -= drained;
        }
        // Starting at -7 with runlength 3, the count reaches 3 at the tenth position visited. That
        // position loses one power point and resets to 0, and every third position after that
        // loses one more.
        distance++;
        if(distance >= runlength)
        {
            power--;
            distance -= runlength;
            if(power <= 0)
            {
                return;
            }
        }
        // While a probe is armed by getCurrent, each branch that reaches the probed position adds
        // its power, so two branches through it both count.
        if(getCur && getCurrentX == x && getCurrentY == y && getCurrentZ == z)
        {
            currentStrength += power;
        }
        int goUp = 0;
        boolean goDown = false;
        boolean goPlusX = false;
        boolean goMinusX = false;
        boolean goPlusZ = false;
        boolean goMinusZ = false;
        // Counts the outlets other than the position the charge came from; the count picks dead
        // end, straight run, split or junction below.
        int connections = 0;
        if(world.a(x, y, z) == mod_IndustrialCraft.copperWireRed.bl)
        {
            // copperWireRed has only one vertical outlet: up when world.p is true at the position,
            // otherwise down. It never leads sideways.
            if(world.p(x, y, z))
            {
                if(isConductor(world.a(x, y + 1, z)) && (x != fromX || y + 1 != fromY || z != fromZ))
                {
                    goUp = 1;
                    connections++;
                }
            } else
            if(isConductor(world.a(x, y - 1, z)) && (x != fromX || y - 1 != fromY || z != fromZ))
            {
                goDown = true;
                connections++;
            }
        } else
        {
            if(isConductor(world.a(x, y - 1, z)) && (x != fromX || y - 1 != fromY || z != fromZ))
            {
                goDown = true;
                connections++;
            }
            if(isConductor(world.a(x, y + 1, z)) && (x != fromX || y + 1 != fromY || z != fromZ))
            {
                goUp = 1;
                connections++;
            }
            if(isConductor(world.a(x + 1, y, z)) && (x + 1 != fromX || y != fromY || z != fromZ))
            {
                goPlusX = true;
                connections++;
            }
            if(isConductor(world.a(x - 1, y, z)) && (x - 1 != fromX || y != fromY || z != fromZ))
            {
                goMinusX = true;
                connections++;
            }
            if(isConductor(world.a(x, y, z + 1)) && (x != fromX || y != fromY || z + 1 != fromZ))
            {
                goPlusZ = true;
                connections++;
            }
            if(isConductor(world.a(x, y, z - 1)) && (x != fromX || y != fromY || z - 1 != fromZ))
            {
                goMinusZ = true;
                connections++;
            }
        }
        // A dead end refunds the whole returnCharge to each non-null source unless
        // disableEnergySaving is set.
        if(connections == 0)
        {
            if(tileentitytransmit != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
            }
            if(tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
            }
            return;
        }
        // More than two outlets makes calcCurrent call world.e with 0 on this position and stop,
        // without refunding anything.
        if(connections > 2)
        {
            world.e(x, y, z, 0);
            return;
        }
        // set when halving lost a point of power but not of the returnable charge
        boolean deductOne = false;
        // Two outlets share the charge by integer halving, and each branch gets the halved power,
        // not the remainder.
        if(connections == 2)
        {
            int oldPower = power;
            power /= 2;
            int oldReturn = returnCharge;
            returnCharge /= 2;
            if(tileentitytransmit != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                // An odd power loses a point to rounding, which is refunded straight to the
                // source. For example, power 7 and returnCharge 6 become 3 and 3; one point goes
                // back, and since 3 + 3 still equals 6, deductOne removes one from the first
                // branch so that 3 + 2 + 1 makes 6 again.
                if(2 * power < oldPower)
                {
                    tileentitytransmit.furnaceBurnTime++;
                    if(2 * returnCharge == oldReturn)
                    {
                        deductOne = true;
                    }
                } else
                if(2 * returnCharge < oldReturn)
                {
                    tileentitytransmit.furnaceBurnTime++;
                }
            }
            if(tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                if(2 * power < oldPower)
                {
                    tileentitytransformer.furnaceBurnTime++;
                    if(2 * returnCharge == oldReturn)
                    {
                        deductOne = true;
                    }
                } else
                if(2 * returnCharge < oldReturn)
                {
                    tileentitytransformer.furnaceBurnTime++;
                }
            }
            // Power 1 split two ways becomes 0, so nothing is sent down either branch.
            if(power < 1)
            {
                return;
            }
        }
        // The outlets are walked in the order up, down, +x, -x, +z, -z. Each child gets the
        // updated distance, so the decay count carries on along every branch.
        if(goUp != 0)
        {
            int deduction = 0;
            // Only the first branch taken carries the one-point deduction; clearing the flag keeps
            // the second branch from losing it too.
            if(deductOne)
            {
                deductOne = false;
                deduction = 1;
            }
            calcCurrent(world, x, y + 1, z, x, y, z, power, distance, returnCharge - deduction, tileentitytransmit, tileentitytransformer);
        }
        if(goDown)
        {
            int deduction = 0;
            if(deductOne)
            {
                deductOne = false;
                deduction = 1;
            }
            calcCurrent(world, x, y - 1, z, x, y, z, power, distance, returnCharge - deduction, tileentitytransmit, tileentitytransformer);
        }
        if(goPlusX)
        {
            int deduction = 0;
            if(deductOne)
            {
                deductOne = false;
                deduction = 1;
            }
            calcCurrent(world, x + 1, y, z, x, y, z, power, distance, returnCharge - deduction, tileentitytransmit, tileentitytransformer);
        }
        if(goMinusX)
        {
            int deduction = 0;
            if(deductOne)
            {
                deductOne = false;
                deduction = 1;
            }
            calcCurrent(world, x - 1, y, z, x, y, z, power, distance, returnCharge - deduction, tileentitytransmit, tileentitytransformer);
        }
        if(goPlusZ)
        {
            int deduction = 0;
            if(deductOne)
            {
                deductOne = false;
                deduction = 1;
            }
            calcCurrent(world, x, y, z + 1, x, y, z, power, distance, returnCharge - deduction, tileentitytransmit, tileentitytransformer);
        }
        if(goMinusZ)
        {
            int deduction = 0;
            if(deductOne)
            {
                deductOne = false;
                deduction = 1;
            }
            calcCurrent(world, x, y, z - 1, x, y, z, power, distance, returnCharge - deduction, tileentitytransmit, tileentitytransformer);
        }
    }

    /**
     * Delivers power to the machine at the position, checking each known kind in turn. A machine
     * that is full refunds returnCharge to the first non-null source and returns. Otherwise it
     * stores power in its own counter.
     */
    public static void giveCharge(da world, int x, int y, int z, int power, int returnCharge, TileEntityTransmit tileentitytransmit, 
            TileEntityTransformer tileentitytransformer)
    {
        // The matter generator is gated by needsEnergy() rather than a counter compared with
        // chargened.
        if(world.a(x, y, z) == mod_IndustrialCraft.blockMatterGen.bl)
        {
            TileEntityMatterGen tileentitymatterGen = (TileEntityMatterGen)world.m(x, y, z);
            if(tileentitymatterGen == null)
            {
                return;
            }
            // If no source is given, a generator that does not need energy still receives the
            // power through inputEnergy below.
            if(!tileentitymatterGen.needsEnergy() && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(!tileentitymatterGen.needsEnergy() && tileentitytransformer != null)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentitymatterGen.inputEnergy(power);
        } else
        if(power > 100 && world.a(x, y, z) != mod_IndustrialCraft.blockTransformer.bl)
        {
            world.e(x, y, z, 0);
            EntityItntPrimed entityitntprimed = new EntityItntPrimed(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
            entityitntprimed.fuse = 0;
            world.b(entityitntprimed);
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockCompressorOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockCompressorOn.bl)
        {
            TileEntityCompressor tileentitycompressor = (TileEntityCompressor)world.m(x, y, z);
            if(tileentitycompressor == null)
            {
                return;
            }
            // chargened is the level that counts as full; once chargePoints reaches it, the charge
            // goes back to the source instead of being stored.
            if(tileentitycompressor.chargePoints >= tileentitycompressor.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentitycompressor.chargePoints >= tileentitycompressor.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            // With both sources null, as sendCharge passes them, the full check never returns, so
            // the power is added whatever the level.
            tileentitycompressor.chargePoints += power;
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockElecFurnaceOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockElecFurnaceOn.bl)
        {
            TileEntityElecFurnace tileentityelecfurnace = (TileEntityElecFurnace)world.m(x, y, z);
            if(tileentityelecfurnace == null)
            {
                return;
            }
            if(tileentityelecfurnace.chargePoints >= tileentityelecfurnace.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentityelecfurnace.chargePoints >= tileentityelecfurnace.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentityelecfurnace.chargePoints += power;
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockExtractorOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockExtractorOn.bl)
        {
            TileEntityExtractor tileentityextractor = (TileEntityExtractor)world.m(x, y, z);
            if(tileentityextractor == null)
            {
                return;
            }
            if(tileentityextractor.chargePoints >= tileentityextractor.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentityextractor.chargePoints >= tileentityextractor.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentityextractor.chargePoints += power;
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockMaceratorOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockMaceratorOn.bl)
        {
            TileEntityMacerator tileentitymacerator = (TileEntityMacerator)world.m(x, y, z);
            if(tileentitymacerator == null)
            {
                return;
            }
            if(tileentitymacerator.chargePoints >= tileentitymacerator.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentitymacerator.chargePoints >= tileentitymacerator.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentitymacerator.chargePoints += power;
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockMinerOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockMinerOn.bl)
        {
            TileEntityMiner tileentityminer = (TileEntityMiner)world.m(x, y, z);
            if(tileentityminer == null)
            {
                return;
            }
            if(tileentityminer.chargePoints >= tileentityminer.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentityminer.chargePoints >= tileentityminer.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentityminer.chargePoints += power;
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockRecyclerOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockRecyclerOn.bl)
        {
            TileEntityRecycler tileentityrecycler = (TileEntityRecycler)world.m(x, y, z);
            if(tileentityrecycler == null)
            {
                return;
            }
            if(tileentityrecycler.chargePoints >= tileentityrecycler.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentityrecycler.chargePoints >= tileentityrecycler.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentityrecycler.chargePoints += power;
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockTerraOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockTerraOn.bl)
        {
            TileEntityTerra tileentityterra = (TileEntityTerra)world.m(x, y, z);
            if(tileentityterra == null)
            {
                return;
            }
            if(tileentityterra.chargePoints >= tileentityterra.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentityterra.chargePoints >= tileentityterra.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentityterra.chargePoints += power;
        }
        if(world.a(x, y, z) == mod_IndustrialCraft.blockCryGenOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockCryGenOn.bl)
        {
            TileEntityCryGen tileentitycryGen = (TileEntityCryGen)world.m(x, y, z);
            if(tileentitycryGen == null)
            {
                return;
            }
            if(tileentitycryGen.chargePoints >= tileentitycryGen.chargened && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentitycryGen.chargePoints >= tileentitycryGen.chargened && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentitycryGen.chargePoints += power;
        }
        // Transmit and storage blocks keep their charge in furnaceBurnTime and cap it at
        // powerStorage.
        if(world.a(x, y, z) == mod_IndustrialCraft.blockTransmitOff.bl || world.a(x, y, z) == mod_IndustrialCraft.blockTransmitOn.bl || world.a(x, y, z) == mod_IndustrialCraft.blockStorage.bl)
        {
            TileEntityTransmit tileentitytransmit1 = (TileEntityTransmit)world.m(x, y, z);
            if(tileentitytransmit1 == null)
            {
                return;
            }
            // Refreshes powerStorage before the comparisons below, so the cap in use is the
            // current one.
            tileentitytransmit1.updatePowerStorage();
            if(tileentitytransmit1.furnaceBurnTime >= tileentitytransmit1.powerStorage && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentitytransmit1.furnaceBurnTime >= tileentitytransmit1.powerStorage && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
            {
                tileentitytransformer.furnaceBurnTime += returnCharge;
                return;
            }
            tileentitytransmit1.furnaceBurnTime += power;
            // Overflow beyond the cap goes back to the source. For example, cap 1000, stored 990
            // and power 25 give 1015, which is clamped to 1000 with 15 returned.
            if(tileentitytransmit1.furnaceBurnTime >= tileentitytransmit1.powerStorage)
            {
                power = tileentitytransmit1.furnaceBurnTime - tileentitytransmit1.powerStorage;
                tileentitytransmit1.furnaceBurnTime = tileentitytransmit1.powerStorage;
                if(power >= 0 && tileentitytransmit != null && !mod_IndustrialCraft.disableEnergySaving)
                {
                    tileentitytransmit.furnaceBurnTime += power;
                    return;
                }
                if(power >= 0 && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
                {
                    tileentitytransformer.furnaceBurnTime += power;
                    return;
                }
            }
        }
        // A transformer counts as full at a fixed 2000, but it clamps to its own powerStorage once
        // the power is added.
        if(world.a(x, y, z) == mod_IndustrialCraft.blockTransformer.bl)
        {
            TileEntityTransformer tileentitytransformer1 = (TileEntityTransformer)world.m(x, y, z);
            if(tileentitytransformer1 == null)
            {
                return;
            }
            // A transmit source is refunded here even when disableEnergySaving is set, while a
            // transformer source checks the flag.
            if(tileentitytransformer1.furnaceBurnTime >= 2000 && tileentitytransmit != null)
            {
                tileentitytransmit.furnaceBurnTime += returnCharge;
                return;
            }
            if(tileentitytransformer1.furnaceBurnTime >= 2000 && tileentitytransformer != null)
            {
                if(!mod_IndustrialCraft.disableEnergySaving)
                {
                    tileentitytransformer.furnaceBurnTime += returnCharge;
                }
                return;
            }
            tileentitytransformer1.furnaceBurnTime += power;
            // Same clamp-and-return as the transmit branch, with the excess held in overflow.
            if(tileentitytransformer1.furnaceBurnTime >= tileentitytransformer1.powerStorage)
            {
                int overflow = tileentitytransformer1.furnaceBurnTime - tileentitytransformer1.powerStorage;
                tileentitytransformer1.furnaceBurnTime = tileentitytransformer1.powerStorage;
                if(overflow >= 0 && tileentitytransmit != null && !mod_IndustrialCraft.disableEnergySaving)
                {
                    tileentitytransmit.furnaceBurnTime += overflow;
                    return;
                }
                if(overflow >= 0 && tileentitytransformer != null && !mod_IndustrialCraft.disableEnergySaving)
                {
                    tileentitytransformer.furnaceBurnTime += overflow;
                    return;
                }
            }
        }
    }

    /**
     * Returns how much charge the light or tesla took, which calcCurrent subtracts from both power
     * and returnCharge.
     */
    public static int luminateCharge(da world, int x, int y, int z, int power, int returnCharge, TileEntityTransmit tileentitytransmit, 
            TileEntityTransformer tileentitytransformer)
    {
        if(world.a(x, y, z) == mod_IndustrialCraft.blockTesla.bl)
        {
            return teslaCharge(world, x, y, z, power, returnCharge, tileentitytransmit, tileentitytransformer);
        }
        // When world.b at the position is above 1, the light takes nothing and the full power
        // passes on.
        if(world.b(x, y, z) > 1)
        {
            return 0;
        }
        // Above 64 power calls world.e with 0 on the position and returns the whole power, which
        // leaves the branch with nothing and ends it.
        if(power > 64)
        {
            world.e(x, y, z, 0);
            return power;
        }
        // Power 2 to 9 gives level 1, 10 to 23 gives level 2, and 24 or more gives level 3 unless
        // disableLight3 is set, in which case it stays at level 2.
        int level = 0;
        if(power >= 2)
        {
            level = 1;
        }
        if(power >= 10)
        {
            level = 2;
        }
        if(power >= 24 && !mod_IndustrialCraft.disableLight3)
        {
            level = 3;
        }
        if(level == 1)
        {
            world.b(x, y, z, mod_IndustrialCraft.blockLight1.bl, 6);
        }
        if(level == 2)
        {
            world.b(x, y, z, mod_IndustrialCraft.blockLight2.bl, 6);
        }
        // Level 3 takes 12, while other levels take level * 2, so power 30 takes 12 and sends 18
        // on, or takes 4 if disableLight3 is set.
        if(level == 3)
        {
            world.b(x, y, z, mod_IndustrialCraft.blockLight3.bl, 6);
            return 12;
        } else
        {
            return level * 2;
        }
    }

    /**
     * Takes no more than the free room and no more than the power offered. With powerStorage 100,
     * furnaceBurnTime 90 and power 25, it takes 10 and 15 goes on.
     */
    public static int teslaCharge(da world, int x, int y, int z, int power, int returnCharge, TileEntityTransmit tileentitytransmit, 
            TileEntityTransformer tileentitytransformer)
    {
        TileEntityTesla tileentitytesla = (TileEntityTesla)world.m(x, y, z);
        int accepted = tileentitytesla.powerStorage - tileentitytesla.furnaceBurnTime;
        if(accepted > power)
        {
            accepted = power;
        }
        tileentitytesla.furnaceBurnTime += accepted;
        return accepted;
    }

    /**
     * Conductors are the registered machines, both copper wires, both energyomats and every
     * drainer. machines starts empty, so no machine matches until registerConductors has run.
     */
    public static boolean isConductor(int id)
    {
        for(int index = 0; index < machines.length; index++)
        {
            if(machines[index].bl == id)
            {
                return true;
            }
        }

        if(id == mod_IndustrialCraft.copperWire.bl)
        {
            return true;
        }
        if(id == mod_IndustrialCraft.copperWireRed.bl)
        {
            return true;
        }
        if(id == mod_IndustrialCraft.blockEnergyomat.bl || id == mod_IndustrialCraft.blockEnergyomatR.bl)
        {
            return true;
        }
        return isDrainer(id);
    }

    /**
     * Only entries of machines count, so a receiver is always also a conductor, but not the other
     * way round.
     */
    public static boolean isReciever(int id)
    {
        for(int index = 0; index < machines.length; index++)
        {
            if(machines[index].bl == id)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Drainers are the four light blocks and the tesla; luminateCharge sends the tesla to
     * teslaCharge and handles the others as lights.
     */
    public static boolean isDrainer(int id)
    {
        if(id == mod_IndustrialCraft.blockLight0.bl)
        {
            return true;
        }
        if(id == mod_IndustrialCraft.blockLight1.bl)
        {
            return true;
        }
        if(id == mod_IndustrialCraft.blockLight2.bl)
        {
            return true;
        }
        if(id == mod_IndustrialCraft.blockLight3.bl)
        {
            return true;
        }
        return id == mod_IndustrialCraft.blockTesla.bl;
    }

    /**
     * Replaces machines with the receiver list that isConductor and isReciever scan. It must run
     * after the mod_IndustrialCraft blocks exist and before any charge is sent.
     */
    public static void registerConductors()
    {
        machines = (new ly[] {
            mod_IndustrialCraft.blockTransformer, mod_IndustrialCraft.blockStorage, mod_IndustrialCraft.blockCompressorOn, mod_IndustrialCraft.blockCompressorOff, mod_IndustrialCraft.blockCryGenOn, mod_IndustrialCraft.blockCryGenOff, mod_IndustrialCraft.blockElecFurnaceOn, mod_IndustrialCraft.blockElecFurnaceOff, mod_IndustrialCraft.blockExtractorOn, mod_IndustrialCraft.blockExtractorOff, 
            mod_IndustrialCraft.blockMaceratorOn, mod_IndustrialCraft.blockMaceratorOff, mod_IndustrialCraft.blockMinerOn, mod_IndustrialCraft.blockMinerOff, mod_IndustrialCraft.blockRecyclerOn, mod_IndustrialCraft.blockRecyclerOff, mod_IndustrialCraft.blockTransmitOn, mod_IndustrialCraft.blockTransmitOff, mod_IndustrialCraft.blockTerraOn, mod_IndustrialCraft.blockTerraOff, 
            mod_IndustrialCraft.blockCryGenOn, mod_IndustrialCraft.blockCryGenOff, mod_IndustrialCraft.blockMatterGen
        });
    }

    /**
     * Arms a probe at one position and clears currentStrength, so later calcCurrent calls add the
     * power that passes it until downTimer runs out.
     */
    public static void getCurrent(int x, int y, int z, int duration)
    {
        getCurrentX = x;
        getCurrentY = y;
        getCurrentZ = z;
        getCur = true;
        currentStrength = 0;
        // The timer is duration + 1, doubled when duration is 4: duration 3 gives 4 calls of
        // downTimer and duration 4 gives 10.
        currentTimer = duration + 1;
        if(duration == 4)
        {
            currentTimer *= 2;
        }
    }

    /**
     * Each call counts down one step, and the probe stops on the call that brings the timer to
     * exactly 0. currentStrength keeps its last total.
     */
    public static void downTimer()
    {
        currentTimer--;
        if(currentTimer == 0)
        {
            getCur = false;
        }
    }

    /**
     * Spawns "reddust" particles around the position about 601 times in 10000, the values 0 to 600
     * of nextInt(10000).
     */
    public static void hvSparks(da world, int x, int y, int z)
    {
        Random random = world.m;
        if(random.nextInt(10000) > 600)
        {
            return;
        }
        // Pushes a particle just past a face for which world.d is false at the neighbour on that
        // side.
        double offset = 0.0625D;
        for(int side = 0; side < 6; side++)
        {
            double d1 = (float)x + random.nextFloat();
            double d2 = (float)y + random.nextFloat();
            double d3 = (float)z + random.nextFloat();
            // Each pass of the loop handles one face, selected by side, and leaves the other
            // coordinates random within the unit cube.
            if(side == 0 && !world.d(x, y + 1, z))
            {
                d2 = (double)(y + 1) + offset;
            }
            if(side == 1 && !world.d(x, y - 1, z))
            {
                d2 = (double)(y + 0) - offset;
            }
            if(side == 2 && !world.d(x, y, z + 1))
            {
                d3 = (double)(z + 1) + offset;
            }
            if(side == 3 && !world.d(x, y, z - 1))
            {
                d3 = (double)(z + 0) - offset;
            }
            if(side == 4 && !world.d(x + 1, y, z))
            {
                d1 = (double)(x + 1) + offset;
            }
            if(side == 5 && !world.d(x - 1, y, z))
            {
                d1 = (double)(x + 0) - offset;
            }
            // Random coordinates stay inside the cube, so only a particle moved past a face is
            // spawned, and faces whose neighbour fails the check spawn nothing.
            if(d1 < (double)x || d1 > (double)(x + 1) || d2 < (double)y || d2 > (double)(y + 1) || d3 < (double)z || d3 > (double)(z + 1))
            {
                world.a("reddust", d1, d2, d3, 0.0D, 0.0D, 0.0D);
            }
        }

    }

    /**
     * Looks for one entity near the position and hits it with damage scaled by power. It returns
     * true after the first hit, which makes calcCurrent end that branch.
     */
    public static boolean tryZap(da world, int x, int y, int z, int power)
    {
        List list = world.b(null, cp.a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D).a(x, y, z).b(1.2D, 1.2D, 1.2D));
        for(int index = 0; index < list.size(); index++)
        {
            kr entity = (kr)list.get(index);
            double entityX = entity.aL;
            double entityY = entity.aM;
            double entityZ = entity.aN;
            // Takes only a gu entity whose coordinates fall within x-1 to x+2, y-1 to y+3 and z-1
            // to z+2; entities of other types in the list are skipped.
            if(entityX >= (double)(x - 1) && entityX <= (double)(x + 2) && entityY >= (double)(y - 1) && entityY <= (double)(y + 3) && entityZ >= (double)(z - 1) && entityZ <= (double)(z + 2) && (entity instanceof gu))
            {
                // The amount is power / 250 + 1, so power 101 to 249 gives 1 and power 600 gives
                // 3.
                entity.a(null, power / 250 + 1);
                return true;
            }
        }

        return false;
    }

    /**
     * Number of visited positions between each loss of one power point, once the start offset of
     * -7 is used up.
     */
    public static int runlength = 3;
    public static int getCurrentX = 0;
    public static int getCurrentY = 0;
    public static int getCurrentZ = 0;
    /**
     * Set by getCurrent and cleared by downTimer; calcCurrent adds to currentStrength only while
     * this is true and the position matches.
     */
    public static boolean getCur = false;
    /**
     * Sum of power seen at the probed position since the last getCurrent.
     */
    public static int currentStrength = 0;
    public static int currentTimer = 0;
    /**
     * Empty until registerConductors runs; isConductor and isReciever compare each entry's bl
     * against the given id.
     */
    public static ly machines[] = new ly[0];

}

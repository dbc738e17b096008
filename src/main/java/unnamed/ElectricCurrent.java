package unnamed;

import java.util.List;
import java.util.Random;

public class ElectricCurrent
{
	// Checks if the block is a block that can have connected wires
	public static boolean isBlockConnected(et world, int x, int y, int z)
	{
		if (isConductor(world.a(x, y-1, z)))
		{
			return true;
		}
		if (isConductor(world.a(x, y+1, z)))
		{
			return true;
		}
		if (isConductor(world.a(x+1, y, z)))
		{
			return true;
		}
		if (isConductor(world.a(x-1, y, z)))
		{
			return true;
		}
		if (isConductor(world.a(x, y, z+1)))
		{
			return true;
		}
		if (isConductor(world.a(x, y, z-1)))
		{
			return true;
		}
		return false;
	}
	
	// Checks if the Transmission Tower is connected
	public static boolean isTransmitConnected(et world, int x, int y, int z)
	{
		if(isConductor(world.a(x, y - 1, z)))
		{
			return true;
		}
		if (isConductor(world.a(x, y + 1, z)))
		{
			return true;
		}
		return false;
	}
	// Checks if the Power Transformer is connected above or below
	public static int isTransformerConnected(et world, int x, int y, int z)
	{
		// The top wins when both ends conduct.
		if(isConductor(world.a(x, y + 1, z)))
		{
			// Conductor at the top
			return 1;
		}
		if(isConductor(world.a(x, y - 1, z)))
		{
			// Conductor at the bottom
			return 2;
		}
		return 0;
	}

	// Sends a charge into the first conductor found next to the block
	public static void sendCharge(et world, int x, int y, int z, int amount)
	{
		// Only the first conducting neighbour gets the charge, checked up, down, x-1, x+1, z-1,
		// z+1. burnTransfer is 0 and no source tile entity is given, so nothing undelivered is
		// refunded.
		if(isConductor(world.a(x, y + 1, z)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x, y + 1, z, x, y, z, amount, -7, 0, null, null);
			return;
		}
		if(isConductor(world.a(x, y - 1, z)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x, y - 1, z, x, y, z, amount, -7, 0, null, null);
			return;
		}
		if(isConductor(world.a(x - 1, y, z)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x - 1, y, z, x, y, z, amount, -7, 0, null, null);
			return;
		}
		if(isConductor(world.a(x + 1, y, z)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x + 1, y, z, x, y, z, amount, -7, 0, null, null);
			return;
		}
		if(isConductor(world.a(x, y, z - 1)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x, y, z - 1, x, y, z, amount, -7, 0, null, null);
			return;
		}
		if(isConductor(world.a(x, y, z + 1)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x, y, z + 1, x, y, z, amount, -7, 0, null, null);
			return;
		}
		return;
	}
	// Sends a charge up or down, passing the Transmission Tower or Transformer on for energy bookkeeping.
	public static void sendTransmitCharge(et world, int x, int y, int z, int amount, TileEntityTransmit transmit, TileEntityTransformer transformer)
	{
		// burnTransfer starts equal to the amount, so whatever the network does not use can flow
		// back to the tower or transformer. Only the block above is tried when both up and down
		// conduct.
		if(isConductor(world.a(x, y + 1, z)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x, y + 1, z, x, y, z, amount, -7, amount, transmit, transformer);
			return;
		}
		if(isConductor(world.a(x, y - 1, z)))
		{
			// A negative start length delays the first resistance loss.
			calcCurrent(world, x, y - 1, z, x, y, z, amount, -7, amount, transmit, transformer);
			return;
		}
		return;
	}
	
	// Every runlength blocks of wire the current drops by one
	public static int runlength = 3;
	/**
	 * Walks the network one block per call. Only the block just left is excluded, so a closed loop
	 * is ended only by resistance. With runlength 3 and a start length of -7, amount drops at the
	 * 10th block and every 3rd after that, so an amount of 5 stops by the 22nd block of a path.
	 * length is passed by value, so each branch counts its own distance.
	 */
	public static void calcCurrent(et world, int curX, int curY, int curZ, int lastX, int lastY, int lastZ, int amount, int length, int burnTransfer, TileEntityTransmit transmit, TileEntityTransformer transformer)
	{
		// If the charge is greater than 100, it does bad things like explode things and such.
		if(amount > 100)
		{
			hvSparks(world, curX, curY, curZ);
			// nextInt(100) <= 20 matches 21 of the 100 values, so about one pass in five tries to
			// zap.
			if(new Random().nextInt(100) <= 20)
			{
				// A successful zap ends the whole walk from this block with no refund to the
				// source.
				if(tryZap(world, curX, curY, curZ, amount))
				{
					// Returns back completely, since your current was wasted by zapping something.
					return;
				}
				
			}
		}
		// An Energyomat pays the passing amount out of its own store. The walk goes on through it
		// as wire only when the store covers the amount.
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockEnergyomatR.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockEnergyomat.bl)
		{
			
			TileEntityEnergyomat tileentityenergyomat = (TileEntityEnergyomat)world.b(curX, curY, curZ);
			if(tileentityenergyomat.storedEnergy < amount)
			{
				// Not enough stored energy, so the burn transfer goes back to the source
				if(transmit != null && !mod_IndustrialCraft.disableEnergySaving)
				{
					transmit.furnaceBurnTime += burnTransfer;
				}
				if(transformer != null && !mod_IndustrialCraft.disableEnergySaving)
				{
					transformer.furnaceBurnTime += burnTransfer;
				}
				tileentityenergyomat.redstone = false;
				BlockEnergyomat.updateFurnaceBlockState(true, world, curX, curY, curZ);
				return;
				
			}
			else
			{
				tileentityenergyomat.storedEnergy -= amount;
				tileentityenergyomat.redstone = true;
				BlockEnergyomat.updateFurnaceBlockState(true, world, curX, curY, curZ);	
			}
		}
		// A receiver ends the walk, and giveCharge refunds whatever it cannot take.
		if(isReciever(world.a(curX, curY, curZ)))
		{
			// Sends current to the machine that should recieve it.
			giveCharge(world, curX, curY, curZ, amount, burnTransfer, transmit, transformer);
			return;
		}
		
		// Lamps and Tesla Coils draw power from the current.
		if(isDrainer(world.a(curX, curY, curZ)))
		{
			// Subtracts from current amount so this is accounted for later when it checks
			// in order to recieve its current.
			int draw = luminateCharge(world, curX, curY, curZ, amount, burnTransfer, transmit, transformer);
			// burnTransfer drops by the same draw, so energy used by a lamp or coil is never
			// refunded. A lamp fed more than 64 draws the whole amount, leaving 0 to pass on.
			amount -= draw;
			burnTransfer -= draw;
		}
		
		// Resistance mechanic:  Causes the current to drop as it goes further away from the source.
		
		length++;
		// Resistance is applied after draining and before measuring, so a measured block reports
		// the amount already reduced at that block.
		if(length >= runlength)
		{
			amount--;
			length -= runlength;
			
			if(amount <= 0)
			{
				// No point in continuing since there is no current.
				// Also, this prevents a stack overflow
				return;
			}
		}
		

		
		// Current checking mechanism, used for getting the current at a wire block
		if(getCur && getCurrentX == curX && getCurrentY == curY && getCurrentZ == curZ)
		{
			// Summed rather than assigned, so every branch and every charge reaching this block
			// during the timer window adds to the reading.
			currentStrength += amount;
		}
		
		
		boolean up = false;
		boolean down = false;
		boolean left = false;
		boolean right = false;
		boolean forward = false;
		boolean backward = false;
		
		int n = 0;
		
		// Red wire follows one vertical direction only, chosen by world.q at this block, and never
		// passes current sideways.
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.copperWireRed.bl)
		{
			
			if(world.q(curX, curY, curZ))
			{
				// State Up
				if(isConductor(world.a(curX, curY + 1, curZ)) && !(curX == lastX && curY + 1 == lastY && curZ == lastZ))
				{
					up = true;
					n++;
				}
			}
			else
			{
				// State Down
				if(isConductor(world.a(curX, curY - 1, curZ)) && !(curX == lastX && curY - 1 == lastY && curZ == lastZ))
				{
					down = true;
					n++;
				}
			}
			
		}
		else
		{
			// Normal wire
			if(isConductor(world.a(curX, curY - 1, curZ)) && !(curX == lastX && curY - 1 == lastY && curZ == lastZ))
			{
				down = true;
				n++;
			}
			if(isConductor(world.a(curX, curY + 1, curZ)) && !(curX == lastX && curY + 1 == lastY && curZ == lastZ))
			{
				up = true;
				n++;
			}
			if(isConductor(world.a(curX + 1, curY, curZ)) && !(curX + 1 == lastX && curY == lastY && curZ == lastZ))
			{
				left = true;
				n++;
			}
			if(isConductor(world.a(curX - 1, curY, curZ)) && !(curX - 1 == lastX && curY == lastY && curZ == lastZ))
			{
				right = true;
				n++;
			}
			if(isConductor(world.a(curX, curY, curZ + 1)) && !(curX == lastX && curY == lastY && curZ + 1 == lastZ))
			{
				forward = true;
				n++;
			}
			if(isConductor(world.a(curX, curY, curZ - 1)) && !(curX == lastX && curY == lastY && curZ - 1 == lastZ))
			{
				backward = true;
				n++;
			}
			
		}
		
		// A dead end refunds whatever burn share this path still carries.
		if(n == 0)
		{
			// Current doesn't need to go anywhere else except for this block, so returns
			// "current to waste" back to the main machine.
			if(transmit != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transmit.furnaceBurnTime += burnTransfer;
			}
			if(transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burnTransfer;
			}
			return;
		}
		
		// Unlike a dead end, this path's burn share is not refunded.
		if(n > 2)
		{
			// Overheat wire and melt it down, point of no-recovery.
			world.e(curX, curY, curZ, 0);
			return;
		}
		boolean one = false;
		
		if(n == 2)
		{
			// Split current in 2
			int i = amount;
			// Integer halving drops an odd unit. With amount 7 and burnTransfer 8, each branch
			// gets 3 and the lost unit goes back to the source. One branch's burn share then drops
			// to 3, so 3 + 4 + 1 still equals 8. With an odd burnTransfer the halving has already
			// dropped that unit, so nothing more is subtracted.
			amount /= 2;
			int j = burnTransfer;
			burnTransfer /= 2;
			
			if(transmit != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				if(2 * amount < i)
				{
					// Slight loss of efficiency
					transmit.furnaceBurnTime++;
					if(2 * burnTransfer == j)
					{
						// The lost unit is taken off one of the two branches.
						one = true;
					}
				}
				else
				{
					if(2 * burnTransfer < j)
					{
						// Odd burn transfer loses a unit
						transmit.furnaceBurnTime++;
					}
				}
			}
			if(transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				if(2 * amount < i)
				{
					// Slight loss of efficiency
					transformer.furnaceBurnTime++;
					if(2 * burnTransfer == j)
					{
						one = true;
					}
				}
				else
				{
					if(2 * burnTransfer < j)
					{
						// Odd burn transfer loses a unit
						transformer.furnaceBurnTime++;
					}
				}
			}
			
			// amount is already halved here. An amount of 1 splits to 0 and stops both branches
			// after the lost unit was refunded.
			if(amount < 1)
			{
				// No use to continue if there is less than 1 EU to send to each destination
				
				return;
			}
		}
		

		// Only the first branch taken, in up, down, left, right, forward, backward order, carries
		// the subtracted unit. Clearing one keeps it off the second branch.
		if(up)
		{
			int subtract = 0;
			if(one)
			{
				one = false;
				subtract = 1;
			}
			
			// Passes the burn transfer on, minus the unit already accounted for.
			calcCurrent(world, curX, curY + 1, curZ, curX, curY, curZ, amount, length, burnTransfer - subtract, transmit, transformer);
		}
		if(down)
		{
			int subtract = 0;
			if(one)
			{
				one = false;
				subtract = 1;
			}
			
			// Passes the burn transfer on, minus the unit already accounted for.
			calcCurrent(world, curX, curY - 1, curZ, curX, curY, curZ, amount, length, burnTransfer - subtract, transmit, transformer);
		}
		if(left)
		{
			int subtract = 0;
			if(one)
			{
				one = false;
				subtract = 1;
			}
			
			// Passes the burn transfer on, minus the unit already accounted for.
			calcCurrent(world, curX + 1, curY, curZ, curX, curY, curZ, amount, length, burnTransfer - subtract, transmit, transformer);
		}
		if(right)
		{
			int subtract = 0;
			if(one)
			{
				one = false;
				subtract = 1;
			}
			
			// Passes the burn transfer on, minus the unit already accounted for.
			calcCurrent(world, curX - 1, curY, curZ, curX, curY, curZ, amount, length, burnTransfer - subtract, transmit, transformer);
		}
		if(forward)
		{
			int subtract = 0;
			if(one)
			{
				one = false;
				subtract = 1;
			}
			
			// Passes the burn transfer on, minus the unit already accounted for.
			calcCurrent(world, curX, curY, curZ + 1, curX, curY, curZ, amount, length, burnTransfer - subtract, transmit, transformer);
		}
		if(backward)
		{
			int subtract = 0;
			if(one)
			{
				subtract = 1;
			}
			
			// Passes the burn transfer on, minus the unit already accounted for.
			calcCurrent(world, curX, curY, curZ - 1, curX, curY, curZ, amount, length, burnTransfer - subtract, transmit, transformer);
		}
	}
	/**
	 * When a machine is full, the unused burn share is refunded to transmit if set, otherwise to
	 * transformer. With neither set, the full check is skipped and the amount is added anyway.
	 */
	public static void giveCharge(et world, int curX, int curY, int curZ, int amount, int burn, TileEntityTransmit transmit, TileEntityTransformer transformer)
	{
		
		
		// Basically, it's just an if statement to check if it can use the Energy currently, and if so,
		// subtract from it, and if not, go to the next machine and see how things work out.
		
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockMatterGen.bl)
		{
			// The matter generator is handled before the overcurrent check below, so that check
			// never reaches it.
			TileEntityMatterGen te = (TileEntityMatterGen) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}

			if(!te.needsEnergy() && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				return;
			}
			
			if(!te.needsEnergy() && transformer != null)
			{
				transformer.furnaceBurnTime += burn;
				return;
			}
			
			te.inputEnergy(amount);
			return;
		}
		
		// Code to kill anything not protected from too much current.
		if(amount > 100 && !(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockTransformer.bl))
		{
			// Execution continues into the machine checks below after this.
			world.e(curX, curY, curZ, 0);
			EntityItntPrimed itnt = new EntityItntPrimed(world, (float)curX + 0.5F, (float)curY + 0.5F, (float)curZ + 0.5F);
			itnt.fuse = 0;
			world.b(itnt);
		}
		
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockCompressorOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockCompressorOn.bl)
		{
			TileEntityCompressor te = (TileEntityCompressor) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}
			if(te.chargePoints >= te.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(te.chargePoints >= te.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			te.chargePoints += amount;
		}
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockElecFurnaceOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockElecFurnaceOn.bl)
		{
			TileEntityElecFurnace tileelectricfurnace = (TileEntityElecFurnace)world.b(curX, curY, curZ);
			if(tileelectricfurnace == null)
			{
				return;
			}
			if(tileelectricfurnace.chargePoints >= tileelectricfurnace.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				return;	
			}
			if(tileelectricfurnace.chargePoints >= tileelectricfurnace.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				return;	
			}
			tileelectricfurnace.chargePoints += amount;
		}
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockExtractorOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockExtractorOn.bl)
		{
			TileEntityExtractor te = (TileEntityExtractor) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}
			if(te.chargePoints >= te.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(te.chargePoints >= te.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			te.chargePoints += amount;
			
		}
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockMaceratorOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockMaceratorOn.bl)
		{
			TileEntityMacerator te = (TileEntityMacerator) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}
			if(te.chargePoints >= te.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(te.chargePoints >= te.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			te.chargePoints += amount;	
		}
		
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockMinerOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockMinerOn.bl)
		{
			TileEntityMiner te = (TileEntityMiner) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}
			if(te.chargePoints >= te.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(te.chargePoints >= te.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			te.chargePoints += amount;	
		}	
		
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockRecyclerOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockRecyclerOn.bl)
		{
			TileEntityRecycler te = (TileEntityRecycler) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}
			if(te.chargePoints >= te.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(te.chargePoints >= te.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			te.chargePoints += amount;	
		}	
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockTerraOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockTerraOn.bl)
		{
			TileEntityTerra te = (TileEntityTerra) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}
			if(te.chargePoints >= te.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(te.chargePoints >= te.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			te.chargePoints += amount;	
		}	
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockCryGenOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockCryGenOn.bl)
		{
			TileEntityCryGen te = (TileEntityCryGen) world.b(curX, curY, curZ);
			if(te == null)
			{
				return;
			}
			if(te.chargePoints >= te.chargened && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(te.chargePoints >= te.chargened && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			te.chargePoints += amount;	
		}	
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockTransmitOff.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockTransmitOn.bl || world.a(curX, curY, curZ) == mod_IndustrialCraft.blockStorage.bl)
		{
			TileEntityTransmit wireTE = (TileEntityTransmit)world.b(curX, curY, curZ);
			if(wireTE == null)
			{
				return;
			}
			// Refreshes powerStorage before it is used as the limit.
			wireTE.updatePowerStorage();
			if(wireTE.furnaceBurnTime >= wireTE.powerStorage && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				return;
			}
			if(wireTE.furnaceBurnTime >= wireTE.powerStorage && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
			{
				transformer.furnaceBurnTime += burn;
				return;
			}
			wireTE.furnaceBurnTime += amount;
			// Adjusts power storage
			if(wireTE.furnaceBurnTime >= wireTE.powerStorage)
			{
				// Overflow above powerStorage goes back to the source. With powerStorage 1000, a
				// level of 990 and an amount of 25, the tile is clamped to 1000 and 15 is
				// refunded. The refund is the overflow, not the burn share.
				int left2 = (wireTE.furnaceBurnTime - wireTE.powerStorage);
				wireTE.furnaceBurnTime = wireTE.powerStorage;
				if(left2 >= 0 && transmit != null && !mod_IndustrialCraft.disableEnergySaving)
				{
					transmit.furnaceBurnTime += left2;
					return;
				}
				if(left2 >= 0 && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
				{
					transformer.furnaceBurnTime += left2;
					return;
				}
			}
		}	
		
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockTransformer.bl)
		{
			TileEntityTransformer wireTT = (TileEntityTransformer)world.b(curX, curY, curZ);
			if(wireTT == null)
			{
				return;
			}
			
			// Full here means 2000 or more, independent of the powerStorage used for the clamp
			// below.
			if(wireTT.furnaceBurnTime >= 2000 && transmit != null)
			{
				transmit.furnaceBurnTime += burn;
				// cannot support any more, so try the next machine.
				return; 
			}
			if(wireTT.furnaceBurnTime >= 2000 && transformer != null)
			{
				if(!mod_IndustrialCraft.disableEnergySaving)
				{
					transformer.furnaceBurnTime += burn;
				}
				// cannot support any more, so try the next machine.
				return; 
			}
			
			wireTT.furnaceBurnTime += amount;
			
			// Adjusts power storage
			if(wireTT.furnaceBurnTime >= wireTT.powerStorage)
			{
				int left2 = (wireTT.furnaceBurnTime - wireTT.powerStorage);
				wireTT.furnaceBurnTime = wireTT.powerStorage;
				if(left2 >= 0 && transmit != null && !mod_IndustrialCraft.disableEnergySaving)
				{
					transmit.furnaceBurnTime += left2;
					return;
				}
				if(left2 >= 0 && transformer != null && !mod_IndustrialCraft.disableEnergySaving)
				{
					transformer.furnaceBurnTime += left2;
					return;
				}
				
			}
		}	
	}
	
	// This function handles the energy usage of Lamps and the Tesla Coil.
	// Lamps use up a portion of the current to determine how bright their light is.
	public static int luminateCharge(et world, int curX, int curY, int curZ, int amount, int burn, TileEntityTransmit transmit, TileEntityTransformer transformer)
	{
		if(world.a(curX, curY, curZ) == mod_IndustrialCraft.blockTesla.bl)
		{
			return teslaCharge(world, curX, curY, curZ, amount, burn, transmit, transformer);
		}
		
		// Returns the amount drawn: below 2 draws 0 and leaves the block as is, 2 to 9 draws 2, 10
		// to 23 draws 4, 24 to 64 draws 12 (4 if disableLight3 is set), and above 64 draws
		// everything.
		if(world.e(curX, curY, curZ) > 1)
		{
			// Only metadata 0 or 1 draws power
			return 0;
		}
		
		if(amount > 64)
		{
			// "Burns too bright!" (well, actually a spike of current, but close enough)
			world.e(curX, curY, curZ, 0);
			return amount;
		}
		else
		{
			int charge = 0;
			if(amount >= 2)
			{
				charge = 1;
			}
			if(amount >= 10)
			{
				charge = 2;
			}
			if(amount >= 24 && !mod_IndustrialCraft.disableLight3)
			{
				charge = 3;
			}
			if(charge == 1)
			{
				world.b(curX, curY, curZ, mod_IndustrialCraft.blockLight1.bl, 6);
			}
			if(charge == 2)
			{
				world.b(curX, curY, curZ, mod_IndustrialCraft.blockLight2.bl, 6);
			}
			if(charge == 3)
			{
				// The brightest light draws 12 EU.
				world.b(curX, curY, curZ, mod_IndustrialCraft.blockLight3.bl, 6);
				return 12;
			}
			return charge * 2;
		}
	}
	
	/**
	 * Fills the coil up to powerStorage, taking at most amount. With storage 100, a level of 70
	 * and an amount of 50, it draws 30.
	 */
	public static int teslaCharge(et world, int curX, int curY, int curZ, int amount, int burn, TileEntityTransmit transmit, TileEntityTransformer transformer)
	{
		TileEntityTesla te = (TileEntityTesla)world.b(curX, curY, curZ);
		int needs = te.powerStorage - te.furnaceBurnTime;
		
		// Takes only what it needs, capped at the current available.
		if(needs > amount)
		{
			needs = amount;
		}
		
		// Need never surpasses max power storage.
		te.furnaceBurnTime += needs;
		return needs;
	}
	
	/**
	 * Machines count only after registerConductors has filled machines. Before that, only wires,
	 * Energyomats, lamps and coils conduct.
	 */
	public static boolean isConductor(int id)
	{
		for(int i = 0; i < machines.length; i++)
		{
			if(machines[i].bl == id)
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
		if(isDrainer(id))
		{
			return true;
		}
		return false;
	}
	/**
	 * Only registered machines receive. Wires, Energyomats, lamps and coils pass current through
	 * instead.
	 */
	public static boolean isReciever(int id)
	{
		for(int i = 0; i < machines.length; i++)
		{
			if(machines[i].bl == id)
			{
				return true;
			}
		}
		return false;
	}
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
		if(id == mod_IndustrialCraft.blockTesla.bl)
		{
			return true;
		}
		return false;
	}
	/**
	 * Must run after the mod_IndustrialCraft block fields are set, since their references are
	 * copied into the array at this point.
	 */
	public static void registerConductors()
	{
		machines = new to[] { mod_IndustrialCraft.blockTransformer, mod_IndustrialCraft.blockStorage, mod_IndustrialCraft.blockCompressorOn, mod_IndustrialCraft.blockCompressorOff, mod_IndustrialCraft.blockCryGenOn,
		mod_IndustrialCraft.blockCryGenOff, mod_IndustrialCraft.blockElecFurnaceOn, mod_IndustrialCraft.blockElecFurnaceOff,
		mod_IndustrialCraft.blockExtractorOn, mod_IndustrialCraft.blockExtractorOff, mod_IndustrialCraft.blockMaceratorOn,
		mod_IndustrialCraft.blockMaceratorOff, mod_IndustrialCraft.blockMinerOn, mod_IndustrialCraft.blockMinerOff, mod_IndustrialCraft.blockRecyclerOn, 
		mod_IndustrialCraft.blockRecyclerOff, mod_IndustrialCraft.blockTransmitOn, mod_IndustrialCraft.blockTransmitOff, mod_IndustrialCraft.blockTerraOn, 
		mod_IndustrialCraft.blockTerraOff, mod_IndustrialCraft.blockCryGenOn,
		mod_IndustrialCraft.blockCryGenOff, mod_IndustrialCraft.blockMatterGen};		
	}
	
	// Used for measuring current.
	public static int getCurrentX = 0;
	public static int getCurrentY = 0;
	public static int getCurrentZ = 0;
	public static boolean getCur = false;
	public static int currentStrength = 0;
	public static int currentTimer = 0;
	/**
	 * Arms a measurement at one block. The window is runlen + 1 calls of downTimer, doubled for 4:
	 * runlen 3 gives 4 and runlen 4 gives 10.
	 */
	public static void getCurrent(int x, int y, int z, int runlen)
	{
		getCurrentX = x;
		getCurrentY = y;
		getCurrentZ = z;
		getCur = true;
		currentStrength = 0;
		currentTimer = runlen + 1;
		
		// A run length of 4 doubles the scan time.
		if(runlen == 4)
		{
			currentTimer *= 2;
		}
		
	}
	public static void downTimer()
	{
		currentTimer--;
		// Reports and disarms only when the count reaches exactly 0.
		if(currentTimer == 0)
		{
			getCur = false;
			ModLoader.getMinecraftInstance().u.a("Measured current: " + currentStrength + " EU");
		}
	}
	public static void hvSparks(et world, int x, int y, int z)
	{
		Random rand = world.m;
		// Continues for 601 of the 10000 values, about 6% of calls.
		if(rand.nextInt(10000) > 600)
		{
			return;
		}
		double d = 0.0625D;
		// One particle per face. A face's particle is moved 1/16 of a block outward when world.g
		// is false for that neighbour.
		for(int i = 0; i < 6; i++)
		{
			double d1 = (double)x + rand.nextFloat();
			double d2 = (double)y + rand.nextFloat();
			double d3 = (double)z + rand.nextFloat();
			if(i == 0 && !world.g(x, y + 1, z))
			{
				d2 = (double)(y + 1) + d;
			}
			if(i == 1 && !world.g(x, y - 1, z))
			{
				d2 = (double)(y + 0) - d;
			}
			if(i == 2 && !world.g(x, y, z + 1))
			{
				d3 = (double)(z + 1) + d;
			}
			if(i == 3 && !world.g(x, y, z - 1))
			{
				d3 = (double)(z + 0) - d;
			}
			if(i == 4 && !world.g(x + 1, y, z))
			{
				d1 = (double)(x + 1) + d;
			}
			if(i == 5 && !world.g(x - 1, y, z))
			{
				d1 = (double)(x + 0) - d;
			}
			if(d1 < (double)x || d1 > (double)(x + 1) || d2 < 0.0D || d2 > (double)(y + 1) || d3 < (double)z || d3 > (double)(z + 1))
			{				
				world.a("reddust", d1, d2, d3, 0.0D, 0.0D, 0.0D);
			}
		}
	}
	public static boolean tryZap(et world, int x, int y, int z, int amount)
	{
		// Hits only the first entity in the list that is a kw inside x-1..x+2, y-1..y+3, z-1..z+2.
		// The value passed is amount / 250 + 1, so 120 gives 1 and 500 gives 3.
		List list = world.b(null, eg.a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D).a(x, y, z).b(1.2D, 1.2D, 1.2D));
		for(int j = 0; j < list.size(); j++)
		{
			rj entity1 = (rj)list.get(j);
			double posX = entity1.aK;
			double posY = entity1.aL;
			double posZ = entity1.aM;
			if(posX >= (double)(x - 1) && posX <= (double)(x + 2) && posY >= (double)(y - 1) && posY <= (double)(y + 3) && posZ >= (double)(z - 1) && posZ <= (double)(z + 2) && entity1 instanceof kw)
			{
				entity1.a(null, (amount / 250) + 1);
				return true;
			}
		}
		return false;
	}
	
	public static to[] machines = new to[0];
}

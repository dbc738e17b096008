package unnamed;

/**
 * Slot 0 is the input, slot 1 the fuel and slot 2 the output. Each cook takes 3200 ticks, while
 * chargened (125) chargePoints buy only chargegives (10) ticks.
 */
public class TileEntityCryGen extends nx implements la
{
	 public int chargened = 125;
	 public int chargegives = 10;
	 public boolean currentPowered;
	 public int chargePoints = 0;

	 private ii[] furnaceItemStacks;

	/** The number of ticks that the furnace will keep burning */
	 public int furnaceBurnTime;

	/** The number of ticks that a fresh copy of the currently-burning item would keep the furnace burning for */
	 public int currentItemBurnTime;

	/** The number of ticks that the current item has been cooking for */
	 public int furnaceCookTime;

	public TileEntityCryGen()
	{
		this.currentPowered = false;
		this.furnaceItemStacks = new ii[3];
		this.furnaceBurnTime = 0;
		this.currentItemBurnTime = 0;
		this.furnaceCookTime = 0;
	}
	public void onInventoryChanged() {
		if(this.d != null) this.d.b(this.e, this.f, this.g, this);
	}

	/**
	 * Returns the number of slots in the inventory.
	 */
	public int a()
	{
		return this.furnaceItemStacks.length;
	}

	/**
	 * Returns the stack in slot i
	 */
	public ii d_(int i)
	{
		return this.furnaceItemStacks[i];
	}

	/**
	 * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the removed
	 * stack.
	 */
	public ii a(int i, int j)
	{
		if (this.furnaceItemStacks[i] != null)
		{
			if (this.furnaceItemStacks[i].a <= j)
			{
				ii itemstack = this.furnaceItemStacks[i];
				this.furnaceItemStacks[i] = null;
				return itemstack;
			}

			ii itemstack1 = this.furnaceItemStacks[i].a(j);

			if (this.furnaceItemStacks[i].a == 0)
			{
				this.furnaceItemStacks[i] = null;
			}

			return itemstack1;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
	 */
	public void a(int i, ii itemstack)
	{
		this.furnaceItemStacks[i] = itemstack;

		if (itemstack != null && itemstack.a > this.d())
		{
			itemstack.a = this.d();
		}
	}

	/**
	 * Returns the name of the inventory.
	 */
	public String c()
	{
		return "Crystal Charger";
	}

	/**
	 * Reads a tile entity from NBT.
	 */
	public void a(my nbttagcompound)
	{
		super.a(nbttagcompound);
		rl nbttaglist = nbttagcompound.l("Items");
		// a() is read before the array is replaced, so the slot count stays at three.
		this.furnaceItemStacks = new ii[this.a()];

		for (int i = 0; i < nbttaglist.c(); i++)
		{
			my nbttagcompound1 = (my)nbttaglist.a(i);
			byte byte0 = nbttagcompound1.c("Slot");

			if (byte0 >= 0 && byte0 < this.furnaceItemStacks.length)
			{
				this.furnaceItemStacks[byte0] = new ii(nbttagcompound1);
			}
		}

		this.furnaceBurnTime = nbttagcompound.d("BurnTime");
		this.furnaceCookTime = nbttagcompound.d("CookTime");
		this.currentItemBurnTime = nbttagcompound.d("ItemBurnTime");
		this.chargePoints = nbttagcompound.d("ChargePoints");
		this.currentPowered = nbttagcompound.c("Powered") != 0;
	}

	/**
	 * Writes a tile entity to NBT.
	 */
	public void b(my nbttagcompound)
	{
		super.b(nbttagcompound);
		// Short cast: 3200 and 800 fit, but values above 32767 would not survive a save.
		nbttagcompound.a("BurnTime", (short)this.furnaceBurnTime);
		nbttagcompound.a("CookTime", (short)this.furnaceCookTime);
		nbttagcompound.a("ItemBurnTime", (short)this.currentItemBurnTime);
		// Generators keep adding charge to an idle machine, so it is capped to what a short holds.
		nbttagcompound.a("ChargePoints", (short)Math.min(this.chargePoints, Short.MAX_VALUE));
		nbttagcompound.a("Powered", (byte)(this.currentPowered ? 1 : 0));
		rl nbttaglist = new rl();

		for (int i = 0; i < this.furnaceItemStacks.length; i++)
		{
			if (this.furnaceItemStacks[i] != null)
			{
				my nbttagcompound1 = new my();
				nbttagcompound1.a("Slot", (byte)i);
				this.furnaceItemStacks[i].a(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}

		nbttagcompound.a("Items", nbttaglist);
	}

	/**
	 * Returns the maximum stack size for an inventory slot.
	 */
	public int d()
	{
		return 64;
	}

	/**
	 * Returns an integer between 0 and the passed value representing how close the current item is to being completely
	 * cooked
	 */
	public int getCookProgressScaled(int i)
	{
		return this.furnaceCookTime * i / 3200;
	}

	/**
	 * Returns an integer between 0 and the passed value representing how much burn time is left on the current fuel
	 * item, where 0 means that the item is exhausted and the passed value means that the item is fresh
	 */
	public int getBurnTimeRemainingScaled(int i)
	{
		// While the machine runs on charge, the gauge always shows full.
		if(this.currentPowered) return i;
		if (this.currentItemBurnTime == 0)
		{
			// The default divisor is one cook length, and the field keeps 3200 afterwards.
			this.currentItemBurnTime = 3200;
		}

		return this.furnaceBurnTime * i / this.currentItemBurnTime;
	}

	/**
	 * Returns true if the furnace is currently burning
	 */
	public boolean isBurning()
	{
		return this.furnaceBurnTime > 0;
	}

	/**
	 * Allows the entity to update its state.
	 */
	public void m_()
	{
		if(this.chargePoints >= this.chargened) this.currentPowered = true;
		boolean flag = this.furnaceBurnTime > 0;
		boolean flag1 = false;

		if (this.furnaceBurnTime > 0 && this.canSmelt())
		{
			this.furnaceBurnTime--;
		}

		if (!this.d.v)
		{
			// Charge is spent before fuel. Unlike the compressor, using a fuel item below leaves
			// chargePoints alone.
			if(this.furnaceBurnTime == 0 && this.canSmelt() && this.chargePoints >= this.chargened){
				this.currentPowered = true; 
				this.chargePoints = 0;
				this.currentItemBurnTime = this.furnaceBurnTime = this.chargegives; 
			}
			if (this.furnaceBurnTime == 0 && this.canSmelt())
			{
				this.currentItemBurnTime = this.furnaceBurnTime = this.getItemBurnTime(this.furnaceItemStacks[1]);

				if (this.furnaceBurnTime > 0)
				{
					this.currentPowered = false;
					flag1 = true;

					if (this.furnaceItemStacks[1] != null)
					{		
						if (this.furnaceItemStacks[1].a().bd == mod_IndustrialCraft.akkuFull.bd)
						{
							this.furnaceItemStacks[1].c = mod_IndustrialCraft.akkuEmpty.bd; 
						}
						else
						{
							this.furnaceItemStacks[1].a--;
						}

						if (this.furnaceItemStacks[1].a == 0)
						{
							this.furnaceItemStacks[1] = null;
						}
					}
				}
			}

			if (this.isBurning() && this.canSmelt())
			{
				this.furnaceCookTime++;

				// Worked example: 800-tick batteries need 4 per item (3200 / 800), and gb.aA at 50
				// ticks needs 64.
				if (this.furnaceCookTime == 3200)
				{
					this.furnaceCookTime = 0;
					this.smeltItem();
					flag1 = true;
				}
			}
			else
			{
				this.currentPowered = false;
				// Progress is kept when fuel runs out and is only reset once the input slot is
				// empty.
				if (this.furnaceItemStacks[0] == null) {
					this.furnaceCookTime = 0;
				}
			}

			if (flag != this.furnaceBurnTime > 0)
			{
				flag1 = true;
				BlockCryGen.updateFurnaceBlockState(this.furnaceBurnTime > 0, this.d, this.e, this.f, this.g);
			}
		}

		if (flag1)
		{
			this.onInventoryChanged();
		}
	}

	/**
	 * Returns true if the furnace can smelt an item, i.e. has a source item, destination stack isn't full, etc.
	 */
	private boolean canSmelt()
	{
		if (this.furnaceItemStacks[0] == null)
		{
			return false;
		}
		else
		{
			ii itemstack = CrystalRecipes.smelting().getSmeltingResult(this.furnaceItemStacks[0].a().bd);

			if (itemstack == null)
			{
				return false;
			}
			else if (this.furnaceItemStacks[2] == null) return true;
			else if (this.furnaceItemStacks[2].c == mod_IndustrialCraft.itemCrystalCharged.bd && (this.furnaceItemStacks[0].c == mod_IndustrialCraft.itemCrystal.bd || mod_IndustrialCraft.generatorDropAll)) {
				// This branch has side effects. A new charged crystal is pushed to a neighbouring
				// iy, or else spawned as a gz at e, f, g; slot 2 is then cleared and true is
				// returned. canSmelt runs several times per tick, so later calls in that tick find
				// slot 2 empty.
				if(tryDropInChest(new ii(mod_IndustrialCraft.itemCrystalCharged)))
				{
				      this.furnaceItemStacks[2] = null;
				      return true;
				}
				else
				{
					gz entityItem = new gz(this.d, (double)this.e, (double)this.f, (double)this.g, new ii(mod_IndustrialCraft.itemCrystalCharged));
					entityItem.c = 10;
					this.d.b(entityItem);
					this.furnaceItemStacks[2] = null;
					return true;
				}

			}
			else if (!this.furnaceItemStacks[2].a(itemstack))
			{
				return false;
			}
			else if (this.furnaceItemStacks[2].a < this.d() && this.furnaceItemStacks[2].a < this.furnaceItemStacks[2].c())
			{
				return true;
			}
			else
			{
				return this.furnaceItemStacks[2].a < itemstack.c();
			}
		}
	}

	/**
	 * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
	 */
	public void smeltItem()
	{
		if (!this.canSmelt())
		{
			return;
		}

		ii itemstack = CrystalRecipes.smelting().getSmeltingResult(this.furnaceItemStacks[0].a().bd);

		if (this.furnaceItemStacks[2] == null)
		{
			this.furnaceItemStacks[2] = itemstack.k();
		}
		else if (this.furnaceItemStacks[2].c == itemstack.c)
		{
			// This adds the result's own a, unlike the other machines' +1.
			this.furnaceItemStacks[2].a += itemstack.a;
		}

		this.furnaceItemStacks[0].a--;

		if (this.furnaceItemStacks[0].a <= 0)
		{
			this.furnaceItemStacks[0] = null;
		}
	}

	private int getItemBurnTime(ii itemstack)
	{
		if (itemstack == null)
		{
			return 0;
		}
		else
		{
			int i = itemstack.a().bd;
			// gb.aA gives 50 ticks, akkuFull and itemOneBattery give 800, and anything else gives
			// 0.
			return i != gb.aA.bd ? (i != mod_IndustrialCraft.akkuFull.bd ? (i != mod_IndustrialCraft.itemOneBattery.bd ? 0 : 800) : 800) : 50;
		}
	}

	/**
	 * Returns true if the player is close enough to use this block.
	 */
	public boolean a_(gh entityplayer)
	{
		// The tile at this position must still be this object, and d(...) to the block centre must
		// not exceed 64.
		if(this.d.b(this.e, this.f, this.g) != this) return false;
		if(entityplayer.e(this.e + 0.5D, this.f + 0.5D, this.g + 0.5D) > 64D) return false;
		return true;
		 }
	
	public boolean tryDropInChest(ii stack)
	{
		// Neighbours are tried in the order f+1, f-1, e+1, e-1, g+1, g-1. The first one that is an
		// iy decides: its putInChest result is returned even when false, and later neighbours are
		// not tried.
		if(this.d.b(this.e,this.f + 1,this.g) instanceof iy) return mod_IndustrialCraft.putInChest((iy) this.d.b(this.e,this.f + 1,this.g), stack);
		if(this.d.b(this.e,this.f - 1,this.g) instanceof iy) return mod_IndustrialCraft.putInChest((iy) this.d.b(this.e,this.f - 1,this.g), stack);
		if(this.d.b(this.e + 1,this.f,this.g) instanceof iy) return mod_IndustrialCraft.putInChest((iy) this.d.b(this.e + 1,this.f,this.g), stack);
		if(this.d.b(this.e - 1,this.f,this.g) instanceof iy) return mod_IndustrialCraft.putInChest((iy) this.d.b(this.e - 1,this.f,this.g), stack);
		if(this.d.b(this.e,this.f,this.g + 1) instanceof iy) return mod_IndustrialCraft.putInChest((iy) this.d.b(this.e,this.f,this.g + 1), stack);
		if(this.d.b(this.e,this.f,this.g - 1) instanceof iy) return mod_IndustrialCraft.putInChest((iy) this.d.b(this.e,this.f,this.g - 1), stack);
		return false;
	}
	 
}

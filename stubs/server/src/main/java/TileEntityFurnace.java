// Part of the stand-in for the game server (a plain stand-in, not the game): the vanilla furnace.
// Slot 0 input, 1 fuel, 2 output. It cooks an item in 200 ticks into what the furnace-recipe table
// (FurnaceRecipes, which ModLoader.AddSmelting fills) gives. Fuel: wood-material blocks 300 ticks,
// sticks 100, coal 1600 (the mod's generator burns these at half the furnace's rate), then whatever
// a mod's AddFuel gives.
public class TileEntityFurnace extends in implements gy
{
    public static final int COOK_TIME = 200;
    private ItemStack[] furnaceItemStacks = new ItemStack[3];
    public int furnaceBurnTime;
    public int currentItemBurnTime;
    public int furnaceCookTime;

    public int a()
    {
        return furnaceItemStacks.length;
    }

    public ItemStack c_(int slot)
    {
        return furnaceItemStacks[slot];
    }

    public ItemStack a(int slot, int count)
    {
        return InventoryPlayer.takeFrom(furnaceItemStacks, slot, count, this);
    }

    public void a(int slot, ItemStack stack)
    {
        furnaceItemStacks[slot] = stack;
        if (stack != null && stack.a > d())
        {
            stack.a = d();
        }
    }

    public String c()
    {
        return "Furnace";
    }

    public int d()
    {
        return 64;
    }

    public boolean a_(eb player)
    {
        return d != null && d.m(e, f, g) == this && player.d(e + 0.5D, f + 0.5D, g + 0.5D) <= 64.0D;
    }

    /**
     * The body is empty in this stub, while the game's furnace keeps the tile entity's base
     * behaviour of marking its chunk as changed.
     */
    public void onInventoryChanged()
    {
    }

    public void a(hz nbt)
    {
        super.a(nbt);
        furnaceItemStacks = InventoryPlayer.readItems(nbt, a());
        furnaceBurnTime = nbt.d("BurnTime");
        furnaceCookTime = nbt.d("CookTime");
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    public void b(hz nbt)
    {
        super.b(nbt);
        nbt.a("BurnTime", (short) furnaceBurnTime);
        nbt.a("CookTime", (short) furnaceCookTime);
        InventoryPlayer.writeItems(nbt, furnaceItemStacks);
    }

    /**
     * This stub never swaps the block between the lit and unlit furnace when burning starts or
     * stops, as the game's furnace does each time its burning state changes.
     */
    public void g_()
    {
        if (furnaceBurnTime > 0)
        {
            furnaceBurnTime--;
        }
        if (d == null || d.v)
        {
            return;
        }
        if (furnaceBurnTime == 0 && canSmelt())
        {
            currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);
            if (furnaceBurnTime > 0 && furnaceItemStacks[1] != null)
            {
                if (--furnaceItemStacks[1].a == 0)
                {
                    furnaceItemStacks[1] = null;
                }
            }
        }
        if (furnaceBurnTime > 0 && canSmelt())
        {
            if (++furnaceCookTime == COOK_TIME)
            {
                furnaceCookTime = 0;
                smeltItem();
            }
        }
        else
        {
            furnaceCookTime = 0;
        }
    }

    private boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null)
        {
            return false;
        }
        ItemStack result = FurnaceRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].c);
        if (result == null)
        {
            return false;
        }
        ItemStack out = furnaceItemStacks[2];
        return out == null || out.a(result) && out.a + result.a <= Math.min(d(), out.b());
    }

    private void smeltItem()
    {
        ItemStack result = FurnaceRecipes.smelting().getSmeltingResult(furnaceItemStacks[0].c);
        if (furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = result.j();
        }
        else
        {
            furnaceItemStacks[2].a += result.a;
        }
        if (--furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    /** Ticks of burning the stack's item gives: vanilla fuels first, then the mods' AddFuel. */
    public static int getItemBurnTime(ItemStack stack)
    {
        if (stack == null)
        {
            return 0;
        }
        int id = stack.c;
        if (id < 256 && ly.m[id] != null && ly.m[id].by == gs.c)
        {
            return 300;
        }
        if (id == Item.stick.bd)
        {
            return 100;
        }
        if (id == Item.coal.bd)
        {
            return 1600;
        }
        return ModLoader.AddAllFuel(id);
    }
}

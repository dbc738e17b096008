// Part of the stand-in for the game server (a plain stand-in, not the game): the player, descriptive
// name; the only player class the host makes. It listens to its open container (the values it sends
// land in guiValues). The public helpers below are what a player does, for tests and the start:
// give, hold, place a block, right-click a block, use an item on a block or in the air, break a
// block, attack.
public class EntityPlayer extends eb implements ch
{
    public final InventoryPlayer inventory;
    public final String username;

    public EntityPlayer(World world, String name)
    {
        super(world);
        inventory = new InventoryPlayer(this);
        i = inventory;
        username = name;
        r = name;
        b(0.6F, 1.8F);
    }

    public ItemStack getCurrentEquippedItem()
    {
        return D();
    }

    public ItemStack getCurrentItem()
    {
        return D();
    }

    public void dropPlayerItem(ItemStack stack)
    {
        b(stack);
    }

    public void updateCraftingInventoryInfo(Container container, int id, int value)
    {
        if (container == openContainer)
        {
            guiValues.put(id, value);
        }
    }

    /** Armour cuts the damage (its sum out of 25) and wears by 1. */
    public boolean a(Object source, int amount)
    {
        int armour = Math.min(inventory.getTotalArmorValue(), 25);
        if (amount > 0 && armour > 0)
        {
            inventory.damageArmor(1);
            amount = (amount * (25 - armour) + 24) / 25;
        }
        return super.a(source, amount);
    }

    /** The tick: touches the entities it overlaps (item entities are picked up that way). */
    public void p_()
    {
        super.p_();
        if (aH == null)
        {
            return;
        }
        for (Object o : aH.b(this, aV.b(1.0D, 0.5D, 1.0D)))
        {
            ((Entity) o).b(this);
        }
    }

    // ---- what a player does ----

    /** Puts the stack into the inventory (a copy; merging into equal stacks first). */
    public boolean give(ItemStack stack)
    {
        return inventory.addItemStackToInventory(stack.j());
    }

    /** Selects the hotbar slot (0-8). */
    public void selectSlot(int slot)
    {
        inventory.currentItem = slot;
    }

    /** Puts the stack into the selected hotbar slot (replacing what was there). */
    public void hold(ItemStack stack)
    {
        inventory.mainInventory[inventory.currentItem] = stack;
    }

    /** Faces the given yaw and pitch (placing blocks reads the facing). */
    public void setRotation(float yaw, float pitch)
    {
        c(aL, aM, aN, yaw, pitch);
    }

    /** Places the block as a player does: sets it, then calls its placed and placed-by-player hooks. */
    public boolean placeBlock(int x, int y, int z, int blockId)
    {
        return placeBlock(x, y, z, blockId, 0, 1);
    }

    boolean placeBlock(int x, int y, int z, int blockId, int meta, int side)
    {
        Block block = da.blockFor(blockId);
        World world = (World) aH;
        if (block == null || !block.canPlaceBlockAt(world, x, y, z) || !world.setBlock(x, y, z, blockId, meta, true))
        {
            return false;
        }
        block.onBlockPlaced(world, x, y, z, side);
        block.onBlockPlacedBy(world, x, y, z, this);
        return true;
    }

    /** A right click on the block: its activated hook; when that does nothing, the held item is used on it. */
    public boolean rightClickBlock(int x, int y, int z, int side)
    {
        return activateBlock(x, y, z) || useItemOnBlock(x, y, z, side);
    }

    /** The block's activated hook (what a right click does to it). */
    public boolean activateBlock(int x, int y, int z)
    {
        Block block = da.blockFor(aH.a(x, y, z));
        return block != null && block.onBlockActivated((World) aH, x, y, z, this);
    }

    /** Uses the held item on the given side of the block. */
    public boolean useItemOnBlock(int x, int y, int z, int side)
    {
        ItemStack held = D();
        if (held == null || held.getItem() == null)
        {
            return false;
        }
        boolean used = held.getItem().onItemUse(held, this, (World) aH, x, y, z, side);
        clearEmptyHeld();
        return used;
    }

    /** Uses the held item in the air; what it gives back is then held. */
    public ItemStack useItem()
    {
        ItemStack held = D();
        if (held == null || held.getItem() == null)
        {
            return null;
        }
        ItemStack result = held.getItem().onItemRightClick(held, (World) aH, this);
        if (inventory.mainInventory[inventory.currentItem] == held)
        {
            inventory.mainInventory[inventory.currentItem] = result;
        }
        clearEmptyHeld();
        return D();
    }

    private void clearEmptyHeld()
    {
        ItemStack held = D();
        if (held != null && held.a <= 0)
        {
            inventory.mainInventory[inventory.currentItem] = null;
        }
    }

    /** Dig speed of the held item on the block (1 by hand). */
    public float getCurrentPlayerStrVsBlock(Block block)
    {
        ItemStack held = D();
        return held == null || held.getItem() == null ? 1.0F : held.getItem().getStrVsBlock(held, block);
    }

    /** Whether breaking the block gives its drop: always, unless its material wants a tool that can harvest it. */
    public boolean canHarvestBlock(Block block)
    {
        if (!block.by.isHarvestedByToolOnly())
        {
            return true;
        }
        ItemStack held = D();
        return held != null && held.getItem() != null && held.getItem().canHarvestBlock(block);
    }

    /** Ticks the held item needs to break the block (-1: it cannot be broken). */
    public int getTicksToBreak(Block block)
    {
        if (block.getHardness() < 0.0F)
        {
            return -1;
        }
        float perTick = getCurrentPlayerStrVsBlock(block) / Math.max(block.getHardness(), 0.01F)
                / (canHarvestBlock(block) ? 30F : 100F);
        return (int) Math.ceil(1.0F / perTick);
    }

    /**
     * Breaks the block as a player does: the held item is told (and wears), the block goes, its
     * destroyed-by-player hook runs, and it drops what it gives when this player can harvest it.
     */
    public boolean breakBlock(int x, int y, int z)
    {
        World world = (World) aH;
        int id = world.a(x, y, z);
        Block block = da.blockFor(id);
        if (block == null || block.getHardness() < 0.0F)
        {
            return false;
        }
        int meta = world.b(x, y, z);
        boolean harvest = canHarvestBlock(block);
        ItemStack held = D();
        if (held != null && held.getItem() != null)
        {
            held.getItem().func_25008_a(held, id, x, y, z, this);
            clearEmptyHeld();
        }
        world.e(x, y, z, 0);
        block.onBlockDestroyedByPlayer(world, x, y, z, meta);
        if (harvest)
        {
            block.dropBlockAsItem(world, x, y, z, meta);
        }
        return true;
    }

    /** Hits the entity with the held item. */
    public boolean attackEntity(Entity target)
    {
        ItemStack held = D();
        int damage = held == null || held.getItem() == null ? 1 : held.getItem().getDamageVsEntity(target);
        boolean hurt = target.a(this, damage);
        if (held != null && held.getItem() != null && target instanceof EntityLiving)
        {
            held.getItem().hitEntity(held, (EntityLiving) target, this);
            clearEmptyHeld();
        }
        return hurt;
    }
}

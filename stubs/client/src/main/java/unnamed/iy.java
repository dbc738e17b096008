// Part of the stand-in for the game client: the chest tile entity (27 slots); the host makes TileEntityChest.
package unnamed;

/**
 * Keeps 27 slots in one array, which the slot and NBT methods share.
 */
public class iy extends nx implements la
{
    private ii[] contents = new ii[27];

    public int getSizeInventory()
    {
        return contents.length;
    }

    public ii getStackInSlot(int slot)
    {
        return contents[slot];
    }

    public ii decrStackSize(int slot, int count)
    {
        ii stack = contents[slot];
        if (stack == null)
        {
            return null;
        }
        if (stack.a <= count)
        {
            contents[slot] = null;
            onInventoryChanged();
            return stack;
        }
        ii part = stack.a(count);
        onInventoryChanged();
        return part;
    }

    public void setInventorySlotContents(int slot, ii stack)
    {
        // The game's chest cuts a stack above the limit down to it; this stub stores it as given.
        contents[slot] = stack;
        onInventoryChanged();
    }

    public String getInvName()
    {
        return "Chest";
    }

    public boolean isUseableByPlayer(EntityPlayer player)
    {
        return d != null && d.b(e, f, g) == this && player.e(e + 0.5D, f + 0.5D, g + 0.5D) <= 64D;
    }

    public void readFromNBT(NBTTagCompound tag)
    {
        super.readFromNBT(tag);
        contents = new ii[27];
        NBTTagList list = tag.getTagList("Items");
        for (int k = 0; k < list.tagCount(); k++)
        {
            NBTTagCompound item = list.tagAt(k);
            int slot = item.getByte("Slot") & 255;
            if (slot < contents.length)
            {
                contents[slot] = new ii(item);
            }
        }
    }

    public void writeToNBT(NBTTagCompound tag)
    {
        super.writeToNBT(tag);
        rl list = new rl();
        for (int k = 0; k < contents.length; k++)
        {
            if (contents[k] != null)
            {
                my item = new my();
                item.setByte("Slot", (byte) k);
                contents[k].a(item);
                list.a(item);
            }
        }
        tag.setTag("Items", list);
    }
}

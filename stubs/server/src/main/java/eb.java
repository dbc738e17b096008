// Part of the stand-in for the game server (a plain stand-in, not the game): the player under its
// short name: inventory i, name r, the held stack, and the open container (what ModLoader.OpenGUI
// or a chest opened), which the host keeps in step each tick. The host makes only EntityPlayer.
import java.util.HashMap;
import java.util.Map;

public class eb extends EntityLiving
{
    /** Inventory (the same object as EntityPlayer.inventory). */
    public InventoryPlayer i;
    /** Name (the same value as EntityPlayer.username). */
    public String r;
    /** The open container, or null. */
    public Container openContainer;
    /** The GUI id ModLoader.OpenGUI was given, or -1. */
    public int openGuiId = -1;
    /** The tile entity the open container shows, or null. */
    public TileEntity openGuiTile;
    /** The last value the open container sent under each progress id. */
    public final Map<Integer, Integer> guiValues = new HashMap<Integer, Integer>();

    eb(da world)
    {
        super(world);
    }

    /** The held stack. */
    public ItemStack D()
    {
        return i.getCurrentItem();
    }

    /** Opens the chest. */
    public void a(ft chest)
    {
        openInventory(chest);
    }

    /** Drops the stack as an item entity at the player (it can be picked up after 40 ticks). */
    public void b(ItemStack stack)
    {
        if (stack == null || aH == null)
        {
            return;
        }
        EntityItem item = new EntityItem(aH, aL, aM, aN, stack);
        item.delayBeforeCanPickup = 40;
        aH.b(item);
    }

    /** Opens the host's container on the inventory (GUI id -1). */
    public void openInventory(IInventory inventory)
    {
        openGui(-1, inventory instanceof TileEntity ? (TileEntity) inventory : null, new ContainerChest(inventory, i));
    }

    /** Records the container as open, adds the player to its listeners and lets it send its values. */
    void openGui(int id, TileEntity tile, Container container)
    {
        closeGui();
        openContainer = container;
        openGuiId = id;
        openGuiTile = tile;
        guiValues.clear();
        container.crafters.add(this);
        container.detectAndSendChanges();
    }

    public void closeGui()
    {
        if (openContainer != null)
        {
            openContainer.crafters.remove(this);
            openContainer.a(this);
        }
        openContainer = null;
        openGuiId = -1;
        openGuiTile = null;
    }

    /** Each tick: the open container sends what changed, or closes when the player may no longer use it. */
    void updateOpenContainer()
    {
        if (openContainer == null)
        {
            return;
        }
        if (!openContainer.canInteractWith((EntityPlayer) this))
        {
            closeGui();
            return;
        }
        openContainer.detectAndSendChanges();
    }
}

/**
 * The Mobile Charger. Using it opens GUI 25 around a charger that belongs to no block. The charger
 * sits in the world's list of ticking tile entities while the GUI is open; closing the GUI hands
 * its contents back to the player and takes it out of that list (TileEntityCharger.dropAll).
 */
public class ItemCharger extends Item
{
    public ItemCharger(int i)
    {
        super(i);
        maxStackSize = 1;
    }

    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        TileEntityCharger tileentitycharger = new TileEntityCharger(world);
        world.c.add(tileentitycharger);
        ModLoader.OpenGUI(entityplayer, 25, tileentitycharger, new CraftingInventoryChargerCB(entityplayer.inventory, tileentitycharger));
        return itemstack;
    }
}

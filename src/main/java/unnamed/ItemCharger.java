package unnamed;

/**
 * The Mobile Charger. On a server the server opens GUI 25 and this client shows it through
 * HandleGUI. In a local world, using it opens the screen around a charger that belongs to no
 * block; the charger ticks with the world's tile entities while the screen is open, and closing
 * the screen hands its contents back and takes it out of that list (TileEntityCharger.dropAll).
 */
public class ItemCharger extends gb
{
    public ItemCharger(int i)
    {
        super(i);
        be = 1;
    }

    public ii a(ii itemstack, et world, gh entityplayer)
    {
        if(!world.v)
        {
            TileEntityCharger tileentitycharger = new TileEntityCharger(world);
            world.loadedTileEntityList.add(tileentitycharger);
            ModLoader.OpenGUI(entityplayer, new GuiCharger(entityplayer.f, tileentitycharger));
        }
        return itemstack;
    }
}

// Part of the stand-in for the game client: the player under its descriptive name; the host makes only these.
package unnamed;

public class EntityPlayer extends gh
{
    public InventoryPlayer inventory;
    public String username;

    public EntityPlayer(World world, String name)
    {
        super(world);
        inventory = f;
        username = name;
    }

    public ii getCurrentEquippedItem()
    {
        return H();
    }

    public double getDistanceSq(double x, double y, double z)
    {
        return e(x, y, z);
    }

    /** Opens the host's chest screen over an inventory. */
    public void displayGUIChest(la chest)
    {
        do_ container = new do_();
        for (int row = 0; row < 3; row++)
        {
            for (int column = 0; column < 9; column++)
            {
                container.a(new ge(chest, column + row * 9, 8 + column * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++)
        {
            for (int column = 0; column < 9; column++)
            {
                container.a(new ge(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++)
        {
            container.a(new ge(inventory, column, 8 + column * 18, 142));
        }
        ModLoader.OpenGUI(this, new GuiContainer(container));
    }
}

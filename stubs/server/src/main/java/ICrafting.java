// Part of the stand-in for the game server (a plain stand-in, not the game): a listener of a
// container (the player whose screen shows it); the container sends it its progress values.
public interface ICrafting
{
    void updateCraftingInventoryInfo(Container container, int id, int value);
}

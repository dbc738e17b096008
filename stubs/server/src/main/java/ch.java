// Part of the stand-in for the game server (a plain stand-in, not the game): the container listener
// under its short name; a(ce, id, value) is updateCraftingInventoryInfo. Every listener the host
// makes is one of these.
public interface ch extends ICrafting
{
    default void a(ce container, int id, int value)
    {
        updateCraftingInventoryInfo(container, id, value);
    }
}

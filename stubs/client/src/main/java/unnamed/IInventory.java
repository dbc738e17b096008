// Part of the stand-in for the game client: the descriptive name of the inventory interface (all members are on la).
package unnamed;

public interface IInventory extends la
{
}

// Part of the stand-in for the game client: container listeners (ICrafting <- dt; the host's listener, GuiContainer, is a dt).
package unnamed;

public interface ICrafting
{
    /** A value (progress, fuel, ...) of the container. */
    void a(Container container, int id, int value);

    /** A slot's stack changed. */
    default void a(Container container, int slot, ii stack)
    {
    }
}

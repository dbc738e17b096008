// Part of the stand-in for the game client: the material line (kr <- Material); the objects are made in Material.
package unnamed;

/**
 * Materials. The named ones share their objects with Material's: c wood (= burnable, copper wire),
 * d rock (= Material.rock and Material.machine), e iron, f water, o glass-like, p tnt (= Material.tnt).
 */
public class kr
{
    public static kr c, d, e, f, o, p;

    /** Liquids can be built into. */
    final boolean liquid;

    kr(boolean liquid)
    {
        this.liquid = liquid;
    }

    static
    {
        Material.hostInit(); // Material's static block makes every material and fills the fields above
    }
}

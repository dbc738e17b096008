// Part of the stand-in for the game server (a plain stand-in, not the game): the root material
// class. Its constants are the objects Material's setup makes, one per material whatever the name.
public class gs
{
    /** Wood (burns; the wood-like fuel test compares with it). */
    public static gs c;
    /** Rock and metal: stone, ores, machines (the mod calls it iron, and the pickaxe rule uses it). */
    public static gs d;
    /** Glass. */
    public static gs e;
    /** Water. */
    public static gs f;
    /** TNT. */
    public static gs p;

    static
    {
        Material.setUp();
    }

    final String name;
    final boolean liquid;
    final boolean requiresTool;

    gs(String name, boolean liquid, boolean requiresTool)
    {
        this.name = name;
        this.liquid = liquid;
        this.requiresTool = requiresTool;
    }

    public boolean isLiquid()
    {
        return liquid;
    }

    /** Blocks of this material give their drop only to a tool that can harvest them. */
    public boolean isHarvestedByToolOnly()
    {
        return requiresTool;
    }

    public String toString()
    {
        return "Material[" + name + "]";
    }
}

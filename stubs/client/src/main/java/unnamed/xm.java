// Part of the stand-in for the game client: food items (eaten on right-click).
package unnamed;

public class xm extends gb
{
    private final int healAmount;
    /** Kept; nothing reads it here. */
    final boolean flag;

    public xm(int id, int heal, boolean flag)
    {
        super(id);
        healAmount = heal;
        this.flag = flag;
    }

    public ii a(ii stack, et world, gh player)
    {
        stack.a--;
        player.c(healAmount);
        return stack;
    }
}

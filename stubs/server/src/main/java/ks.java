// Part of the stand-in for the game server (a plain stand-in, not the game): an NBT list under its
// short name, in memory.
import java.util.ArrayList;
import java.util.List;

public class ks extends NBTTag
{
    final List<NBTTag> tagList = new ArrayList<NBTTag>();

    /** appendTag */
    public void a(hz tag)
    {
        tagList.add(tag);
    }

    /** tagAt */
    public NBTTag a(int index)
    {
        return tagList.get(index);
    }

    /** tagCount */
    public int c()
    {
        return tagList.size();
    }

    public String toString()
    {
        return tagList.toString();
    }
}

// Part of the stand-in for the game client: NBT lists of compounds (NBTTagList <- rl; the host makes rl).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList
{
    List<NBTTagCompound> tags = new ArrayList<>();

    public void appendTag(NBTTagCompound tag)
    {
        tags.add(tag);
    }

    public NBTTagCompound tagAt(int index)
    {
        return tags.get(index);
    }

    public int tagCount()
    {
        return tags.size();
    }

    public String toString()
    {
        return tags.toString();
    }
}

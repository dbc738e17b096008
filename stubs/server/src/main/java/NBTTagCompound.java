// Part of the stand-in for the game server (a plain stand-in, not the game): the NBT compound under
// its descriptive name; the only compound class the host makes.
public class NBTTagCompound extends hz
{
    public void setByte(String name, byte value)
    {
        a(name, value);
    }

    public void setShort(String name, short value)
    {
        a(name, value);
    }

    public void setTag(String name, ks list)
    {
        a(name, list);
    }

    public byte getByte(String name)
    {
        return c(name);
    }

    public short getShort(String name)
    {
        return d(name);
    }

    /** The list (a mod may have stored a plain ks: it then comes back as an NBTTagList holding the same tags). */
    public NBTTagList l(String name)
    {
        ks list = super.l(name);
        if (list instanceof NBTTagList)
        {
            return (NBTTagList) list;
        }
        NBTTagList copy = new NBTTagList();
        copy.tagList.addAll(list.tagList);
        return copy;
    }

    public NBTTagList getTagList(String name)
    {
        return l(name);
    }
}

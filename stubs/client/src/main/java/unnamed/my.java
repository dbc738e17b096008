// Part of the stand-in for the game client: the NBT compound under its obfuscated name (most derived: the host makes these).
package unnamed;

public class my extends NBTTagCompound
{
    public void a(String key, short value)
    {
        setShort(key, value);
    }

    public void a(String key, byte value)
    {
        setByte(key, value);
    }

    public void a(String key, NBTTagList value)
    {
        setTag(key, value);
    }

    public void a(String key, String value)
    {
        setString(key, value);
    }

    public byte c(String key)
    {
        return getByte(key);
    }

    public short d(String key)
    {
        return getShort(key);
    }

    public String i(String key)
    {
        return getString(key);
    }

    /** The list under the key; a list written as a plain NBTTagList is read through an rl over the same tags. */
    public rl l(String key)
    {
        NBTTagList list = getTagList(key);
        if (list instanceof rl)
        {
            return (rl) list;
        }
        rl view = new rl();
        view.tags = list.tags;
        return view;
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): an NBT compound under
// its short name: named bytes, shorts, ints, strings, lists and compounds, in memory. A missing name
// reads as 0, "" or an empty list.
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class hz extends NBTTag
{
    final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    /** setByte */
    public void a(String name, byte value)
    {
        tags.put(name, value);
    }

    /** setShort */
    public void a(String name, short value)
    {
        tags.put(name, value);
    }

    /** setString */
    public void a(String name, String value)
    {
        tags.put(name, value);
    }

    /** setTag (a list) */
    public void a(String name, ks list)
    {
        tags.put(name, list);
    }

    /** getByte */
    public byte c(String name)
    {
        Object value = tags.get(name);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    /** getShort */
    public short d(String name)
    {
        Object value = tags.get(name);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }

    /** getString */
    public String i(String name)
    {
        Object value = tags.get(name);
        return value instanceof String ? (String) value : "";
    }

    /** getTagList */
    public ks l(String name)
    {
        Object value = tags.get(name);
        return value instanceof ks ? (ks) value : new NBTTagList();
    }

    public void setInteger(String name, int value)
    {
        tags.put(name, value);
    }

    public int getInteger(String name)
    {
        Object value = tags.get(name);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void setString(String name, String value)
    {
        a(name, value);
    }

    public String getString(String name)
    {
        return i(name);
    }

    public void setCompoundTag(String name, hz compound)
    {
        tags.put(name, compound);
    }

    public NBTTagCompound getCompoundTag(String name)
    {
        Object value = tags.get(name);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public boolean hasKey(String name)
    {
        return tags.containsKey(name);
    }

    public Set<String> getKeys()
    {
        return tags.keySet();
    }

    public String toString()
    {
        return tags.toString();
    }
}

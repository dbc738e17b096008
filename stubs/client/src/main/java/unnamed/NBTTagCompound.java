// Part of the stand-in for the game client: NBT compounds in memory (NBTTagCompound <- my; the host makes my).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Missing keys read as 0, "" or an empty list. */
public class NBTTagCompound
{
    final Map<String, Object> values = new LinkedHashMap<>();

    public void setByte(String key, byte value)
    {
        values.put(key, value);
    }

    public void setShort(String key, short value)
    {
        values.put(key, value);
    }

    public void setInteger(String key, int value)
    {
        values.put(key, value);
    }

    public void setString(String key, String value)
    {
        values.put(key, value);
    }

    public void setTag(String key, NBTTagList value)
    {
        values.put(key, value);
    }

    public boolean hasKey(String key)
    {
        return values.containsKey(key);
    }

    /**
     * A key holding another number type is converted here, and a non-number reads as 0. The game's
     * own compound casts to the stored tag's class, so a mismatched type throws
     * ClassCastException.
     */
    public byte getByte(String key)
    {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).byteValue() : 0;
    }

    public short getShort(String key)
    {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).shortValue() : 0;
    }

    public int getInteger(String key)
    {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public String getString(String key)
    {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    public NBTTagList getTagList(String key)
    {
        Object v = values.get(key);
        return v instanceof NBTTagList ? (NBTTagList) v : new rl();
    }

    public String toString()
    {
        return values.toString();
    }
}

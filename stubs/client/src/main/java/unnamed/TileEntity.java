// Part of the stand-in for the game client: the root of the tile-entity line (TileEntity <- nx <- iy <- TileEntityChest).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Tile entities under their descriptive names. Hooks with two names (tick, NBT read and write) have
 * the obfuscated name on nx as entry and the descriptive one here as leaf.
 */
public class TileEntity
{
    private static final Map<String, Class<?>> classes = new HashMap<>();
    private static final Map<Class<?>, String> names = new HashMap<>();

    /** Set by the host (nx's d, e, f, g hold the same). */
    public et worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;

    boolean removed;

    static void addMapping(Class<?> type, String name)
    {
        classes.put(name, type);
        names.put(type, name);
    }

    static int mappings()
    {
        return classes.size();
    }

    /** A new tile entity of the class saved under the tag's "id", read from the tag; null for an unknown id. */
    static nx createAndLoad(my tag)
    {
        Class<?> type = classes.get(tag.getString("id"));
        if (type == null)
        {
            return null;
        }
        try
        {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            nx tileEntity = (nx) constructor.newInstance();
            tileEntity.a(tag);
            return tileEntity;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot make tile entity " + type.getName(), e);
        }
    }

    /** Sets the world and position under every name. */
    void place(et world, int x, int y, int z)
    {
        worldObj = world;
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }

    public void readFromNBT(NBTTagCompound tag)
    {
        place(worldObj, tag.getInteger("x"), tag.getInteger("y"), tag.getInteger("z"));
    }

    public void writeToNBT(NBTTagCompound tag)
    {
        String name = names.get(getClass());
        if (name == null)
        {
            throw new IllegalStateException(getClass().getName() + " is not registered (ModLoader.RegisterTileEntity)");
        }
        tag.setString("id", name);
        tag.setInteger("x", xCoord);
        tag.setInteger("y", yCoord);
        tag.setInteger("z", zCoord);
    }

    public void updateEntity()
    {
    }
}

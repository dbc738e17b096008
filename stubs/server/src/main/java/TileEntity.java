// Part of the stand-in for the game server (a plain stand-in, not the game): the root tile entity
// class. The host calls readFromNBT, writeToNBT and updateEntity; their defaults hand over to a(hz),
// b(hz) and g_(), so a tile entity overrides whichever names it uses. Saved tile entities carry
// the name they were registered under (ModLoader.RegisterTileEntity) as "id".
public class TileEntity
{
    /** World and place under the descriptive names (the same values as in.d, e, f, g). */
    public World world;
    public World worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;
    boolean tileEntityInvalid;

    void setPlace(World w, int x, int y, int z)
    {
        world = w;
        worldObj = w;
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }

    public boolean isInvalid()
    {
        return tileEntityInvalid;
    }

    /** The contents changed: the world is told (da.b). */
    public void onInventoryChanged()
    {
        if (world != null)
        {
            world.b(xCoord, yCoord, zCoord, this);
        }
    }

    public void readFromNBT(NBTTagCompound nbt)
    {
        a(nbt);
    }

    public void a(hz nbt)
    {
        xCoord = nbt.getInteger("x");
        yCoord = nbt.getInteger("y");
        zCoord = nbt.getInteger("z");
    }

    public void writeToNBT(NBTTagCompound nbt)
    {
        b(nbt);
    }

    public void b(hz nbt)
    {
        String name = ModLoader.getTileEntityName(getClass());
        if (name == null)
        {
            throw new IllegalStateException(getClass() + " is not registered as a tile entity");
        }
        nbt.setString("id", name);
        nbt.setInteger("x", xCoord);
        nbt.setInteger("y", yCoord);
        nbt.setInteger("z", zCoord);
    }

    public void updateEntity()
    {
        g_();
    }

    public void g_()
    {
    }

    /** A tile entity of the class registered under the NBT's "id", loaded from that NBT. */
    public static TileEntity createAndLoadEntity(NBTTagCompound nbt)
    {
        Class type = ModLoader.getTileEntityClass(nbt.getString("id"));
        if (type == null)
        {
            throw new IllegalArgumentException("No tile entity registered as " + nbt.getString("id"));
        }
        TileEntity tileEntity;
        try
        {
            java.lang.reflect.Constructor constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            tileEntity = (TileEntity) constructor.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create the tile entity " + type, e);
        }
        tileEntity.readFromNBT(nbt);
        return tileEntity;
    }
}

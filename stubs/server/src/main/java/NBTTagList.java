// Part of the stand-in for the game server (a plain stand-in, not the game): the NBT list under its
// descriptive name; the only list class the host makes.
public class NBTTagList extends ks
{
    public void appendTag(hz tag)
    {
        a(tag);
    }

    public void setTag(hz tag)
    {
        a(tag);
    }

    public NBTTag tagAt(int index)
    {
        return a(index);
    }

    public int tagCount()
    {
        return c();
    }
}

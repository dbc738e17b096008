// Part of the stand-in for the game client: the NBT list under its obfuscated name (most derived).
package unnamed;

public class rl extends NBTTagList
{
    public NBTTagCompound a(int index)
    {
        return tagAt(index);
    }

    public void a(NBTTagCompound tag)
    {
        appendTag(tag);
    }

    public int c()
    {
        return tagCount();
    }
}

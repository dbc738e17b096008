// Part of the stand-in for the game server (a plain stand-in, not the game): what an NBT list holds
// (the mod never names this type; it casts list elements to the compound). NBT here lives in memory
// only.
public abstract class NBTTag
{
}

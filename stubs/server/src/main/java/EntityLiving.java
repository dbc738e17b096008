// Part of the stand-in for the game server (a plain stand-in, not the game): the living entity under
// its descriptive name; rotationYaw and rotationPitch are copies of aR and aS.
public class EntityLiving extends gu
{
    public float rotationYaw;
    public float rotationPitch;

    public EntityLiving(da world)
    {
        super(world);
    }

    void hostSync()
    {
        super.hostSync();
        rotationYaw = aR;
        rotationPitch = aS;
    }
}

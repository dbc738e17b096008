package unnamed;

/**
 * The electric minecart that ItemIndustrialCart puts on a rail. minecartType is the kind the item
 * passes (2 for itemElectroCart).
 */
public class EntityIndustrialCart extends rj
{
    public int minecartType;

    public EntityIndustrialCart(et world, double d, double d1, double d2, int i)
    {
        super(world);
        aK = d;
        aL = d1;
        aM = d2;
        minecartType = i;
    }
}

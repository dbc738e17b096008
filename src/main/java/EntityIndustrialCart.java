/**
 * The electric minecart that ItemIndustrialCart puts on a rail. minecartType is the kind the item
 * passes (2 for itemElectroCart).
 */
public class EntityIndustrialCart extends kr
{
    public int minecartType;

    public EntityIndustrialCart(da world, double d, double d1, double d2, int i)
    {
        super(world);
        a(d, d1, d2);
        minecartType = i;
    }
}

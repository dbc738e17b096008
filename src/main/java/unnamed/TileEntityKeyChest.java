/*
 * A chest that also keeps an owner string, written with its inventory under the "BurnTime" key and
 * read back on load. Until setOwner or a load replaces it, owner holds the literal default.
 */
package unnamed;

public class TileEntityKeyChest extends TileEntityChest
{

    public void onInventoryChanged()
    {
        if(d != null)
        {
            d.b(e, f, g, this);
        }
        
    }

    public String c()
    {
        return "Personal Chest";
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void a(my nbttagcompound)
    {
        super.a(nbttagcompound);
        // Loading replaces the default with whatever string is saved under "BurnTime".
        owner = nbttagcompound.i("BurnTime");

    }

    /**
     * Writes a tile entity to NBT.
     */
    public void b(my nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("BurnTime", owner);
    }

    public boolean a_(gh entityplayer)
    {
        if(d.b(e, f, g) != this)
        {
            return false;
        }

        return entityplayer.e((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
    
    private String owner = "0987654321";

	public String getOwner() 
	{
		return owner;
	}

	public void setOwner(String owner) 
	{
		this.owner = owner;
	}
   
}

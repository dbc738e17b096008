/**
 * A ft shown as "Personal Chest" that keeps an owner name through mod_IndustrialCraft, loaded on
 * first read and saved on every set.
 */
public class TileEntityKeyChest extends ft
{

    public String c()
    {
        return "Personal Chest";
    }
    
    public void onInventoryChanged ()
    {
    	if(d != null)
        {
    		d.b(e, f, g, this);
        }
    }
    
    public String getOwner()
    {
    	// Only the first read replaces the placeholder; later reads use the cached name.
    	if(owner.equals("0987654321"))
    	{
    		owner = mod_IndustrialCraft.loadPersonalChest(e, f, g);
    	}
    	return owner;
    }
    
    public void setOwner(String name)
    {
    	owner = name;
    	mod_IndustrialCraft.savePersonalChest(e, f, g, name);
    }
    
    // placeholder until the owner is loaded from storage
    private String owner = "0987654321";

	public boolean a_(eb entityplayer)
    {
        if(d.m(e, f, g) != this)
        {
            return false;
        }
        return entityplayer.d((double)e + 0.5D, (double)f + 0.5D, (double)g + 0.5D) <= 64D;
    }
}

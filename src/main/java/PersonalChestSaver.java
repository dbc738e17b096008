import java.util.ArrayList;

/**
 * One personal chest record: its position and its owner. mod_IndustrialCraft keeps the list and
 * saves it to the ModSaver file "PersonalChests".
 */
public class PersonalChestSaver
{
	private int x;
	private int y;
	private int z;
	public String owner;

	public PersonalChestSaver(int x, int y, int z, String owner)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.owner = owner;
	}

	public boolean is(int x, int y, int z)
	{
		return this.x == x && this.y == y && this.z == z;
	}

	/**
	 * One "x;y;z;owner" line per record, the form loadAllPersonalChests reads back.
	 */
	public static String[] turnToArray(ArrayList list)
	{
		String[] lines = new String[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			PersonalChestSaver record = (PersonalChestSaver) list.get(i);
			lines[i] = "" + record.x + ";" + record.y + ";" + record.z + ";" + record.owner;
		}
		return lines;
	}
}

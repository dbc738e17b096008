// Part of the stand-in for the game server (a plain stand-in, not the game): the material class
// under its descriptive name, and every material object. Names of one material share one object:
// Material.iron, Material.d and gs.d are the rock-and-metal material (the mod uses them for the
// same machines); Material.glass, Material.e and gs.e are glass; Material.wood and gs.c wood;
// Material.water and gs.f water; gs.p TNT. The others are the stand-in's own.
public class Material extends gs
{
    public static Material d, e, iron, wood, glass, water;
    static Material air, tnt, ground, lava, plants, cloth, ice, snow, fire, circuits;

    Material(String name, boolean liquid, boolean requiresTool)
    {
        super(name, liquid, requiresTool);
    }

    private static boolean setUpDone;

    static void setUp()
    {
        if (setUpDone)
        {
            return;
        }
        setUpDone = true;
        air = new Material("air", false, false);
        iron = d = new Material("rock", false, true);
        glass = e = new Material("glass", false, false);
        wood = new Material("wood", false, false);
        water = new Material("water", true, false);
        tnt = new Material("tnt", false, false);
        ground = new Material("ground", false, false);
        lava = new Material("lava", true, false);
        plants = new Material("plants", false, false);
        cloth = new Material("cloth", false, false);
        ice = new Material("ice", false, false);
        snow = new Material("snow", false, false);
        fire = new Material("fire", false, false);
        circuits = new Material("circuits", false, false);
        gs.c = wood;
        gs.d = d;
        gs.e = e;
        gs.f = water;
        gs.p = tnt;
    }
}

// Part of the stand-in for the game client: the most derived material class; every material object is one.
package unnamed;

public class Material extends kr
{
    public static Material machine, rock, tnt, chest;

    /** Materials of the vanilla blocks that no mod name reaches. */
    static Material air, ground, sand, wood, iron, water, lava, leaves, plants, glass, cloth, ice, snow, circuits;

    static
    {
        air = new Material(false);
        ground = new Material(false);
        sand = new Material(false);
        wood = new Material(false);
        rock = new Material(false);
        iron = new Material(false);
        water = new Material(true);
        lava = new Material(true);
        leaves = new Material(false);
        plants = new Material(false);
        glass = new Material(false);
        cloth = new Material(false);
        ice = new Material(false);
        snow = new Material(false);
        circuits = new Material(false);
        tnt = new Material(false);
        chest = new Material(false);
        machine = rock;
        kr.c = wood;
        kr.d = rock;
        kr.e = iron;
        kr.f = water;
        kr.o = glass;
        kr.p = tnt;
    }

    Material(boolean liquid)
    {
        super(liquid);
    }

    static void hostInit()
    {
    }
}

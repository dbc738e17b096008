// Part of the stand-in for the game server (a plain stand-in, not the game): the item class under
// its descriptive name, and the vanilla items. new Item(n) has the id 256 + n (ids below 256 are
// the blocks' items). A vanilla item has one object under each of its names; letters whose meaning
// the mod does not show get an item of their own. The vanilla pickaxes are made of the class
// IndustrialTool when it is on the classpath (the mod's patched pickaxe replaces the host's), else
// of the stand-in's own ItemPickaxe.
//
// Callbacks: the host calls getStrVsBlock (default: getEfficiency), canHarvestBlock, onItemUse,
// onItemRightClick, func_25008_a (a block was broken with it), hitEntity and getDamageVsEntity.
import java.util.Random;

public class Item extends dy
{
    public static Item[] itemsList;
    public static Random rand;

    public static Item D, I, L, S, h, k, l, m, n, aA, aB, aD, aK, aR, aS, aT, aX, aj, an, ao, ap, ar, as, ax, ba;
    public static Item stick, coal, diamond, ironIngot, goldIngot, flint, gunpowder, redstone, snowball,
            lightStoneDust, bucketEmpty, waterBucket, bucketLava, seeds, reed, dyePowder, ironPlate, plateLeather,
            shovelStone, shovelDiamond, axeDiamond, hoeDiamond, swordDiamond, pickaxeStone, pickaxeDiamond;
    /** The items the host made. */
    static java.util.Set<Item> vanillaItems;
    /** The other vanilla pickaxes (the mod names only the stone and diamond ones). */
    public static Item pickaxeWood, pickaxeIron, pickaxeGold;

    /** Item id (same value as bd). */
    public final int itemID;
    public final int itemId;
    public final int shiftedId;
    public final int shiftedIndex;
    /** Largest stack; subclasses write it in their constructors. */
    public int maxStackSize = 64;
    int maxDamage;
    int iconIndex;
    String itemName;

    public Item(int id)
    {
        super(256 + id);
        itemID = bd;
        itemId = bd;
        shiftedId = bd;
        shiftedIndex = bd;
        if (itemsList[bd] != null)
        {
            System.out.println("[stand-in] Item id " + bd + " of " + itemsList[bd] + " taken over by " + this);
        }
        itemsList[bd] = this;
    }

    /** Icon index. */
    public Item b(int icon)
    {
        iconIndex = icon;
        return this;
    }

    public Item a(String name)
    {
        itemName = "item." + name;
        return this;
    }

    public String getItemName()
    {
        return itemName;
    }

    public int getIconIndex()
    {
        return iconIndex;
    }

    public int getMaxDamage()
    {
        return maxDamage;
    }

    public Item setMaxDamage(int damage)
    {
        maxDamage = damage;
        return this;
    }

    public boolean isDamageable()
    {
        return maxDamage > 0;
    }

    public String toString()
    {
        return getClass().getName() + "[" + bd + (itemName == null ? "" : " " + itemName) + "]";
    }

    // ---- callbacks ----

    /** Used on the side of the block at x,y,z; true when something happened. */
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Used in the air; returns the stack that then sits in the hand. */
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    /** Dig speed against the block (1 = by hand). */
    public float getStrVsBlock(ItemStack stack, Block block)
    {
        return getEfficiency(stack, block);
    }

    public float getEfficiency(ItemStack stack, Block block)
    {
        return 1.0F;
    }

    /** Whether the block gives its drop when broken with this item (asked for hard materials). */
    public boolean canHarvestBlock(Block block)
    {
        return false;
    }

    /** A block (id at x,y,z) was broken with the stack. */
    public boolean func_25008_a(ItemStack stack, int id, int x, int y, int z, EntityLiving living)
    {
        return false;
    }

    /** The attacker hit the target with the stack. */
    public boolean hitEntity(ItemStack stack, EntityLiving target, EntityLiving attacker)
    {
        return false;
    }

    public int getDamageVsEntity(Entity entity)
    {
        return 1;
    }

    // ---- vanilla items ----

    private static boolean setUpDone;

    static void setUp()
    {
        if (setUpDone)
        {
            return;
        }
        setUpDone = true;
        itemsList = new Item[32000];
        rand = new Random();
        for (int id = 1; id < 256; id++)
        {
            if (ly.m[id] != null && itemsList[id] == null)
            {
                new ItemBlock(id - 256);
            }
        }
        shovelStone = new ItemSpade(0, EnumToolMaterial.STONE).a("shovelStone");
        pickaxeWood = pickaxe(1, EnumToolMaterial.WOOD).a("pickaxeWood");
        pickaxeStone = pickaxe(2, EnumToolMaterial.STONE).a("pickaxeStone");
        pickaxeIron = pickaxe(3, EnumToolMaterial.IRON).a("pickaxeIron");
        pickaxeGold = pickaxe(4, EnumToolMaterial.GOLD).a("pickaxeGold");
        pickaxeDiamond = pickaxe(5, EnumToolMaterial.DIAMOND).a("pickaxeDiamond");
        shovelDiamond = new ItemSpade(6, EnumToolMaterial.DIAMOND).a("shovelDiamond");
        axeDiamond = new ItemAxe(7, EnumToolMaterial.DIAMOND).a("hatchetDiamond");
        swordDiamond = new ItemSword(8, EnumToolMaterial.DIAMOND).a("swordDiamond");
        hoeDiamond = new ItemHoe(9, EnumToolMaterial.DIAMOND).a("hoeDiamond");
        stick = new Item(10).a("stick");
        coal = k = new Item(11).a("coal");
        diamond = l = new Item(12).a("diamond");
        ironIngot = m = new Item(13).a("ingotIron");
        goldIngot = n = new Item(14).a("ingotGold");
        flint = an = new Item(15).a("flint");
        gunpowder = new Item(16).a("sulphur");
        redstone = aA = new Item(17).a("redstone");
        snowball = aB = new Item(18).a("snowball");
        snowball.maxStackSize = 16;
        lightStoneDust = aR = new Item(19).a("yellowDust");
        bucketEmpty = new Item(20).a("bucket");
        waterBucket = new Item(21).a("bucketWater");
        waterBucket.maxStackSize = 1;
        bucketLava = new Item(22).a("bucketLava");
        bucketLava.maxStackSize = 1;
        seeds = new Item(23).a("seeds");
        reed = new Item(24).a("reeds");
        dyePowder = new Item(25).a("dyePowder");
        ironPlate = new ItemArmor(26, 2, 2, 1).a("chestplateIron");
        plateLeather = new ItemArmor(27, 0, 0, 1).a("chestplateCloth");
        D = new Item(28).a("D");
        I = new Item(29).a("I");
        L = new Item(30).a("L");
        S = new Item(31).a("S");
        h = new Item(32).a("h");
        aD = new Item(33).a("aD");
        aK = new Item(34).a("aK");
        aS = new Item(35).a("aS");
        aT = new Item(36).a("aT");
        aX = new Item(37).a("aX");
        aj = new Item(38).a("aj");
        ao = new Item(39).a("ao");
        ap = new Item(40).a("ap");
        ar = new Item(41).a("ar");
        as = new Item(42).a("as");
        ax = new Item(43).a("ax");
        ba = new Item(44).a("ba");

        vanillaItems = new java.util.HashSet<Item>();
        for (Item item : itemsList)
        {
            if (item != null)
            {
                vanillaItems.add(item);
            }
        }
        dy.B = stick;
        dy.k = coal;
        dy.aA = redstone;
        dy.aH = reed;
        dy.aU = dyePowder;
        dy.au = bucketEmpty;
        dy.av = waterBucket;
    }

    /** A vanilla pickaxe: the mod's IndustrialTool when that class exists, else ItemPickaxe. */
    private static Item pickaxe(int id, EnumToolMaterial material)
    {
        Class<?> patched;
        try
        {
            patched = Class.forName("IndustrialTool", true, Item.class.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            return new ItemPickaxe(id, material);
        }
        try
        {
            java.lang.reflect.Constructor<?> constructor = patched.getDeclaredConstructor(int.class, ToolMaterial.class);
            constructor.setAccessible(true);
            return (Item) constructor.newInstance(id, material);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot make the pickaxe of class IndustrialTool", e);
        }
    }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): the block class under
// its descriptive name, and the vanilla blocks. A vanilla block has one object, reachable under
// each of its names (the short letter on ly and Block, and the descriptive name); the meanings are
// the ones the mod's own code shows. Letters whose meaning the mod does not show get a block of
// their own with no particular behaviour. Ids named in the mod's code (leaves 18, lever 69, ...)
// are kept; the rest are this stand-in's choice.
public class Block extends ly
{
    public static Block[] blocksList;
    public static boolean[] opaque;
    public static boolean[] opaqueCubeLookup;

    public static StepSound soundPowder, soundWood, soundGrass, soundStone, soundMetal, soundGlass;

    public static Block t, u, v, w, x, y, A, B, C, D, E, F, G, H, I, J, K, M, N, O, Q;
    public static Block aA, aD, aF, aG, aH, aI, aN, aO, aS, aT, aU, aV, aW, aX, aZ;
    public static Block ab, ad, ae, af, ag, ah, ai, aj, ak, am, an, ao, ap, aq, as, at, au, av, aw, ax, az;
    public static Block ba, bb, bc, bd;

    public static Block stone, grass, dirt, cobblestone, planks, sapling, bedrock, waterMoving, waterStill,
            lavaMoving, lavaStill, sand, gravel, oreGold, oreIron, oreCoal, wood, leaves, glass, oreLapis,
            blockLapis, sandStone, cloth, plantYellow, plantRed, mushroomBrown, mushroomRed, ironBlock,
            stairDouble, stairSingle, brick, tnt, cobblestoneMossy, obsidian, torchWood, fire,
            stairCompactPlanks, chest, redstoneWire, oreDiamond, crops, tilledField, furnaceIdle, signPost,
            doorWood, ladder, rail, stairCompactCobblestone, signWall, lever, pressurePlateStone, doorSteel,
            pressurePlatePlanks, oreRedstone, oreRedstoneGlowing, torchRedstoneIdle, torchRedstoneActive,
            button, snow, ice, blockSnow, cactus, blockClay, reed, fence, pumpkin, netherrack, glowStone, cake;

    /** Block id (same value as bl). */
    public final int blockID;
    public final int blockId;
    /** Texture index, descriptive name; read by the host when a block writes it. */
    public int blockIndexInTexture;
    /** Material under its descriptive type; the same object as ly.by. */
    public Material by;

    public Block(int id, gs material)
    {
        this(id, 0, material);
    }

    public Block(int id, int texture, gs material)
    {
        super(id, texture, material);
        blockID = id;
        blockId = id;
        blockIndexInTexture = texture;
        by = (Material) material;
    }

    int textureIndex()
    {
        return blockIndexInTexture != firstTexture ? blockIndexInTexture : bk;
    }

    public Block c(float f)
    {
        super.c(f);
        return this;
    }

    public Block b(float f)
    {
        super.b(f);
        return this;
    }

    public Block a(float f)
    {
        super.a(f);
        return this;
    }

    public Block a(StepSound sound)
    {
        super.a(sound);
        return this;
    }

    public Block a(String name)
    {
        super.a(name);
        return this;
    }

    /** The block is no opaque cube (plants, glass, liquids, torches...). */
    Block notOpaque()
    {
        opaqueCube = false;
        o[bl] = isOpaqueCube();
        return this;
    }

    private static boolean setUpDone;

    /** Builds the vanilla blocks; run from ly's static setup, whichever of the two is reached first. */
    static void setUp()
    {
        if (setUpDone)
        {
            return;
        }
        setUpDone = true;
        blocksList = (Block[]) m;
        opaque = o;
        opaqueCubeLookup = o;
        soundPowder = new StepSound("stone");
        soundWood = new StepSound("wood");
        soundGrass = new StepSound("grass");
        soundStone = new StepSound("stone");
        soundMetal = new StepSound("metal");
        soundGlass = new StepSound("glass");

        stone = t = new Block(1, 1, Material.d).c(1.5F).b(10F).a(soundStone).a("stone");
        grass = u = new Block(2, 3, Material.ground).c(0.6F).a(soundGrass).a("grass");
        dirt = v = new Block(3, 2, Material.ground).c(0.5F).a(soundGrass).a("dirt");
        cobblestone = w = new Block(4, 16, Material.d).c(2F).b(10F).a(soundStone).a("stonebrick");
        planks = x = new Block(5, 4, Material.wood).c(2F).b(5F).a(soundWood).a("wood");
        // Saplings are plain thin blocks in this stub and never grow into trees, unlike the
        // game's, which grow over time.
        sapling = y = new BlockPlant(6, 15).a(soundGrass).a("sapling");
        bedrock = new Block(7, 17, Material.d).c(-1F).b(6000000F).a(soundStone).a("bedrock");
        waterMoving = A = new BlockFluid(8, 205, Material.water).a("water");
        waterStill = B = new BlockFluid(9, 205, Material.water).a("water");
        lavaMoving = C = new BlockFluid(10, 237, Material.lava).a(1.0F).a("lava");
        lavaStill = D = new BlockFluid(11, 237, Material.lava).a(1.0F).a("lava");
        // Sand and gravel are plain blocks here, so they never fall, unlike the game's, which drop
        // when the block under them is removed.
        sand = E = new Block(12, 18, Material.ground).c(0.5F).a(soundGrass).a("sand");
        gravel = F = new Block(13, 19, Material.ground).c(0.6F).a(soundGrass).a("gravel");
        oreGold = G = new BlockOre(14, 32).c(3F).b(5F).a(soundStone).a("oreGold");
        oreIron = H = new BlockOre(15, 33).c(3F).b(5F).a(soundStone).a("oreIron");
        oreCoal = I = new BlockOre(16, 34).c(3F).b(5F).a(soundStone).a("oreCoal");
        wood = J = new Block(17, 20, Material.wood).c(2F).a(soundWood).a("log");
        // Leaves are a plain block in this stub and never decay, unlike the game's leaves, which
        // decay when no log is near.
        leaves = K = new Block(18, 52, Material.plants).c(0.2F).a(soundGrass).a("leaves").notOpaque();
        glass = M = new BlockGlass(20, 49, Material.glass, false).c(0.3F).a(soundGlass).a("glass");
        oreLapis = N = new BlockOre(21, 160).c(3F).b(5F).a(soundStone).a("oreLapis");
        blockLapis = O = new Block(22, 144, Material.d).c(3F).b(5F).a(soundStone).a("blockLapis");
        sandStone = Q = new Block(24, 176, Material.d).c(0.8F).a(soundStone).a("sandStone");
        cloth = ab = new Block(35, 64, Material.cloth).c(0.8F).a(soundWood).a("cloth");
        plantYellow = ad = new BlockPlant(37, 13).a(soundGrass).a("flower");
        plantRed = ae = new BlockPlant(38, 12).a(soundGrass).a("rose");
        mushroomBrown = af = new BlockPlant(39, 29).a(0.125F).a(soundGrass).a("mushroom");
        mushroomRed = ag = new BlockPlant(40, 28).a(soundGrass).a("mushroom");
        ah = new Block(41, 23, Material.d).c(3F).b(10F).a(soundMetal).a("blockGold");
        ironBlock = ai = new Block(42, 22, Material.d).c(5F).b(10F).a(soundMetal).a("blockIron");
        stairDouble = aj = new Block(43, 6, Material.d).c(2F).b(10F).a(soundStone).a("stoneSlab");
        stairSingle = ak = new Block(44, 6, Material.d).c(2F).b(10F).a(soundStone).a("stoneSlab").notOpaque();
        brick = new Block(45, 7, Material.d).c(2F).b(10F).a(soundStone).a("brick");
        // TNT is a plain block here and cannot be primed, unlike the game's, which becomes primed
        // TNT when lit or powered.
        tnt = am = new Block(46, 8, Material.tnt).a(soundGrass).a("tnt");
        an = new Block(47, 35, Material.wood).c(1.5F).a(soundWood).a("an");
        cobblestoneMossy = ao = new Block(48, 36, Material.d).c(2F).b(10F).a(soundStone).a("stoneMoss");
        obsidian = ap = new Block(49, 37, Material.d).c(10F).b(2000F).a(soundStone).a("obsidian");
        torchWood = aq = new BlockPlant(50, 80).a(0.9375F).a(soundWood).a("torch");
        // Fire here is a plain thin block that neither spreads nor burns out, unlike the game's
        // fire, which does both.
        fire = new BlockPlant(51, 31, Material.fire).a(1.0F).a(soundWood).a("fire");
        as = new Block(52, 65, Material.d).c(5F).a(soundMetal).a("as").notOpaque();
        stairCompactPlanks = at = new Block(53, 4, Material.wood).c(2F).b(5F).a(soundWood).a("stairsWood").notOpaque();
        chest = au = new BlockChest(54).c(2.5F).a(soundWood).a("chest");
        redstoneWire = av = new BlockPlant(55, 164, Material.circuits).a(soundStone).a("redstoneDust");
        oreDiamond = aw = new BlockOre(56, 50).c(3F).b(5F).a(soundStone).a("oreDiamond");
        ax = new Block(57, 24, Material.d).c(5F).b(10F).a(soundMetal).a("blockDiamond");
        crops = az = new BlockPlant(59, 88).a(soundGrass).a("crops");
        tilledField = aA = new Block(60, 87, Material.ground).c(0.6F).a(soundGrass).a("farmland").notOpaque();
        // Only the idle furnace exists in this stub; the game also has a lit furnace block that it
        // swaps in while smelting.
        furnaceIdle = new BlockFurnace(61).c(3.5F).a(soundStone).a("furnace");
        signPost = aD = new BlockPlant(63, 4, Material.wood).c(1F).a(soundWood).a("sign");
        doorWood = new gl(64, Material.wood).c(3F).a(soundWood).a("doorWood");
        ladder = aF = new BlockPlant(65, 83, Material.circuits).c(0.4F).a(soundWood).a("ladder");
        rail = aG = new BlockPlant(66, 128, Material.circuits).c(0.7F).a(soundMetal).a("rail");
        stairCompactCobblestone = aH = new Block(67, 16, Material.d).c(2F).b(10F).a(soundStone).a("stairsStone").notOpaque();
        signWall = aI = new BlockPlant(68, 4, Material.wood).c(1F).a(soundWood).a("sign");
        lever = new BlockLever(69).c(0.5F).a(soundWood).a("lever");
        pressurePlateStone = new BlockPlant(70, 1, Material.d).c(0.5F).a(soundStone).a("pressurePlate");
        doorSteel = new gl(71, Material.d).c(5F).a(soundMetal).a("doorIron");
        pressurePlatePlanks = new BlockPlant(72, 4, Material.wood).c(0.5F).a(soundWood).a("pressurePlate");
        oreRedstone = aN = new BlockOre(73, 51).c(3F).b(5F).a(soundStone).a("oreRedstone");
        oreRedstoneGlowing = aO = new BlockOre(74, 51).c(3F).b(5F).a(0.625F).a(soundStone).a("oreRedstone");
        torchRedstoneIdle = new BlockPlant(75, 115, Material.circuits).a(soundWood).a("notGate");
        torchRedstoneActive = new BlockRedstoneTorch(76, 99).a(0.5F).a(soundWood).a("notGate");
        button = new BlockPlant(77, 1, Material.circuits).c(0.5F).a(soundStone).a("button");
        snow = aS = new BlockPlant(78, 66, Material.snow).c(0.1F).a(soundGrass).a("snow");
        ice = aT = new BlockBreakable(79, 67, Material.ice, false).c(0.5F).a(soundGlass).a("ice");
        blockSnow = aU = new Block(80, 66, Material.snow).c(0.2F).a(soundGrass).a("snow");
        // Cactus is a plain block here and deals no damage on contact, unlike the game's cactus.
        cactus = aV = new Block(81, 70, Material.plants).c(0.4F).a(soundGrass).a("cactus").notOpaque();
        blockClay = aW = new Block(82, 72, Material.ground).c(0.6F).a(soundGrass).a("clay");
        reed = aX = new BlockPlant(83, 73).a(soundGrass).a("reeds");
        fence = aZ = new Block(85, 4, Material.wood).c(2F).b(5F).a(soundWood).a("fence").notOpaque();
        pumpkin = ba = new Block(86, 102, Material.plants).c(1F).a(soundWood).a("pumpkin");
        netherrack = bb = new Block(87, 103, Material.d).c(0.4F).a(soundStone).a("hellrock");
        bc = new Block(88, 104, Material.ground).c(0.5F).a(soundGrass).a("bc");
        glowStone = bd = new Block(89, 105, Material.glass).c(0.3F).a(1.0F).a(soundGlass).a("lightgem");
        cake = new BlockPlant(92, 121, Material.cloth).c(0.5F).a(soundWood).a("cake");

        ly.t = t; ly.u = u; ly.v = v; ly.w = w; ly.x = x; ly.y = y; ly.A = A; ly.B = B; ly.C = C; ly.D = D;
        ly.E = E; ly.F = F; ly.G = G; ly.H = H; ly.I = I; ly.J = J; ly.K = K; ly.M = M; ly.N = N; ly.O = O;
        ly.Q = Q; ly.aA = aA; ly.aD = aD; ly.aF = aF; ly.aG = aG; ly.aH = aH; ly.aI = aI; ly.aN = aN;
        ly.aO = aO; ly.aS = aS; ly.aT = aT; ly.aU = aU; ly.aV = aV; ly.aW = aW; ly.aX = aX; ly.aZ = aZ;
        ly.ab = ab; ly.ad = ad; ly.ae = ae; ly.af = af; ly.ag = ag; ly.ah = ah; ly.ai = ai; ly.aj = aj;
        ly.ak = ak; ly.am = am; ly.an = an; ly.ao = ao; ly.aq = aq; ly.as = as; ly.at = at; ly.au = au;
        ly.av = av; ly.aw = aw; ly.ax = ax; ly.az = az; ly.bb = bb;
    }
}

// Part of the stand-in for the game client: the vanilla blocks and items the mod names, made once by to's and gb's static blocks.
package unnamed;

import java.lang.reflect.Constructor;

/**
 * Identities follow the maps (recipe, sound and list twins of the mod's own files); names whose
 * identity the maps leave open are plain blocks and items (z is bedrock: the terraformer's hollow
 * print stops at it, as its server twin says). Block ids are the game's own, since the mod names
 * some blocks by number (the terraformer's plants and the thin blocks its ground search passes
 * over); textures, hardness and the other numbers are the stand-in's own.
 */
final class HostContent
{
    private HostContent()
    {
    }

    /** Fills to's and Block's static fields. */
    static void blocks()
    {
        to.d = new StepSound("powder");
        to.e = new StepSound("wood");
        to.g = new StepSound("grass");
        to.h = new StepSound("stone");
        to.i = new StepSound("metal");
        to.j = new StepSound("glass");

        to.t = block(1, Material.rock, 1.5F, to.h, "stone");
        to.u = block(2, Material.ground, 0.6F, to.g, "grass");
        to.v = block(3, Material.ground, 0.5F, to.g, "dirt");
        to.w = block(4, Material.rock, 2F, to.h, "stonebrick");
        to.x = block(5, Material.wood, 2F, to.e, "wood");
        to.y = clear(block(6, Material.plants, 0F, to.g, "sapling"));
        to.z = block(7, Material.rock, -1F, to.h, "bedrock").b(6000000F);
        to.A = clear(block(8, Material.water, 100F, null, "water"));
        to.B = clear(block(9, Material.water, 100F, null, "water"));
        Block.lavaMoving = clear(block(10, Material.lava, 0F, null, "lava")).a(1F);
        to.D = clear(block(11, Material.lava, 100F, null, "lava")).a(1F);
        to.E = block(12, Material.sand, 0.5F, to.d, "sand");
        to.F = block(13, Material.sand, 0.6F, to.d, "gravel");
        to.G = ore(14, "oreGold");
        to.H = ore(15, "oreIron");
        to.I = ore(16, "oreCoal");
        to.J = block(17, Material.wood, 2F, to.e, "log");
        to.K = clear(block(18, Material.leaves, 0.2F, to.g, "leaves"));
        to.M = new fa(20, 19, kr.o, false).c(0.3F).a(to.j).a("glass");
        to.N = ore(21, "oreLapis");
        to.O = block(22, Material.rock, 3F, to.h, "blockLapis");
        to.Q = block(24, Material.rock, 0.8F, to.h, "block24");
        to.ab = block(35, Material.cloth, 0.8F, to.g, "cloth");
        to.ad = clear(block(37, Material.plants, 0F, to.g, "flower"));
        to.ae = clear(block(38, Material.plants, 0F, to.g, "rose"));
        to.af = clear(block(39, Material.plants, 0F, to.g, "mushroom"));
        to.ag = clear(block(40, Material.plants, 0F, to.g, "mushroom"));
        to.ah = block(41, Material.iron, 3F, to.i, "blockGold");
        to.ai = block(42, Material.iron, 5F, to.i, "blockIron");
        to.aj = block(43, Material.rock, 2F, to.h, "stoneSlab");
        to.ak = clear(block(44, Material.rock, 2F, to.h, "stoneSlab"));
        to.al = block(32, Material.rock, 2F, to.h, "block32");
        to.am = block(46, Material.tnt, 0F, to.g, "tnt");
        to.an = block(34, Material.wood, 1.5F, to.e, "block34");
        to.ao = block(48, Material.rock, 2F, to.h, "block48");
        to.ap = block(49, Material.rock, 10F, to.h, "obsidian").b(6000F);
        to.aq = clear(block(50, Material.circuits, 0F, to.e, "torch")).a(0.9375F);
        to.ar = clear(block(51, Material.air, 0F, to.e, "fire")).a(1F);
        to.at = clear(block(53, Material.wood, 2F, to.e, "stairsWood"));
        to.au = new BlockContainer(54, Material.wood)
        {
            protected TileEntity createNewTileEntity()
            {
                return new TileEntityChest();
            }

            public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player)
            {
                player.displayGUIChest((la) world.getBlockTileEntity(x, y, z));
                return true;
            }
        }.c(2.5F).a(to.e).a("chest");
        to.av = clear(block(55, Material.circuits, 0F, to.h, "redstoneDust"));
        to.aw = ore(56, "oreDiamond");
        to.ax = block(57, Material.iron, 5F, to.i, "blockDiamond");
        to.az = clear(block(59, Material.plants, 0F, to.g, "crops"));
        to.aA = block(60, Material.ground, 0.6F, to.g, "farmland");
        to.aB = block(61, Material.rock, 3.5F, to.h, "furnace");
        to.aD = clear(block(63, Material.wood, 1F, to.e, "sign"));
        to.aE = new ki(64, Material.wood).c(3F).a(to.e).a("doorWood");
        to.aF = clear(block(65, Material.circuits, 0.4F, to.e, "ladder"));
        to.aG = clear(block(66, Material.circuits, 0.7F, to.i, "rail"));
        to.aH = clear(block(67, Material.rock, 2F, to.h, "stairsStone"));
        to.aI = clear(block(68, Material.wood, 1F, to.e, "sign"));
        to.aJ = new to(69, 53, Material.circuits)
        {
            // A lever: right-click flips meta bit 8, which powers the blocks around it.
            public boolean a()
            {
                return false;
            }

            public boolean e()
            {
                return true;
            }

            public boolean c(wf access, int x, int y, int z, int side)
            {
                return (access.e(x, y, z) & 8) != 0;
            }

            public boolean c(et world, int x, int y, int z, int side)
            {
                return (world.e(x, y, z) & 8) != 0;
            }

            public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player)
            {
                // Flipping bit 8 and notifying the neighbours is all this lever does, unlike the
                // game's lever, which also plays a click sound.
                world.setBlockMetadataWithNotify(x, y, z, world.getBlockMetadata(x, y, z) ^ 8);
                world.notifyBlocksOfNeighborChange(x, y, z, bl);
                return true;
            }
        }.c(0.5F).a(to.e).a("lever");
        to.aK = clear(block(70, Material.rock, 0.5F, to.h, "pressurePlate"));
        to.aL = new ki(71, Material.iron).c(5F).a(to.i).a("doorIron");
        to.aM = clear(block(72, Material.wood, 0.5F, to.e, "pressurePlate"));
        to.aN = block(73, Material.rock, 3F, to.h, "oreRedstone");
        to.aO = block(74, Material.rock, 3F, to.h, "oreRedstone").a(0.625F);
        to.aP = clear(block(75, Material.circuits, 0F, to.e, "notGate"));
        to.aQ = new to(76, 60, Material.circuits)
        {
            // A lit redstone torch: always powers its neighbours.
            public boolean a()
            {
                return false;
            }

            public boolean e()
            {
                return true;
            }

            // This torch powers every side, unlike the game's lit redstone torch, which does not
            // power toward the block it is attached to.
            public boolean c(wf access, int x, int y, int z, int side)
            {
                return true;
            }
        }.c(0F).a(to.e).a("notGate").a(0.5F);
        to.aR = clear(block(77, Material.circuits, 0.5F, to.h, "button"));
        to.aS = clear(block(78, Material.snow, 0.1F, to.d, "snow"));
        to.aT = new fa(79, 63, Material.ice, false).c(0.5F).a(to.j).a("ice");
        to.aU = block(80, Material.snow, 0.2F, to.d, "snow");
        to.aV = clear(block(81, Material.plants, 0.4F, to.d, "cactus"));
        to.aW = block(82, Material.ground, 0.6F, to.g, "block82");
        to.aX = clear(block(83, Material.plants, 0F, to.g, "reeds"));
        to.aZ = clear(block(85, Material.wood, 2F, to.e, "fence"));
        to.ba = block(86, Material.plants, 1F, to.e, "pumpkin");
        to.bb = block(87, Material.rock, 0.4F, to.h, "block87");
        to.bc = block(88, Material.rock, 1F, to.h, "block88");
        to.bd = block(89, Material.rock, 1F, to.h, "block89");
        to.bg = clear(block(92, Material.plants, 0.5F, to.d, "cake"));
        to.as = block(52, Material.rock, 1F, to.h, "block52");

        // filled in items(), once the items exist: what the ores drop
        to.aN.dropCount = 4;
        to.aO.dropCount = 4;

        Block.waterStill = to.B;
        Block.waterMoving = to.A;
        Block.lavaStill = to.D;
        Block.oreCoal = to.I;
        Block.oreIron = to.H;
        Block.oreGold = to.G;
        Block.oreDiamond = to.aw;
        Block.oreLapis = to.N;
        Block.oreRedstone = to.aN;
        Block.oreRedstoneGlowing = to.aO;
    }

    /** Fills gb's and Item's static fields, and makes the item of every vanilla block. */
    static void items()
    {
        bn stone = new bn(1, 131, 4F, 1);
        gb.A = item(0, "item0");
        gb.B = item(1, "stick");
        gb.D = food(2, "food2");
        gb.I = item(3, "item3");
        gb.K = item(4, "sulphur");
        gb.L = item(5, "item5");
        gb.O = item(6, "item6");
        gb.Q = item(7, "seeds");
        gb.S = food(8, "food8");
        gb.U = new ut(9, 0, 0, 1).c(9).a("chestplateCloth");
        gb.aA = item(10, "redstone");
        gb.aB = item(11, "snowball");
        gb.aD = item(12, "item12");
        gb.aH = item(13, "reeds");
        gb.aK = item(14, "item14");
        gb.aR = item(15, "yellowDust");
        gb.aS = food(16, "food16");
        gb.aT = food(17, "food17");
        gb.aX = item(18, "item18");
        gb.ac = new ut(19, 2, 0, 1).c(19).a("chestplateIron");
        gb.aj = item(20, "item20");
        gb.an = item(21, "flint");
        gb.ao = food(22, "food22");
        gb.ap = food(23, "food23");
        gb.ar = food(24, "food24");
        gb.as = item(25, "item25");
        gb.au = item(26, "bucket");
        gb.av = item(27, "bucketWater");
        gb.aw = item(28, "bucketLava");
        gb.ax = item(29, "item29");
        gb.ba = food(30, "food30");
        gb.h = food(31, "food31");
        gb.k = item(32, "coal");
        gb.l = item(33, "diamond");
        gb.m = item(34, "ingotIron");
        gb.n = item(35, "ingotGold");
        gb.u = new di(36, 1, stone, new to[] {to.u, to.v, to.E, to.F, to.aS, to.aU, to.aA}).c(36).a("shovelStone");
        gb.v = pickaxe(37, stone).c(37).a("pickaxeStone");
        gb.x = item(38, "item38");
        gb.y = item(39, "item39");
        gb.z = item(40, "item40");
        Item.redstone = gb.aA;
        Item.dyePowder = item(41, "dyePowder");
        gb.au.be = 1;
        gb.av.be = 1;
        gb.aw.be = 1;

        to.I.dropId = gb.k.bd;
        to.aw.dropId = gb.l.bd;
        to.N.dropId = Item.dyePowder.shiftedIndex;
        to.N.dropDamage = 4;
        to.aN.dropId = gb.aA.bd;
        to.aO.dropId = gb.aA.bd;

        for (to block : to.m)
        {
            if (block != null)
            {
                blockItem(block);
            }
        }
    }

    /** The item that places the block (ModLoader.RegisterBlock makes these for the mod's blocks). */
    static void blockItem(to block)
    {
        if (gb.itemsList[block.bl] == null)
        {
            new gb(block.bl - 256).c(block.texture());
        }
    }

    /**
     * The stone pickaxe: the mod's patched pickaxe class (unnamed.IndustrialTool) when it is on the
     * classpath, as a jar mod's class replaces the host's; else the host's own pickaxe aq.
     */
    private static gb pickaxe(int id, bn material)
    {
        Class<?> patched = null;
        for (ClassLoader loader : new ClassLoader[] {Thread.currentThread().getContextClassLoader(), HostContent.class.getClassLoader()})
        {
            try
            {
                patched = Class.forName("unnamed.IndustrialTool", true, loader);
                break;
            }
            catch (ClassNotFoundException e)
            {
                // not there: try the next loader
            }
        }
        if (patched == null)
        {
            return new aq(id, material);
        }
        try
        {
            Constructor<?> constructor = patched.getDeclaredConstructor(int.class, bn.class);
            constructor.setAccessible(true);
            return (gb) constructor.newInstance(id, material);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("unnamed.IndustrialTool needs a constructor (int, bn)", e);
        }
    }

    private static to block(int id, kr material, float hardness, StepSound sound, String name)
    {
        to b = new to(id, id, material).c(hardness).a(name);
        if (sound != null)
        {
            b.a(sound);
        }
        return b;
    }

    /** Not an opaque cube. */
    private static to clear(to block)
    {
        block.opaqueCube = false;
        to.o[block.bl] = false;
        return block;
    }

    private static to ore(int id, String name)
    {
        return new lx(id, id).c(3F).b(5F).a(to.h).a(name);
    }

    private static gb item(int id, String name)
    {
        return new gb(id).c(id).a(name);
    }

    private static gb food(int id, String name)
    {
        return new xm(id, 4, false).c(id).a(name);
    }
}

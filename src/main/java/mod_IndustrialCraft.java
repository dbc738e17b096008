/*
 * Sets up a server-side ModLoader mod that adds machines, generators, ores, tools and armor to
 * Minecraft. Loading the class runs a static initializer that reads an optional text config, gives
 * every block and item a numeric id from that config or a built-in default, builds them all and
 * registers the crafting recipes; the constructor then registers blocks, tile entities and
 * smelting with ModLoader. Order matters: the config must be read before any id is requested or
 * any switch is read, and each object must exist before a recipe or another constructor refers to
 * it. During play ModLoader calls OnTickInGame each tick, which runs ElectricCurrent.downTimer, a
 * random-walk wind update, ModSaver.writeAll and a jetpack check; it also calls GenerateSurface
 * for ore veins and AddFuel for burn values. Static helpers used by other classes store items in
 * inventories, draw energy from or through a worn battery pack on the static player, and keep a
 * position-keyed list of personal chest owners.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.src.*;

/**
 * Every block, item, switch and sprite index lives in a static field, so each exists once per
 * class load and is shared by all code that reads it; the instance ModLoader constructs adds
 * registrations and receives callbacks but holds no state of its own.
 */
public class mod_IndustrialCraft extends BaseModMp
{

	/**
	 * Becomes true as soon as either config path opens, before a single line is read, and stays
	 * true even if reading fails later; while false, getId ignores IDlist and returns every
	 * default id, and the Nano armor is never built.
	 */
	public static boolean configLoaded = false;
	/**
	 * Only a config line that normalizes to enableNano=true sets this; together with configLoaded
	 * it decides whether the static initializer builds the sixteen Nano armor items and whether
	 * AddRecipes adds their eight recipes.
	 */
	public static boolean enableNano = false;			//experimental Nanosuit armor stuff
	/**
	 * Read once in the static initializer to decide whether IndustrialTool.addIndustrialBlocks
	 * runs; loadConfig can only set it to true, so with the code here that call always happens.
	 */
	public static boolean addPickaxe = true;			//adds the new ores to the basic pickaxe list
	/**
	 * Set only by the config line disableLight3=true; this class stores it and does not read it
	 * itself.
	 */
	public static boolean disableLight3 = false;		//disables the level 3 light
	/**
	 * Like the other boolean switches, loadConfig can only turn this on; a line ending in =false
	 * matches no branch, is reported as unreadable and leaves the default.
	 */
	public static boolean disableEnergySaving = false;	//Energy Hardcore Mode
	/**
	 * Set by the config line renderPipes=true; not read inside this class.
	 */
	public static boolean renderPipes = false;			//enabled pipes to be rendered as fences
	/**
	 * Set by the config line generatorDropAll=true; not read inside this class.
	 */
	public static boolean generatorDropAll = false;
	/**
	 * Set by the config line disableCableHiding=true; not read inside this class.
	 */
	public static boolean disableCableHiding = false;	//disables hiding of copperCable
	/**
	 * Read by AddRecipes to skip the two Nuclear TNT recipes and the reactor recipe; it only takes
	 * effect because the static initializer reads the config before it calls AddRecipes.
	 */
	public static boolean disableNuclear = false;		//disables crafting of nuclear devices

	/**
	 * Raised to 2 by a doubleEnergyConsume line or to 4 by a quadroubleEnergyConsume line, the
	 * later matching line in the file winning; AddFuel scales the scrap burn value by it, giving
	 * 160, 320 or 640.
	 */
	public static int energyDifficulty = 1;				//energy cost multiplier of machines

	/**
	 * Each block and item field below is assigned at most once, in the static initializer, from a
	 * getId lookup on its own name; paired Off and On fields are two distinct blocks with two ids,
	 * built from the same class with a false or true flag.
	 */
	public static Block blockAdvFurnaceOff;
	public static Block blockAdvFurnaceOn;
	public static Block blockElecFurnaceOff;
	public static Block blockElecFurnaceOn;
	public static Item ingotAdvIron;
	/**
	 * akkuFull and akkuEmpty are two item ids built from one ItemAkku class; many recipes accept
	 * either, while the drill and chainsaw recipes take their result's charged or uncharged form
	 * from which one goes in.
	 */
	public static Item akkuFull;
	public static Item akkuEmpty;
	public static Block oreTin;
	public static Block oreCopper;
	public static Item ingotTin;
	public static Item ingotCopper;
	public static Block blockCompressorOff;
	public static Block blockCompressorOn;
	public static Block blockMaceratorOff;
	public static Block blockMaceratorOn;
	public static Item dustTin;
	public static Item dustCopper;
	public static Item dustIron;
	public static Item dustGold;
	public static Item dustCoal;
	public static Block blockMachine;
	public static Item partElecCircuit;
	/**
	 * copperWire is the block and copperCable the item; they are separate objects with separate
	 * default ids, 240 and 29953.
	 */
	public static Block copperWire;
	public static Item copperCable;
	public static Block blockExtractorOff;
	public static Block blockExtractorOn;
	public static Item partRubber;
	public static Item itemTreetap;
	public static Block blockGenOff;
	public static Block blockGenOn;
	public static Block blockWaterGenOff;
	public static Block blockWaterGenOn;
	public static Block blockLavaGenOff;
	public static Block blockLavaGenOn;
	public static Block blockSolarGenOff;
	public static Block blockSolarGenOn;
	public static Item partPlantball;
	public static Item itemUFuel;
	public static Item itemFuel;
	public static Item itemUPlantFuel;
	public static Item itemPlantFuel;
	public static Item wetdustCoal;
	public static Item partComPlants;
	public static Item partComCoal;
	public static Item pickaxeDrill;
	public static Item pickaxeDrillUncharged;
	public static Item itemCharger;
	public static Item pickaxeDDrill;
	public static Item pickaxeDDrillUncharged;
	public static Item axeSaw;
	public static Item axeSawUncharged;
	public static Item itemSuperFuel;
	public static Item dustBronze;
	public static Item ingotBronze;
	public static Item shovelBronze;
	public static Item axeBronze;
	public static Item pickaxeBronze;
	public static Item swordBronze;
	public static Item hoeBronze;
	public static Item helmetBronze;
	public static Item plateBronze;
	public static Item legsBronze;
	public static Item bootsBronze;
	public static Item tincan;
	public static Item tincanNew;
	public static Item tincanMeal;
	public static Block blockCannerOff;
	public static Block blockCannerOn;
	public static Item coalball;
	public static Item coalblock;
	public static Item coaldiamond;
	public static Item fakediamond;
	/**
	 * The sixteen Nano armor fields stay null unless enableNano and configLoaded were both true
	 * during class loading, so any other use of them needs that same test first.
	 */
	public static Item helmetNano;
	public static Item plateNano;
	public static Item legsNano;
	public static Item bootsNano;
	public static Item helmetNanoE;
	public static Item plateNanoE;
	public static Item legsNanoE;
	public static Item bootsNanoE;
	public static Item helmetNanoA;
	public static Item plateNanoA;
	public static Item legsNanoA;
	public static Item bootsNanoA;
	public static Item helmetNanoAE;
	public static Item plateNanoAE;
	public static Item legsNanoAE;
	public static Item bootsNanoAE;
	public static Item carbonForm;
	public static Item carbon;
	public static Item partMixPlate;
	public static Item partAlloy;
	public static Block blockAlloy;
	public static Block glassAlloy;
	public static Item armorAlloy;						//Alloy armor
	public static Item itemBatteryBox;
	public static Item itemOneBattery;					//single battery
	public static Block blockRecyclerOff;				//recycler
	public static Block blockRecyclerOn;
	public static Item partScrap;
	public static Item itemScrapBox;
	public static Item armorJetpackFull;				//Jetpack
	public static Item armorJetpackEmpty;
	/**
	 * The uranium ore block, which GenerateSurface scatters in smaller and more numerous veins
	 * than tin and copper.
	 */
	public static Block oreUran;
	public static Item itemUran;
	public static Item ingotUran;
	public static Block blockReactorOff;
	public static Block blockReactorOn;
	public static Block blockItnt;						//Industrial TNT
	public static Block blockNtnt;						//Nuclear TNT
	public static Item itemMiningLaser;					//mining laser
	public static Item itemMiningLaserE;				//empty mining laser
	public static Item itemCrystal;						//electric crystal
	public static Item itemCrystalCharged;				//electric crystal charged
	public static Block blockMinerOn;					//miner machine
	public static Block blockMinerOff;					//miner machine
	public static Block blockPipe;						//miner machine pipes
	public static Item itemScanner;						//ore scanner
	public static Item itemScannerE;					//ore scanner, empty
	public static Block blockCryGenOn;					//crystal charger
	public static Block blockCryGenOff;
	public static Block blockTerraOn;					//terraformer machine
	public static Block blockTerraOff;
	public static Item printEmpty;						//empty print
	public static Item printPlant;
	public static Item printDry;
	public static Item printHumid;
	public static Item printSnow;
	public static Item printCompress;
	public static Item printHollow;
	public static Block blockAdvMachine;				//advanced machine block
	public static Item partAdvCircuit;
	public static Item carbonForm2;
	public static Block blockTransmitOn;				//MFE transmitter
	public static Block blockTransmitOff;
	public static Item itemCounter;
	public static Item dustIronsmall;
	public static Block copperWireRed;
	public static Block blockWindGenOff;				//wind generator
	public static Block blockWindGenOn;
	public static Item printFlat;
	public static Block blockLight0;
	public static Block blockLight1;
	public static Block blockLight2;
	public static Block blockLight3;
	public static Item doorStone;
	public static Block blockDoorStone;
	public static Item itemWrench;
	public static Block blockTransformer;
	public static Item itemCablePaint;
	public static Item armorBatPackFull;
	public static Item armorBatPackEmpty;
	public static Block blockTesla;
	public static Block blockBoomPipe;
	public static Block blockDPipe;
	public static Block blockWaterPipe;
	public static Block blockStorage;
	public static Item itemElectroCart;           		//industrial minecart
	/**
	 * Personal chest block; owners are not kept on the block but in personalChests, keyed by
	 * position.
	 */
	public static Block blockKeyChest;                 //personal chest
	public static Item adminWrench;
	public static Block blockItemomat;
	public static Item coin;
	public static Item coinstack;
	public static Block blockSellomat;
	public static Block blockEnergyomat;
	public static Block blockEnergyomatR;
	public static Block blockMatterGen;
	public static Item partMatter;

	/**
	 * Maps a numeric id, used as the index, to the object name a config ID line gave it; 32000
	 * slots cover ids 0 through 31999, and an ID line naming an id outside that range throws
	 * inside loadConfig and is reported as unreadable.
	 */
	public static String[] IDlist = new String[32000];

	/**
	 * Sprite indices that ModLoader.addOverride returns for extra /terrain.png images;
	 * loadMoreTextures fills them, and the static initializer calls it before any block class
	 * loads its own sprites.
	 */
	public static int spriteIronTop;
	public static int spriteIronSide;
	public static int spriteIronBottom;
	public static int spriteBlueSide;
	public static int spriteBlueBottom;
	public static int spriteBlueHole;
	public static int spriteBatOn;
	public static int spriteBatOff;
	public static int spritePressOn;
	public static int spritePressOff;
	public static int spriteGaugeEmpty;
	public static int spriteGaugeRed;
	public static int spriteMFE;
	public static int spriteRStone;
	public static int spritePipe1;
	public static int spritePipe2;
	public static int spriteElecOn;
	public static int spriteElecOff;
	/**
	 * Read by the tick hook, useBatPack and drainBatPack, which skip all work, returning false or
	 * 0, while it is null; no method in this class assigns it.
	 */
	public static EntityPlayer player = null;
	/**
	 * Starts at 10..19, drawn again when a config file is read to its end. updateWind moves it one
	 * step at a time.
	 */
	public static int windStrength = 10 + new Random().nextInt(10); //current wind strength

	/**
	 * Class-loading setup, in an order each step depends on: the id table is prepared and the
	 * config read first, because getId, enableNano, addPickaxe and disableNuclear are used later
	 * in this same block; then chest records and sprites are loaded, every block and item is
	 * built, and recipes are registered last, once every field they name exists.
	 */
	static
	{
		// Every slot gets the same placeholder before the config is read, so names from ID lines
		// overwrite it and getId can call equals on any slot without meeting null.
		for (int i = 0; i < IDlist.length; i++)
		{
			IDlist[i] = "gg";
		}
		// The first attempt opens a path built from getAppdata(); any exception, including a
		// missing file, falls through to the second attempt below.
		try
		{
			System.out.println("[IndustrialCraft] Trying to open IndustrialCraftConfig.txt in the .minecraft/bin...");
			BufferedReader rd = new BufferedReader(new FileReader(new File(getAppdata() + "/" + "IndustrialCraftConfig" + ".txt")));
			// Set before loadConfig runs, so a file that opens but breaks partway still counts as
			// loaded; objects its ID lines never named then receive their defaults from getId,
			// each with an error line.
			configLoaded = true;
			System.out.println("[IndustrialCraft] Found a config file, reading.");
			loadConfig(rd);
			rd.close();
		}
		catch (Exception e)
		{
			// The second attempt uses a bare file name, which Java resolves against the process
			// working directory.
			try
			{
				System.out.println("[IndustrialCraft] Trying to open IndustrialCraftConfig.txt via direct MCP-access...");
				BufferedReader rd = new BufferedReader(new FileReader(new File("IndustrialCraftConfig" + ".txt")));
				configLoaded = true;
				System.out.println("[IndustrialCraft] Found a config file, reading.");
				loadConfig(rd);
				rd.close();
			}
			catch (Exception er)
			{
				// With neither file open, every switch keeps its field default and getId hands
				// back every built-in id.
				System.out.println("[IndustrialCraft] Could not find/open IndustrialCraftConfig.txt, automatic use of standard configurations.");
				configLoaded = false;
			}
		}


		// Chest owner records are read from ModSaver storage before any block exists, so
		// loadPersonalChest has its list from the first lookup on.
		loadAllPersonalChests();

		// Shared sprite indices are registered first, then each block class fetches its own
		// sprites, all before any block below is constructed.
		loadMoreTextures();

		BlockAdvFurnace.loadSprites();
		BlockElecFurnace.loadSprites();
		BlockCompressor.loadSprites();
		BlockMacerator.loadSprites();
		BlockExtractor.loadSprites();
		BlockGen.loadSprites();
		BlockWaterGen.loadSprites();
		BlockLavaGen.loadSprites();
		BlockSolarGen.loadSprites();
		BlockCanner.loadSprites();
		BlockRecycler.loadSprites();
		BlockReactor.loadSprites();
		BlockMiner.loadSprites();
		BlockCryGen.loadSprites();
		BlockTerra.loadSprites();
		BlockTransmit.loadSprites();
		BlockWindGen.loadSprites();
		BlockMiningPipe.loadSprites();
		BlockTransformer.loadSprites();
		BlockIDoor.loadSprites();
		BlockTesla.loadSprites();
		BlockStorage.loadSprites();
		BlockItemomat.loadSprites();
		BlockSellomat.loadSprites();
		BlockEnergyomat.loadSprites();
		BlockMatterGen.loadSprites();

		// getId looks its first argument up in IDlist, so that exact string is the config key for
		// this object, and the second argument is its fallback id; here the Off and On furnaces
		// fall back to 250 and 249.
		blockAdvFurnaceOff = new BlockAdvFurnace(getId("blockAdvFurnaceOff", 250), false).c(2.5F).a(Block.soundMetal).a("advFurnace");
		blockAdvFurnaceOn = new BlockAdvFurnace(getId("blockAdvFurnaceOn", 249), true).c(2.5F).a(Block.soundMetal).a(0.8F).a("advFurnace");
		blockElecFurnaceOff = new BlockElecFurnace(getId("blockElecFurnaceOff", 248), false).c(2F).a(Block.soundMetal).a("elecFurnace");
		blockElecFurnaceOn = new BlockElecFurnace(getId("blockElecFurnaceOn", 247), true).c(2F).a(Block.soundMetal).a("elecFurnace");
		// Items fall back to ids counting down from 30000 and blocks to ids counting down from
		// 250, with oreTin at 229 and copperCable at 29953 out of that run; ModLoader.addOverride
		// registers the named image against /gui/items.png and returns the sprite index passed
		// into the chain.
		ingotAdvIron = new Item(getId("ingotAdvIron", 30000)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "ingotAdvIron" + ".png")).a("ingotAdvIron");
		akkuFull = (new ItemAkku(getId("akkuFull", 29999), true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "akkuon" + ".png")).a("akkuFull");
		akkuEmpty = (new ItemAkku(getId("akkuEmpty", 29998), false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "akkuoff" + ".png")).a("akkuEmpty");
		// Ore textures register against /terrain.png instead of /gui/items.png, since these are
		// blocks, and the index goes straight into the BlockOre constructor.
		oreTin = (new BlockOre(getId("oreTin", 229), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "oreTin" + ".png"))).c(3F).b(5F).a(Block.soundStone).a("oreTin");
		oreCopper = (new BlockOre(getId("oreCopper", 246), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "oreCopper" + ".png"))).c(3F).b(5F).a(Block.soundStone).a("oreCopper");
		oreUran = (new BlockOreUran(getId("oreUran", 222), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "oreUran" + ".png"))).c(2F).b(4F).a(Block.soundStone).a("oreUran");
		ingotTin = new Item(getId("ingotTin", 29997)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "ingotTin" + ".png")).a("ingotTin");
		ingotCopper = new Item(getId("ingotCopper", 29996)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "ingotCopper" + ".png")).a("ingotCopper");

		blockCompressorOff = new BlockCompressor(getId("blockCompressorOff", 245), false).c(2F).a(Block.soundMetal).a("compressor");
		blockCompressorOn = new BlockCompressor(getId("blockCompressorOn", 244), true).c(2F).a(Block.soundMetal).a(0.2F).a("compressor");
		blockMaceratorOff = new BlockMacerator(getId("blockMaceratorOff", 243), false).c(2F).a(Block.soundMetal).a("macerator");
		blockMaceratorOn = new BlockMacerator(getId("blockMaceratorOn", 242), true).c(2F).a(Block.soundMetal).a(0.6F).a("macerator");
		dustTin = new Item(getId("dustTin", 29995)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "dustTin" + ".png")).a("dustTin");
		dustCopper = new Item(getId("dustCopper", 29994)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "dustCopper" + ".png")).a("dustCopper");
		dustIron = new Item(getId("dustIron", 29993)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "dustIron" + ".png")).a("dustIron");
		dustGold = new Item(getId("dustGold", 29992)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "dustGold" + ".png")).a("dustGold");
		dustCoal = new Item(getId("dustCoal", 29991)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "dustCoal" + ".png")).a("dustCoal");
		blockMachine = (new Block(getId("blockMachine", 241), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "machine" + ".png"), Material.iron)).c(2F).a(Block.soundMetal).a("machine");
		partElecCircuit = new Item(getId("partElecCircuit", 29990)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "circuit" + ".png")).a("elecCircuit");
		copperWire = new BlockCopperWire(getId("copperWire", 240), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "cableblock" + ".png")).c(0.2F).a(Block.soundPowder).a("copperWire");
		copperCable = new ItemCopperCable(getId("copperCable", 29953)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "cable" + ".png")).a("copperCable");
		blockExtractorOff = new BlockExtractor(getId("blockExtractorOff", 239), false).c(2F).a(Block.soundMetal).a("extractor");
		blockExtractorOn = new BlockExtractor(getId("blockExtractorOn", 238), true).c(2F).a(Block.soundMetal).a(0.1F).a("extractor");
		partRubber = new Item(getId("partRubber", 29989)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "rubberball" + ".png")).a("rubber");
		itemTreetap = new Item(getId("itemTreetap", 29987)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "treetap" + ".png")).a("treetap");
		blockGenOff = new BlockGen(getId("blockGenOff", 237), false).c(2F).a(Block.soundMetal).a("generator");
		blockGenOn = new BlockGen(getId("blockGenOn", 236), true).c(2F).a(Block.soundMetal).a(0.6F).a("generator");
		blockWaterGenOff = new BlockWaterGen(getId("blockWaterGenOff", 235), false).c(2F).a(Block.soundMetal).a("watergenerator");
		blockWaterGenOn = new BlockWaterGen(getId("blockWaterGenOn", 234), true).c(2F).a(Block.soundMetal).a("watergenerator");
		blockLavaGenOff = new BlockLavaGen(getId("blockLavaGenOff", 233), false).c(2F).a(Block.soundMetal).a("lavagenerator");
		blockLavaGenOn = new BlockLavaGen(getId("blockLavaGenOn", 232), true).c(2F).a(Block.soundMetal).a(0.8F).a("lavagenerator");
		blockSolarGenOff = new BlockSolarGen(getId("blockSolarGenOff", 231), false).c(0.8F).a(Block.soundGlass).a("solargenerator");
		blockSolarGenOn = new BlockSolarGen(getId("blockSolarGenOn", 230), true).c(0.8F).a(Block.soundGlass).a("solargeneratorr");
		partPlantball = new Item(getId("partPlantball", 29986)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "plantball" + ".png")).a("plantball");
		itemUFuel = new Item(getId("itemUFuel", 29985)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "ufuel" + ".png")).a("ufuel");
		itemFuel = new Item(getId("itemFuel", 29984)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "fuel" + ".png")).a("fuel");
		itemPlantFuel = new Item(getId("itemPlantFuel", 29983)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "plantfuel" + ".png")).a("plantfuel");
		itemUPlantFuel = new Item(getId("itemUPlantFuel", 29982)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "uplantfuel" + ".png")).a("uplantfuel");
		wetdustCoal = new Item(getId("wetdustCoal", 29981)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "wetdustCoal" + ".png")).a("wetdustCoal");
		partComPlants = new Item(getId("partComPlants", 29980)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "compressedplantball" + ".png")).a("compressedplantball");
		partComCoal = new Item(getId("partComCoal", 29979)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "compressedcoal" + ".png")).a("compressedcoal");
		// One sprite index serves both the charged drill and its uncharged item, so the two share
		// an icon; the ddrill and chainsaw pairs below follow the same pattern.
		int drillImage = ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "drill" + ".png");
		pickaxeDrill = new ItemDrill(getId("pickaxeDrill", 29978), EnumToolMaterial.IRON).b(drillImage).a("pickaxeDrill");
		// The uncharged form is a plain Item with no drill class behind it; recipes below craft
		// one form or the other depending on whether a full or empty akku goes in.
		pickaxeDrillUncharged = new Item(getId("pickaxeDrillUncharged", 29977)).b(drillImage).a("pickaxeDrillUncharged");
		itemCharger = (new ItemCharger(getId("itemCharger", 29976))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "charger" + ".png")).a("charger");
		int ddrillImage = ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "ddrill" + ".png");
		pickaxeDDrill = new ItemDDrill(getId("pickaxeDDrill", 29975), EnumToolMaterial.DIAMOND).b(ddrillImage).a("pickaxeDDrill");
		pickaxeDDrillUncharged = new Item(getId("pickaxeDDrillUncharged", 29974)).b(ddrillImage).a("pickaxeDDrillUncharged");
		int chainsawImage = ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "chainsaw" + ".png");
		axeSaw = new ItemSaw(getId("axeSaw", 29973), EnumToolMaterial.IRON).b(chainsawImage).a("chainsaw");
		axeSawUncharged = new Item(getId("axeSawUncharged", 29972)).b(chainsawImage).a("chainsawlUncharged");
		itemSuperFuel = new Item(getId("itemSuperFuel", 29971)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "superfuel" + ".png")).a("superfuel");
		dustBronze = new Item(getId("dustBronze", 29970)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "dustBronze" + ".png")).a("dustBronze");
		ingotBronze = new Item(getId("ingotBronze", 29969)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "ingotBronze" + ".png")).a("ingotBronze");
		shovelBronze = new ItemBronzeSpade(getId("shovelBronze", 29968), EnumToolMaterial.IRON).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeShovel" + ".png")).a("shovelBronze");
		pickaxeBronze = new ItemBronzePickaxe(getId("pickaxeBronze", 29967), EnumToolMaterial.IRON).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzePickaxe" + ".png")).a("pickaxeBronze");
		axeBronze = new ItemBronzeAxe(getId("axeBronze", 29966), EnumToolMaterial.IRON).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeAxe" + ".png")).a("hatchetBronze");
		swordBronze = new ItemBronzeSword(getId("swordBronze", 29965), EnumToolMaterial.IRON).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeSword" + ".png")).a("swordBronze");
		hoeBronze = new ItemBronzeHoe(getId("hoeBronze", 29964), EnumToolMaterial.IRON).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeHoe" + ".png")).a("hoeBronze");
		// Each bronze armor piece calls ModLoader.AddArmor with bronze separately, and the last
		// constructor argument steps 0, 1, 2, 3 across helmet, chest plate, leggings and boots.
		helmetBronze = (new ItemBronzeArmor(getId("helmetBronze", 29963), 2, ModLoader.AddArmor("bronze"), 0)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeHelmet" + ".png")).a("helmetBronze");
		plateBronze = (new ItemBronzeArmor(getId("plateBronze", 29962), 2, ModLoader.AddArmor("bronze"), 1)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeArmor" + ".png")).a("chestplateBronze");
		legsBronze = (new ItemBronzeArmor(getId("legsBronze", 29961), 2, ModLoader.AddArmor("bronze"), 2)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeLegs" + ".png")).a("leggingsBronze");
		bootsBronze = (new ItemBronzeArmor(getId("bootsBronze", 29960), 2, ModLoader.AddArmor("bronze"), 3)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "bronzeShoes" + ".png")).a("bootsBronze");
		tincan = (new Item(getId("tincan", 29959))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "tincan" + ".png")).a("tincan");
		// tincanMeal has to be built before tincanNew, because tincanNew's constructor reads
		// tincanMeal.itemId; swapping these two lines would throw a NullPointerException during
		// class loading.
		tincanMeal = (new ItemTinFood(getId("tincanMeal", 29957), 2)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "tincanMeal" + ".png")).a("tincanMeal");
		tincanNew = (new ItemBox(getId("tincanNew", 29958), tincanMeal.itemId, 1)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "tincanNew" + ".png")).a("tincanNew");
		blockCannerOff = (new BlockCanner(getId("blockCannerOff", 228), false)).c(2.5F).a(Block.soundMetal).a("canner");
		blockCannerOn = (new BlockCanner(getId("blockCannerOn", 227), true)).c(2.5F).a(Block.soundMetal).a("canner");
		coalball = (new Item(getId("coalball", 29956))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "coalball" + ".png")).a("coalball");
		coalblock = (new Item(getId("coalblock", 29955))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "coalblock" + ".png")).a("coalblock");
		coaldiamond = (new Item(getId("coaldiamond", 29954))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "coaldiamond" + ".png")).a("coaldiamond");
		fakediamond = (new Item(getId("fakediamond", 29952))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "fakediamond" + ".png")).a("fakediamond");
		// Nano armor exists only when the config both loaded and set enableNano; the matching
		// block in AddRecipes uses the same test, so those recipes never name these fields while
		// they are null.
		if (enableNano && configLoaded)
		{
			// The plain Nano set registers armor texture names nanoc and nano and passes 1, the A
			// set nanoac and nanoa and passes 2; the trailing true marks the first four pieces of
			// each set and false the E variants.
			helmetNano = (new ItemNanoArmor(getId("helmetNano", 29951), 1, ModLoader.AddArmor("nanoc"), 0, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoHelmet" + ".png")).a("helmetNano");

			plateNano = (new ItemNanoArmor(getId("plateNano", 29950), 1, ModLoader.AddArmor("nanoc"), 1, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoArmor" + ".png")).a("chestplateNano");
			legsNano = (new ItemNanoArmor(getId("legsNano", 29949), 1, ModLoader.AddArmor("nanoc"), 2, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoLegs" + ".png")).a("leggingsNano");
			bootsNano = (new ItemNanoArmor(getId("bootsNano", 29948), 1, ModLoader.AddArmor("nanoc"), 3, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoShoes" + ".png")).a("bootsNano");
			helmetNanoE = (new ItemNanoArmor(getId("helmetNanoE", 29947), 1, ModLoader.AddArmor("nano"), 0, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoHelmet1" + ".png")).a("helmetNanoE");
			plateNanoE = (new ItemNanoArmor(getId("plateNanoE", 29946), 1, ModLoader.AddArmor("nano"), 1, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoArmor1" + ".png")).a("chestplateNanoE");
			legsNanoE = (new ItemNanoArmor(getId("legsNanoE", 29945), 1, ModLoader.AddArmor("nano"), 2, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoLegs1" + ".png")).a("leggingsNanoE");
			bootsNanoE = (new ItemNanoArmor(getId("bootsNanoE", 29944), 1, ModLoader.AddArmor("nano"), 3, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoShoes1" + ".png")).a("bootsNanoE");
			helmetNanoA = (new ItemNanoArmor(getId("helmetNanoA", 29943), 2, ModLoader.AddArmor("nanoac"), 0, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoHelmetA" + ".png")).a("helmetNanoA");
			plateNanoA = (new ItemNanoArmor(getId("plateNanoA", 29942), 2, ModLoader.AddArmor("nanoac"), 1, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoArmorA" + ".png")).a("chestplateNanoA");
			legsNanoA = (new ItemNanoArmor(getId("legsNanoA", 29941), 2, ModLoader.AddArmor("nanoac"), 2, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoLegsA" + ".png")).a("leggingsNanoA");
			bootsNanoA = (new ItemNanoArmor(getId("bootsNanoA", 29940), 2, ModLoader.AddArmor("nanoac"), 3, true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoShoesA" + ".png")).a("bootsNanoA");
			helmetNanoAE = (new ItemNanoArmor(getId("helmetNanoAE", 29939), 2, ModLoader.AddArmor("nanoa"), 0, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoHelmetA1" + ".png")).a("helmetNanoAE");
			plateNanoAE = (new ItemNanoArmor(getId("plateNanoAE", 29938), 2, ModLoader.AddArmor("nanoa"), 1, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoArmorA1" + ".png")).a("chestplateNanoAE");
			legsNanoAE = (new ItemNanoArmor(getId("legsNanoAE", 29937), 2, ModLoader.AddArmor("nanoa"), 2, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoLegsA1" + ".png")).a("leggingsNanoAE");
			bootsNanoAE = (new ItemNanoArmor(getId("bootsNanoAE", 29936), 2, ModLoader.AddArmor("nanoa"), 3, false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "nanoShoesA1" + ".png")).a("bootsNanoAE");
		}
		carbonForm = 	(new Item(getId("carbonForm", 29935))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "partCarbonForm" + ".png")).a("partCarbonForm");
		carbon = 		(new Item(getId("carbon", 29934))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "partCarbon" + ".png")).a("partCarbon");
		partMixPlate =	(new Item(getId("partMixPlate", 29933))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "partMixPlate" + ".png")).a("partMixPlate");
		partAlloy =		(new Item(getId("partAlloy", 29932))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "partAlloy" + ".png")).a("partAlloy");
		blockAlloy =	(new Block(getId("blockAlloy", 226), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "blockAlloy" + ".png"), Material.iron)).c(4F).b(100F).a(Block.soundMetal).a("blockAlloy");
		glassAlloy =	(new BlockGlass(getId("glassAlloy", 225), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "glassAlloy" + ".png"), Material.glass, false)).c(1.0F).b(100F).a(Block.soundGlass).a("glassAlloy");
		armorAlloy =	(new ItemAlloyArmor(getId("armorAlloy", 29931), 3, ModLoader.AddArmor("alloy"), 1)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "armorAlloy" + ".png")).a("armorAlloy");
		// The battery box is built from akkuFull.itemId, so akkuFull, constructed near the top of
		// this block, must already exist when this line runs.
		itemBatteryBox =(new ItemBox(getId("itemBatteryBox", 29930), akkuFull.itemId, 6)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemBatteryBox" + ".png")).a("itemBatteryBox");
		itemOneBattery =(new Item(getId("itemOneBattery", 29929))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemOneBattery" + ".png")).a("itemOneBattery");
		blockRecyclerOff =(new BlockRecycler(getId("blockRecyclerOff", 224), false)).c(2.5F).a(Block.soundMetal).a("recycler");
		blockRecyclerOn =(new BlockRecycler(getId("blockRecyclerOn", 223), true)).c(2.5F).a(Block.soundMetal).a("recycler");
		partScrap =(new Item(getId("partScrap", 29928))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "partScrap" + ".png")).a("partScrap");
		itemScrapBox =(new ItemScrapBox(getId("itemScrapBox", 29927))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemScrapBox" + ".png")).a("itemScrapBox");
		// Full and empty jetpacks share one sprite but register separate armor textures, jetpack
		// and jetpackE; the tick hook swaps the full one for the empty one.
		int jetImage = ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "armorJetpack" + ".png");
		armorJetpackFull =(new ItemJetpack(getId("armorJetpackFull", 29926), ModLoader.AddArmor("jetpack"), true)).b(jetImage).a("armorJetpackFull");
		armorJetpackEmpty =(new ItemJetpack(getId("armorJetpackEmpty", 29925), ModLoader.AddArmor("jetpackE"), false)).b(jetImage).a("armorJetpackEmpty");
		itemUran =(new Item(getId("itemUran", 29924))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemUran" + ".png")).a("itemUran");
		ingotUran =(new Item(getId("ingotUran", 29923))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "ingotUran" + ".png")).a("ingotUran");
		blockReactorOff =(new BlockReactor(getId("blockReactorOff", 221), false)).c(5F).a(Block.soundMetal).a("blockReactorOff");
		blockReactorOn =(new BlockReactor(getId("blockReactorOn", 220), true)).c(5F).a(Block.soundMetal).a("blockReactorOn");
		blockItnt =(new BlockItnt(getId("blockItnt", 219), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "itnt" + ".png"))).c(0.0F).a(Block.soundGrass).a("blockItnt");
		blockNtnt =(new BlockNtnt(getId("blockNtnt", 218), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "nuketnt" + ".png"))).c(0.0F).a(Block.soundGrass).a("blockNtnt");
		itemMiningLaser =(new ItemMiningLaser(getId("itemMiningLaser", 29922), true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemMiningLaser" + ".png")).a("itemMiningLaser");
		itemMiningLaserE =(new ItemMiningLaser(getId("itemMiningLaserE", 29921), false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemMiningLaserE" + ".png")).a("itemMiningLaserE");
		// The electric crystals reuse ItemAkku with the same false and true split as akkuEmpty and
		// akkuFull.
		itemCrystal =(new ItemAkku(getId("itemCrystal", 29920), false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "crystal" + ".png")).a("itemCrystal");
		itemCrystalCharged =(new ItemAkku(getId("itemCrystalCharged", 29919), true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "crystalcharged" + ".png")).a("itemCrystalCharged");
		blockMinerOff =(new BlockMiner(getId("blockMinerOff", 217), false)).c(5F).a(Block.soundMetal).a("blockMinerOff");
		blockMinerOn =(new BlockMiner(getId("blockMinerOn", 216), true)).c(5F).a(Block.soundMetal).a("blockMinerOn");
		blockPipe =(new BlockMiningPipe(getId("blockPipe", 215))).c(4F).b(100F).a(Block.soundMetal).a("blockPipe");
		itemScanner =(new ItemScanner(getId("itemScanner", 29918), true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "scanner" + ".png")).a("itemScanner");
		itemScannerE =(new ItemScanner(getId("itemScannerE", 29917), false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "scanner" + ".png")).a("itemScannerE");
		blockCryGenOff =(new BlockCryGen(getId("blockCryGenOff", 214), false)).c(5F).a(Block.soundMetal).a("blockCryGenOff");
		blockCryGenOn =(new BlockCryGen(getId("blockCryGenOn", 213), true)).c(5F).a(Block.soundMetal).a("blockCryGenOn");
		blockTerraOff =(new BlockTerra(getId("blockTerraOff", 212), false)).c(6F).a(Block.soundMetal).a("blockTerraOff");
		blockTerraOn =(new BlockTerra(getId("blockTerraOn", 211), true)).c(6F).a(Block.soundMetal).a("blockTerraOn");
		printEmpty =(new Item(getId("printEmpty", 29916))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "print" + ".png")).a("printEmpty");
		printPlant =(new Item(getId("printPlant", 29915))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "printPlant" + ".png")).a("printPlant");
		printDry =(new Item(getId("printDry", 29914))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "printDry" + ".png")).a("printDry");
		printHumid =(new Item(getId("printHumid", 29913))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "printHumid" + ".png")).a("printHumid");
		printSnow =(new Item(getId("printSnow", 29912))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "printSnow" + ".png")).a("printSnow");
		printCompress =(new Item(getId("printCompress", 29911))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "printCompress" + ".png")).a("printCompress");
		printHollow =(new Item(getId("printHollow", 29910))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "printHollow" + ".png")).a("printHollow");
		blockAdvMachine =(new Block(getId("blockAdvMachine", 210), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "advmachine" + ".png"), Material.iron)).c(3F).a(Block.soundMetal).a("blockAdvMachine");
		partAdvCircuit =(new Item(getId("partAdvCircuit", 29909))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "advcircuit" + ".png")).a("partAdvCircuit");
		carbonForm2 =(new Item(getId("carbonForm2", 29908))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "partCarbonForm2" + ".png")).a("partCarbonForm2");
		blockTransmitOff =(new BlockTransmit(getId("blockTransmitOff", 209), false)).c(2F).a(Block.soundMetal).a("blockTransmitOff");
		blockTransmitOn =(new BlockTransmit(getId("blockTransmitOn", 208), true)).c(2F).a(Block.soundMetal).a("blockTransmitOn");
		// counterImg is reused for itemCablePaint further down, so the counter and the cable paint
		// show the same icon.
		int counterImg = ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "counter" + ".png");
		itemCounter =(new ItemCounter(getId("itemCounter", 29907))).b(counterImg).a("itemCounter");
		dustIronsmall =(new Item(getId("dustIronsmall", 29906))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "dustIronsmall" + ".png")).a("dustIronsmall");
		copperWireRed =(new Block(getId("copperWireRed", 207), ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "cableblockred" + ".png"), Material.wood)).c(0.2F).a(Block.soundPowder).a("copperWireRed");
		blockWindGenOff =(new BlockWindGen(getId("blockWindGenOff", 206), false)).c(1F).a(Block.soundMetal).a("blockWindGenOff");
		blockWindGenOn =(new BlockWindGen(getId("blockWindGenOn", 205), true)).c(1F).a(Block.soundMetal).a("blockWindGenOn");
		printFlat =(new Item(getId("printFlat", 29905))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "printFlat" + ".png")).a("printFlat");
		// The four light blocks share one texture and are built alike except for the float given
		// last in each chain: 0, 0.625, 1 and 1.
		int lightTex = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "blockLight" + ".png");
		blockLight0 =(new BlockLight(getId("blockLight0", 204), lightTex, Material.glass, true)).c(0.6F).a(Block.soundGlass).a("blockLight0").a(0F);
		blockLight1 =(new BlockLight(getId("blockLight1", 203), lightTex, Material.glass, true)).c(0.6F).a(Block.soundGlass).a("blockLight1").a(0.625F);
		blockLight2 =(new BlockLight(getId("blockLight2", 202), lightTex, Material.glass, true)).c(0.6F).a(Block.soundGlass).a("blockLight2").a(1F);
		blockLight3 =(new BlockLight(getId("blockLight3", 201), lightTex, Material.glass, true)).c(0.6F).a(Block.soundGlass).a("blockLight3").a(1F);
		doorStone =(new ItemIDoor(getId("doorStone", 29904), true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "doorStone" + ".png")).a("doorStone");
		// The lookup key here is blockdoorStone with a lower-case d, so a config ID line must
		// spell it that way to move this block.
		blockDoorStone =(new BlockIDoor(getId("blockdoorStone", 200))).c(10F).b(100F).a(Block.soundMetal).a("doorStone");
		itemWrench =(new ItemWrench(getId("itemWrench", 29903))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemWrench" + ".png")).a("itemWrench");
		blockTransformer =(new BlockTransformer(getId("blockTransformer", 199))).c(2F).a(Block.soundMetal).a("blockTransformer");
		itemCablePaint =(new ItemCablePaint(getId("itemCablePaint", 29902))).b(counterImg).a("itemCablePaint");
		// Like the jetpack pair, the full and empty battery packs differ by item id; useBatPack
		// and drainBatPack switch between them by replacing the worn stack.
		armorBatPackFull =(new ItemBatPack(getId("armorBatPackFull", 29901), ModLoader.AddArmor("batpack"), true)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "armorBatPack" + ".png")).a("armorBatPackFull");
		armorBatPackEmpty =(new ItemBatPack(getId("armorBatPackEmpty", 29900), ModLoader.AddArmor("batpackE"), false)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "armorBatPackE" + ".png")).a("armorBatPackEmpty");
		blockTesla = (new BlockTesla(getId("blockTesla", 198))).c(4F).b(60F).a(Block.soundMetal).a("blockTesla");
		// Boom, diamond and water pipes are further BlockMiningPipe instances, each with its own
		// id but the same settings as blockPipe.
		blockBoomPipe = (new BlockMiningPipe(getId("blockBoomPipe", 197))).c(4F).b(100F).a(Block.soundMetal).a("blockBoomPipe");
		blockDPipe = (new BlockMiningPipe(getId("blockDPipe", 196))).c(4F).b(100F).a(Block.soundMetal).a("blockDPipe");
		blockWaterPipe = (new BlockMiningPipe(getId("blockWaterPipe", 195))).c(4F).b(100F).a(Block.soundMetal).a("blockWaterPipe");
		blockStorage = (new BlockStorage(getId("blockStorage", 194), true)).c(2F).a(Block.soundMetal).a("blockStorage");
		itemElectroCart = (new ItemIndustrialCart(getId("itemElectroCart", 29899), 2)).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "itemElectroCart.png")).a("itemElectroCart");
		blockKeyChest = new BlockKeyChest(getId("blockKeyChest", 193)).c(100F).b(1000F).a(Block.soundWood).a("blockKeyChest");
		adminWrench = (new ItemAdminTool(getId("adminWrench", 29898))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "adminWrench.png")).a("adminWrench");
		blockItemomat = (new BlockItemomat(getId("blockItemomat", 192))).c(2.5F).a(Block.soundMetal).a("blockItemomat");
		coin = (new ItemCoin(getId("coin", 29897))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "coin.png")).a("coin");
		coinstack = (new ItemCoin(getId("coinstack", 29896))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "coinstack.png")).a("coinstack");
		blockSellomat = (new BlockSellomat(getId("blockSellomat", 191))).c(2.5F).a(Block.soundMetal).a("blockSellomat");
		blockEnergyomat = (new BlockEnergyomat(getId("blockEnergyomat", 190))).c(2.5F).a(Block.soundMetal).a("blockEnergyomat");
		blockEnergyomatR = (new BlockEnergyomat(getId("blockEnergyomatR", 189))).c(2.5F).a(Block.soundMetal).a("blockEnergyomatR");
		blockMatterGen = (new BlockMatterGen(getId("blockMatterGen", 188))).c(2.5F).a(Block.soundMetal).a("blockMatterGen");
		partMatter = (new Item(getId("partMatter", 29895))).b(ModLoader.addOverride("/gui/items.png", getAppdata() + "/IndustrialSprites/" + "matter.png")).a("partMatter");


		if (addPickaxe)
		{
			// adds the new ores to the basic pickaxe list
			IndustrialTool.addIndustrialBlocks();
		}

		ElectricCurrent.registerConductors();

		// AddRecipes runs last because every recipe names fields assigned above; moved earlier, it
		// would hand ModLoader null ingredients.
		AddRecipes();
		// The load time, as HH_mm_ss, becomes the suffix of the security log key for this whole
		// run.
		time = getDateTime();
	}
	/**
	 * Written once by the static initializer and read by logSecurity; a class loaded at 14:05:09
	 * logs under ICSL_14_05_09.
	 */
	private static String time;

	/**
	 * ModLoader constructs this after the static initializer has built everything, so every block
	 * registered here is already non-null; the Nano armor items are not registered here.
	 */
	public mod_IndustrialCraft()
	{

		// Registers this instance for in-game ticks, which ModLoader delivers through
		// OnTickInGame.
		ModLoader.SetInGameHook(this, true, false);
		// Both the On and the Off form of each machine are registered, since each is a separate
		// block with its own id.
		ModLoader.RegisterBlock(blockAdvFurnaceOff);
		ModLoader.RegisterBlock(blockAdvFurnaceOn);
		ModLoader.RegisterBlock(blockElecFurnaceOff);
		ModLoader.RegisterBlock(blockElecFurnaceOn);
		ModLoader.RegisterBlock(oreTin);
		ModLoader.RegisterBlock(oreCopper);
		ModLoader.RegisterBlock(blockCompressorOff);
		ModLoader.RegisterBlock(blockCompressorOn);
		ModLoader.RegisterBlock(blockMaceratorOff);
		ModLoader.RegisterBlock(blockMaceratorOn);
		ModLoader.RegisterBlock(blockMachine);
		ModLoader.RegisterBlock(copperWire);
		ModLoader.RegisterBlock(blockExtractorOff);
		ModLoader.RegisterBlock(blockExtractorOn);
		ModLoader.RegisterBlock(blockGenOff);
		ModLoader.RegisterBlock(blockGenOn);
		ModLoader.RegisterBlock(blockWaterGenOff);
		ModLoader.RegisterBlock(blockWaterGenOn);
		ModLoader.RegisterBlock(blockLavaGenOff);
		ModLoader.RegisterBlock(blockLavaGenOn);
		ModLoader.RegisterBlock(blockSolarGenOff);
		ModLoader.RegisterBlock(blockSolarGenOn);
		ModLoader.RegisterBlock(blockCannerOff);
		ModLoader.RegisterBlock(blockCannerOn);
		if (enableNano && configLoaded)
		{
		}
		ModLoader.RegisterBlock(blockAlloy);
		ModLoader.RegisterBlock(glassAlloy);
		ModLoader.RegisterBlock(blockRecyclerOff);
		ModLoader.RegisterBlock(blockRecyclerOn);
		ModLoader.RegisterBlock(oreUran);
		ModLoader.RegisterBlock(blockReactorOff);
		ModLoader.RegisterBlock(blockReactorOn);
		ModLoader.RegisterBlock(blockItnt);
		ModLoader.RegisterBlock(blockNtnt);
		ModLoader.RegisterBlock(blockMinerOn);
		ModLoader.RegisterBlock(blockMinerOff);
		ModLoader.RegisterBlock(blockPipe);
		ModLoader.RegisterBlock(blockCryGenOn);
		ModLoader.RegisterBlock(blockCryGenOff);
		ModLoader.RegisterBlock(blockTerraOn);
		ModLoader.RegisterBlock(blockTerraOff);
		ModLoader.RegisterBlock(blockAdvMachine);
		ModLoader.RegisterBlock(blockTransmitOn);
		ModLoader.RegisterBlock(blockTransmitOff);
		ModLoader.RegisterBlock(copperWireRed);
		ModLoader.RegisterBlock(blockWindGenOn);
		ModLoader.RegisterBlock(blockWindGenOff);
		ModLoader.RegisterBlock(blockLight0);
		ModLoader.RegisterBlock(blockLight1);
		ModLoader.RegisterBlock(blockLight2);
		ModLoader.RegisterBlock(blockLight3);
		ModLoader.RegisterBlock(blockDoorStone);
		ModLoader.RegisterBlock(blockTransformer);
		ModLoader.RegisterBlock(blockTesla);
		ModLoader.RegisterBlock(blockBoomPipe);
		ModLoader.RegisterBlock(blockDPipe);
		ModLoader.RegisterBlock(blockWaterPipe);
		ModLoader.RegisterBlock(blockStorage);
		ModLoader.RegisterBlock(blockKeyChest);
		ModLoader.RegisterBlock(blockItemomat);
		ModLoader.RegisterBlock(blockSellomat);
		ModLoader.RegisterBlock(blockEnergyomat);
		ModLoader.RegisterBlock(blockEnergyomatR);
		ModLoader.RegisterBlock(blockMatterGen);

		// ModLoader ties each tile entity class to the string beside it, which Minecraft writes
		// into saved worlds to find the class again; renaming a string disconnects tile entities
		// already saved under the old one.
		ModLoader.RegisterTileEntity(TileEntityAdvFurnace.class, "Iron Furnace");
		ModLoader.RegisterTileEntity(TileEntityElecFurnace.class, "Electro Furnace");
		ModLoader.RegisterTileEntity(TileEntityMacerator.class, "Macerator");
		ModLoader.RegisterTileEntity(TileEntityExtractor.class, "Extractor");
		ModLoader.RegisterTileEntity(TileEntityCompressor.class, "Compressor");
		ModLoader.RegisterTileEntity(TileEntityGen.class, "Generator");
		ModLoader.RegisterTileEntity(TileEntityWaterGen.class, "Water Mill");
		ModLoader.RegisterTileEntity(TileEntityLavaGen.class, "Geothermal Generator");
		ModLoader.RegisterTileEntity(TileEntitySolarGen.class, "Solar Collector");
		ModLoader.RegisterTileEntity(TileEntityCharger.class, "Mobile Charger");
		ModLoader.RegisterTileEntity(TileEntityCanner.class, "Canning Mechine");
		ModLoader.RegisterTileEntity(TileEntityRecycler.class, "Recycler");
		ModLoader.RegisterTileEntity(TileEntityReactor.class, "Reactor");
		ModLoader.RegisterTileEntity(TileEntityMiner.class, "Miner");
		ModLoader.RegisterTileEntity(TileEntityCryGen.class, "Crystal Charger");
		ModLoader.RegisterTileEntity(TileEntityTerra.class, "Terraformer");
		ModLoader.RegisterTileEntity(TileEntityTransmit.class, "MFE Trasmitter");
		ModLoader.RegisterTileEntity(TileEntityWindGen.class, "Windmill");
		ModLoader.RegisterTileEntity(TileEntityTransformer.class, "HV Tranformer");
		ModLoader.RegisterTileEntity(TileEntityTesla.class, "Tesla");
		ModLoader.RegisterTileEntity(TileEntityItemomat.class, "Item-O-Mat");
		ModLoader.RegisterTileEntity(TileEntitySellomat.class, "Sell-O-Mat");
		ModLoader.RegisterTileEntity(TileEntityKeyChest.class, "Personal Chest");
		ModLoader.RegisterTileEntity(TileEntityEnergyomat.class, "Energy-O-Mat");
		ModLoader.RegisterTileEntity(TileEntityMatterGen.class, "Matter Generator");

		// Smelting maps an input id to an output stack: a plain iron ingot becomes ingotAdvIron,
		// each metal dust becomes its ingot, and wet coal dust dries back into coal dust.
		ModLoader.AddSmelting(Item.ironIngot.itemId, new ItemStack(ingotAdvIron, 1));
		ModLoader.AddSmelting(oreTin.blockId, new ItemStack(ingotTin, 1));
		ModLoader.AddSmelting(oreCopper.blockId, new ItemStack(ingotCopper, 1));
		ModLoader.AddSmelting(dustIron.itemId, new ItemStack(Item.ironIngot, 1));
		ModLoader.AddSmelting(dustGold.itemId, new ItemStack(Item.goldIngot, 1));
		ModLoader.AddSmelting(dustTin.itemId, new ItemStack(ingotTin, 1));
		ModLoader.AddSmelting(dustCopper.itemId, new ItemStack(ingotCopper, 1));
		ModLoader.AddSmelting(wetdustCoal.itemId, new ItemStack(dustCoal, 1));
		ModLoader.AddSmelting(dustBronze.itemId, new ItemStack(ingotBronze, 1));


	}

	/**
	 * Registers every shaped recipe through ModLoader.AddRecipe, whose array holds the pattern
	 * rows first and then character and ingredient pairs; called from the static initializer after
	 * all fields and switches are set, with the Nano block and three nuclear recipes made
	 * conditional.
	 */
	public static void AddRecipes()
	{
		// Pattern rows read top to bottom, each character standing for the ingredient paired with
		// it and a space for an empty slot: cable, transformer, cable across the top, circuit,
		// advanced machine, circuit in the middle, glowstone dust, recycler, glowstone dust along
		// the bottom.
		ModLoader.AddRecipe(new ItemStack(blockMatterGen, 1), new Object[]
				{
						"-H-", "CMC", "GRG",
						Character.valueOf('-'), copperCable,
						Character.valueOf('H'), blockTransformer,
						Character.valueOf('C'), partAdvCircuit,
						Character.valueOf('M'), blockAdvMachine,
						Character.valueOf('G'), Item.lightStoneDust,
						Character.valueOf('R'), blockRecyclerOff
				});

		// Either vending block, Sell-O-Mat or Item-O-Mat, between two cables yields one
		// Energy-O-Mat, so these two recipes give the same output.
		ModLoader.AddRecipe(new ItemStack(blockEnergyomat, 1), new Object[]
				{
						"C#C", Character.valueOf('#'), blockSellomat, Character.valueOf('C'), copperCable
				});
		ModLoader.AddRecipe(new ItemStack(blockEnergyomat, 1), new Object[]
				{
						"C#C", Character.valueOf('#'), blockItemomat, Character.valueOf('C'), copperCable
				});

		// Coins form a loop: one iron ingot gives 64 coins, nine coins give one coinstack, one
		// coinstack gives nine coins back, and nine coinstacks give one iron ingot, so 81 coins
		// return to a single ingot.
		ModLoader.AddRecipe(new ItemStack(Item.ironIngot, 1), new Object[]
				{
						"###", "###", "###", Character.valueOf('#'), coinstack
				});

		ModLoader.AddRecipe(new ItemStack(coinstack, 1), new Object[]
				{
						"###", "###", "###", Character.valueOf('#'), coin
				});

		ModLoader.AddRecipe(new ItemStack(coin, 9), new Object[]
				{
						"#", Character.valueOf('#'), coinstack
				});

		ModLoader.AddRecipe(new ItemStack(blockStorage, 1), new Object[]
				{
						"CCC", "CMC", "CCC", Character.valueOf('M'), blockAdvMachine, Character.valueOf('C'), itemCrystal
				});
		ModLoader.AddRecipe(new ItemStack(coin, 64), new Object[]
				{
						"#", Character.valueOf('#'), Item.ironIngot
				});

		// These two single-slot recipes turn a Sell-O-Mat into an Item-O-Mat and back, one for
		// one.
		ModLoader.AddRecipe(new ItemStack(blockSellomat, 1), new Object[]
				{
						"#", Character.valueOf('#'), blockItemomat
				});
		ModLoader.AddRecipe(new ItemStack(blockItemomat, 1), new Object[]
				{
						"#", Character.valueOf('#'), blockSellomat
				});
		// The same shape gives three Item-O-Mats with iron ingots or one with tin ingots.
		ModLoader.AddRecipe(new ItemStack(blockItemomat, 3), new Object[]
				{
						" I ", "IRI", "ICI", Character.valueOf('I'), Item.ironIngot, Character.valueOf('C'), Block.chest, Character.valueOf('R'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(blockItemomat, 1), new Object[]
				{
						" I ", "IRI", "ICI", Character.valueOf('I'), ingotTin, Character.valueOf('C'), Block.chest, Character.valueOf('R'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(blockKeyChest, 1), new Object[]
				{
						" I ", "ICI", " I ", Character.valueOf('I'), Item.ironIngot, Character.valueOf('C'), Block.chest
				});
		ModLoader.AddRecipe(new ItemStack(blockTesla, 1), new Object[]
				{
						" V ", "CMC", "CAC", Character.valueOf('A'), partAdvCircuit, Character.valueOf('C'), copperCable, Character.valueOf('V'), blockTransformer, Character.valueOf('M'), blockAdvMachine
				});
		// Bronze ingots stand in for iron in the rail shape, giving four rails.
		ModLoader.AddRecipe(new ItemStack(Block.rail, 4), new Object[]
				{
						"B B", "BSB", "B B", Character.valueOf('B'), ingotBronze, Character.valueOf('S'), Item.stick
				});
		// Many recipes here come in pairs that differ only in fakediamond versus the real diamond
		// item, so either one can be used.
		ModLoader.AddRecipe(new ItemStack(itemCablePaint, 1), new Object[]
				{
						"rDr", "CAC", "rrr", Character.valueOf('C'), copperCable, Character.valueOf('D'), fakediamond, Character.valueOf('A'), partAdvCircuit, Character.valueOf('r'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(itemCablePaint, 1), new Object[]
				{
						"rDr", "CAC", "rrr", Character.valueOf('C'), copperCable, Character.valueOf('D'), Item.diamond, Character.valueOf('A'), partAdvCircuit, Character.valueOf('r'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(blockTransformer, 1), new Object[]
				{
						"CCC", "RMR", " c ", Character.valueOf('R'), Item.redstone, Character.valueOf('C'), copperCable, Character.valueOf('M'), blockTransmitOff, Character.valueOf('c'), partElecCircuit
				});
		ModLoader.AddRecipe(new ItemStack(blockLight0, 4), new Object[]
				{
						"GRG", "CCC", "GRG", Character.valueOf('R'), Item.redstone, Character.valueOf('C'), copperCable, Character.valueOf('G'), Block.glass
				});
		ModLoader.AddRecipe(new ItemStack(Item.bucketEmpty, 1), new Object[]
				{
						"T T", " T ", Character.valueOf('T'), ingotTin
				});
		// Four copies of the red cable recipe put the lever left, right, above and below the
		// cable, redstone filling the other three sides, so any orientation crafts it.
		ModLoader.AddRecipe(new ItemStack(copperWireRed, 1), new Object[]
				{
						" R ", "LcR", " R ", Character.valueOf('c'), copperCable, Character.valueOf('L'), Block.lever, Character.valueOf('R'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(copperWireRed, 1), new Object[]
				{
						" R ", "RcL", " R ", Character.valueOf('c'), copperCable, Character.valueOf('L'), Block.lever, Character.valueOf('R'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(copperWireRed, 1), new Object[]
				{
						" L ", "RcR", " R ", Character.valueOf('c'), copperCable, Character.valueOf('L'), Block.lever, Character.valueOf('R'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(copperWireRed, 1), new Object[]
				{
						" R ", "RcR", " L ", Character.valueOf('c'), copperCable, Character.valueOf('L'), Block.lever, Character.valueOf('R'), Item.redstone
				});
		ModLoader.AddRecipe(new ItemStack(itemCounter, 1), new Object[]
				{
						" R ", "RCR", "c c", Character.valueOf('c'), copperCable, Character.valueOf('C'), partAdvCircuit, Character.valueOf('R'), Item.redstone
				});
		// Copper and tin dust in either checkerboard produce one small iron dust; two small iron
		// dusts side by side or stacked give one iron dust.
		ModLoader.AddRecipe(new ItemStack(dustIronsmall, 1), new Object[]
				{
						"CTC", "TCT", "CTC", Character.valueOf('C'), dustCopper, Character.valueOf('T'), dustTin
				});
		ModLoader.AddRecipe(new ItemStack(dustIronsmall, 1), new Object[]
				{
						"TCT", "CTC", "TCT", Character.valueOf('C'), dustCopper, Character.valueOf('T'), dustTin
				});
		ModLoader.AddRecipe(new ItemStack(dustIron, 1), new Object[]
				{
						"II", Character.valueOf('I'), dustIronsmall
				});
		ModLoader.AddRecipe(new ItemStack(dustIron, 1), new Object[]
				{
						"I", "I", Character.valueOf('I'), dustIronsmall
				});
		// Two transmitters come from four akkus, full or empty, around a machine casing with a
		// cable in each corner.
		ModLoader.AddRecipe(new ItemStack(blockTransmitOff, 2), new Object[]
				{
						"CBC", "BMB", "CBC", Character.valueOf('M'), blockMachine, Character.valueOf('C'), copperCable, Character.valueOf('B'), akkuFull
				});
		ModLoader.AddRecipe(new ItemStack(blockTransmitOff, 2), new Object[]
				{
						"CBC", "BMB", "CBC", Character.valueOf('M'), blockMachine, Character.valueOf('C'), copperCable, Character.valueOf('B'), akkuEmpty
				});
		ModLoader.AddRecipe(new ItemStack(blockAdvMachine, 1), new Object[]
				{
						"CAC", "AMA", "CAC", Character.valueOf('M'), blockMachine, Character.valueOf('C'), carbon, Character.valueOf('A'), partAlloy
				});
		ModLoader.AddRecipe(new ItemStack(partAdvCircuit, 2), new Object[]
				{
						"GcR", "CLC", "RcG", Character.valueOf('C'), partElecCircuit, Character.valueOf('c'), copperCable, Character.valueOf('R'), Item.redstone, Character.valueOf('G'), Item.lightStoneDust, Character.valueOf('L'), Block.blockLapis
				});
		ModLoader.AddRecipe(new ItemStack(printEmpty, 1), new Object[]
				{
						"RGR", "TCT", "c c", Character.valueOf('C'), partAdvCircuit, Character.valueOf('c'), copperCable, Character.valueOf('R'), Item.redstone, Character.valueOf('G'), Item.lightStoneDust, Character.valueOf('T'), ingotTin
				});
		// Every print recipe puts printEmpty in the centre and surrounds it with the ingredients
		// that decide which print comes out.
		ModLoader.AddRecipe(new ItemStack(printPlant, 1), new Object[]
				{
						"YSR", "S#S", "DS.", Character.valueOf('#'), printEmpty, Character.valueOf('Y'), Block.plantYellow, Character.valueOf('R'), Block.plantRed, Character.valueOf('.'), Item.seeds, Character.valueOf('S'), Block.sapling, Character.valueOf('D'), Block.dirt
				});
		ModLoader.AddRecipe(new ItemStack(printDry, 1), new Object[]
				{
						"SCS", "S#S", "SCS", Character.valueOf('#'), printEmpty, Character.valueOf('C'), Block.cactus, Character.valueOf('S'), Block.sand
				});
		ModLoader.AddRecipe(new ItemStack(printHumid, 1), new Object[]
				{
						" W ", "W#W", " W ", Character.valueOf('#'), printEmpty, Character.valueOf('W'), Item.waterBucket
				});
		ModLoader.AddRecipe(new ItemStack(printSnow, 1), new Object[]
				{
						"SSS", "S#S", "SSS", Character.valueOf('#'), printEmpty, Character.valueOf('S'), Item.snowball
				});
		ModLoader.AddRecipe(new ItemStack(printCompress, 1), new Object[]
				{
						"CSC", "S#S", "CSC", Character.valueOf('#'), printEmpty, Character.valueOf('S'), Block.stone, Character.valueOf('C'), Block.cobblestone
				});
		ModLoader.AddRecipe(new ItemStack(printHollow, 1), new Object[]
				{
						"P P", "P#P", " P ", Character.valueOf('#'), printEmpty, Character.valueOf('P'), Item.pickaxeStone
				});
		ModLoader.AddRecipe(new ItemStack(printFlat, 1), new Object[]
				{
						" S ", " # ", "SSS", Character.valueOf('#'), printEmpty, Character.valueOf('S'), Item.shovelStone
				});
		ModLoader.AddRecipe(new ItemStack(blockTerraOff, 1), new Object[]
				{
						"ccc", "LWL", "CMC", Character.valueOf('C'), partAdvCircuit, Character.valueOf('c'), copperCable, Character.valueOf('L'), Block.blockLapis, Character.valueOf('M'), blockMachine, Character.valueOf('W'), blockAdvMachine
				});
		ModLoader.AddRecipe(new ItemStack(blockCryGenOff, 1), new Object[]
				{
						" g ", "GCG", " g ", Character.valueOf('G'), blockGenOff, Character.valueOf('g'), Item.lightStoneDust, Character.valueOf('C'), copperCable
				});
		// The miner accepts the drill in charged or uncharged form, hence two recipes with
		// otherwise identical shapes.
		ModLoader.AddRecipe(new ItemStack(blockMinerOff, 1), new Object[]
				{
						"SGK", "IMI", " D ", Character.valueOf('G'), blockGenOff, Character.valueOf('S'), itemScanner, Character.valueOf('I'), ingotAdvIron, Character.valueOf('K'), partElecCircuit, Character.valueOf('M'), blockMachine, Character.valueOf('D'), pickaxeDrill
				});
		ModLoader.AddRecipe(new ItemStack(blockMinerOff, 1), new Object[]
				{
						"SGK", "IMI", " D ", Character.valueOf('G'), blockGenOff, Character.valueOf('S'), itemScanner, Character.valueOf('I'), ingotAdvIron, Character.valueOf('K'), partElecCircuit, Character.valueOf('M'), blockMachine, Character.valueOf('D'), pickaxeDrillUncharged
				});
		// Two iron ingots over one advanced iron ingot, in a column, give two mining pipes, which
		// the boom, diamond and water pipe recipes below consume.
		ModLoader.AddRecipe(new ItemStack(blockPipe, 2), new Object[]
				{
						"I", "I", "R", Character.valueOf('I'), Item.ironIngot, Character.valueOf('R'), ingotAdvIron
				});
		ModLoader.AddRecipe(new ItemStack(blockDPipe, 4), new Object[]
				{
						"P P", "P P", " D ", Character.valueOf('P'), blockPipe, Character.valueOf('D'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(blockDPipe, 4), new Object[]
				{
						"P P", "P P", " D ", Character.valueOf('P'), blockPipe, Character.valueOf('D'), Item.diamond
				});
		ModLoader.AddRecipe(new ItemStack(blockBoomPipe, 4), new Object[]
				{
						"P P", "PIP", " I ", Character.valueOf('P'), blockPipe, Character.valueOf('I'), blockItnt
				});
		ModLoader.AddRecipe(new ItemStack(blockWaterPipe, 2), new Object[]
				{
						"P", "T", "P", Character.valueOf('P'), blockPipe, Character.valueOf('T'), itemTreetap
				});
		ModLoader.AddRecipe(new ItemStack(itemScanner, 1), new Object[]
				{
						" g ", "GKG", "CCC", Character.valueOf('G'), dustGold, Character.valueOf('g'), Item.lightStoneDust, Character.valueOf('C'), copperCable, Character.valueOf('K'), partElecCircuit
				});
		ModLoader.AddRecipe(new ItemStack(itemMiningLaser, 1), new Object[]
				{
						" IG", "IGC", "SIG", Character.valueOf('I'), ingotAdvIron, Character.valueOf('G'), Item.lightStoneDust, Character.valueOf('C'), itemCrystalCharged, Character.valueOf('S'), Item.stick
				});
		ModLoader.AddRecipe(new ItemStack(itemCrystal, 1), new Object[]
				{
						"RRR", "RCR", "RRR", Character.valueOf('R'), Item.redstone, Character.valueOf('C'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(itemCrystal, 1), new Object[]
				{
						"RRR", "RCR", "RRR", Character.valueOf('R'), Item.redstone, Character.valueOf('C'), Item.diamond
				});
		ModLoader.AddRecipe(new ItemStack(Block.blockClay, 2), new Object[]
				{
						" W ", "SGS", " S ", Character.valueOf('S'), Block.sand, Character.valueOf('G'), Block.gravel, Character.valueOf('W'), Item.waterBucket
				});
		// Three TNT between two rows of flint give four industrial TNT.
		ModLoader.AddRecipe(new ItemStack(blockItnt, 4), new Object[]
				{
						"FFF", "TTT", "FFF", Character.valueOf('F'), Item.flint, Character.valueOf('T'), Block.tnt
				});
		// The if has no braces, so it governs only the AddRecipe call directly under it; the same
		// holds for the two nuclear checks below.
		if (!disableNuclear)
		ModLoader.AddRecipe(new ItemStack(blockNtnt, 1), new Object[]
				{
						"GNG", "NGN", "GNG", Character.valueOf('G'), Item.gunpowder, Character.valueOf('N'), ingotUran
				});
		if (!disableNuclear)
		ModLoader.AddRecipe(new ItemStack(blockNtnt, 2), new Object[]
				{
						"GNG", "NGN", "GNG", Character.valueOf('G'), Item.gunpowder, Character.valueOf('N'), itemUran
				});
		// Three coal dusts in a column give one carbon form, and three carbon forms in a row give
		// one carbonForm2.
		ModLoader.AddRecipe(new ItemStack(carbonForm, 1), new Object[]
				{
						"C", "C", "C", Character.valueOf('C'), dustCoal
				});
		ModLoader.AddRecipe(new ItemStack(carbonForm2, 1), new Object[]
				{
						"CCC", Character.valueOf('C'), carbonForm
				});
		// Guarded by the same test that created the Nano items, since these recipes would
		// otherwise name null fields.
		if (enableNano && configLoaded)
		{
			// The A variants upgrade a finished Nano piece placed in the centre, adding carbon,
			// charged crystals or other extras around it.
			ModLoader.AddRecipe(new ItemStack(plateNanoA, 1), new Object[]
					{
							"NCN", "C#C", "NCN", Character.valueOf('#'), plateNano, Character.valueOf('N'), carbon, Character.valueOf('C'), itemCrystalCharged
					});
			ModLoader.AddRecipe(new ItemStack(bootsNanoA, 1), new Object[]
					{
							"FFF", "N#N", "CCC", Character.valueOf('#'), bootsNano, Character.valueOf('N'), carbon, Character.valueOf('F'), itemFuel, Character.valueOf('C'), Block.cloth
					});
			ModLoader.AddRecipe(new ItemStack(legsNanoA, 1), new Object[]
					{
							"NCN", "G#G", "g g", Character.valueOf('#'), legsNano, Character.valueOf('N'), carbon, Character.valueOf('C'), itemCrystalCharged, Character.valueOf('G'), Item.lightStoneDust, Character.valueOf('g'), dustGold
					});
			ModLoader.AddRecipe(new ItemStack(helmetNanoA, 1), new Object[]
					{
							"III", "I#I", "GGG", Character.valueOf('#'), helmetNano, Character.valueOf('I'), ingotAdvIron, Character.valueOf('G'), Block.glass
					});
			ModLoader.AddRecipe(new ItemStack(helmetNano, 1), new Object[]
					{
							"BDB", "BGB", Character.valueOf('B'), carbon, Character.valueOf('G'), Block.glass, Character.valueOf('D'), itemCrystalCharged
					});
			ModLoader.AddRecipe(new ItemStack(legsNano, 1), new Object[]
					{
							"BDB", "B B", "B B", Character.valueOf('B'), carbon, Character.valueOf('D'), itemCrystalCharged
					});
			ModLoader.AddRecipe(new ItemStack(bootsNano, 1), new Object[]
					{
							"B B", "BDB", Character.valueOf('B'), carbon, Character.valueOf('D'), itemCrystalCharged
					});
			ModLoader.AddRecipe(new ItemStack(plateNano, 1), new Object[]
					{
							"B B", "BDB", "BBB", Character.valueOf('B'), carbon, Character.valueOf('D'), itemCrystalCharged
					});
		}
		if (!disableNuclear)
		ModLoader.AddRecipe(new ItemStack(blockReactorOff, 1), new Object[]
				{
						"DAD", "AGA", "CAC", Character.valueOf('A'), partAlloy, Character.valueOf('D'), Item.lightStoneDust, Character.valueOf('C'), partElecCircuit, Character.valueOf('G'), blockGenOff
				});
		// Redstone and gold dust alternate in a full grid to make one glowstone dust; the next
		// recipe turns five coal dust and four redstone into three gunpowder.
		ModLoader.AddRecipe(new ItemStack(Item.lightStoneDust, 1), new Object[]
				{
						"RGR", "GRG", "RGR", Character.valueOf('R'), Item.redstone, Character.valueOf('G'), dustGold
				});
		ModLoader.AddRecipe(new ItemStack(Item.gunpowder, 3), new Object[]
				{
						"CRC", "RCR", "CRC", Character.valueOf('R'), Item.redstone, Character.valueOf('C'), dustCoal
				});
		// Nine scrap in a full grid make one scrap box.
		ModLoader.AddRecipe(new ItemStack(itemScrapBox, 1), new Object[]
				{
						"###", "###", "###", Character.valueOf('#'), partScrap
				});
		ModLoader.AddRecipe(new ItemStack(blockRecyclerOff, 1), new Object[]
				{
						" G ", "DCD", "IDI", Character.valueOf('D'), Block.dirt, Character.valueOf('I'), ingotAdvIron, Character.valueOf('C'), blockCompressorOff, Character.valueOf('G'), Item.lightStoneDust
				});
		// Each battery recipe uses two fuel items and one cable, so per fuel item super fuel
		// yields 5 batteries, fuel 3 and plant fuel 1.5.
		ModLoader.AddRecipe(new ItemStack(itemOneBattery, 10), new Object[]
				{
						"C", "F", "F", Character.valueOf('F'), itemSuperFuel, Character.valueOf('C'), copperCable
				});
		ModLoader.AddRecipe(new ItemStack(itemOneBattery, 6), new Object[]
				{
						"C", "F", "F", Character.valueOf('F'), itemFuel, Character.valueOf('C'), copperCable
				});
		ModLoader.AddRecipe(new ItemStack(itemOneBattery, 3), new Object[]
				{
						"C", "F", "F", Character.valueOf('F'), itemPlantFuel, Character.valueOf('C'), copperCable
				});
		// The battery box takes six full akkus around a middle column of three ingots, and iron,
		// tin or copper all work.
		ModLoader.AddRecipe(new ItemStack(itemBatteryBox, 1), new Object[]
				{
						"BMB", "BMB", "BMB", Character.valueOf('B'), akkuFull, Character.valueOf('M'), Item.ironIngot
				});
		ModLoader.AddRecipe(new ItemStack(itemBatteryBox, 1), new Object[]
				{
						"BMB", "BMB", "BMB", Character.valueOf('B'), akkuFull, Character.valueOf('M'), ingotTin
				});
		ModLoader.AddRecipe(new ItemStack(itemBatteryBox, 1), new Object[]
				{
						"BMB", "BMB", "BMB", Character.valueOf('B'), akkuFull, Character.valueOf('M'), ingotCopper
				});
		// The alloy armor accepts the leather and iron plates in either order in the lower two
		// middle slots.
		ModLoader.AddRecipe(new ItemStack(armorAlloy, 1), new Object[]
				{
						"A A", "ALA", "AIA", Character.valueOf('L'), Item.plateLeather, Character.valueOf('I'), Item.ironPlate, Character.valueOf('A'), partAlloy
				});
		ModLoader.AddRecipe(new ItemStack(armorAlloy, 1), new Object[]
				{
						"A A", "AIA", "ALA", Character.valueOf('L'), Item.plateLeather, Character.valueOf('I'), Item.ironPlate, Character.valueOf('A'), partAlloy
				});
		// One alloy part with eight stone gives eight alloy blocks, and six alloy blocks in two
		// columns make the alloy door item.
		ModLoader.AddRecipe(new ItemStack(blockAlloy, 8), new Object[]
				{
						"SSS", "SAS", "SSS", Character.valueOf('S'), Block.stone, Character.valueOf('A'), partAlloy
				});
		ModLoader.AddRecipe(new ItemStack(doorStone, 1), new Object[]
				{
						"BB", "BB", "BB", Character.valueOf('B'), blockAlloy
				});
		ModLoader.AddRecipe(new ItemStack(glassAlloy, 6), new Object[]
				{
						"GAG", "GAG", "GAG", Character.valueOf('G'), Block.glass, Character.valueOf('A'), partAlloy
				});
		ModLoader.AddRecipe(new ItemStack(partMixPlate, 2), new Object[]
				{
						"TTT", "BBB", "III", Character.valueOf('I'), ingotAdvIron, Character.valueOf('T'), ingotTin, Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(itemWrench, 1), new Object[]{
				"B B", "BBB", " B ", Character.valueOf('B'), ingotBronze
		});
		ModLoader.AddRecipe(new ItemStack(blockCannerOff, 1), new Object[]
				{
						" I ", "ITI", "ICI", Character.valueOf('I'), Item.ironIngot, Character.valueOf('T'), itemTreetap, Character.valueOf('C'), partElecCircuit
				});
		ModLoader.AddRecipe(new ItemStack(tincanMeal, 1), new Object[]
				{
						"T", Character.valueOf('T'), tincanNew
				});
		// Seven tin ingots in a cup shape make eight empty cans.
		ModLoader.AddRecipe(new ItemStack(tincan, 8), new Object[]
				{
						"B B", "B B", "BBB", Character.valueOf('B'), ingotTin
				});
		ModLoader.AddRecipe(new ItemStack(helmetBronze, 1), new Object[]
				{
						"BBB", "B B", Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(legsBronze, 1), new Object[]
				{
						"BBB", "B B", "B B", Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(bootsBronze, 1), new Object[]
				{
						"B B", "B B", Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(plateBronze, 1), new Object[]
				{
						"B B", "BBB", "BBB", Character.valueOf('B'), ingotBronze
				});
		// The four bronze dust recipes put the single tin dust in each corner of a 2x2 of copper
		// dust, so three copper dust and one tin dust give two bronze dust however they are
		// arranged.
		ModLoader.AddRecipe(new ItemStack(dustBronze, 2), new Object[]
				{
						"BB", "TB", Character.valueOf('T'), dustTin, Character.valueOf('B'), dustCopper
				});
		ModLoader.AddRecipe(new ItemStack(dustBronze, 2), new Object[]
				{
						"BB", "BT", Character.valueOf('T'), dustTin, Character.valueOf('B'), dustCopper
				});
		ModLoader.AddRecipe(new ItemStack(dustBronze, 2), new Object[]
				{
						"TB", "BB", Character.valueOf('T'), dustTin, Character.valueOf('B'), dustCopper
				});
		ModLoader.AddRecipe(new ItemStack(dustBronze, 2), new Object[]
				{
						"BT", "BB", Character.valueOf('T'), dustTin, Character.valueOf('B'), dustCopper
				});
		ModLoader.AddRecipe(new ItemStack(coalball, 1), new Object[]
				{
						"###", "#F#", "###", Character.valueOf('#'), dustCoal, Character.valueOf('F'), Item.flint
				});
		// Eight coal blocks around obsidian, an iron block or a brick block each make one coal
		// diamond.
		ModLoader.AddRecipe(new ItemStack(coaldiamond, 1), new Object[]
				{
						"###", "#O#", "###", Character.valueOf('#'), coalblock, Character.valueOf('O'), Block.obsidian
				});
		ModLoader.AddRecipe(new ItemStack(coaldiamond, 1), new Object[]
				{
						"###", "#O#", "###", Character.valueOf('#'), coalblock, Character.valueOf('O'), Block.ironBlock
				});
		ModLoader.AddRecipe(new ItemStack(coaldiamond, 1), new Object[]
				{
						"###", "#O#", "###", Character.valueOf('#'), coalblock, Character.valueOf('O'), Block.brick
				});
		ModLoader.AddRecipe(new ItemStack(pickaxeBronze, 1), new Object[]
				{
						"BBB", " S ", " S ", Character.valueOf('S'), Item.stick, Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(hoeBronze, 1), new Object[]
				{
						"BB ", " S ", " S ", Character.valueOf('S'), Item.stick, Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(shovelBronze, 1), new Object[]
				{
						"B", "S", "S", Character.valueOf('S'), Item.stick, Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(axeBronze, 1), new Object[]
				{
						"BB ", "BS ", " S ", Character.valueOf('S'), Item.stick, Character.valueOf('B'), ingotBronze
				});
		ModLoader.AddRecipe(new ItemStack(swordBronze, 1), new Object[]
				{
						"B", "B", "S", Character.valueOf('S'), Item.stick, Character.valueOf('B'), ingotBronze
				});
		// fakediamond also crafts the five standard diamond tools in their usual shapes.
		ModLoader.AddRecipe(new ItemStack(Item.pickaxeDiamond, 1), new Object[]
				{
						"FFF", " S ", " S ", Character.valueOf('S'), Item.stick, Character.valueOf('F'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(Item.hoeDiamond, 1), new Object[]
				{
						"FF ", " S ", " S ", Character.valueOf('S'), Item.stick, Character.valueOf('F'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(Item.shovelDiamond, 1), new Object[]
				{
						"F", "S", "S", Character.valueOf('S'), Item.stick, Character.valueOf('F'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(Item.axeDiamond, 1), new Object[]
				{
						"FF ", "FS ", " S ", Character.valueOf('S'), Item.stick, Character.valueOf('F'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(Item.swordDiamond, 1), new Object[]
				{
						"F", "F", "S", Character.valueOf('S'), Item.stick, Character.valueOf('F'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(itemSuperFuel, 1), new Object[]
				{
						" A ", "BFB", " C ", Character.valueOf('F'), itemFuel, Character.valueOf('A'), Item.lightStoneDust, Character.valueOf('B'), Item.gunpowder, Character.valueOf('C'), Item.redstone
				});
		// One coal dust over a water bucket gives one wet coal dust, while eight coal dust around
		// the bucket give eight.
		ModLoader.AddRecipe(new ItemStack(wetdustCoal, 1), new Object[]
				{
						"#", "B", Character.valueOf('#'), dustCoal, Character.valueOf('B'), Item.waterBucket
				});
		ModLoader.AddRecipe(new ItemStack(wetdustCoal, 8), new Object[]
				{
						"###", "#B#", "###", Character.valueOf('#'), dustCoal, Character.valueOf('B'), Item.waterBucket
				});
		// The first itemUFuel recipe fills a tin shell with three compressed coal, and the other
		// three swap one of those coal slots for compressed plants; itemUPlantFuel uses compressed
		// plants in all three.
		ModLoader.AddRecipe(new ItemStack(itemUFuel, 1), new Object[]
				{
						" #T", "T#T", "T#T", Character.valueOf('#'), partComCoal, Character.valueOf('T'), ingotTin
				});
		ModLoader.AddRecipe(new ItemStack(itemUFuel, 1), new Object[]
				{
						" FT", "T#T", "T#T", Character.valueOf('#'), partComCoal, Character.valueOf('T'), ingotTin, Character.valueOf('F'), partComPlants
				});
		ModLoader.AddRecipe(new ItemStack(itemUFuel, 1), new Object[]
				{
						" #T", "TFT", "T#T", Character.valueOf('#'), partComCoal, Character.valueOf('T'), ingotTin, Character.valueOf('F'), partComPlants
				});
		ModLoader.AddRecipe(new ItemStack(itemUFuel, 1), new Object[]
				{
						" #T", "T#T", "TFT", Character.valueOf('#'), partComCoal, Character.valueOf('T'), ingotTin, Character.valueOf('F'), partComPlants
				});
		ModLoader.AddRecipe(new ItemStack(itemUPlantFuel, 1), new Object[]
				{
						" FT", "TFT", "TFT", Character.valueOf('T'), ingotTin, Character.valueOf('F'), partComPlants
				});
		// Eight saplings, cactus, reeds or seeds in a ring give one plant ball.
		ModLoader.AddRecipe(new ItemStack(partPlantball, 1), new Object[]
				{
						"###", "# #", "###", Character.valueOf('#'), Block.sapling
				});
		ModLoader.AddRecipe(new ItemStack(partPlantball, 1), new Object[]
				{
						"###", "# #", "###", Character.valueOf('#'), Block.cactus
				});
		ModLoader.AddRecipe(new ItemStack(partPlantball, 1), new Object[]
				{
						"###", "# #", "###", Character.valueOf('#'), Item.reed
				});
		ModLoader.AddRecipe(new ItemStack(partPlantball, 1), new Object[]
				{
						"###", "# #", "###", Character.valueOf('#'), Item.seeds
				});
		// Diamonds or fakediamonds around a drill upgrade it to the diamond drill, the charged or
		// uncharged form carrying over.
		ModLoader.AddRecipe(new ItemStack(pickaxeDDrillUncharged, 1), new Object[]
				{
						" E ", "EDE", Character.valueOf('D'), pickaxeDrillUncharged, Character.valueOf('E'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(pickaxeDDrillUncharged, 1), new Object[]
				{
						" E ", "EDE", Character.valueOf('D'), pickaxeDrillUncharged, Character.valueOf('E'), Item.diamond
				});
		ModLoader.AddRecipe(new ItemStack(pickaxeDDrill, 1), new Object[]
				{
						" E ", "EDE", Character.valueOf('D'), pickaxeDrill, Character.valueOf('E'), Item.diamond
				});
		ModLoader.AddRecipe(new ItemStack(pickaxeDDrillUncharged, 1), new Object[]
				{
						" E ", "EDE", Character.valueOf('D'), pickaxeDrillUncharged, Character.valueOf('E'), fakediamond
				});
		ModLoader.AddRecipe(new ItemStack(pickaxeDDrill, 1), new Object[]
				{
						" E ", "EDE", Character.valueOf('D'), pickaxeDrill, Character.valueOf('E'), fakediamond
				});
		// The akku decides the tool's state: an empty akku gives the uncharged drill or chainsaw,
		// a full one the charged tool.
		ModLoader.AddRecipe(new ItemStack(pickaxeDrillUncharged, 1), new Object[]
				{
						" I ", "IBI", "ICI", Character.valueOf('I'), ingotAdvIron, Character.valueOf('C'), partElecCircuit, Character.valueOf('B'), akkuEmpty
				});
		ModLoader.AddRecipe(new ItemStack(pickaxeDrill, 1), new Object[]
				{
						" I ", "IBI", "ICI", Character.valueOf('I'), ingotAdvIron, Character.valueOf('C'), partElecCircuit, Character.valueOf('B'), akkuFull
				});
		ModLoader.AddRecipe(new ItemStack(axeSawUncharged, 1), new Object[]
				{
						" II", "IBI", "CI ", Character.valueOf('I'), ingotAdvIron, Character.valueOf('C'), partElecCircuit, Character.valueOf('B'), akkuEmpty
				});
		ModLoader.AddRecipe(new ItemStack(axeSaw, 1), new Object[]
				{
						" II", "IBI", "CI ", Character.valueOf('I'), ingotAdvIron, Character.valueOf('C'), partElecCircuit, Character.valueOf('B'), akkuFull
				});
		ModLoader.AddRecipe(new ItemStack(itemCharger, 1), new Object[]
				{
						" I ", "ICI", " I ", Character.valueOf('I'), copperCable, Character.valueOf('C'), partElecCircuit
				});
		ModLoader.AddRecipe(new ItemStack(blockWindGenOff, 1), new Object[]
				{
						"CIC", "IGI", "CIC", Character.valueOf('C'), copperCable, Character.valueOf('G'), blockGenOff, Character.valueOf('I'), Item.ironIngot
				});
		// Solar collectors take coal dust and glass in either alternating top pattern, over a
		// circuit, generator and circuit row.
		ModLoader.AddRecipe(new ItemStack(blockSolarGenOff, 1), new Object[]
				{
						"K#K", "#K#", "CGC", Character.valueOf('K'), dustCoal, Character.valueOf('#'), Block.glass, Character.valueOf('C'), partElecCircuit, Character.valueOf('G'), blockGenOff
				});
		ModLoader.AddRecipe(new ItemStack(blockSolarGenOff, 1), new Object[]
				{
						"#K#", "K#K", "CGC", Character.valueOf('K'), dustCoal, Character.valueOf('#'), Block.glass, Character.valueOf('C'), partElecCircuit, Character.valueOf('G'), blockGenOff
				});
		ModLoader.AddRecipe(new ItemStack(blockLavaGenOff, 1), new Object[]
				{
						"#C#", "#G#", "III", Character.valueOf('I'), ingotAdvIron, Character.valueOf('#'), Block.glass, Character.valueOf('C'), partElecCircuit, Character.valueOf('G'), blockGenOff
				});
		// Planks and sticks around a generator give two water mills.
		ModLoader.AddRecipe(new ItemStack(blockWaterGenOff, 2), new Object[]
				{
						"SWS", "WGW", "SWS", Character.valueOf('W'), Block.planks, Character.valueOf('G'), blockGenOff, Character.valueOf('S'), Item.stick
				});
		// Four generator recipes cover an empty or full akku with either a machine casing over a
		// furnace or advanced iron over an iron furnace.
		ModLoader.AddRecipe(new ItemStack(blockGenOff, 1), new Object[]
				{
						"B", "M", "F", Character.valueOf('B'), akkuEmpty, Character.valueOf('M'), blockMachine, Character.valueOf('F'), Block.furnaceIdle
				});
		ModLoader.AddRecipe(new ItemStack(blockGenOff, 1), new Object[]
				{
						"B", "M", "F", Character.valueOf('B'), akkuFull, Character.valueOf('M'), blockMachine, Character.valueOf('F'), Block.furnaceIdle
				});
		ModLoader.AddRecipe(new ItemStack(blockGenOff, 1), new Object[]
				{
						" B ", "III", " F ", Character.valueOf('B'), akkuEmpty, Character.valueOf('I'), ingotAdvIron, Character.valueOf('F'), blockAdvFurnaceOff
				});
		ModLoader.AddRecipe(new ItemStack(blockGenOff, 1), new Object[]
				{
						" B ", "III", " F ", Character.valueOf('B'), akkuFull, Character.valueOf('I'), ingotAdvIron, Character.valueOf('F'), blockAdvFurnaceOff
				});
		ModLoader.AddRecipe(new ItemStack(partRubber, 1), new Object[]
				{
						"###", " T ", Character.valueOf('#'), Block.wood, Character.valueOf('T'), itemTreetap
				});
		ModLoader.AddRecipe(new ItemStack(itemTreetap, 1), new Object[]
				{
						" # ", "###", "#  ", Character.valueOf('#'), Block.planks
				});
		ModLoader.AddRecipe(new ItemStack(blockExtractorOff, 1), new Object[]
				{
						"TCT", "TMT", Character.valueOf('M'), blockMachine, Character.valueOf('T'), itemTreetap, Character.valueOf('C'), partElecCircuit
				});
		ModLoader.AddRecipe(new ItemStack(blockCompressorOff, 1), new Object[]
				{
						"SCS", "SMS", "S S", Character.valueOf('M'), blockMachine, Character.valueOf('S'), Block.stone, Character.valueOf('C'), partElecCircuit
				});
		ModLoader.AddRecipe(new ItemStack(blockMaceratorOff, 1), new Object[]
				{
						" P ", "PMP", "C C", Character.valueOf('M'), blockMachine, Character.valueOf('P'), Item.pickaxeStone, Character.valueOf('C'), partElecCircuit
				});
		// Eight advanced iron ingots in a ring make the machine casing that many machine recipes
		// here are built on.
		ModLoader.AddRecipe(new ItemStack(blockMachine, 1), new Object[]
				{
						"###", "# #", "###", Character.valueOf('#'), ingotAdvIron
				});
		ModLoader.AddRecipe(new ItemStack(partElecCircuit, 1), new Object[]
				{
						"CCC", "RIR", "CCC", Character.valueOf('I'), ingotAdvIron, Character.valueOf('R'), Item.redstone, Character.valueOf('C'), copperCable
				});
		// The iron furnace comes from eight iron ingots, or seven with a furnace in the bottom
		// centre.
		ModLoader.AddRecipe(new ItemStack(blockAdvFurnaceOff, 1), new Object[]
				{
						"###", "# #", "###", Character.valueOf('#'), Item.ironIngot
				});
		ModLoader.AddRecipe(new ItemStack(blockAdvFurnaceOff, 1), new Object[]
				{
						"###", "# #", "#F#", Character.valueOf('#'), Item.ironIngot, Character.valueOf('F'), Block.furnaceIdle
				});
		// The electric furnace upgrades an iron furnace with a circuit above it and redstone on
		// both sides.
		ModLoader.AddRecipe(new ItemStack(blockElecFurnaceOff, 1), new Object[]
				{
						" C ", "#X#", Character.valueOf('#'), Item.redstone, Character.valueOf('X'), blockAdvFurnaceOff, Character.valueOf('C'), partElecCircuit
				});
		// Copper gives eight cables, gold twelve and redstone two, each wrapped in rubber.
		ModLoader.AddRecipe(new ItemStack(copperCable, 8), new Object[]
				{
						"RCR", "RCR", "RCR", Character.valueOf('R'), partRubber, Character.valueOf('C'), ingotCopper
				});
		ModLoader.AddRecipe(new ItemStack(copperCable, 12), new Object[]
				{
						"RGR", "RGR", "RGR", Character.valueOf('R'), partRubber, Character.valueOf('G'), Item.goldIngot
				});
		ModLoader.AddRecipe(new ItemStack(copperCable, 2), new Object[]
				{
						" R ", "GRG", " R ", Character.valueOf('R'), Item.redstone, Character.valueOf('G'), partRubber
				});
		// The empty akku, not the full one, is the craftable battery.
		ModLoader.AddRecipe(new ItemStack(akkuEmpty, 1), new Object[]
				{
						"C C", "IRI", " I ", Character.valueOf('C'), copperCable, Character.valueOf('R'), Item.redstone, Character.valueOf('I'), ingotTin
				});
		// Each matter recipe fills the whole 3x3 grid, blank rows included, so the exact slots
		// holding matter select the output: one matter in the centre gives 16 stone, nine give one
		// diamond, and one at the top centre gives 8 wood.
		ModLoader.AddRecipe(new ItemStack(Block.stone, 16), new Object[]
				{
						"   ", " M ", "   ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.glass, 32), new Object[]
				{
						" M ", "M M", " M ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.grass, 16), new Object[]
				{
						"   ", "M  ", "M  ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.cobblestoneMossy, 16), new Object[]
				{
						"   ", " M ", "M M", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.sandStone, 16), new Object[]
				{
						"   ", "  M", " M ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.blockSnow, 4), new Object[]
				{
						"M M", "   ", "   ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.waterStill, 1), new Object[]
				{
						"   ", " M ", " M ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.lavaStill, 1), new Object[]
				{
						" M ", " M ", " M ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Item.coal, 2), new Object[]
				{
						"  M", "M  ", "  M", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.oreIron, 2), new Object[]
				{
						"M M", " M ", "M M", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.oreGold, 2), new Object[]
				{
						" M ", "MMM", " M ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Item.diamond, 1), new Object[]
				{
						"MMM", "MMM", "MMM", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Item.redstone, 24), new Object[]
				{
						"   ", " M ", "MMM", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(oreCopper, 5), new Object[]
				{
						"  M", "M M", "   ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(oreTin, 5), new Object[]
				{
						"   ", "M M", "  M", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(itemUran, 1), new Object[]
				{
						"M M", "M M", "   ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.obsidian, 16), new Object[]
				{
						"M M", "M M", "M M", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.netherrack, 16), new Object[]
				{
						"  M", " M ", "M  ", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.glowStone, 2), new Object[]
				{
						" M ", "M M", "MMM", Character.valueOf('M'), partMatter
				});
		ModLoader.AddRecipe(new ItemStack(Block.wood, 8), new Object[]
				{
						" M ", "   ", "   ", Character.valueOf('M'), partMatter
				});
	}

	/**
	 * ModLoader calls this while a surface chunk is generated; chunkX and chunkZ serve as block
	 * coordinates, so each vein starts 0 to 15 blocks into the chunk on both axes.
	 */
	@Override
	public void GenerateSurface(World world, Random random, int chunkX,
								int chunkZ)
	{
		int i;
		int j;
		int k;
		// Tin: 25 veins of size 8 at heights nextInt(20) + nextInt(25), from 0 to 43; the sum of
		// two random values makes heights 19 to 24 equally the most likely.
		for (int l = 0; l < 25; l++)
		{
			i = chunkX + random.nextInt(16);
			j = random.nextInt(20) + random.nextInt(25);
			k = chunkZ + random.nextInt(16);
			(new WorldGenMinable(oreTin.blockId, 8)).generate(world, random, i,
					j, k);
		}

		// Copper: 25 veins of size 9 at heights nextInt(20) + nextInt(30), from 0 to 48, with 19
		// to 29 the most likely.
		for (int l = 0; l < 25; l++)
		{
			i = chunkX + random.nextInt(16);
			j = random.nextInt(20) + random.nextInt(30);
			k = chunkZ + random.nextInt(16);
			(new WorldGenMinable(oreCopper.blockId, 9)).generate(world, random,
					i, j, k);
		}
		// Uranium: 30 veins of size 3, spread evenly over heights 0 to 63.
		for (int l = 0; l < 30; l++)
		{
			i = chunkX + random.nextInt(16);
			j = random.nextInt(64);
			k = chunkZ + random.nextInt(16);
			(new WorldGenMinable(oreUran.blockId, 3)).generate(world, random,
					i, j, k);
		}
	}

	/**
	 * Registers seventeen extra /terrain.png images and keeps each index in its sprite field; the
	 * file names do not always match the field names, so the image behind a field is the one named
	 * on its own line.
	 */
	public static void loadMoreTextures()
	{
		spriteIronTop = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteIronTop.png");
		spriteIronSide = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteIronSide.png");
		spriteIronBottom = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteIronBottom.png");
		spriteBlueSide = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteBlueSide.png");
		spriteBlueBottom = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteBlueBottom.png");
		spriteBlueHole = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteBlueHole.png");
		spriteBatOn = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteBatOn.png");
		spriteBatOff = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "spriteBatOff.png");
		spritePressOn = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "Compressor_1.png");
		spritePressOff = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "Compressor_2.png");
		spriteGaugeEmpty = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "Extractor_2.png");
		spriteGaugeRed = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "Miner_2.png");
		spriteMFE = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "mfe.png");
		spritePipe1 = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "pipe.png");
		spritePipe2 = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "pipe2.png");
		spriteElecOff = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "ElecFurnace_2.png");
		spriteElecOn = ModLoader.addOverride("/terrain.png", getAppdata() + "/IndustrialSprites/" + "ElecFurnace_1.png");
	}

	/**
	 * Reads the config line by line until readLine returns null, setting switches and filling
	 * IDlist; each line is normalized first, so enableNano : True and enableNano;true both become
	 * enableNano=true, and any line that matches no rule is printed as unreadable.
	 */
	public static void loadConfig(BufferedReader rd)
	{
		String line = "";
		try
		{
			line = rd.readLine();
		}
		catch (Exception er)
		{
			System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
			return;
		}
		// Each line's failure is isolated: the next readLine runs after either branch, and only a
		// read error ends the loop early.
		while (line != null)
		{
			String oldline = line;
			try
			{
				// The comment test runs on the raw line, before spaces are removed, so only a # in
				// the very first column marks a comment.
				if (line.startsWith("#"))
				{
					// comment line, skipped
				}
				else
				{
					// Semicolons and colons both become =, spaces vanish anywhere in the line, and
					// only the capitalized True is rewritten, so TRUE still matches nothing.
					line = line.replaceAll(";", "=");
					line = line.replaceAll(":", "=");
					line = line.replaceAll(" ", "");
					line = line.replaceAll("True", "true");
					// Each test is an exact match on the whole normalized line, so keys are
					// case-sensitive and nothing may follow the value.
					if (line.equals("enableNano=true"))
					{
						enableNano = true;
						System.out.println("[IndustrialCraft] Experimental NanoSuit enabled.");
					}
					else if (line.equals("addMineableOres=true"))
					{
						addPickaxe = true;
						System.out.println("[IndustrialCraft] New ores added to basic pickaxe list");
					}
					else if (line.equals("disableLight3=true"))
					{
						disableLight3 = true;
						System.out.println("[IndustrialCraft] Light lvl3 disabled.");
					}
					else if (line.equals("disableEnergySaving=true"))
					{
						disableEnergySaving = true;
						System.out.println("[IndustrialCraft] Energy Hardcore Mode engaged!");
					}
					else if (line.equals("doubleEnergyConsume=true"))
					{
						// Both energy lines write the same field, so if both appear the later one
						// in the file decides.
						energyDifficulty = 2;
						System.out.println("[IndustrialCraft] Energy Hardcore Mode engaged!");
					}
					else if (line.equals("quadroubleEnergyConsume=true"))
					{
						energyDifficulty = 4;
						System.out.println("[IndustrialCraft] Energy Hardcore Mode engaged!");
					}
					else if (line.equals("renderPipes=true"))
					{
						renderPipes = true;
						System.out.println("[IndustrialCraft] Enabled Pipe rendering as fence");
					}
					else if (line.equals("generatorDropAll=true"))
					{
						generatorDropAll = true;
						System.out.println("[IndustrialCraft] Generators drop every charged battery.");
					}
					else if (line.equals("disableCableHiding=true"))
					{
						disableCableHiding = true;
						System.out.println("[IndustrialCraft] Disabled Cable Obscuration.");
					}
					else if (line.equals("disableNuclear=true"))
					{
						disableNuclear = true;
						System.out.println("[IndustrialCraft] Disabled crafting of nuclear devices.");
					}
					else if (line.startsWith("ID"))
					{
						// String.replace removes every ID in the line, not only the prefix;
						// IDblockGenOff=300 becomes blockGenOff=300 and writes blockGenOff into
						// IDlist[300]. A second name for the same id overwrites the first, and a
						// non-number or missing = throws and is caught below.
						line = line.replace("ID", "");
						String split[] = line.split("=");
						IDlist[Integer.parseInt(split[1])] = split[0];
					}
					else
					{
						// Unknown keys, =false lines and blank lines all land here; the message
						// shows oldline, the text as it stood before normalization.
						System.out.println("[IndustrialCraft] Can't read '" + oldline + "' in the config file!");
					}
				}
			}
			catch (Exception e)
			{
				// Catches parse failures from ID lines, such as a non-numeric id or one outside 0
				// to 31999, so one bad line does not stop the rest of the file.
				System.out.println("[IndustrialCraft] Can't read '" + oldline + "' in the config file!");
			}
			try
			{
				line = rd.readLine();
			}
			catch (Exception er)
			{
				System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
				return;
			}
		}
		// Reached only when the file is read to its end; a return on a read error leaves
		// windStrength at its starting 10..19. The result here is 10..19 as well.
		windStrength = 10 + new Random().nextInt(10);
	}

	/**
	 * Returns the id for name: the standard value while no config is loaded, otherwise the lowest
	 * index in IDlist holding that name, or the standard value with an error line when no index
	 * does. With IDblockGenOff=300 in the config, getId("blockGenOff", 237) prints a new-id
	 * message and returns 300.
	 */
	public static int getId(String name, int standard)
	{
		if (configLoaded == false)
		{
			return standard;
		}
		try
		{
			// A linear scan over all 32000 slots on each call; because it runs upward, a name
			// given two ids in the config resolves to the smaller one.
			for (int i = 0; i < IDlist.length; i++)
			{
				if (IDlist[i].equals(name))
				{
					// A config entry that merely repeats the default id prints nothing.
					if (i != standard)
					{
						System.out.println("[IndustrialCraft] New ID assigned to object " + name + ": " + i);
					}
					return i;
				}
			}
		}
		catch (Exception e)
		{
			// Any exception during the scan falls back to the default id.
			System.out.println("[IndustrialCraft] Error while trying to access IDlist, config wasn't loaded properly!");
			return standard;
		}
		System.out.println("[IndustrialCraft] ERROR! Couldn't find IDList entry for object " + name);
		return standard;
	}

	/**
	 * Runs every tick through OnTickInGame, in this order: ElectricCurrent.downTimer, one wind
	 * step at most, ModSaver.writeAll, then the jetpack check.
	 */
	public void MyOSDHook(MinecraftServer game, boolean fullgame)
	{
		ElectricCurrent.downTimer();
		updateWind();
		// Personal chest owners and the security log are only written to disk here.
		ModSaver.writeAll();
		// The jetpack check reads armor slot 2 of player: when its c matches
		// armorJetpackFull.itemId and getMaxDamage() minus its damage is below 100, the full
		// jetpack is replaced. With a maximum of 1000, damage 901 leaves 99 and triggers the swap,
		// while 900 leaves exactly 100 and does not.
		if (player != null &&
				player.inventory.armorInventory[2] != null &&
				player.inventory.armorInventory[2].c == armorJetpackFull.itemId &&
				armorJetpackFull.getMaxDamage() - player.inventory.armorInventory[2].getItemDamage() < 100)
		{
			// The empty jetpack is a fresh stack, so none of the full one's damage carries over.
			player.inventory.armorInventory[2] = new ItemStack(armorJetpackEmpty);
		}
	}

	/**
	 * ModLoader's tick callback, enabled by SetInGameHook in the constructor; it only forwards to
	 * MyOSDHook with fullgame false.
	 */
	public void OnTickInGame(MinecraftServer game)
	{
		MyOSDHook(game, false);
	}

	/**
	 * Moves windStrength by at most one per call. nextInt(10000) <= limit succeeds for limit + 1
	 * of the 10000 values, so between 10 and 20 a rise has odds of 11 in 10000, and a fall is
	 * tried only when no rise happened.
	 */
	public void updateWind()
	{
		int increaseProbabilityLimit = 10;
		int decreaseProbabilityLimit = 10;
		Random r = new Random();
		// Above 20 the rise limit becomes 30 - windStrength: at 25 the odds drop to 6 in 10000, at
		// 30 to 1, and at 31 the limit is -1 so no draw passes, which caps the value at 31.
		if (windStrength > 20)
		{
			increaseProbabilityLimit = increaseProbabilityLimit + 20 - windStrength;
		}
		// Below 10 the fall limit becomes windStrength itself: at 5 the odds are 6 in 10000, at 0
		// still 1, and at -1 the limit is -1, so the value never drops below -1.
		if (windStrength < 10)
		{
			decreaseProbabilityLimit = decreaseProbabilityLimit - 10 + windStrength;
		}
		if (r.nextInt(10000) <= increaseProbabilityLimit)
		{
			windStrength = windStrength + 1;
		}
		else
		{
			if (r.nextInt(10000) <= decreaseProbabilityLimit)
			{
				windStrength = windStrength - 1;
			}
		}
	}

	/**
	 * ModLoader's fuel callback: returns a burn value for a block or item id, 0 meaning not fuel;
	 * blocks and items share one id space, so the reed item and the cactus block are tested
	 * against the same argument. Super fuel's 57600 is three times fuel's 19200, and scrap scales
	 * with energyDifficulty.
	 */
	public int AddFuel(int id1)
	{
		if (id1 == Item.reed.itemId)
		{
			return 50;
		}
		if (id1 == Block.cactus.blockId)
		{
			return 50;
		}
		if (id1 == partScrap.itemId)
		{
			return 160 * energyDifficulty;
		}
		if (id1 == itemFuel.itemId)
		{
			return 19200;
		}
		if (id1 == itemPlantFuel.itemId)
		{
			return 12800;
		}
		if (id1 == itemSuperFuel.itemId)
		{
			return 57600;
		}
		return 0;
	}

	/**
	 * Stores a stack into an inventory and reports whether it found room; a null stack or one
	 * whose c is 0 returns true without storing, and a lava or water block id fills a bucket
	 * instead of being stored.
	 */
	public static boolean putInChest(IInventory inventory, ItemStack is)
	{
		if (is == null || is.c == 0)
		{
			System.out.println("[IndustrialCraft] Store failed, due to null");
			return true;
		}
		System.out.println("[IndustrialCraft] Store called");
		if (is.c == Block.lavaStill.blockId || is.c == Block.waterStill.blockId)
		{
			putLiquidInChest(inventory, is.c);
			// Returns true whether or not putLiquidInChest found an empty bucket to fill.
			return true;
		}
		// The first pass merges only when the whole stack fits into one existing stack with the
		// same itemId and damage value; it never splits a stack across slots.
		for (int i = 0; i < inventory.getSizeInventory(); i++)
		{
			ItemStack stackInSlot = inventory.getStackInSlot(i);
			if (stackInSlot != null)
			{
				if (stackInSlot.c == is.c && stackInSlot.getItemDamage() == is.getItemDamage())
				{
					// With getMaxStackSize() of 64, a slot whose a is 60 and an incoming a of 10
					// sum to 70, so this slot is skipped and the stack goes to an empty slot in
					// the second pass.
					if (stackInSlot.a + is.a <= stackInSlot.getMaxStackSize())
					{
						stackInSlot.a += is.a;
						return true;
					}
				}
			}
		}
		// The second pass puts the stack into the first empty slot; false comes back only when no
		// slot could merge it and none is empty.
		for (int i = 0; i < inventory.getSizeInventory(); i++)
		{
			if (inventory.getStackInSlot(i) == null)
			{
				inventory.setInventorySlotContents(i, is);
				return true;
			}
		}
		return false;
	}

	/**
	 * One bucket is filled, from the first slot holding empty buckets. A slot of one is replaced by
	 * the filled bucket; from a stack of several one is taken and the filled bucket goes to the
	 * first empty slot, and with no empty slot that stack is passed over for the next.
	 */
	public static void putLiquidInChest(IInventory inventory, int liquidid)
	{
		for (int j = 0; j < inventory.getSizeInventory(); j++)
		{
			ItemStack itemstack1 = inventory.getStackInSlot(j);
			if (itemstack1 != null && itemstack1.c == Item.bucketEmpty.itemId)
			{
				// k starts at j, so a slot holding a single bucket is overwritten in place by the
				// filled bucket.
				int k = j;
				if (itemstack1.a > 1)
				{
					// The empty loop body leaves k at the first empty slot, or at the inventory
					// size when none exists.
					for (k = 0; k < inventory.getSizeInventory() && inventory.getStackInSlot(k) != null; k++)
					{
					}
					if (k == inventory.getSizeInventory())
					{
						continue;
					}
					// One empty bucket is taken only after a free slot for the filled one has been
					// found.
					itemstack1.a--;
				}
				if (liquidid == Block.lavaStill.blockId)
				{
					inventory.setInventorySlotContents(k, new ItemStack(Item.bucketLava));
				}
				if (liquidid == Block.waterStill.blockId)
				{
					inventory.setInventorySlotContents(k, new ItemStack(Item.waterBucket));
				}
				return;
			}
		}
	}


	/**
	 * Takes energy from a worn full battery pack, then moves more of its charge into is by
	 * lowering is's damage; returns false with no player, no full pack in armor slot 2, or too
	 * little charge for energy. The result is written to the player's current hotbar slot, so is
	 * should be the stack held there.
	 */
	public static boolean useBatPack(ItemStack is, int energy)
	{
		if (player == null)
		{
			return false;
		}
		if (player.inventory != null && player.inventory.armorInventory[2] != null && player.inventory.armorInventory[2].c == armorBatPackFull.itemId)
		{
			int damage = player.inventory.armorInventory[2].getItemDamage();
			int maxDamage = armorBatPackFull.getMaxDamage();
			// Remaining charge is maxDamage - damage; asking more than that empties the pack and
			// returns false without touching is.
			if (energy > maxDamage - damage)
			{
				player.inventory.armorInventory[2] = new ItemStack(armorBatPackEmpty);
				return false;
			}
			// Asking exactly the remaining charge empties the pack and returns true, again leaving
			// is unchanged.
			if (damage + energy == maxDamage)
			{
				player.inventory.armorInventory[2] = new ItemStack(armorBatPackEmpty);
				return true;
			}
			int damage2 = damage + energy;
			int wantToTransfer = is.getItemDamage();
			// The transfer is the held item's damage, capped at what the pack still has after
			// energy. With maximum 1000, pack damage 200 and energy 100, damage2 is 300; a held
			// item with damage 500 takes all 500, ending at damage 0 with the pack at 800.
			if (wantToTransfer > maxDamage - damage2)
			{
				wantToTransfer = maxDamage - damage2;
			}
			damage2 += wantToTransfer;
			// The held slot receives a new single-item stack with is's c and the reduced damage,
			// replacing whatever was there.
			player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(is.c, 1, is.getItemDamage() - wantToTransfer);
			// A pack drawn exactly to its maximum by the transfer is swapped for the empty pack
			// instead of being kept at full damage.
			if (damage2 == maxDamage)
			{
				player.inventory.armorInventory[2] = new ItemStack(armorBatPackEmpty);
			}
			else
			{
				player.inventory.armorInventory[2] = new ItemStack(armorBatPackFull, 1, damage2);
			}
			return true;
		}
		return false;
	}

	/**
	 * Takes up to energy from a worn full battery pack and returns the amount actually taken, 0
	 * with no player or no full pack. With maximum 1000 and damage 900, energy 150 returns the
	 * remaining 100 and leaves an empty pack, while energy 50 returns 50 and sets damage 950.
	 */
	public static int drainBatPack(int energy)
	{
		if (player == null)
		{
			return 0;
		}
		if (player.inventory != null && player.inventory.armorInventory[2] != null && player.inventory.armorInventory[2].c == armorBatPackFull.itemId)
		{
			int damage = player.inventory.armorInventory[2].getItemDamage();
			int maxDamage = armorBatPackFull.getMaxDamage();
			if (energy >= maxDamage - damage)
			{
				player.inventory.armorInventory[2] = new ItemStack(armorBatPackEmpty);
				return maxDamage - damage;
			}
			else
			{
				player.inventory.armorInventory[2] = new ItemStack(armorBatPackFull, 1, damage + energy);
				return energy;
			}
		}
		return 0;
	}

	/**
	 * Formats the current local time of day as hour, minute and second joined by underscores, with
	 * no date part, for use in a save key.
	 */
	private static String getDateTime()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH_mm_ss");
		Date date = new Date();
		return dateFormat.format(date);
	}

	/**
	 * Queues msg under ICSL_ plus the class load time through ModSaver.addToSave, so all messages
	 * from one run share one key.
	 */
	public static void logSecurity(String msg)
	{
		ModSaver.addToSave("ICSL_" + time, msg);
	}


	/**
	 * Raw list of PersonalChestSaver records, one per chest position; it is null until
	 * loadAllPersonalChests runs in the static initializer, and both lookup methods rely on that
	 * having happened.
	 */
	public static ArrayList personalChests;

	/**
	 * Rebuilds personalChests from the ModSaver entry PersonalChests. Each record must read
	 * x;y;z;owner with integer coordinates; nothing here catches a malformed record, and since
	 * this runs in the static initializer its exception would stop class loading. An owner
	 * containing ; keeps only the part before it.
	 */
	public static void loadAllPersonalChests()
	{
		System.out.println("[IndustrialCraft] Loading Personal Chests...");
		String[] pc = ModSaver.load("PersonalChests");
		System.out.println("[IndustrialCraft] Total of " + pc.length + " Personal Chests found.");
		personalChests = new ArrayList();
		for (int i = 0; i < pc.length; i++)
		{
			String[] split = pc[i].split(";");
			personalChests.add(new PersonalChestSaver(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), split[3]));
		}
	}

	/**
	 * Returns the owner of the first record whose position matches x, y and z, found by linear
	 * search; with no matching record a fixed placeholder string comes back instead.
	 */
	public static String loadPersonalChest(int x, int y, int z)
	{
		for (int i = 0; i < personalChests.size(); i++)
		{
			if (((PersonalChestSaver) personalChests.get(i)).is(x, y, z))
			{
				return ((PersonalChestSaver) personalChests.get(i)).owner;
			}
		}
		return "0987654321";
	}

	/**
	 * An existing record is updated, or a new one appended, and the whole list rewritten in the
	 * "x;y;z;owner" form that loadAllPersonalChests reads.
	 */
	public static void savePersonalChest(int x, int y, int z, String owner)
	{
		// Uses the same is(x, y, z) match as loadPersonalChest, so through this method a position
		// keeps a single record and a new owner replaces the old one.
		for (int i = 0; i < personalChests.size(); i++)
		{
			if (((PersonalChestSaver) personalChests.get(i)).is(x, y, z))
			{
				((PersonalChestSaver) personalChests.get(i)).owner = owner;
				ModSaver.save("PersonalChests", PersonalChestSaver.turnToArray(personalChests));
				return;
			}
		}
		personalChests.add(new PersonalChestSaver(x, y, z, owner));
		ModSaver.save("PersonalChests", PersonalChestSaver.turnToArray(personalChests));
	}

	/**
	 * Reports this mod's version string to ModLoader.
	 */
	public String Version()
	{
		return "7.04";
	}

	/**
	 * Prefix for the first config path and every sprite path in this class; its result is joined
	 * in front of /IndustrialSprites/ and the config file name, so changing it moves all of them
	 * at once.
	 */
	private static String getAppdata()
	{
		return "";
	}


}

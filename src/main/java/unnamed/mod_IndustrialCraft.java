/*
 * Sets up a ModLoaderMp mod. When the class loads, it reads an optional config text file into
 * option flags and a table of object names by number, loads sprite indices, builds every block and
 * item with numbers from getId, and then registers conductors and recipes. The constructor
 * registers the tick and GUI hooks, blocks, display names, tile entity classes, smelting results
 * and GUI numbers, and useGUI turns each GUI number into a new screen. Each hook call runs
 * myOSDHook, which refreshes the shared static player, moves the wind value and drives the
 * jetpack; useBatPack and drainBatPack read and replace the pack in that same player's slot.
 * loadConfig must finish before the first getId call, because getId reads configLoaded and IDlist.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Extends BaseModMp, so ModLoader creates it through the public no-argument constructor, and by
 * then the static block below has already run. All block and item state lives in static fields,
 * shared by that instance and by the static helpers.
 */
public class mod_IndustrialCraft extends BaseModMp
{

	
    //option switches
    public static boolean configLoaded=false;
    /**
     * Each of these flags starts false and only becomes true through a matching line in
     * loadConfig. No config line sets a flag back to false.
     */
    public static boolean enableNano=false;
    public static boolean addPickaxe=false;
    public static boolean disableLight3=false;
    public static boolean disableEnergySaving=false;
    public static boolean renderPipes=false;
    public static boolean generatorDropAll=false;
    public static boolean disableCableHiding=false;
    public static boolean disableNuclear=false;
    /**
     * loadConfig sets this to 2 or 4. When both energy lines appear, the one read last wins.
     * AddFuel multiplies the scrap value by it, giving 160, 320 or 640.
     */
    public static int energyDifficulty=1;
    
    public static gh player =  ModLoader.getMinecraftInstance().g;

    /**
     * Most machines come as an Off block and an On block, each with its own number. The
     * constructor registers both halves and gives them the same display name.
     */
    public static to blockAdvFurnaceOff;
    public static to blockAdvFurnaceOn;
    public static to blockElecFurnaceOff;
    public static to blockElecFurnaceOn;
    public static gb ingotAdvIron;
    /**
     * akkuFull.bd is read when itemBatteryBox is built, so akkuFull must be assigned earlier in
     * the static block.
     */
    public static gb akkuFull;
    public static gb akkuEmpty;
    public static to oreTin;
    public static to oreCopper;
    public static gb ingotTin;
    public static gb ingotCopper;
    public static to blockCompressorOff;
    public static to blockCompressorOn;
    public static to blockMaceratorOff;
    public static to blockMaceratorOn;
    public static gb dustTin;
    public static gb dustCopper;
    public static gb dustIron;
    public static gb dustGold;
    public static gb dustCoal;
    public static to blockMachine;
    public static gb partElecCircuit;
    public static to copperWire;
    public static gb copperCable;
    public static to blockExtractorOff;
    public static to blockExtractorOn;
    public static gb partRubber;
    public static gb itemTreetap;
    public static to blockGenOff;
    public static to blockGenOn;
    public static to blockWaterGenOff;
    public static to blockWaterGenOn;
    public static to blockLavaGenOff;
    public static to blockLavaGenOn;
    public static to blockSolarGenOff;
    public static to blockSolarGenOn;
    public static gb partPlantball;
    public static gb itemUFuel;
    public static gb itemFuel;
    public static gb itemUPlantFuel;
    public static gb itemPlantFuel;
    
    
    /**
     * Smelts into dustCoal. AddRecipes makes it from dustCoal together with gb.av.
     */
    public static gb wetdustCoal;
    
    public static gb partComPlants;
    public static gb partComCoal;
    /**
     * The drill, diamond drill and chainsaw each come as a charged and an uncharged field. Each
     * pair shares one sprite index from a single addOverride call and differs only in number,
     * class and name.
     */
    public static gb pickaxeDrill;
    public static gb pickaxeDrillUncharged;
    public static gb itemCharger;
    public static gb pickaxeDDrill;
    public static gb pickaxeDDrillUncharged;
    public static gb axeSaw;
    public static gb axeSawUncharged;
    public static gb itemSuperFuel;
    public static gb dustBronze;
    public static gb ingotBronze;
    public static gb shovelBronze;
    public static gb axeBronze;
    public static gb pickaxeBronze;
    public static gb swordBronze;
    public static gb hoeBronze;
    public static gb helmetBronze;
    public static gb plateBronze;
    public static gb legsBronze;
    public static gb bootsBronze;
    /**
     * tincanNew is built from tincanMeal.bd, so the static block creates tincanMeal first.
     */
    public static gb tincan;
    public static gb tincanNew;
    public static gb tincanMeal;
    public static to blockCannerOff;
    public static to blockCannerOn;
    public static gb coalball;
    public static gb coalblock;
    public static gb coaldiamond;
    public static gb fakediamond;
    
    /**
     * These sixteen nano fields stay null unless enableNano and configLoaded are both true. The
     * static block, the constructor and AddRecipes each test that same pair before touching them,
     * so the three checks have to change together.
     */
    public static gb helmetNano;
    public static gb plateNano;
    public static gb legsNano;
    public static gb bootsNano;
    public static gb helmetNanoE;
    public static gb plateNanoE;
    public static gb legsNanoE;
    public static gb bootsNanoE;
    public static gb helmetNanoA;
    public static gb plateNanoA;
    public static gb legsNanoA;
    public static gb bootsNanoA;
    public static gb helmetNanoAE;
    public static gb plateNanoAE;
    public static gb legsNanoAE;
    public static gb bootsNanoAE;
    
    public static gb carbonForm;
    public static gb carbon;
    public static gb partMixPlate;
    public static gb partAlloy;
    public static to blockAlloy;
    public static to glassAlloy;
    public static gb armorAlloy;
    
    public static gb itemBatteryBox;
    public static gb itemOneBattery;
    public static to blockRecyclerOff;
    public static to blockRecyclerOn;
    public static gb partScrap;
    public static gb itemScrapBox;
    public static gb armorJetpackFull;
    public static gb armorJetpackEmpty;
    public static to oreUran;
    public static gb itemUran;
    public static gb ingotUran;
    public static to blockReactorOff;
    public static to blockReactorOn;
    /**
     * blockNtnt is always built and registered. Only its recipes, and the reactor's, depend on
     * disableNuclear.
     */
    public static to blockItnt;
    public static to blockNtnt;
    public static gb itemMiningLaser;
    public static gb itemMiningLaserE;
    public static gb itemCrystal;
    public static gb itemCrystalCharged;
    public static to blockMinerOn;
    public static to blockMinerOff;
    public static to blockPipe;
    public static gb itemScanner;
    public static gb itemScannerE;
    public static to blockCryGenOn;
    public static to blockCryGenOff;
    
    public static to blockTerraOn;
    public static to blockTerraOff;
    public static gb printEmpty;
    public static gb printPlant;
    public static gb printDry;
    public static gb printHumid;
    public static gb printSnow;    
    public static gb printCompress;
    public static gb printHollow;
    
    public static to blockAdvMachine;
    public static gb partAdvCircuit;
    public static gb carbonForm2;
    
    public static to blockTransmitOff;
    public static to blockTransmitOn;
    
    public static gb itemCounter;
    public static gb dustIronsmall;
    public static to copperWireRed;
    public static to blockWindGenOff;
    public static to blockWindGenOn;
    public static gb printFlat;
    /**
     * The four Luminator blocks share one sprite index and one display name. They differ in
     * number, in name string and in the last a(float) value given in the static block.
     */
    public static to blockLight0;
    public static to blockLight1;
    public static to blockLight2;
    public static to blockLight3;
    public static gb doorStone;
    public static to blockDoorStone;
    public static gb itemWrench;
    public static to blockTransformer;
    public static gb itemCablePaint;
    public static gb armorBatPackFull;
    public static gb armorBatPackEmpty;
    public static to blockTesla;
    public static to blockBoomPipe;
    public static to blockDPipe;
    public static to blockWaterPipe;
    public static to blockStorage;
    public static gb itemElectroCart;
    public static to blockKeyChest;
    public static gb adminWrench;
    public static to blockItemomat;
    
    public static gb coin;
    public static gb coinstack;
    public static to blockSellomat;
    public static to blockEnergyomat;
    public static to blockEnergyomatR;
    public static to blockMatterGen;
    public static gb partMatter;
    
    /**
     * Indexed by object number. Each slot holds the name that a config line of the form
     * ID<name>=<number> put there, or the filler "gg" when no line did. With 32000 slots, a config
     * number of 32000 or more cannot be stored.
     */
    public static String IDlist[];
    
    /**
     * loadMoreTextures fills these with the indices that addOverride returns for the /terrain.png
     * overrides.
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
     * Seeded here to a value from 10 to 19, then changed by at most one per tick in updateWind.
     */
    public static int windStrength=10+(new Random()).nextInt(10);
    
    /**
     * Runs once, when the class loads and before the constructor. The order is config read, shared
     * textures, block sprite loading, every block and item, the optional pickaxe list, then
     * conductors and recipes. A getId call moved above the config read would see configLoaded
     * false and return its default.
     */
    static
    {
    	IDlist=new String[32000];
    	// This runs after the field initializer on player, so player is null once class setup
    	// finishes. The tick hook sets it again on every tick, and useGUI on every call. Until
    	// then the jetpack hook, useBatPack and drainBatPack all return early.
    	player=null;
    	
    	// Filling every slot means getId can call equals on any entry without meeting null, and an
    	// unmapped number never matches a real object name.
    	for (int n=0; n<IDlist.length;n++)
    	{
    		IDlist[n]="gg";
    	}

    	// Tries the config at getAppdata() plus "/IndustrialCraftConfig.txt" first, then the same
    	// file name on its own. configLoaded is set before loadConfig runs, so it stays true even
    	// when loadConfig stops early on a read error. An exception thrown after the file opens,
    	// for example from close, also drops into the second attempt.
    	try
    	{
			System.out.println("[IndustrialCraft] Trying to open IndustrialCraftConfig.txt in the .minecraft/bin...");
			BufferedReader theFile = new BufferedReader(new FileReader(new File((new StringBuilder()).append(getAppdata()).append("/").append("IndustrialCraftConfig").append(".txt").toString())));
			configLoaded=true;
			System.out.println("[IndustrialCraft] Found a config file, reading.");
	    	loadConfig(theFile);
	    	theFile.close();
    	}
    	catch (Exception e)
    	{
    		try
        	{
    			System.out.println("[IndustrialCraft] Trying to open IndustrialCraftConfig.txt via direct MCP-access...");
    			// A File with a bare name resolves against the JVM's working directory.
    			BufferedReader theFile = new BufferedReader(new FileReader(new File("IndustrialCraftConfig.txt")));
    			configLoaded=true;
    			System.out.println("[IndustrialCraft] Found a config file, reading.");
    	    	loadConfig(theFile);
    	    	theFile.close();
        	}
	    	catch (Exception f)
	    	{
    			// With no file, configLoaded false makes every getId call return its default and
    			// leaves all nano items unbuilt.
    			System.out.println("[IndustrialCraft] Could not find/open IndustrialCraftConfig.txt, automatic use of standard configurations.");
    			configLoaded=false;
	    	}
    	}
    	// Runs before the loadSprites calls and before any block or item is constructed, so the
    	// sprite index fields already hold their values when those steps run.
    	loadMoreTextures();
    	
		// Each machine class loads its own sprites here. This happens after loadMoreTextures and
		// before any of those blocks is constructed below.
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
		
    	
        // Every block and item number goes through getId with a default. Block defaults count down
        // from 250 and item defaults from 30000. Without a config each default is used as is, so a
        // new object needs a default that no other getId call here uses. The string passed to
        // getId is the key a config ID line must use, and it need not match the field:
        // blockDoorStone is looked up as "blockdoorStone".
        blockAdvFurnaceOff = new BlockAdvFurnace(getId("blockAdvFurnaceOff",250), false).c(2.5F).a(to.i).a("advFurnace");
        // Some On blocks get one extra a(float) call that their Off block lacks, with a value that
        // differs from machine to machine. Others, such as the electro furnace, do not.
        blockAdvFurnaceOn = new BlockAdvFurnace(getId("blockAdvFurnaceOn",249), true).c(2.5F).a(to.i).a(0.8F).a("advFurnace");
        
        blockElecFurnaceOff = new BlockElecFurnace(getId("blockElecFurnaceOff",248), false).c(2F).a(to.i).a("elecFurnace");
        blockElecFurnaceOn = new BlockElecFurnace(getId("blockElecFurnaceOn",247), true).c(2F).a(to.i).a("elecFurnace");
        // Item sprites override /gui/items.png and block sprites override /terrain.png. Each
        // addOverride call takes a fresh index, so art that several fields share is fetched once
        // into a local int and reused, as with drillID below.
        ingotAdvIron = (new gb(getId("ingotAdvIron", 30000))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"ingotAdvIron.png")).a("ingotAdvIron");
        akkuFull = new ItemAkku(getId("akkuFull", 29999), true).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"akkuon.png")).a("akkuFull");
        akkuEmpty = new ItemAkku(getId("akkuEmpty", 29998), false).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"akkuoff.png")).a("akkuEmpty");
        
        // oreTin's default of 229 sits outside the running count of block defaults. oreUran's
        // default of 222 is likewise taken from further down the count.
        oreTin = new lx(getId("oreTin", 229), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"oreTin.png")).c(3F).b(5F).a(to.h).a("oreTin");
        oreCopper = new lx(getId("oreCopper",246), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"oreCopper.png")).c(3F).b(5F).a(to.h).a("oreCopper");
        oreUran = ( new BlockOreUran(getId("oreUran",222),ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"oreUran.png"))).c(2F).b(4F).a(to.h).a("oreUran");
        ingotTin = (new gb(getId("ingotTin", 29997))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"ingotTin.png")).a("ingotTin");
        ingotCopper = (new gb(getId("ingotCopper", 29996))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"ingotCopper.png")).a("ingotCopper");
        
        blockCompressorOff = new BlockCompressor(getId("blockCompressorOff",245), false).c(2F).a(to.i).a("compressor");
        blockCompressorOn = new BlockCompressor(getId("blockCompressorOn",244), true).c(2F).a(to.i).a(0.2F).a("compressor");
        blockMaceratorOff = new BlockMacerator(getId("blockMaceratorOff",243), false).c(2F).a(to.i).a("macerator");
        blockMaceratorOn = new BlockMacerator(getId("blockMaceratorOn",242), true).c(2F).a(to.i).a(0.6F).a("macerator");

        dustTin = (new gb(getId("dustTin", 29995))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"dustTin.png")).a("dustTin");
        dustCopper = (new gb(getId("dustCopper", 29994))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"dustCopper.png")).a("dustCopper");
        dustIron = (new gb(getId("dustIron", 29993))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"dustIron.png")).a("dustIron");
        dustGold = (new gb(getId("dustGold", 29992))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"dustGold.png")).a("dustGold");
        dustCoal = (new gb(getId("dustCoal", 29991))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"dustCoal.png")).a("dustCoal");

        
        blockMachine = new to(getId("blockMachine", 241), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"machine.png"), kr.e).c(2F).a(to.i).a("machine");
        partElecCircuit = (new gb(getId("partElecCircuit", 29990))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"circuit.png")).a("elecCircuit");
        copperWire = new BlockCopperWire(getId("copperWire",240), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"cableblock.png")).c(0.2F).a(to.d).a("copperWire");
        // copperCable's default of 29953 falls among the coal items further down. Those step from
        // 29956 to 29954, and fakediamond skips to 29952 around it.
        copperCable = new ItemCopperCable(getId("copperCable",29953)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"cable.png")).a("copperCable");
        blockExtractorOff = new BlockExtractor(getId("blockExtractorOff",239), false).c(2F).a(to.i).a("extractor");
        blockExtractorOn = new BlockExtractor(getId("blockExtractorOn",238), true).c(2F).a(to.i).a(0.1F).a("extractor");
        partRubber = (new gb(getId("partRubber", 29989))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"rubberball.png")).a("rubber");
        itemTreetap = (new gb(getId("itemTreetap", 29987))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"treetap.png")).a("treetap");
        
        
        blockGenOff = new BlockGen(getId("blockGenOff",237), false).c(2F).a(to.i).a("generator");
        blockGenOn = new BlockGen(getId("blockGenOn",236), true).c(2F).a(to.i).a(0.6F).a("generator");
        blockWaterGenOff = new BlockWaterGen(getId("blockWaterGenOff",235), false).c(2F).a(to.i).a("watergenerator");
        blockWaterGenOn = new BlockWaterGen(getId("blockWaterGenOn",234), true).c(2F).a(to.i).a("watergenerator");
        blockLavaGenOff = new BlockLavaGen(getId("blockLavaGenOff",233), false).c(2F).a(to.i).a("lavagenerator");
        blockLavaGenOn = new BlockLavaGen(getId("blockLavaGenOn",232), true).c(2F).a(to.i).a(0.8F).a("lavagenerator");
        blockSolarGenOff = new BlockSolarGen(getId("blockSolarGenOff",231), false).c(0.8F).a(to.j).a("solargenerator");
        blockSolarGenOn = new BlockSolarGen(getId("blockSolarGenOn",230), true).c(0.8F).a(to.j).a("solargeneratorr");
        
        
        
        partPlantball = (new gb(getId("partPlantball", 29986))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"plantball.png")).a("plantball");
        itemUFuel = (new gb(getId("itemUFuel", 29985))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"ufuel.png")).a("ufuel");
        itemFuel = (new gb(getId("itemFuel", 29984))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"fuel.png")).a("fuel");
        itemPlantFuel = (new gb(getId("itemPlantFuel", 29983))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"plantfuel.png")).a("plantfuel");
        itemUPlantFuel = (new gb(getId("itemUPlantFuel", 29982))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"uplantfuel.png")).a("uplantfuel");
        wetdustCoal = (new gb(getId("wetdustCoal", 29981))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"wetdustCoal.png")).a("wetdustCoal");
        partComPlants = (new gb(getId("partComPlants", 29980))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"compressedplantball.png")).a("compressedplantball");
        partComCoal = (new gb(getId("partComCoal", 29979))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"compressedcoal.png")).a("compressedcoal");
        
        // One sprite index serves both drill states. The charged ItemDrill and the uncharged plain
        // item differ only in number and name.
        int drillID=ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"drill.png");
        pickaxeDrill = (new ItemDrill(getId("pickaxeDrill",29978), bn.c)).c(drillID).a("pickaxeDrill");
        pickaxeDrillUncharged = (new gb(getId("pickaxeDrillUncharged",29977))).c(drillID).a("pickaxeDrillUncharged");
        itemCharger = (new ItemCharger(getId("itemCharger",29976))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"charger.png")).a("charger");
        
        int ddrillID=ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"ddrill.png");
        pickaxeDDrill = (new ItemDDrill(getId("pickaxeDDrill",29975), bn.d)).c(ddrillID).a("pickaxeDDrill");
        pickaxeDDrillUncharged = (new gb(getId("pickaxeDDrillUncharged",29974))).c(ddrillID).a("pickaxeDDrillUncharged");
        
        int chainID=ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"chainsaw.png");
        axeSaw = (new ItemSaw(getId("axeSaw",29973), bn.c)).c(chainID).a("chainsaw");
        axeSawUncharged = (new gb(getId("axeSawUncharged",29972))).c(chainID).a("chainsawlUncharged");

        itemSuperFuel = (new gb(getId("itemSuperFuel", 29971))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"superfuel.png")).a("superfuel");

        dustBronze = (new gb(getId("dustBronze",29970))).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"dustBronze.png")).a("dustBronze");
        ingotBronze = (new gb(getId("ingotBronze",29969))).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"ingotBronze.png")).a("ingotBronze");
        shovelBronze = (new ItemBronzeSpade(getId("shovelBronze",29968),bn.c)).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"bronzeShovel.png")).a("shovelBronze");
        pickaxeBronze = (new ItemBronzePickaxe(getId("pickaxeBronze",29967),bn.c)).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"bronzePickaxe.png")).a("pickaxeBronze");
        axeBronze = (new ItemBronzeAxe(getId("axeBronze",29966),bn.c)).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"bronzeAxe.png")).a("hatchetBronze");
        swordBronze = (new ItemBronzeSword(getId("swordBronze",29965),bn.c)).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"bronzeSword.png")).a("swordBronze");
        hoeBronze = (new ItemBronzeHoe(getId("hoeBronze",29964),bn.c)).c(ModLoader.addOverride("/gui/items.png","/IndustrialSprites/"+"bronzeHoe.png")).a("hoeBronze");
        // Each bronze piece makes its own ModLoader.AddArmor("bronze") call. The pieces pass 0, 1,
        // 2 and 3 in helmet, chestplate, leggings, boots order, as the nano sets do below.
        helmetBronze = (new ItemBronzeArmor(getId("helmetBronze",29963), 2, ModLoader.AddArmor("bronze"), 0)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"bronzeHelmet.png")).a("helmetBronze");
        plateBronze = (new ItemBronzeArmor(getId("plateBronze",29962), 2, ModLoader.AddArmor("bronze"), 1)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"bronzeArmor.png")).a("chestplateBronze");
        legsBronze = (new ItemBronzeArmor(getId("legsBronze",29961), 2, ModLoader.AddArmor("bronze"), 2)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"bronzeLegs.png")).a("leggingsBronze");
        bootsBronze = (new ItemBronzeArmor(getId("bootsBronze",29960), 2, ModLoader.AddArmor("bronze"), 3)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"bronzeShoes.png")).a("bootsBronze");
        tincan = (new gb(getId("tincan",29959))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"tincan.png")).a("tincan");

        // Built before tincanNew because tincanNew's constructor reads tincanMeal.bd.
        tincanMeal = (new ItemTinFood(getId("tincanMeal",29957), 2).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"tincanMeal.png")).a("tincanMeal"));
        // ItemBox gets tincanMeal.bd and a count of 1 here. itemBatteryBox later gets akkuFull.bd
        // and 6.
        tincanNew = (new ItemBox(getId("tincanNew",29958),tincanMeal.bd, 1)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"tincanNew.png")).a("tincanNew");

        blockCannerOff = new BlockCanner(getId("blockCannerOff",228), false).c(2.5F).a(to.i).a("canner");
        blockCannerOn = new BlockCanner(getId("blockCannerOn",227), true).c(2.5F).a(to.i).a("canner");
        
        coalball = new gb(getId("coalball",29956)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"coalball.png")).a("coalball");
        coalblock = new gb(getId("coalblock",29955)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"coalblock.png")).a("coalblock");
        coaldiamond = new gb(getId("coaldiamond",29954)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"coaldiamond.png")).a("coaldiamond");
        fakediamond = new gb(getId("fakediamond",29952)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"fakediamond.png")).a("fakediamond");
        
        // Both conditions are needed. enableNano only becomes true inside loadConfig, and
        // configLoaded records that a file was opened.
        if (enableNano && configLoaded)
        {
	        // The plain sets pass 1 and the advanced sets 2 as the second argument. Charged and
	        // empty variants differ in the final boolean and in the AddArmor name they register.
	        helmetNano = (new ItemNanoArmor(getId("helmetNano",29951), 1, ModLoader.AddArmor("nanoc"), 0, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoHelmet.png")).a("helmetNano");
	        plateNano = (new ItemNanoArmor(getId("plateNano",29950), 1, ModLoader.AddArmor("nanoc"), 1, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoArmor.png")).a("chestplateNano");
	        legsNano = (new ItemNanoArmor(getId("legsNano",29949), 1, ModLoader.AddArmor("nanoc"), 2, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoLegs.png")).a("leggingsNano");
	        bootsNano = (new ItemNanoArmor(getId("bootsNano",29948), 1, ModLoader.AddArmor("nanoc"), 3, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoShoes.png")).a("bootsNano");
	
	        // The E variants pass false as their last argument and use "nano" where the charged
	        // pieces use "nanoc". The advanced pair below uses "nanoac" and "nanoa" in the same
	        // way.
	        helmetNanoE = (new ItemNanoArmor(getId("helmetNanoE",29947), 1, ModLoader.AddArmor("nano"), 0, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoHelmet1.png")).a("helmetNanoE");
	        plateNanoE = (new ItemNanoArmor(getId("plateNanoE",29946), 1, ModLoader.AddArmor("nano"), 1, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoArmor1.png")).a("chestplateNanoE");
	        legsNanoE = (new ItemNanoArmor(getId("legsNanoE",29945), 1, ModLoader.AddArmor("nano"), 2, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoLegs1.png")).a("leggingsNanoE");
	        bootsNanoE = (new ItemNanoArmor(getId("bootsNanoE",29944), 1, ModLoader.AddArmor("nano"), 3, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoShoes1.png")).a("bootsNanoE");
	
	        helmetNanoA = (new ItemNanoArmor(getId("helmetNanoA",29943), 2, ModLoader.AddArmor("nanoac"), 0, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoHelmetA.png")).a("helmetNanoA");
	        plateNanoA = (new ItemNanoArmor(getId("plateNanoA",29942), 2, ModLoader.AddArmor("nanoac"), 1, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoArmorA.png")).a("chestplateNanoA");
	        legsNanoA = (new ItemNanoArmor(getId("legsNanoA",29941), 2, ModLoader.AddArmor("nanoac"), 2, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoLegsA.png")).a("leggingsNanoA");
	        bootsNanoA = (new ItemNanoArmor(getId("bootsNanoA",29940), 2, ModLoader.AddArmor("nanoac"), 3, true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoShoesA.png")).a("bootsNanoA");
	
	        helmetNanoAE = (new ItemNanoArmor(getId("helmetNanoAE",29939), 2, ModLoader.AddArmor("nanoa"), 0, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoHelmetA1.png")).a("helmetNanoAE");
	        plateNanoAE = (new ItemNanoArmor(getId("plateNanoAE",29938), 2, ModLoader.AddArmor("nanoa"), 1, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoArmorA1.png")).a("chestplateNanoAE");
	        legsNanoAE = (new ItemNanoArmor(getId("legsNanoAE",29937), 2, ModLoader.AddArmor("nanoa"), 2, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoLegsA1.png")).a("leggingsNanoAE");
	        bootsNanoAE = (new ItemNanoArmor(getId("bootsNanoAE",29936), 2, ModLoader.AddArmor("nanoa"), 3, false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"nanoShoesA1.png")).a("bootsNanoAE");
        }
        
        carbonForm = (new gb(getId("carbonForm",29935))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"partCarbonForm.png")).a("partCarbonForm");
        carbon = (new gb(getId("carbon",29934))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"partCarbon.png")).a("partCarbon");
        
        partMixPlate = (new gb(getId("partMixPlate",29933))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"partMixPlate.png")).a("partMixPlate");
        partAlloy = (new gb(getId("partAlloy",29932))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"partAlloy.png")).a("partAlloy");
        blockAlloy = new to(getId("blockAlloy",226), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"blockAlloy.png"), kr.e).c(4F).b(100F).a(to.i).a("blockAlloy");
    	glassAlloy = (new fa(getId("glassAlloy", 225), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"glassAlloy.png"), kr.o, false)).c(1F).b(100F).a(to.j).a("glassAlloy");
        
        armorAlloy = (new ItemAlloyArmor(getId("armorAlloy",29931), 3, ModLoader.AddArmor("alloy"), 1)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"armorAlloy.png")).a("armorAlloy");
        
        
        
        // Reads akkuFull.bd, so it must stay below the akkuFull assignment.
        itemBatteryBox = (new ItemBox(getId("itemBatteryBox",29930),akkuFull.bd, 6)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemBatteryBox.png")).a("itemBatteryBox");
        itemOneBattery = (new gb(getId("itemOneBattery",29929))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemOneBattery.png")).a("itemOneBattery");
        blockRecyclerOff = new BlockRecycler(getId("blockRecyclerOff",224), false).c(2.5F).a(to.i).a("recycler");
        blockRecyclerOn = new BlockRecycler(getId("blockRecyclerOn",223), true).c(2.5F).a(to.i).a("recycler");
        partScrap = (new gb(getId("partScrap",29928))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"partScrap.png")).a("partScrap");
        itemScrapBox = (new ItemScrapBox(getId("itemScrapBox",29927))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemScrapBox.png")).a("itemScrapBox");
        // The jetpack's two states share this sprite but register different AddArmor names.
        // myOSDHook replaces a worn armorJetpackFull with armorJetpackEmpty once it runs low.
        int jetID=ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"armorJetpack.png");
        armorJetpackFull = (new ItemJetpack(getId("armorJetpackFull",29926), ModLoader.AddArmor("jetpack"), true)).c(jetID).a("armorJetpackFull");
        armorJetpackEmpty = (new ItemJetpack(getId("armorJetpackEmpty",29925), ModLoader.AddArmor("jetpackE"), false)).c(jetID).a("armorJetpackEmpty");
        itemUran = (new gb(getId("itemUran", 29924))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemUran.png")).a("itemUran");
        ingotUran= (new gb(getId("ingotUran", 29923))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"ingotUran.png")).a("ingotUran");
        blockReactorOff = new BlockReactor(getId("blockReactorOff",221), false).c(5F).a(to.i).a("blockReactorOff");
        blockReactorOn = new BlockReactor(getId("blockReactorOn",220), true).c(5F).a(to.i).a("blockReactorOn");
        blockItnt = new BlockItnt(getId("blockItnt",219), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"itnt.png")).c(0.0F).a(to.g).a("blockItnt");
        blockNtnt = new BlockNtnt(getId("blockNtnt",218), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"nuketnt.png")).c(0.0F).a(to.g).a("blockNtnt");
        itemMiningLaser = (new ItemMiningLaser(getId("itemMiningLaser", 29922), true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemMiningLaser.png")).a("itemMiningLaser");
        itemMiningLaserE = (new ItemMiningLaser(getId("itemMiningLaserE", 29921), false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemMiningLaserE.png")).a("itemMiningLaserE");
        // The crystals reuse ItemAkku with false and true, the same pattern as akkuEmpty and
        // akkuFull.
        itemCrystal = new ItemAkku(getId("itemCrystal", 29920), false).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"crystal.png")).a("itemCrystal");
        itemCrystalCharged = new ItemAkku(getId("itemCrystalCharged", 29919), true).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"crystalcharged.png")).a("itemCrystalCharged");
        blockMinerOff = new BlockMiner(getId("blockMinerOff",217), false).c(5F).a(to.i).a("blockMinerOff");
        blockMinerOn = new BlockMiner(getId("blockMinerOn",216), true).c(5F).a(to.i).a("blockMinerOn");
        blockPipe = new BlockMiningPipe(getId("blockPipe",215)).c(4F).b(100F).a(to.i).a("blockPipe");
        
        int scannerID=ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+ "scanner.png");
        itemScanner = (new ItemScanner(getId("itemScanner",29918), true)).c(scannerID).a("itemScanner");
        itemScannerE = (new ItemScanner(getId("itemScannerE",29917), false)).c(scannerID).a("itemScannerE");
        blockCryGenOff = new BlockCryGen(getId("blockCryGenOff",214), false).c(5F).a(to.i).a("blockCryGenOff");
        blockCryGenOn = new BlockCryGen(getId("blockCryGenOn",213), true).c(5F).a(to.i).a("blockCryGenOn");
        blockTerraOff = new BlockTerra(getId("blockTerraOff",212), false).c(6F).a(to.i).a("blockTerraOff");
        blockTerraOn = new BlockTerra(getId("blockTerraOn",211), true).c(6F).a(to.i).a("blockTerraOn");
        printEmpty = (new gb(getId("printEmpty",29916))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"print.png")).a("printEmpty");
        printPlant = (new gb(getId("printPlant",29915))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"printPlant.png")).a("printPlant");
        printDry = (new gb(getId("printDry",29914))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"printDry.png")).a("printDry");
        printHumid = (new gb(getId("printHumid",29913))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"printHumid.png")).a("printHumid");
        printSnow = (new gb(getId("printSnow",29912))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"printSnow.png")).a("printSnow");
        printCompress= (new gb(getId("printCompress",29911))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"printCompress.png")).a("printCompress");
        printHollow = (new gb(getId("printHollow",29910))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"printHollow.png")).a("printHollow");
        
        blockAdvMachine = new to(getId("blockAdvMachine",210), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"advmachine.png"), kr.e).c(3F).a(to.i).a("blockAdvMachine");
        partAdvCircuit = (new gb(getId("partAdvCircuit",29909))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"advcircuit.png")).a("partAdvCircuit");
        carbonForm2 = (new gb(getId("carbonForm2",29908))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"partCarbonForm2.png")).a("partCarbonForm2");
        
        blockTransmitOff = new BlockTransmit(getId("blockTransmitOff",209), false).c(2F).a(to.i).a("blockTransmitOff");
        blockTransmitOn = new BlockTransmit(getId("blockTransmitOn",208), true).c(2F).a(to.i).a("blockTransmitOn");
        
        // counterID is also used for itemCablePaint further down, so both items share one sprite.
        int counterID=ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"counter.png");
        itemCounter = (new ItemCounter(getId("itemCounter",29907))).c(counterID).a("itemCounter");
        dustIronsmall = (new gb(getId("dustIronsmall",29906))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"dustIronsmall.png")).a("dustIronsmall");
        copperWireRed = new to(getId("copperWireRed",207), ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"cableblockred.png"), kr.c).c(0.2F).a(to.d).a("copperWireRed");
        blockWindGenOff = new BlockWindGen(getId("blockWindGenOff",206), false).c(1F).a(to.i).a("blockWindGenOff");
        blockWindGenOn = new BlockWindGen(getId("blockWindGenOn",205), true).c(1F).a(to.i).a("blockWindGenOn");
        printFlat = (new gb(getId("printFlat",29905))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"printFlat.png")).a("printFlat");
        // The four lights share lightID. They are told apart only by number, name and the final
        // a(float) value.
        int lightID=ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"blockLight.png");
        blockLight0 = new BlockLight(getId("blockLight0",204), lightID, kr.o, true).c(0.6F).a(to.j).a("blockLight0").a(0F);
        blockLight1 = new BlockLight(getId("blockLight1",203), lightID, kr.o, true).c(0.6F).a(to.j).a("blockLight1").a(0.625F);
        blockLight2 = new BlockLight(getId("blockLight2",202), lightID, kr.o, true).c(0.6F).a(to.j).a("blockLight2").a(1F);
        blockLight3 = new BlockLight(getId("blockLight3",201), lightID, kr.o, true).c(0.6F).a(to.j).a("blockLight3").a(1F);
        doorStone = (new ItemIDoor(getId("doorStone",29904), true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"doorStone.png")).a("doorStone");
        // The block is looked up as "blockdoorStone". The constructor names the doorStone item
        // "Reinforced Door" and gives the block itself no AddName.
        blockDoorStone = (new BlockIDoor(getId("blockdoorStone",200))).c(10F).b(100F).a(to.i).a("doorStone");
        itemWrench = (new ItemWrench(getId("itemWrench",29903))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemWrench.png")).a("itemWrench");
        blockTransformer = new BlockTransformer(getId("blockTransformer",199)).c(2F).a(to.i).a("blockTransformer");
        itemCablePaint= (new ItemCablePaint(getId("itemCablePaint",29902))).c(counterID).a("itemCablePaint");
        // useBatPack and drainBatPack move between these two by writing a new stack of one or the
        // other into player.f.b[2].
        armorBatPackFull = (new ItemBatPack(getId("armorBatPackFull",29901), ModLoader.AddArmor("batpack"), true)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"armorBatPack.png")).a("armorBatPackFull");
        armorBatPackEmpty = (new ItemBatPack(getId("armorBatPackEmpty",29900), ModLoader.AddArmor("batpackE"), false)).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"armorBatPackE.png")).a("armorBatPackEmpty");
        blockTesla = new BlockTesla(getId("blockTesla",198)).c(4F).b(60F).a(to.i).a("blockTesla");
        // Three more pipe blocks reuse BlockMiningPipe, and only their number and name set them
        // apart from blockPipe.
        blockBoomPipe = new BlockMiningPipe(getId("blockBoomPipe",197)).c(4F).b(100F).a(to.i).a("blockBoomPipe");
        blockDPipe = new BlockMiningPipe(getId("blockDPipe",196)).c(4F).b(100F).a(to.i).a("blockDPipe");
        blockWaterPipe = new BlockMiningPipe(getId("blockWaterPipe",195)).c(4F).b(100F).a(to.i).a("blockWaterPipe");
        blockStorage = new BlockStorage(getId("blockStorage",194), true).c(2F).a(to.i).a("blockStorage");
        itemElectroCart = new ItemIndustrialCart(getId("itemElectroCart",29899),2).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"itemElectroCart.png")).a("itemElectroCart");
        blockKeyChest = (new BlockKeyChest(getId("blockKeyChest",193))).c(100F).b(1000F).a(to.e).a("blockKeyChest");

        adminWrench = (new ItemAdminTool(getId("adminWrench",29898))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"adminWrench.png")).a("adminWrench");
        blockItemomat = (new BlockItemomat(getId("blockItemomat",192))).c(2.5F).a(to.i).a("blockItemomat");

        coin = (new ItemCoin(getId("coin",29897))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"coin.png")).a("coin");
        coinstack = (new ItemCoin(getId("coinstack",29896))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"coinstack.png")).a("coinstack");
        blockSellomat= (new BlockSellomat(getId("blockSellomat",191))).c(2.5F).a(to.i).a("blockSellomat");
        // Both fields use BlockEnergyomat and share the display name "Energy-O-Mat". Only
        // blockEnergyomat is a recipe result in AddRecipes.
        blockEnergyomat= (new BlockEnergyomat(getId("blockEnergyomat",190))).c(2.5F).a(to.i).a("blockEnergyomat");
        blockEnergyomatR= (new BlockEnergyomat(getId("blockEnergyomatR",189))).c(2.5F).a(to.i).a("blockEnergyomatR");
        blockMatterGen = (new BlockMatterGen(getId("blockMatterGen",188))).c(2.5F).a(to.i).a("blockMatterGen");
        partMatter = (new gb(getId("partMatter",29895))).c(ModLoader.addOverride("/gui/items.png", "/IndustrialSprites/"+"matter.png")).a("partMatter");

        
        // Runs only when the config contained addMineableOres=true, and only after every block
        // field above is assigned.
        if (addPickaxe)
        	IndustrialTool.addIndustrialBlocks();
        ElectricCurrent.registerConductors();
        // Comes last because the recipes read the item and block fields, including the nano ones
        // under the same enableNano gate.
        AddRecipes();
    }

    /**
     * Runs after the static block, so every field it registers already exists.
     */
    public mod_IndustrialCraft()
    {
        // Turns on the in-game and in-GUI hooks, which lead to OnTickInGame and OnTickInGUI. The
        // false useClock argument means ModLoader does not hold these calls to one per game tick.
        ModLoader.SetInGameHook(this, true, false);
        ModLoader.SetInGUIHook(this, true, false);
 
        

        
        // Every block field is registered, including both halves of each Off/On pair. Item fields
        // only get AddName, which sets the name shown in game.
        ModLoader.RegisterBlock(blockAdvFurnaceOff);
        ModLoader.RegisterBlock(blockAdvFurnaceOn);
        ModLoader.AddName(blockAdvFurnaceOff, "Iron Furnace");
        ModLoader.AddName(blockAdvFurnaceOn, "Iron Furnace");
        ModLoader.AddName(ingotAdvIron, "Refined Iron");
        
        ModLoader.RegisterBlock(blockElecFurnaceOff);
        ModLoader.RegisterBlock(blockElecFurnaceOn);
        ModLoader.AddName(blockElecFurnaceOff, "Electro Furnace");
        ModLoader.AddName(blockElecFurnaceOn, "Electro Furnace");
        ModLoader.AddName(akkuFull, "RE Battery (Charged)");
        ModLoader.AddName(akkuEmpty, "RE Battery");
        
               
        ModLoader.RegisterBlock(oreTin);
        ModLoader.RegisterBlock(oreCopper);
        ModLoader.AddName(oreTin, "Tin Ore");
        ModLoader.AddName(oreCopper, "Copper Ore");
        ModLoader.AddName(ingotTin, "Tin");
        ModLoader.AddName(ingotCopper, "Copper");

       
        ModLoader.RegisterBlock(blockCompressorOff);
        ModLoader.RegisterBlock(blockCompressorOn);
        ModLoader.RegisterBlock(blockMaceratorOff);
        ModLoader.RegisterBlock(blockMaceratorOn);
        ModLoader.AddName(blockCompressorOff, "Compressor");
        ModLoader.AddName(blockCompressorOn, "Compressor");
        ModLoader.AddName(blockMaceratorOff, "Macerator");
        ModLoader.AddName(blockMaceratorOn, "Macerator");

        ModLoader.AddName(dustTin, "Tin Dust");
        ModLoader.AddName(dustIron, "Iron Dust");
        ModLoader.AddName(dustCopper, "Copper Dust");
        ModLoader.AddName(dustGold, "Gold Dust");
        ModLoader.AddName(dustCoal, "Coal Dust");
        ModLoader.RegisterBlock(blockMachine);
        ModLoader.AddName(blockMachine, "Machine");
        ModLoader.AddName(partElecCircuit, "Electronic Circuit");
        ModLoader.RegisterBlock(copperWire);
        ModLoader.AddName(copperWire, "Cable");
        ModLoader.AddName(copperCable, "Cable");
        ModLoader.RegisterBlock(blockExtractorOff);
        ModLoader.RegisterBlock(blockExtractorOn);
        ModLoader.AddName(blockExtractorOff, "Extractor");
        ModLoader.AddName(blockExtractorOn, "Extractor");
        ModLoader.AddName(partRubber, "Rubber");
        ModLoader.AddName(itemTreetap, "Treetap");
        
        ModLoader.RegisterBlock(blockGenOff);
        ModLoader.RegisterBlock(blockGenOn);
        ModLoader.AddName(blockGenOff, "Generator");
        ModLoader.AddName(blockGenOn, "Generator");        
        
        ModLoader.RegisterBlock(blockWaterGenOff);
        ModLoader.RegisterBlock(blockWaterGenOn);
        ModLoader.AddName(blockWaterGenOff, "Water Mill");
        ModLoader.AddName(blockWaterGenOn, "Water Mill");   
        
        ModLoader.RegisterBlock(blockLavaGenOff);
        ModLoader.RegisterBlock(blockLavaGenOn);
        ModLoader.AddName(blockLavaGenOff, "Geothermal Generator");
        ModLoader.AddName(blockLavaGenOn, "Geothermal Generator");  
        
        
        ModLoader.RegisterBlock(blockSolarGenOff);
        ModLoader.RegisterBlock(blockSolarGenOn);
        ModLoader.AddName(blockSolarGenOff, "Solar Collector");
        ModLoader.AddName(blockSolarGenOn, "Solar Collector");  
        
        ModLoader.AddName(partPlantball, "Plantclump");
        ModLoader.AddName(itemFuel, "Fuel");
        ModLoader.AddName(itemUFuel, "Fuel (Clumpy)");
        ModLoader.AddName(itemPlantFuel, "Bio Fuel");
        ModLoader.AddName(itemUPlantFuel, "Bio Fuel (Clumpy)");
        ModLoader.AddName(wetdustCoal, "Hydrated Coal Dust");
        ModLoader.AddName(partComPlants, "Compressed Plantclump");
        ModLoader.AddName(partComCoal, "Compressed hyd. Coalclump");
        ModLoader.AddName(pickaxeDrill, "Mining Drill");
        ModLoader.AddName(pickaxeDrillUncharged, "Mining Drill (Uncharged)");
        ModLoader.AddName(itemCharger, "Mobile Charger");
        
        ModLoader.AddName(pickaxeDDrill, "Diamond Drill");
        ModLoader.AddName(pickaxeDDrillUncharged, "Diamond Drill (Uncharged)");
      
        ModLoader.AddName(axeSaw, "Chainsaw");
        ModLoader.AddName(axeSawUncharged, "Chainsaw (Uncharged)");
        
        ModLoader.AddName(itemSuperFuel, "Super Fuel");
        
        ModLoader.AddName(dustBronze, "Bronze Dust");
        ModLoader.AddName(ingotBronze, "Bronze Ingot");
        ModLoader.AddName(shovelBronze, "Bronze Shovel");
        ModLoader.AddName(swordBronze, "Bronze Sword");
        ModLoader.AddName(axeBronze, "Bronze Axe");
        ModLoader.AddName(pickaxeBronze, "Bronze Pickaxe");
        ModLoader.AddName(hoeBronze, "Bronze Hoe");
        ModLoader.AddName(helmetBronze, "Bronze Helmet");
        ModLoader.AddName(plateBronze, "Bronze Chestplate");
        ModLoader.AddName(legsBronze, "Bronze Leggings");
        ModLoader.AddName(bootsBronze, "Bronze Boots");
        ModLoader.AddName(tincan, "Tin Can");
        ModLoader.AddName(tincanNew, "Canned Food");
        ModLoader.AddName(tincanMeal, "Canned Food (Opened)");

        
        ModLoader.RegisterBlock(blockCannerOff);
        ModLoader.RegisterBlock(blockCannerOn);
        ModLoader.AddName(blockCannerOff, "Canning Machine");
        ModLoader.AddName(blockCannerOn, "Canning Machine");
        ModLoader.AddName(coalball, "Coal Ball");
        ModLoader.AddName(coalblock, "Compressed Coal Ball");
        ModLoader.AddName(coaldiamond, "Coal Chunk");
        ModLoader.AddName(fakediamond, "Industrial Diamond");
        
        // Uses the same gate as the static block. Without it, these calls would receive the null
        // nano fields.
        if (enableNano && configLoaded)
        {
        ModLoader.AddName(helmetNano, "Nano-Helmet");
        ModLoader.AddName(plateNano, "Nano-Bodyarmor");
        ModLoader.AddName(legsNano, "Nano-Leggings");
        ModLoader.AddName(bootsNano, "Nano-Boots");
        ModLoader.AddName(helmetNanoE, "Nano-Helmet");
        ModLoader.AddName(plateNanoE, "Nano-Bodyarmor");
        ModLoader.AddName(legsNanoE, "Nano-Leggings");
        ModLoader.AddName(bootsNanoE, "Nano-Boots");
        
        ModLoader.AddName(helmetNanoA, "Advanced Nano-Helmet");
        ModLoader.AddName(plateNanoA, "Advanced Nano-Bodyarmor");
        ModLoader.AddName(legsNanoA, "Advanced Nano-Leggings");
        ModLoader.AddName(bootsNanoA, "Advanced Nano-Boots");
        ModLoader.AddName(helmetNanoAE, "Advanced Nano-Helmet");
        ModLoader.AddName(plateNanoAE, "Advanced Nano-Bodyarmor");
        ModLoader.AddName(legsNanoAE, "Advanced Nano-Leggings");
        ModLoader.AddName(bootsNanoAE, "Advanced Nano-Boots");
        }
        
        ModLoader.AddName(carbonForm, "Carbon Fibers");
        ModLoader.AddName(carbon, "Carbon Plate");
        ModLoader.AddName(partMixPlate, "Metal Block");
        ModLoader.AddName(partAlloy, "Advanced Alloy");
        ModLoader.RegisterBlock(blockAlloy);
        ModLoader.AddName(blockAlloy, "Reinforced Stone");
        ModLoader.RegisterBlock(glassAlloy);
        ModLoader.AddName(glassAlloy, "Reinforced Glass");
        ModLoader.AddName(armorAlloy, "Composite Armor Vest");
        
        ModLoader.AddName(itemBatteryBox, "Battery Pack");
        ModLoader.AddName(itemOneBattery, "Single-Use Battery");
        ModLoader.RegisterBlock(blockRecyclerOff);
        ModLoader.RegisterBlock(blockRecyclerOn);
        ModLoader.AddName(blockRecyclerOff, "Recycler");
        ModLoader.AddName(blockRecyclerOn, "Recycler");
        ModLoader.AddName(partScrap, "Some random scrap");
        ModLoader.AddName(itemScrapBox, "Scrap Box");
        ModLoader.AddName(armorJetpackFull, "Jetpack");
        ModLoader.AddName(armorJetpackEmpty, "Jetpack (Empty)");
        ModLoader.RegisterBlock(oreUran);
        ModLoader.AddName(oreUran, "Uranium Ore");
        ModLoader.AddName(itemUran, "Uranium");
        ModLoader.AddName(ingotUran, "Uranium Fuel Ingot");
        ModLoader.RegisterBlock(blockReactorOff);
        ModLoader.RegisterBlock(blockReactorOn);
        ModLoader.AddName(blockReactorOff, "Nuclear Reactor");
        ModLoader.AddName(blockReactorOn, "Nuclear Reactor");
        ModLoader.RegisterBlock(blockItnt);
        ModLoader.RegisterBlock(blockNtnt);
        ModLoader.AddName(blockItnt, "Industrial TNT");
        ModLoader.AddName(blockNtnt, "Nuke");
        ModLoader.AddName(itemMiningLaser, "Mining Laser");
        ModLoader.AddName(itemMiningLaserE, "Mining Laser (Uncharged)");
        ModLoader.AddName(itemCrystal, "Energy Crystal");
        ModLoader.AddName(itemCrystalCharged, "Energy Crystal (Charged)");
        ModLoader.RegisterBlock(blockMinerOn);
        ModLoader.RegisterBlock(blockMinerOff);
        ModLoader.AddName(blockMinerOn, "Miner");
        ModLoader.AddName(blockMinerOff, "Miner");
        ModLoader.RegisterBlock(blockPipe);
        ModLoader.AddName(blockPipe, "Mining Pipe");
        ModLoader.AddName(itemScanner, "ODE Device");
        ModLoader.AddName(itemScannerE, "ODE Device (Uncharged)");
        ModLoader.RegisterBlock(blockCryGenOn);
        ModLoader.RegisterBlock(blockCryGenOff);
        ModLoader.AddName(blockCryGenOn, "Crystal Charger");
        ModLoader.AddName(blockCryGenOff, "Crystal Charger");
        
        ModLoader.RegisterBlock(blockTerraOn);
        ModLoader.RegisterBlock(blockTerraOff);
        ModLoader.AddName(blockTerraOn, "Terraformer");
        ModLoader.AddName(blockTerraOff, "Terraformer");
        ModLoader.AddName(printEmpty, "Empty TFBP");
        ModLoader.AddName(printPlant, "TFBP - Cultivation");
        ModLoader.AddName(printDry, "TFBP - Desertification");
        ModLoader.AddName(printHumid, "TFBP - Irrigation");
        ModLoader.AddName(printSnow, "TFBP - Chilling");
        
        ModLoader.AddName(printCompress, "TFBP - Compression");
        ModLoader.AddName(printHollow, "TFBP - Miner");
        
        ModLoader.AddName(printFlat, "TFBP - Flatificator");
        
        ModLoader.RegisterBlock(blockAdvMachine);
        ModLoader.AddName(blockAdvMachine, "Advanced Machine");
        ModLoader.AddName(partAdvCircuit, "Advanced Circuit");
        ModLoader.AddName(carbonForm2, "Combined Carbon Fiebers");
        
        ModLoader.RegisterBlock(blockTransmitOn);
        ModLoader.RegisterBlock(blockTransmitOff);
        ModLoader.AddName(blockTransmitOn, "MFE Transmitter");
        ModLoader.AddName(blockTransmitOff, "MFE Transmitter");
        ModLoader.AddName(itemCounter, "EC Manipulator");
        ModLoader.AddName(dustIronsmall, "Iron Dust Heap");
        ModLoader.RegisterBlock(copperWireRed);
        ModLoader.AddName(copperWireRed, "Switch Cable");
        ModLoader.RegisterBlock(blockWindGenOn);
        ModLoader.RegisterBlock(blockWindGenOff);
        ModLoader.AddName(blockWindGenOn, "Windmill");
        ModLoader.AddName(blockWindGenOff, "Windmill");
        ModLoader.RegisterBlock(blockLight0);
        ModLoader.AddName(blockLight0, "Luminator");
        ModLoader.RegisterBlock(blockLight1);
        ModLoader.AddName(blockLight1, "Luminator");
        ModLoader.RegisterBlock(blockLight2);
        ModLoader.AddName(blockLight2, "Luminator");
        ModLoader.RegisterBlock(blockLight3);
        ModLoader.AddName(blockLight3, "Luminator");
        ModLoader.RegisterBlock(blockDoorStone);
        ModLoader.AddName(doorStone, "Reinforced Door");
        ModLoader.AddName(itemWrench, "Wrench");
        ModLoader.RegisterBlock(blockTransformer);
        ModLoader.AddName(blockTransformer, "HV Transformer");
        ModLoader.AddName(itemCablePaint, "Cable Obscurator");
        ModLoader.AddName(armorBatPackFull, "Bat-Pack");
        ModLoader.AddName(armorBatPackEmpty, "Bat-Pack (Empty)");
        ModLoader.RegisterBlock(blockTesla);
        ModLoader.AddName(blockTesla, "Tesla Coil");
        ModLoader.RegisterBlock(blockBoomPipe);
        ModLoader.AddName(blockBoomPipe, "ITNT Pipe");
        ModLoader.RegisterBlock(blockDPipe);
        ModLoader.AddName(blockDPipe, "Diamond-tipped Pipe");
        ModLoader.RegisterBlock(blockWaterPipe);
        ModLoader.AddName(blockWaterPipe, "Extractor Pipe");
        ModLoader.RegisterBlock(blockStorage);
        ModLoader.AddName(blockStorage, "MFS Unit");
        ModLoader.AddName(itemElectroCart, "Electric Minecart");
        ModLoader.RegisterBlock(blockKeyChest);
        ModLoader.AddName(blockKeyChest, "Personal Chest");
        ModLoader.AddName(adminWrench, "Admin-Tool of godlike Banhammor'ing +9001");
        ModLoader.RegisterBlock(blockItemomat);
        ModLoader.AddName(blockItemomat, "Item-O-Mat");
        ModLoader.AddName(coin, "IC");
        ModLoader.AddName(coinstack, "Stack of IC");
        ModLoader.RegisterBlock(blockSellomat);
        ModLoader.AddName(blockSellomat, "Sell-O-Mat");
        ModLoader.RegisterBlock(blockEnergyomat);
        ModLoader.RegisterBlock(blockEnergyomatR);
        ModLoader.AddName(blockEnergyomat, "Energy-O-Mat");
        ModLoader.AddName(blockEnergyomatR, "Energy-O-Mat");
        ModLoader.RegisterBlock(blockMatterGen);
        ModLoader.AddName(blockMatterGen, "Mass Fabricator");
        ModLoader.AddName(partMatter, "UU-Matter");

  
        // The second argument is the string key ModLoader maps to each class, and it does not have
        // to match the display name. Changing a string gives that class a new key.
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


        // AddSmelting maps an input number to a result. The gb inputs are passed by bd and the to
        // inputs by bl. dustIron smelts into gb.m, which in turn smelts into ingotAdvIron, so dust
        // reaches refined iron in two steps.
        ModLoader.AddSmelting(gb.m.bd, new ii(ingotAdvIron, 1));
        ModLoader.AddSmelting(oreTin.bl, new ii(ingotTin, 1));
        ModLoader.AddSmelting(oreCopper.bl, new ii(ingotCopper, 1));

        // Each dust smelts back into its ingot. dustBronze is the only source of ingotBronze in
        // these recipes.
        ModLoader.AddSmelting(dustIron.bd, new ii(gb.m, 1));
        ModLoader.AddSmelting(dustGold.bd, new ii(gb.n, 1));
        ModLoader.AddSmelting(dustTin.bd, new ii(ingotTin, 1));
        ModLoader.AddSmelting(dustCopper.bd, new ii(ingotCopper, 1));
        ModLoader.AddSmelting(wetdustCoal.bd, new ii(dustCoal, 1));
        ModLoader.AddSmelting(dustBronze.bd, new ii(ingotBronze, 1));

        // Each number registered here has a branch in useGUI, 16 to 32 and 11 to 15, 22 in all. A
        // number registered without a branch would get null from useGUI.
        ModLoaderMp.RegisterGUI(this, 16);
        ModLoaderMp.RegisterGUI(this, 17);
        ModLoaderMp.RegisterGUI(this, 18);
        ModLoaderMp.RegisterGUI(this, 19);
        ModLoaderMp.RegisterGUI(this, 20);
        ModLoaderMp.RegisterGUI(this, 21);
        ModLoaderMp.RegisterGUI(this, 22);
        ModLoaderMp.RegisterGUI(this, 23);
        ModLoaderMp.RegisterGUI(this, 24);
        ModLoaderMp.RegisterGUI(this, 25);
        ModLoaderMp.RegisterGUI(this, 26);
        ModLoaderMp.RegisterGUI(this, 27);
        ModLoaderMp.RegisterGUI(this, 28);
        ModLoaderMp.RegisterGUI(this, 29);
        ModLoaderMp.RegisterGUI(this, 30);
        ModLoaderMp.RegisterGUI(this, 31);
        ModLoaderMp.RegisterGUI(this, 32);
        
        ModLoaderMp.RegisterGUI(this, 15);
        ModLoaderMp.RegisterGUI(this, 14);
        ModLoaderMp.RegisterGUI(this, 13);
        ModLoaderMp.RegisterGUI(this, 12);
        ModLoaderMp.RegisterGUI(this, 11);
    }    
    
    /**
     * The BaseModMp override that ModLoaderMp calls for a registered GUI number. All the work is
     * done in useGUI.
     */
    public cs HandleGUI(int guiID)
    {
        return useGUI(guiID);
    }

    /**
     * Returns a new screen for a GUI number, or null for a number with no branch.
     */
    public cs useGUI(int guiID)
    {
    	// Refreshes the shared player here as well, so a screen can open before the hooks have
    	// stored one. A null player returns null before any object is made.
    	player =  ModLoader.getMinecraftInstance().g;
    	if (player == null)
    		return null;
    	
    	// Each branch pairs one number with one machine. It builds a new, empty tile entity of
    	// that class and hands it with player.f to the matching Gui class. No branch reads a tile
    	// entity from the world.
    	if (guiID == 16)
    	{
    		TileEntityAdvFurnace entity_advfurnace = new TileEntityAdvFurnace();
    		return new GuiAdvFurnace(player.f, entity_advfurnace);
    	}
    	if (guiID == 17)
    	{
    		TileEntityElecFurnace entity_elec = new TileEntityElecFurnace();
    		return new GuiElecFurnace(player.f, entity_elec);
    	}
    	if (guiID == 18)
    	{
    		TileEntityCompressor entity_compressor = new TileEntityCompressor();
    		return new GuiCompressor(player.f, entity_compressor);
    	}
    	if (guiID == 19)
    	{
    		TileEntityMacerator entity_macerator = new TileEntityMacerator();
    		return new GuiMacerator(player.f, entity_macerator);
    	}
    	if (guiID == 20)
    	{
    		TileEntityExtractor entity_extractor = new TileEntityExtractor();
    		return new GuiExtractor(player.f, entity_extractor);
    	}
    	if (guiID == 21)
    	{
    		TileEntityGen entity_gen = new TileEntityGen();
    		return new GuiGen(player.f, entity_gen);
    	}
    	if (guiID == 22)
    	{
    		TileEntityWaterGen entity_watergen = new TileEntityWaterGen();
    		return new GuiWaterGen(player.f, entity_watergen);
    	}
    	if (guiID == 23)
    	{
    		TileEntityLavaGen entity_lavagen = new TileEntityLavaGen();
    		return new GuiLavaGen(player.f, entity_lavagen);
    	}    
    	if (guiID == 24)
    	{
    		TileEntitySolarGen entity_solargen = new TileEntitySolarGen();
    		return new GuiSolarGen(player.f, entity_solargen);
    	}  
    	if (guiID == 25)
    	{
    		// The charger is the only tile entity built with an argument, and it is given null.
    		TileEntityCharger entity_charger = new TileEntityCharger(null);
    		return new GuiCharger(player.f, entity_charger);
    	} 
    	if (guiID == 26)
    	{
    		TileEntityCanner entity_canner = new TileEntityCanner();
    		return new GuiCanner(player.f, entity_canner);
    	}
    	if (guiID == 27)
    	{
    		TileEntityRecycler entity_recycler = new TileEntityRecycler();
    		return new GuiRecycler(player.f, entity_recycler);
    	}
    	if (guiID == 28)
    	{
    		TileEntityReactor entity_reactor = new TileEntityReactor();
    		return new GuiReactor(player.f, entity_reactor);
    	}
    	if (guiID == 29)
    	{
    		TileEntityMiner entity_miner = new TileEntityMiner();
    		return new GuiMiner(player.f, entity_miner);
    	}
    	if (guiID == 30)
    	{
    		TileEntityCryGen entity_crygen = new TileEntityCryGen();
    		return new GuiCryGen(player.f, entity_crygen);
    	}
    	if (guiID == 31)
    	{
    		TileEntityTerra entity_terra = new TileEntityTerra();
    		return new GuiTerra(player.f, entity_terra);
    	}
    	if (guiID == 32)
    	{
    		TileEntityTransmit entity_transmit = new TileEntityTransmit();
    		return new GuiTransmit(player.f, entity_transmit);
    	}
    	if (guiID == 15)
    	{
    		TileEntityWindGen entity_windgen = new TileEntityWindGen();
    		return new GuiWindGen(player.f, entity_windgen);
    	}
    	if (guiID == 14)
    	{
    		TileEntityItemomat entity_itemomat = new TileEntityItemomat();
    		return new GuiItemomat(player.f, entity_itemomat);
    	}
    	if (guiID == 13)
    	{
    		TileEntitySellomat entity_sellomat = new TileEntitySellomat();
    		return new GuiSellomat(player.f, entity_sellomat);
    	}
    	if (guiID == 12)
    	{
    		TileEntityEnergyomat entity_energyomat = new TileEntityEnergyomat();
    		return new GuiEnergyomat(player.f, entity_energyomat);
    	}
    	if (guiID == 11)
    	{
    		TileEntityMatterGen entity_mattergen = new TileEntityMatterGen();
    		return new GuiMatterGen(player.f, entity_mattergen);
    	}
    	
    		// Reached for any number outside 11 to 32.
    		return null;
    }


	/**
	 * Each call is ModLoader.AddRecipe with a result made from a field and a count, followed by
	 * the shape rows and letter-ingredient pairs, where a space is an empty cell. Several results
	 * have more than one recipe so that either of two ingredients, or either charge state, is
	 * accepted.
	 */
	public static void AddRecipes()
    {
		ModLoader.AddRecipe(new ii(blockMatterGen, 1), new Object[] {
            "-H-", "CMC", "GRG", '-', copperCable, 'H', blockTransformer, 'C', partAdvCircuit, 'M', blockAdvMachine, 'G', gb.aR, 'R', blockRecyclerOff});

		
		// Coins convert both ways with gb.m, but not at one rate. One gb.m gives 64 coins, while 9
		// coins make a coinstack and 9 coinstacks make one gb.m, so buying gb.m back takes 81
		// coins.
		ModLoader.AddRecipe(new ii(gb.m, 1), new Object[] {
	            "###", "###", "###", '#', coinstack});
		ModLoader.AddRecipe(new ii(coinstack, 1), new Object[] {
	            "###", "###", "###", '#', coin});
		ModLoader.AddRecipe(new ii(coin, 9), new Object[] {
	            "#", '#', coinstack});
		ModLoader.AddRecipe(new ii(coin, 64), new Object[] {
	            "#", '#', gb.m});
		
		// Sell-O-Mat and Item-O-Mat each turn into the other one for one. Either of them with a
		// copperCable on each side makes an Energy-O-Mat.
		ModLoader.AddRecipe(new ii(blockSellomat, 1), new Object[] {
	            "#", '#', blockItemomat});
		ModLoader.AddRecipe(new ii(blockItemomat, 1), new Object[] {
	            "#", '#', blockSellomat});
		ModLoader.AddRecipe(new ii(blockEnergyomat, 1), new Object[] {
	            "C#C", '#', blockSellomat, 'C', copperCable});
		ModLoader.AddRecipe(new ii(blockEnergyomat, 1), new Object[] {
	            "C#C", '#', blockItemomat, 'C', copperCable});
		// The same shape gives 3 Item-O-Mats with gb.m but only 1 with ingotTin.
		ModLoader.AddRecipe(new ii(blockItemomat, 3), new Object[] {
	            " I ", "IRI", "ICI", 'I', gb.m, 'C', to.au, 'R', gb.aA});
		ModLoader.AddRecipe(new ii(blockItemomat, 1), new Object[] {
	            " I ", "IRI", "ICI", 'I', ingotTin, 'C', to.au, 'R', gb.aA});
		ModLoader.AddRecipe(new ii(blockKeyChest, 1), new Object[] {
	            " I ", "ICI", " I ", 'I', gb.m, 'C', to.au});
		

        ModLoader.AddRecipe(new ii(blockTesla, 1), new Object[] {
            " V ", "CMC", "CAC",'A', partAdvCircuit,'C', copperCable,'V', blockTransformer, 'M', blockAdvMachine});
        // The Bat-Pack comes out empty or full to match the six batteries used: akkuEmpty gives
        // the empty pack and akkuFull the full one.
        ModLoader.AddRecipe(new ii(armorBatPackEmpty, 1), new Object[] {
            "BCB", "BTB", "BCB",'B', akkuEmpty,'T', ingotTin,'C', copperCable});

        ModLoader.AddRecipe(new ii(armorBatPackFull, 1), new Object[] {
            "BCB", "BTB", "BCB",'B', akkuFull,'T', ingotTin,'C', copperCable});
        ModLoader.AddRecipe(new ii(to.aG, 4), new Object[] {
            "B B", "BSB", "B B",'B', ingotBronze,'S', gb.B});
        
        // Either fakediamond or gb.l may fill the top middle. The diamond pipe, energy crystal and
        // diamond drill recipes below accept either one in the same way.
        ModLoader.AddRecipe(new ii(itemCablePaint, 1), new Object[] {
            "rDr", "CAC", "rrr",'C', copperCable,'D', fakediamond, 'A', partAdvCircuit,'r', gb.aA});
        ModLoader.AddRecipe(new ii(itemCablePaint, 1), new Object[] {
            "rDr", "CAC", "rrr",'C', copperCable,'D', gb.l, 'A', partAdvCircuit,'r', gb.aA});

        ModLoader.AddRecipe(new ii(blockTransformer, 1), new Object[] {
            "CCC", "RMR", " c ",'R', gb.aA,'C', copperCable,'M', blockTransmitOff, 'c', partElecCircuit});
        // Four blockLight0 come from one recipe. The other three light blocks have no recipe in
        // this method.
        ModLoader.AddRecipe(new ii(blockLight0, 4), new Object[] {
            "GRG", "CCC", "GRG",'R', gb.aA,'C', copperCable,'G', to.M});
        
        // The gb.au that putLiquidInChest searches for is made here from three ingotTin in a V.
        ModLoader.AddRecipe(new ii(gb.au, 1), new Object[] {
            "T T", " T ",'T', ingotTin});
        
        
        // Four variants, each putting the single to.aJ on a different side of the cable, left,
        // right, top or bottom, with gb.aA on the other three sides.
        ModLoader.AddRecipe(new ii(copperWireRed, 1), new Object[] {
            " R ", "LcR", " R ",'c', copperCable,'L', to.aJ, 'R', gb.aA});
        ModLoader.AddRecipe(new ii(copperWireRed, 1), new Object[] {
            " R ", "RcL", " R ",'c', copperCable,'L', to.aJ, 'R', gb.aA});
        ModLoader.AddRecipe(new ii(copperWireRed, 1), new Object[] {
            " L ", "RcR", " R ",'c', copperCable,'L', to.aJ, 'R', gb.aA});
        ModLoader.AddRecipe(new ii(copperWireRed, 1), new Object[] {
            " R ", "RcR", " L ",'c', copperCable,'L', to.aJ, 'R', gb.aA});
        ModLoader.AddRecipe(new ii(itemCounter, 1), new Object[] {
            " R ", "RCR", "c c",'c', copperCable,'C', partAdvCircuit, 'R', gb.aA});
        // Two checkerboards: 5 copper dust with 4 tin dust, or 4 copper with 5 tin, each give one
        // dustIronsmall. Two of those in a row or a column then give one dustIron.
        ModLoader.AddRecipe(new ii(dustIronsmall, 1), new Object[] {
            "CTC", "TCT", "CTC",'C', dustCopper,'T', dustTin});
        ModLoader.AddRecipe(new ii(dustIronsmall, 1), new Object[] {
            "TCT", "CTC", "TCT",'C', dustCopper,'T', dustTin});
        ModLoader.AddRecipe(new ii(dustIron, 1), new Object[] {
            "II",'I', dustIronsmall});
        ModLoader.AddRecipe(new ii(dustIron, 1), new Object[] {
            "I", "I",'I', dustIronsmall});
        // Takes eight uncharged itemCrystal around a blockAdvMachine.
        ModLoader.AddRecipe(new ii(blockStorage, 1), new Object[] {
            "CCC", "CMC", "CCC",'M', blockAdvMachine,'C', itemCrystal});
        
        
        // Two blockTransmitOff come from four batteries of either charge state, so the charge in
        // them makes no difference to the result.
        ModLoader.AddRecipe(new ii(blockTransmitOff, 2), new Object[] {
            "CBC", "BMB", "CBC",'M', blockMachine,'C', copperCable,'B', akkuFull});
        ModLoader.AddRecipe(new ii(blockTransmitOff, 2), new Object[] {
            "CBC", "BMB", "CBC",'M', blockMachine,'C', copperCable,'B', akkuEmpty});
        
        
        ModLoader.AddRecipe(new ii(blockAdvMachine, 1), new Object[] {
            "CAC", "AMA", "CAC",'M', blockMachine,'C', carbon,'A', partAlloy});
        
        
        ModLoader.AddRecipe(new ii(partAdvCircuit, 2), new Object[] {
        	"GcR", "CLC", "RcG",'C', partElecCircuit,'c', copperCable,'R', gb.aA,'G', gb.aR,'L', to.O});    

        // Each TFBP recipe below puts one printEmpty in the center or the middle cell and
        // surrounds it with a different ingredient set, so one blank print is used per design.
        ModLoader.AddRecipe(new ii(printEmpty, 1), new Object[] {
        	"RGR", "TCT", "c c",'C', partAdvCircuit,'c', copperCable,'R', gb.aA,'G', gb.aR,'T', ingotTin});  

        ModLoader.AddRecipe(new ii(printPlant, 1), new Object[] {
        	"YSR", "S#S", "DS.",'#', printEmpty,'Y', to.ad, 'R', to.ae,'.', gb.Q,'S', to.y,'D', to.v});  
        ModLoader.AddRecipe(new ii(printDry, 1), new Object[] {
        	"SCS", "S#S", "SCS",'#', printEmpty,'C', to.aV,'S', to.E});  
        ModLoader.AddRecipe(new ii(printHumid, 1), new Object[] {
        	" W ", "W#W", " W ",'#', printEmpty,'W', gb.av});
        ModLoader.AddRecipe(new ii(printSnow, 1), new Object[] {
        		"SSS", "S#S", "SSS",'#', printEmpty,'S', gb.aB});
        
        ModLoader.AddRecipe(new ii(printCompress, 1), new Object[] {
        		"CSC", "S#S", "CSC",'#', printEmpty,'S', to.t, 'C', to.w});  
        ModLoader.AddRecipe(new ii(printHollow, 1), new Object[] {
        		"P P", "P#P", " P ",'#', printEmpty,'P', gb.v});
 
        ModLoader.AddRecipe(new ii(printFlat, 1), new Object[] {
        		" S ", " # ", "SSS",'#', printEmpty,'S', gb.u});
        
        
        ModLoader.AddRecipe(new ii(blockTerraOff, 1), new Object[] {
        	"ccc","LWL","CMC",'C', partAdvCircuit,'c', copperCable,'L', to.O,'M', blockMachine,'W', blockAdvMachine});  
        

        ModLoader.AddRecipe(new ii(blockCryGenOff, 1), new Object[] {
            " g ","GCG"," g ",'G', blockGenOff,'g', gb.aR,'C', copperCable});  
        
        // Two copies so that the drill in the bottom middle can be either charged or uncharged.
        // The miner also takes a charged itemScanner and a blockGenOff.
        ModLoader.AddRecipe(new ii(blockMinerOff, 1), new Object[] {
            "SGK","IMI"," D ",'G', blockGenOff,'S', itemScanner, 'I', ingotAdvIron,'M', blockMachine, 'K',partElecCircuit,'D', pickaxeDrill});    
        ModLoader.AddRecipe(new ii(blockMinerOff, 1), new Object[] {
            "SGK","IMI"," D ",'G', blockGenOff,'S', itemScanner, 'I', ingotAdvIron,'M', blockMachine, 'K',partElecCircuit,'D', pickaxeDrillUncharged});  
        
        
        // Two blockPipe come from two gb.m over one ingotAdvIron. The diamond, ITNT and extractor
        // pipes below are all made from blockPipe.
        ModLoader.AddRecipe(new ii(blockPipe, 2), new Object[] {
            "I","I","R",'I', gb.m,'R', ingotAdvIron});  
        ModLoader.AddRecipe(new ii(blockDPipe, 4), new Object[] {
            "P P","P P"," D ",'P', blockPipe,'D', fakediamond});  
        ModLoader.AddRecipe(new ii(blockDPipe, 4), new Object[] {
            "P P","P P"," D ",'P', blockPipe,'D', gb.l});  
        
        ModLoader.AddRecipe(new ii(blockBoomPipe, 4), new Object[] {
            "P P","PIP"," I ",'P', blockPipe,'I', blockItnt});  
        // Two extractor pipes come from two blockPipe around one itemTreetap.
        ModLoader.AddRecipe(new ii(blockWaterPipe, 2), new Object[] {
            "P","T","P",'P', blockPipe,'T', itemTreetap});  
        
        // Only the charged itemScanner is a recipe result. itemScannerE has none here.
        ModLoader.AddRecipe(new ii(itemScanner, 1), new Object[] {
            " g ","GKG","CCC",'G', dustGold,'g', gb.aR,'K', partElecCircuit,'C', copperCable});    
        
        
    	// Needs a charged crystal. itemMiningLaserE is not a recipe result here.
    	ModLoader.AddRecipe(new ii(itemMiningLaser, 1), new Object[] {
            " IG", "IGC", "SIG", 'I', ingotAdvIron,'G',  gb.aR,'C', itemCrystalCharged,'S', gb.B});
    	// An itemCrystal comes out uncharged, with either fakediamond or gb.l in the center of
    	// eight gb.aA.
    	ModLoader.AddRecipe(new ii(itemCrystal, 1), new Object[] {
            "RRR", "RCR", "RRR", 'R', gb.aA,'C', fakediamond});
    	ModLoader.AddRecipe(new ii(itemCrystal, 1), new Object[] {
            "RRR", "RCR", "RRR", 'R', gb.aA,'C', gb.l});
    	
    	ModLoader.AddRecipe(new ii(to.aW, 2), new Object[] {
            " W ", "SGS", " S ", 'S', to.E,'G', to.F,'W', gb.av});
    	
    	
    	// Four blockItnt come from six gb.an and three to.am. The ITNT pipe recipe above consumes
    	// two of them.
    	ModLoader.AddRecipe(new ii(blockItnt, 4), new Object[] {
            "FFF", "TTT", "FFF", 'F', gb.an,'T', to.am});
    	// With disableNuclear set, the nuke and reactor recipes are skipped, but both blocks are
    	// still built and registered. itemUran yields 2 nukes where ingotUran yields 1.
    	if (!disableNuclear){
    	ModLoader.AddRecipe(new ii(blockNtnt, 1), new Object[] {
            "GNG", "NGN", "GNG", 'G', gb.K,'N', ingotUran});
    	ModLoader.AddRecipe(new ii(blockNtnt, 2), new Object[] {
            "GNG", "NGN", "GNG", 'G', gb.K,'N', itemUran});
    	ModLoader.AddRecipe(new ii(blockReactorOff, 1), new Object[] {
            "DAD", "AGA", "CAC", 'A', partAlloy,'D', gb.aR,'C', partElecCircuit,'G', blockGenOff});
    	}
    	
        // Three dustCoal in a column make one carbonForm, and three carbonForm in a row make one
        // carbonForm2.
        ModLoader.AddRecipe(new ii(carbonForm, 1), new Object[] {
            "C", "C", "C", 'C', dustCoal});        
        ModLoader.AddRecipe(new ii(carbonForm2, 1), new Object[] {
            "CCC",'C', carbonForm});
        
        // Same gate as the static block. Without it, new ii(...) would get the null nano fields.
        if (enableNano && configLoaded)
        {
	        // Each advanced piece takes the matching plain nano piece in the center. The plain
	        // pieces further down take carbon plates around one itemCrystalCharged.
	        ModLoader.AddRecipe(new ii(plateNanoA, 1), new Object[] {
	            "NCN", "C#C", "NCN",'N', carbon,'C', itemCrystalCharged,'#', plateNano});
	        ModLoader.AddRecipe(new ii(bootsNanoA, 1), new Object[] {
	            "FFF", "N#N", "CCC",'N', carbon,'F', itemFuel,'C', to.ab,'#', bootsNano});
	        ModLoader.AddRecipe(new ii(legsNanoA, 1), new Object[] {
	            "NCN", "G#G", "g g",'N', carbon,'C', itemCrystalCharged,'G', gb.aR,'g', dustGold,'#', legsNano});
	        ModLoader.AddRecipe(new ii(helmetNanoA, 1), new Object[] {
	            "III", "I#I", "GGG",'I', ingotAdvIron,'G', to.M,'#', helmetNano});
	        
	        ModLoader.AddRecipe(new ii(helmetNano, 1), new Object[] {
	            "BDB", "BGB",'B', carbon,'G', to.M, 'D', itemCrystalCharged});
	        ModLoader.AddRecipe(new ii(legsNano, 1), new Object[] {
	            "BDB", "B B", "B B",'B', carbon,'D', itemCrystalCharged});
	        ModLoader.AddRecipe(new ii(bootsNano, 1), new Object[] {
	            "B B", "BDB",'B', carbon,'D', itemCrystalCharged});
	        ModLoader.AddRecipe(new ii(plateNano, 1), new Object[] {
	            "B B", "BDB", "BBB",'B', carbon,'D', itemCrystalCharged});
        }
        
        // One itemSuperFuel above the jetpack refills it. itemFuel needs two pieces placed in a
        // row, in a column, or as one above or below plus one beside. itemPlantFuel needs four
        // around it.
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            "F","J",'J', armorJetpackEmpty, 'F', itemSuperFuel});
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            "FJF",'J', armorJetpackEmpty, 'F', itemFuel});
        
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            "F","J","F",'J', armorJetpackEmpty, 'F', itemFuel});
        
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            " F","FJ",'J', armorJetpackEmpty, 'F', itemFuel});
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            "F ","JF",'J', armorJetpackEmpty, 'F', itemFuel});
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            "FJ"," F",'J', armorJetpackEmpty, 'F', itemFuel});
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            "JF","F ",'J', armorJetpackEmpty, 'F', itemFuel});
        ModLoader.AddRecipe(new ii(armorJetpackFull, 1), new Object[] {
            " F ","FJF"," F ",'J', armorJetpackEmpty, 'F', itemPlantFuel});
        
        
        // Only the empty jetpack is made from raw parts. The full one comes only from the refuel
        // recipes above.
        ModLoader.AddRecipe(new ii(armorJetpackEmpty, 1), new Object[] {
            "ICI", "ITI", "IDI",'I', ingotAdvIron,'D', gb.aR,'C', partElecCircuit, 'T', ingotTin});
        

        ModLoader.AddRecipe(new ii(gb.aR, 1), new Object[] {
            "RGR", "GRG", "RGR",'R', gb.aA,'G', dustGold});
        ModLoader.AddRecipe(new ii(gb.K, 3), new Object[] {
            "CRC", "RCR", "CRC",'R', gb.aA,'C', dustCoal});
        // Nine partScrap make one itemScrapBox. The same scrap is also worth 160 times
        // energyDifficulty in AddFuel.
        ModLoader.AddRecipe(new ii(itemScrapBox, 1), new Object[] {
            "###", "###", "###", '#', partScrap});
        ModLoader.AddRecipe(new ii(blockRecyclerOff, 1), new Object[] {
            " G ", "DCD", "IDI",'D', to.v,'I', ingotAdvIron, 'C', blockCompressorOff, 'G', gb.aR});
        // One cable over two fuel items gives 10 batteries with itemSuperFuel, 6 with itemFuel and
        // 3 with itemPlantFuel.
        ModLoader.AddRecipe(new ii(itemOneBattery, 10), new Object[] {
            "C", "F", "F", 'F', itemSuperFuel, 'C', copperCable});   
        ModLoader.AddRecipe(new ii(itemOneBattery, 6), new Object[] {
            "C", "F", "F", 'F', itemFuel, 'C', copperCable});   
        ModLoader.AddRecipe(new ii(itemOneBattery, 3), new Object[] {
            "C", "F", "F", 'F', itemPlantFuel, 'C', copperCable}); 
        // Six akkuFull with three of gb.m, ingotTin or ingotCopper. The batteries in this recipe
        // must be charged.
        ModLoader.AddRecipe(new ii(itemBatteryBox, 1), new Object[] {
            "BMB", "BMB", "BMB", 'B', akkuFull, 'M', gb.m});   
        ModLoader.AddRecipe(new ii(itemBatteryBox, 1), new Object[] {
            "BMB", "BMB", "BMB", 'B', akkuFull, 'M', ingotTin});  
        ModLoader.AddRecipe(new ii(itemBatteryBox, 1), new Object[] {
            "BMB", "BMB", "BMB", 'B', akkuFull, 'M', ingotCopper});  
        
        // Two variants swap the gb.U and gb.ac cells between the middle and bottom rows of the
        // vest.
        ModLoader.AddRecipe(new ii(armorAlloy, 1), new Object[] {
            "A A", "ALA", "AIA", 'L', gb.U, 'I', gb.ac,'A', partAlloy});
        ModLoader.AddRecipe(new ii(armorAlloy, 1), new Object[] {
            "A A", "AIA", "ALA", 'L', gb.U, 'I', gb.ac,'A', partAlloy});
        
        // Eight blockAlloy come from eight to.t around one partAlloy. Six of those make a
        // doorStone, and six to.M with three partAlloy make six glassAlloy.
        ModLoader.AddRecipe(new ii(blockAlloy, 8), new Object[] {
            "SSS", "SAS", "SSS", 'S', to.t,'A', partAlloy});   

        ModLoader.AddRecipe(new ii(doorStone, 1), new Object[] {
            "BB", "BB", "BB",'B', blockAlloy});
        
        ModLoader.AddRecipe(new ii(glassAlloy, 6), new Object[] {
            "GAG", "GAG", "GAG",'G', to.M,'A', partAlloy});
        
        ModLoader.AddRecipe(new ii(partMixPlate, 2), new Object[] {
            "TTT", "BBB", "III", 'I', ingotAdvIron,'T', ingotTin,'B', ingotBronze});
        
        ModLoader.AddRecipe(new ii(itemWrench, 1), new Object[] {
            "B B", "BBB"," B ",'B', ingotBronze});
        
        ModLoader.AddRecipe(new ii(blockCannerOff, 1), new Object[] {
            " I ", "ITI", "ICI", 'I', gb.m,'T', itemTreetap,'C', partElecCircuit});   
        // A 1x1 shape, so one tincanNew anywhere in the grid gives one tincanMeal.
        ModLoader.AddRecipe(new ii(tincanMeal, 1), new Object[] {
            "T", 'T', tincanNew});   
        // Seven ingotTin give eight tincans.
        ModLoader.AddRecipe(new ii(tincan, 8), new Object[] {
            "B B", "B B", "BBB",'B', ingotTin});
        
        // Bronze armor takes 5, 7, 4 and 8 ingots for the helmet, leggings, boots and chestplate.
        ModLoader.AddRecipe(new ii(helmetBronze, 1), new Object[] {
            "BBB", "B B",'B', ingotBronze});
        ModLoader.AddRecipe(new ii(legsBronze, 1), new Object[] {
            "BBB", "B B", "B B",'B', ingotBronze});
        ModLoader.AddRecipe(new ii(bootsBronze, 1), new Object[] {
            "B B", "B B",'B', ingotBronze});
        ModLoader.AddRecipe(new ii(plateBronze, 1), new Object[] {
            "B B", "BBB", "BBB",'B', ingotBronze});
       
        // Four placements of the single dustTin in a 2x2 with three dustCopper. Each gives 2
        // dustBronze, which then smelts into ingotBronze.
        ModLoader.AddRecipe(new ii(dustBronze, 2), new Object[] {
            "BB", "TB", 'T', dustTin,'B', dustCopper});
        ModLoader.AddRecipe(new ii(dustBronze, 2), new Object[] {
            "BB", "BT", 'T', dustTin,'B', dustCopper});
        ModLoader.AddRecipe(new ii(dustBronze, 2), new Object[] {
            "TB", "BB", 'T', dustTin,'B', dustCopper});
        ModLoader.AddRecipe(new ii(dustBronze, 2), new Object[] {
            "BT", "BB", 'T', dustTin,'B', dustCopper});
        // One gb.an inside eight dustCoal makes a coalball. Eight coalblock around one of to.ap,
        // to.ai or to.al make a coaldiamond. coalblock is not a recipe result here.
        ModLoader.AddRecipe(new ii(coalball, 1), new Object[] {
            "###", "#F#", "###",'#', dustCoal,'F', gb.an});      
        ModLoader.AddRecipe(new ii(coaldiamond, 1), new Object[] {
            "###", "#O#", "###",'#', coalblock, 'O',  to.ap});
        ModLoader.AddRecipe(new ii(coaldiamond, 1), new Object[] {
            "###", "#O#", "###",'#', coalblock, 'O',  to.ai});
        ModLoader.AddRecipe(new ii(coaldiamond, 1), new Object[] {
            "###", "#O#", "###",'#', coalblock, 'O', to.al});
        // The bronze tools take gb.B as the handle cells. The five recipes that follow reuse these
        // shapes with fakediamond.
        ModLoader.AddRecipe(new ii(pickaxeBronze, 1), new Object[] {
            "BBB", " S ", " S ",'S', gb.B,'B', ingotBronze});
        ModLoader.AddRecipe(new ii(hoeBronze, 1), new Object[] {
            "BB ", " S ", " S ",'S', gb.B,'B', ingotBronze});
        ModLoader.AddRecipe(new ii(shovelBronze, 1), new Object[] {
            "B", "S", "S",'S', gb.B,'B', ingotBronze});
        ModLoader.AddRecipe(new ii(axeBronze, 1), new Object[] {
            "BB ", "BS ", " S ",'S', gb.B,'B', ingotBronze});
        ModLoader.AddRecipe(new ii(swordBronze, 1), new Object[] {
            "B", "B", "S",'S', gb.B,'B', ingotBronze});
        // Same five shapes as the bronze pickaxe, hoe, shovel, axe and sword just above, with
        // fakediamond in the F cells. They produce gb.z, gb.O, gb.y, gb.A and gb.x.
        ModLoader.AddRecipe(new ii(gb.z, 1), new Object[] {
            "FFF", " S ", " S ",'S', gb.B,'F', fakediamond});
        ModLoader.AddRecipe(new ii(gb.O, 1), new Object[] {
            "FF ", " S ", " S ",'S', gb.B,'F', fakediamond});
        ModLoader.AddRecipe(new ii(gb.y, 1), new Object[] {
            "F", "S", "S",'S', gb.B,'F', fakediamond});
        ModLoader.AddRecipe(new ii(gb.A, 1), new Object[] {
            "FF ", "FS ", " S ",'S', gb.B,'F', fakediamond});
        ModLoader.AddRecipe(new ii(gb.x, 1), new Object[] {
            "F", "F", "S",'S', gb.B,'F', fakediamond});
        
        
        ModLoader.AddRecipe(new ii(itemSuperFuel, 1), new Object[] {
            " A ", "BFB", " C ",'F', itemFuel,'A', gb.aR,'B', gb.K,'C', gb.aA}); 

        // One dustCoal over one gb.av gives 1 wetdustCoal, and eight dustCoal around one gb.av
        // give 8.
        ModLoader.AddRecipe(new ii(wetdustCoal, 1), new Object[] {
            "#", "B", '#',dustCoal, 'B', gb.av});  
        ModLoader.AddRecipe(new ii(wetdustCoal, 8), new Object[] {
            "###", "#B#", "###",'#', dustCoal,'B', gb.av});
        // Clumpy fuel takes six ingotTin and three compressed cells. Any one of the three
        // partComCoal cells may be swapped for partComPlants, which is why there are four
        // variants.
        ModLoader.AddRecipe(new ii(itemUFuel, 1), new Object[] {
            " #T", "T#T", "T#T", '#', partComCoal, 'T', ingotTin});          
        ModLoader.AddRecipe(new ii(itemUFuel, 1), new Object[] {
            " FT", "T#T", "T#T", '#', partComCoal, 'T', ingotTin, 'F', partComPlants});          
        ModLoader.AddRecipe(new ii(itemUFuel, 1), new Object[] {
            " #T", "TFT", "T#T", '#', partComCoal, 'T', ingotTin, 'F', partComPlants});          
        ModLoader.AddRecipe(new ii(itemUFuel, 1), new Object[] {
            " #T", "T#T", "TFT", '#', partComCoal, 'T', ingotTin, 'F', partComPlants});
        
        // Three partComPlants alone in the same frame give the bio version instead.
        ModLoader.AddRecipe(new ii(itemUPlantFuel, 1), new Object[] {
            " FT", "TFT", "TFT", 'T', ingotTin, 'F', partComPlants});   
        // Any one of to.y, to.aV, gb.aH or gb.Q in a ring of eight gives a partPlantball. gb.aH
        // and to.aV also burn for 50 in AddFuel.
        ModLoader.AddRecipe(new ii(partPlantball, 1), new Object[] {
            "###", "# #", "###",'#', to.y});      
        ModLoader.AddRecipe(new ii(partPlantball, 1), new Object[] {
            "###", "# #", "###",'#', to.aV});          
        ModLoader.AddRecipe(new ii(partPlantball, 1), new Object[] {
            "###", "# #", "###",'#', gb.aH});      
        ModLoader.AddRecipe(new ii(partPlantball, 1), new Object[] {
            "###", "# #", "###",'#', gb.Q});     
        
        // The upgrade keeps the charge state: the uncharged drill gives the uncharged diamond
        // drill and the charged drill the charged one, with fakediamond or gb.l.
        ModLoader.AddRecipe(new ii(pickaxeDDrillUncharged, 1), new Object[] {
            " E ", "EDE",'D', pickaxeDrillUncharged,'E', fakediamond});        
        ModLoader.AddRecipe(new ii(pickaxeDDrillUncharged, 1), new Object[] {
            " E ", "EDE",'D', pickaxeDrillUncharged,'E', gb.l});    
        ModLoader.AddRecipe(new ii(pickaxeDDrill, 1), new Object[] {
            " E ", "EDE",'D', pickaxeDrill,'E', gb.l});  
        ModLoader.AddRecipe(new ii(pickaxeDDrillUncharged, 1), new Object[] {
            " E ", "EDE",'D', pickaxeDrillUncharged,'E', fakediamond});        
        ModLoader.AddRecipe(new ii(pickaxeDDrill, 1), new Object[] {
            " E ", "EDE",'D', pickaxeDrill,'E', fakediamond});    

        // The drill comes out charged or uncharged depending on whether akkuFull or akkuEmpty
        // fills the middle. The chainsaw below follows the same rule.
        ModLoader.AddRecipe(new ii(pickaxeDrillUncharged, 1), new Object[] {
            " I ", "IBI", "ICI",'I', ingotAdvIron,'C', partElecCircuit,'B', akkuEmpty});        
        ModLoader.AddRecipe(new ii(pickaxeDrill, 1), new Object[] {
            " I ", "IBI", "ICI",'I', ingotAdvIron,'C', partElecCircuit,'B', akkuFull});        
        

        ModLoader.AddRecipe(new ii(axeSawUncharged, 1), new Object[] {
            " II", "IBI", "CI ",'I', ingotAdvIron,'C', partElecCircuit,'B', akkuEmpty});        
        ModLoader.AddRecipe(new ii(axeSaw, 1), new Object[] {
            " II", "IBI", "CI ",'I', ingotAdvIron,'C', partElecCircuit,'B', akkuFull});        
        
        
        ModLoader.AddRecipe(new ii(itemCharger, 1), new Object[] {
            " I ", "ICI"," I ",'I', copperCable,'C', partElecCircuit});
        
        
        ModLoader.AddRecipe(new ii(blockWindGenOff, 1), new Object[] {
            "CIC", "IGI", "CIC", 'I', gb.m,'C', copperCable,'G', blockGenOff});
      
        ModLoader.AddRecipe(new ii(blockSolarGenOff, 1), new Object[] {
                "K#K", "#K#", "CGC", '#', to.M,'K', dustCoal,'C', partElecCircuit, 'G', blockGenOff});
        ModLoader.AddRecipe(new ii(blockSolarGenOff, 1), new Object[] {
                "#K#", "K#K", "CGC", '#', to.M,'K', dustCoal,'C', partElecCircuit, 'G', blockGenOff});
        
        ModLoader.AddRecipe(new ii(blockLavaGenOff, 1), new Object[] {
                "#C#", "#G#", "III", '#', to.M,'I', ingotAdvIron,'C', partElecCircuit, 'G', blockGenOff});
        ModLoader.AddRecipe(new ii(blockWaterGenOff, 2), new Object[] {
            "SWS", "WGW", "SWS",'W', to.x,'G', blockGenOff, 'S', gb.B});

        // blockGenOff can be made four ways. Either battery goes over a blockMachine over to.aB,
        // or over three ingotAdvIron over a blockAdvFurnaceOff.
        ModLoader.AddRecipe(new ii(blockGenOff, 1), new Object[] {
            "B", "M", "F",'B', akkuEmpty,'M', blockMachine,'F', to.aB});  
        ModLoader.AddRecipe(new ii(blockGenOff, 1), new Object[] {
            "B", "M", "F",'B', akkuFull,'M', blockMachine,'F', to.aB});  
        ModLoader.AddRecipe(new ii(blockGenOff, 1), new Object[] {
            " B ", "III", " F ",'B', akkuEmpty,'I', ingotAdvIron,'F', blockAdvFurnaceOff});
        ModLoader.AddRecipe(new ii(blockGenOff, 1), new Object[] {
            " B ", "III", " F ",'B', akkuFull,'I', ingotAdvIron,'F', blockAdvFurnaceOff});
        ModLoader.AddRecipe(new ii(partRubber, 1), new Object[] {
            "###", " T ",'#', to.J, 'T', itemTreetap});
        ModLoader.AddRecipe(new ii(itemTreetap, 1), new Object[] {
            " # ", "###", "#  ",'#', to.x});
        
        
        ModLoader.AddRecipe(new ii(blockExtractorOff, 1), new Object[] {
            "TCT", "TMT",'M', blockMachine, 'T', itemTreetap, 'C', partElecCircuit});
        ModLoader.AddRecipe(new ii(blockCompressorOff, 1), new Object[] {
            "SCS", "SMS", "S S",'M', blockMachine, 'S', to.t, 'C', partElecCircuit});
        ModLoader.AddRecipe(new ii(blockMaceratorOff, 1), new Object[] {
            " P ", "PMP", "C C",'M', blockMachine, 'P', gb.v, 'C', partElecCircuit});
        ModLoader.AddRecipe(new ii(blockMachine, 1), new Object[] {
            "###", "# #", "###",'#', ingotAdvIron});
        ModLoader.AddRecipe(new ii(partElecCircuit, 1), new Object[] {
        	"CCC", "RIR", "CCC",'I', ingotAdvIron,'R', gb.aA,'C', copperCable});
        
        // The iron furnace takes either eight gb.m in a ring, or seven gb.m with to.aB in the
        // bottom middle.
        ModLoader.AddRecipe(new ii(blockAdvFurnaceOff, 1), new Object[] {
            "###", "# #", "###",'#', gb.m});
        ModLoader.AddRecipe(new ii(blockAdvFurnaceOff, 1), new Object[] {
            "###", "# #", "#F#",'#', gb.m,'F', to.aB});
        ModLoader.AddRecipe(new ii(blockElecFurnaceOff, 1), new Object[] {
            " C ", "#X#",'#', gb.aA,'X', blockAdvFurnaceOff,'C', partElecCircuit});
        // Cable yields depend on the metal: 8 from three ingotCopper, 12 from three gb.n, and 2
        // from gb.aA with two rubber.
        ModLoader.AddRecipe(new ii(copperCable, 8), new Object[] {
            "RCR", "RCR", "RCR",'R', partRubber, 'C', ingotCopper});
        ModLoader.AddRecipe(new ii(copperCable, 12), new Object[] {
            "RGR", "RGR", "RGR",'R', partRubber, 'G', gb.n});
        ModLoader.AddRecipe(new ii(copperCable, 2), new Object[] {
            " R ", "GRG", " R ",'R', gb.aA, 'G', partRubber});

        // Only the empty battery is a recipe result. No recipe in this method yields akkuFull.
        ModLoader.AddRecipe(new ii(akkuEmpty, 1), new Object[] {
            "C C", "IRI", " I ",'C', copperCable,'R', gb.aA, 'I', ingotTin});
        
        
        // All the partMatter recipes use only partMatter, so the pattern alone tells them apart,
        // and each one needs a shape the others lack. Rows of spaces count as part of a shape, so
        // here the single M must sit exactly in the center cell to give 16 to.t.
        ModLoader.AddRecipe(new ii(to.t, 16), new Object[] {
            "   "," M ","   ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.M, 32), new Object[] {
            " M ","M M"," M ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.u, 16), new Object[] {
            "   ","M  ","M  ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.ao, 16), new Object[] {
            "   "," M ","M M",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.Q, 16), new Object[] {
            "   ","  M"," M ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.aU, 4), new Object[] {
            "M M","   ","   ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.B, 1), new Object[] {
            "   "," M "," M ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.D, 1), new Object[] {
            " M "," M "," M ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(gb.k, 2), new Object[] {
            "  M","M  ","  M",'M', partMatter});	

        ModLoader.AddRecipe(new ii(to.H, 2), new Object[] {
            "M M"," M ","M M",'M', partMatter});	
        ModLoader.AddRecipe(new ii(to.G, 2), new Object[] {
            " M ","MMM"," M ",'M', partMatter});	
        ModLoader.AddRecipe(new ii(gb.l, 1), new Object[] {
            "MMM","MMM","MMM",'M', partMatter});	
        ModLoader.AddRecipe(new ii(gb.aA, 24), new Object[] {
            "   "," M ","MMM",'M', partMatter});
        
        // These ore recipes differ from the to.ao and to.Q ones above only by which cells hold M.
        // Copper uses the top-right area and tin the bottom-right.
        ModLoader.AddRecipe(new ii(oreCopper, 5), new Object[] {
            "  M","M M","   ",'M', partMatter});
        ModLoader.AddRecipe(new ii(oreTin, 5), new Object[] {
            "   ","M M","  M",'M', partMatter});

        ModLoader.AddRecipe(new ii(itemUran, 1), new Object[] {
        	"M M", "M M", "   ", 'M', partMatter});

        ModLoader.AddRecipe(new ii(to.ap, 16), new Object[] {
        	"M M", "M M", "M M", 'M', partMatter});
        ModLoader.AddRecipe(new ii(to.bb, 16), new Object[] {
        	"  M", " M ", "M  ", 'M', partMatter});
        ModLoader.AddRecipe(new ii(to.bd, 2), new Object[] {
            " M ","M M","MMM",'M', partMatter});
        ModLoader.AddRecipe(new ii(to.J, 8), new Object[] {
            " M ","   ","   ",'M', partMatter});	

    }




    
    /**
     * BaseMod hook that ModLoader calls while populating a chunk. chunkX and chunkZ are used as
     * block coordinates, with 0 to 15 added for x and z. Each call makes 25 tin, 25 copper and 30
     * uranium attempts in that order, and each attempt draws from rand before the fb's a(...)
     * call. Adding or moving a draw therefore shifts every later vein placed for the same seed.
     */
    public void GenerateSurface(et world, Random rand, int chunkX, int chunkZ)
    {
    	int i;
    	int h;
    	int l;
    	for(int k = 0; k < 25; k++)
        {    		
    		i = chunkX + rand.nextInt(16);
    		// Tin height is the sum of 0 to 19 and 0 to 24, so 0 to 43, with middle heights more
    		// likely than either end. Tin passes 8 as the fb size argument.
    		h = rand.nextInt(20) + rand.nextInt(25);
    		l = chunkZ + rand.nextInt(16);
            (new fb(oreTin.bl, 8)).a(world, rand, i, h, l);
        }
       for(int k = 0; k < 25; k++)
       {
    	   i = chunkX + rand.nextInt(16);
    	   // Copper's second term reaches 29, so its heights run from 0 to 48. It passes 9 where
    	   // tin passes 8.
    	   h = rand.nextInt(20) + rand.nextInt(30);
    	   l = chunkZ + rand.nextInt(16);
    	   (new fb(oreCopper.bl, 9)).a(world, rand, i, h, l);
       }

       for(int k = 0; k < 30; k++)
       {    		
    	   i = chunkX + rand.nextInt(16);
    	   // Uranium height is uniform over 0 to 63 and passes 3, the smallest of the three size
    	   // arguments.
    	   h = rand.nextInt(64);
    	   l = chunkZ + rand.nextInt(16);
    	   (new fb(oreUran.bl, 3)).a(world, rand, i, h, l);
       }
    }


    /**
     * Each call adds one /terrain.png override and keeps the returned index. It runs once, from
     * the static block, before the block classes load their own sprites.
     */
    public static void loadMoreTextures()
    {
      spriteIronTop = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteIronTop.png");
      spriteIronSide = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteIronSide.png");
      spriteIronBottom = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteIronBottom.png");
      spriteBlueSide = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteBlueSide.png");
      spriteBlueBottom = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteBlueBottom.png");
      spriteBlueHole = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteBlueHole.png");
      spriteBatOn = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteBatOn.png");
      spriteBatOff = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"spriteBatOff.png");
      spritePressOn = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Compressor_1.png");
      spritePressOff =ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Compressor_2.png");
      spriteGaugeEmpty = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Extractor_2.png");
      spriteGaugeRed = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"Miner_2.png");
      spriteMFE = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"mfe.png");
      spritePipe1 = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"pipe.png");
      spritePipe2 = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"pipe2.png");
      spriteElecOff = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"ElecFurnace_2.png");
      spriteElecOn = ModLoader.addOverride("/terrain.png", "/IndustrialSprites/"+"ElecFurnace_1.png");
    
    }
    
    /**
     * Reads lines until readLine returns null. Each line is skipped as a comment, matched as an
     * exact flag, parsed as an ID entry, or reported as unreadable. Every branch reads the next
     * line before looping again, and a failed read returns with whatever was set so far.
     */
    public static void loadConfig(BufferedReader cFile)
    {
    	String line=new String();
    	try
    	{
    		line=cFile.readLine();
    	}
    	catch (Exception e)
    	{
			System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
			return;
    	}
    			
    	while (line!=null)
    	{
    		// Keeps the line as written, so messages show it before the rewrites below.
    		String mline=line;
    		try
    		{
    			// Checked before the rewrites, so a line that starts with a space before the # is
    			// not a comment and ends up reported as unreadable.
    			if (line.startsWith("#"))
    			{
    				try
    		    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			
    			// After these rewrites, ';' and ':' both work as '=', all spaces are gone, and
    			// True is accepted: "enableNano : True" becomes "enableNano=true". Other spellings
    			// such as TRUE are not rewritten and do not match.
    			line=line.replaceAll(";", "=");
    			line=line.replaceAll(":", "=");
    			line=line.replaceAll(" ", "");
    			line=line.replaceAll("True", "true");
    			// A flag matches only the exact rewritten text. A value of false matches nothing
    			// and falls through to the unreadable message, which leaves the flag false anyway.
    			if (line.equals("enableNano=true"))
    			{
    				enableNano= true;
    				System.out.println("[IndustrialCraft] Experimental NanoSuit enabled.");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			
    			if (line.equals("addMineableOres=true"))
    			{
    				addPickaxe= true;
    				System.out.println("[IndustrialCraft] New ores added to basic pickaxe list");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			if (line.equals("disableLight3=true"))
    			{
    				disableLight3= true;
    				System.out.println("[IndustrialCraft] Light lvl3 disabled.");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			
    			if (line.equals("disableEnergySaving=true"))
    			{
    				disableEnergySaving= true;
    				System.out.println("[IndustrialCraft] Energy Hardcore Mode engaged!");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			// The two energy lines overwrite each other, so whichever of doubleEnergyConsume
    			// and quadroubleEnergyConsume comes last sets energyDifficulty.
    			if (line.equals("doubleEnergyConsume=true"))
    			{
    				energyDifficulty= 2;
    				System.out.println("[IndustrialCraft] Energy Hardcore Mode engaged!");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			if (line.equals("quadroubleEnergyConsume=true"))
    			{
    				energyDifficulty= 4;
    				System.out.println("[IndustrialCraft] Energy Hardcore Mode engaged!");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			if (line.equals("renderPipes=true"))
    			{
    				renderPipes= true;
    				System.out.println("[IndustrialCraft] Enabled Pipe rendering as fence");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			if (line.equals("generatorDropAll=true"))
    			{
    				generatorDropAll= true;
    				System.out.println("[IndustrialCraft] Generators drop every charged battery.");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			if (line.equals("disableCableHiding=true"))
    			{
    				disableCableHiding= true;
    				System.out.println("[IndustrialCraft] Disabled Cable Obscuration.");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			if (line.equals("disableNuclear=true"))
    			{
    				disableNuclear= true;
    				System.out.println("[IndustrialCraft] Disabled crafting of nuclear devices.");
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    			
    			
    			
    			
    			// For "IDoreTin=300", removing ID and splitting on '=' gives atom[0] "oreTin" and
    			// atom[1] "300", so IDlist[300] becomes "oreTin". Every "ID" in the line is
    			// removed, not only the prefix. A missing number, a non-number, or a number
    			// outside 0 to 31999 throws and is reported by the catch below. A later line with
    			// the same number replaces the earlier name.
    			if (line.startsWith("ID"))
    			{
    				String[] atom=line.replace("ID", "").split("=");
    				IDlist[Integer.parseInt(atom[1])]=atom[0];
    				try
			    	{
	    	    		line=cFile.readLine();
	    	    		continue;
    		    	}
    		    	catch (Exception e)
    		    	{
    					System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
    					return;
    		    	}
    			}
    								
    			// Reached only when no branch matched. The next line is still read below.
    			System.out.println("[IndustrialCraft] Can't read '"+ mline +"' in the config file!");
    		}
    		catch (Exception e)
    		{
    			// Catches the parse errors of the ID branch, among others, and reports the line as
    			// it was written.
    			System.out.println("[IndustrialCraft] Can't read '"+ mline +"' in the config file!");
    		}
	    	try
	    	{
	    		line=cFile.readLine();
	    		continue;
	    	}
	    	catch (Exception e)
	    	{
				System.out.println("[IndustrialCraft] Couldn't read new line in config file.");
				return;
	    	}
    			
    	}
    	
    	// windStrength is seeded where it is declared, so also without a config file or after a
    	// read error, and again here at the end of a config read, to a value from 10 to 19
    	// (nextInt(10) gives 0..9).
    	windStrength=10+(new Random()).nextInt(10);
    }
    
    /**
     * Returns defaultID at once when no config was loaded. Otherwise it scans IDlist from index 0
     * and returns the first index whose name equals objectName. With IDlist[300] holding "oreTin",
     * getId("oreTin", 229) prints the change and returns 300. A name the file never mapped prints
     * an error and falls back to defaultID. Each call scans up to all 32000 entries.
     */
    public static int getId(String objectName, int defaultID)
    {
    	if (!configLoaded)
    		return defaultID;
    	int i=0;
    	try
    	{
    		for (i=0;i<IDlist.length;i++)
    		{
    			if (IDlist[i].equals(objectName))
    			{
    				if (i!=defaultID)
    				{
    					System.out.println("[IndustrialCraft] New ID assigned to object "+objectName+": "+i);
    				}
    				return i;
    			}
    		}
    	}
    	catch (Exception e)
    	{
    		System.out.println("[IndustrialCraft] Error while trying to access IDlist, config wasn't loaded properly!");
    		return defaultID;
    	}
    	System.out.println("[IndustrialCraft] ERROR! Couldn't find IDList entry for object "+objectName);
    	return defaultID;
    }

    /**
     * Shared body of both hooks; isMenuOpen is true only when called from OnTickInGUI. It always
     * refreshes player and calls ElectricCurrent.downTimer and updateWind, even with no player.
     * After that it handles the jetpack, which needs a player and armorJetpackFull in
     * player.f.b[2].
     */
    public void myOSDHook(Minecraft paramMinecraft, boolean isMenuOpen)
    {
    	player = paramMinecraft.g;
    	ElectricCurrent.downTimer();
    	updateWind();
    	
	    if (player!=null )
	    if ((player.f.b[2] != null) && (player.f.b[2].c==armorJetpackFull.bd))
	    {
	        // Thrust needs space held, j_() not true, and no menu open.
	        if ((Keyboard.isKeyDown(Keyboard.KEY_SPACE)) && (player.j_() !=true) && !isMenuOpen)
	        {
		        // fuel is the smaller of 1000 and f() minus i() on the worn stack. With 400 left
		        // it is 400, which gives mag 80 in the W branch.
		        int fuel = 1000;
		        if ((armorJetpackFull.f() - player.f.b[2].i()) < 1000)
		        {
		        	fuel = armorJetpackFull.f() - player.f.b[2].i();
		        }
		        // With W held, mag is 0.2 times fuel, truncated, and mag2 is 5e-5 times mag:
		        // fuel 1000 gives mag 200 and mag2 0.01. When this branch runs, the stack's
		        // a(1, player) is called here and again below, so twice in that tick.
		        if ((Keyboard.isKeyDown(Keyboard.KEY_W)))
		        {
		        	int mag = (int) (0.2D * fuel);
		        	float mag2= 5.0e-5F * mag;
		        	if (mag > 0)
		        		player.a(0.0F, mag2, 0.2F);
		        	
		        	player.f.b[2].a(1, player);
		        }
	
		        // Above 70, press is capped at 100 and each point over 70 cuts 3 percent from
		        // fuel. Press 85 keeps 101 minus 45, which is 56 percent, so 1000 becomes 560;
		        // press 100 keeps 11 percent. This scaling comes after the W branch, so mag used
		        // the unscaled fuel.
		        int press = (int)player.aL;
		        if (press>70)
		        {
		        	if (press>100)
		        	{
		        		press=100;
		        	}
		        	fuel=fuel*(101-(press-70)*3)/100;
		        }
		        // Adds 3.8e-5 per unit of fuel, which is 0.038 at full fuel, and then clamps aO at
		        // 0.6.
		        player.aO = player.aO+3.8e-5F*fuel;
		        if (player.aO > 0.6F)
		        	player.aO=0.6F;        
		        player.f.b[2].a(1, player);
		        
		        if (player.aO > -0.4F)
		        	player.bi = 0.0F;
	        }
		    
		    // Checked whenever the jetpack is worn, whether or not space is held. With under 100
		    // left, the stack is replaced by a new armorJetpackEmpty and the remainder is not
		    // carried over.
		    if ((armorJetpackFull.f() - player.f.b[2].i()) < 100)
		    {
		    		player.f.b[2] = new ii(armorJetpackEmpty);
		    }
	    }
    }
    
    /**
     * Called by ModLoader while a GUI screen is open, as enabled by SetInGUIHook in the
     * constructor.
     */
    public void OnTickInGUI(Minecraft paramMinecraft, cs paramGuiScreen)
    {
      myOSDHook(paramMinecraft,true);
    }
    
    /**
     * Called while in game with no menu, as enabled by SetInGameHook, so the jetpack can thrust
     * only from this path.
     */
    public void OnTickInGame(Minecraft paramMinecraft)
    {
      myOSDHook(paramMinecraft,false);    
    }
    
    /**
     * Both chances are out of 10000 and compared with <=, so a chance of 10 fires 11 times in
     * 10000. Above 20 the up chance drops by one per step (25 gives 5), and below 10 the down
     * chance drops the same way (5 gives 5). The other direction keeps 10, which pulls the value
     * back toward 10 to 20. At 31 the up chance becomes -1, and at -1 the down chance does, so
     * windStrength stays within -1 to 31.
     */
    public void updateWind()
    {
    	int upChance = 10; //base chance per tick that the wind will get stronger
    	int downChance = 10; //base chance
    	Random rand = new Random();
    	if (windStrength>20)
    		upChance=upChance+20-windStrength;
    	
    	if (windStrength<10)
    		downChance=downChance-10+windStrength;
    	
    	// Up is tried first, and down is tried only when up did not fire, so at most one step
    	// happens per call.
    	if (rand.nextInt(10000)<=upChance)
    	{
    		windStrength++;
    		return;
    	}
    	
    	if (rand.nextInt(10000)<=downChance)
    	{
    		windStrength--;
    		return;
    		
    	}
    	
    	
    }
    
    /**
     * BaseMod hook that ModLoader asks for a fuel value by number, where 0 means not a fuel. The
     * values are 50 for gb.aH and to.aV, 19200 for itemFuel, 12800 for itemPlantFuel and 57600 for
     * itemSuperFuel. gb.aH is compared by bd and to.aV by bl, as with the smelting inputs.
     */
    public int AddFuel(int blockID)
    {
    	if (blockID==gb.aH.bd)
    	{
    		return 50;
    	}
    	if (blockID==to.aV.bl)
    	{
    		return 50;
    	}
    	// Scrap scales with the config: 160 at energyDifficulty 1, 320 at 2 and 640 at 4.
    	if (blockID==partScrap.bd)
    	{
    		return 20*8*energyDifficulty;
    	}
    	if (blockID==itemFuel.bd)
    	{
    		return 20*960;
    	}
    	if (blockID==itemPlantFuel.bd)
    	{
    		return 20*640;
    	}
    	if (blockID==itemSuperFuel.bd)
    	{
    		return 20*2880;
    	}
    	else
    	{
    		return 0;
    	}
    }

    /**
     * Returns true when the stack was handled or there was nothing to store. It returns false only
     * when the chest has no slot to merge into and no empty slot. Both passes compare c, and the
     * merge also compares h().
     */
    public static boolean putInChest(iy chest, ii stack)
    {
    	// A null stack, or one with c of 0, is reported and treated as stored by returning true.
    	if ((stack!=null) && (stack.c!=0))
    	{
    		System.out.println("[IndustrialCraft] Store called");
    	}
    	else
    	{
    		System.out.println("[IndustrialCraft] Store failed, due to null");
    		return true;
    	}
    	
    	// Stacks whose c is to.D.bl or to.B.bl go to putLiquidInChest. True is returned whether or
    	// not a gb.au slot was found there.
    	if ((stack.c==to.D.bl) || (stack.c==to.B.bl))
    	{
    		putLiquidInChest(chest,stack.c);
    		return true;
    	}
    	
    	// First pass merges into the first slot with the same c and h() where the whole stack fits
    	// under slot.c(). There is no partial merge: a slot at 60 with a limit of 64 is passed over
    	// for a stack of 10.
    	for (int j=0;j<chest.a();j++)
    	{
    		ii slot= chest.d_(j);
    		if ((slot!=null) && (slot.c==stack.c) && (slot.h()==stack.h()) && (slot.a+stack.a<=slot.c()))
    		{
    			slot.a=slot.a+stack.a;
    			return true;
    		}
    	}
    	
    	// Second pass: the first empty slot takes the stack as given, through chest.a(j, stack).
    	for (int j=0;j<chest.a();j++)
    	{
    		if (chest.d_(j)==null)
    		{
    			chest.a(j, stack);
    			return true;
    		}   		
    	}
    	return false;
    	
    }
    
    /**
     * Looks for the first slot holding gb.au and replaces that whole slot with one new gb.aw for
     * to.D, or one gb.av for to.B. A slot of 5 gb.au becomes a single result. Nothing changes when
     * no slot matches or blockID is neither.
     */
    public static void putLiquidInChest(iy chest, int blockID)
    {
    	for (int j=0;j<chest.a();j++)
   		{
    		ii slot= chest.d_(j);
    		if ((slot!=null) && (slot.c==gb.au.bd))
    		{
    			if (blockID==to.D.bl)
    				chest.a(j, new ii(gb.aw));
    			if (blockID==to.B.bl)
    				chest.a(j, new ii(gb.av));
    			return;
    		}
   		}
   		
   	}
   
   /**
    * Returns false when there is no player, when player.f.b[2] is not armorBatPackFull, or when
    * the room left (maxDamage-i) is smaller than energyPerWorkCycle. That last case also swaps in
    * armorBatPackEmpty. Example with maxDamage 1000, i 200 and a cycle of 50: usedpower is 250. A
    * stack h() of 100 fits whole, so the pack ends at 350 and the new stack gets 0. A stack h() of
    * 900 only fits 750, so the pack reaches 1000 and turns empty, and the stack keeps 150.
    */
   public static boolean useBatPack(ii stack, int energyPerWorkCycle)
   {
	   if (player==null)
   			return false;
	   if ((player.f==null) || (player.f.b[2] == null) || (player.f.b[2].c != armorBatPackFull.bd))
		   return false;
	   int i=player.f.b[2].h();
	   int maxDamage=armorBatPackFull.f();
   	   if (energyPerWorkCycle > (maxDamage-i))
       {
   		   player.f.b[2] =  new ii(armorBatPackEmpty);
       		return false;
       }
       // An exact fit empties the pack and returns true without writing the held item. The stack
       // gets none of the pack's room because none is left.
       if (i+energyPerWorkCycle==maxDamage)
       {
       		player.f.b[2] = new ii(armorBatPackEmpty);
       }else
       {
    	   int usedpower=i+energyPerWorkCycle;
    	   int recharge= stack.h();
    	   if (recharge > (maxDamage-usedpower))
    		   recharge= maxDamage-usedpower;
    	   usedpower=usedpower + recharge;
    	   // Writes a new single item with stack.c and the lowered h() into player.f.a at index
    	   // player.f.c. The passed stack is read here but not written.
    	   player.f.a[player.f.c] = new ii(stack.c,1,stack.h()-recharge);
    	   if (usedpower==maxDamage)
    		   player.f.b[2] = new ii(armorBatPackEmpty);
    	   else
    		   player.f.b[2] = new ii(armorBatPackFull,1,usedpower);
        }
       return true;
  }
   
   /**
    * Returns the amount actually drawn. With maxDamage 1000 and i 980, asking for 50 returns 20 and
    * empties the pack, and asking for exactly 20 also empties it. Returns 0 when there is no
    * player or no armorBatPackFull in player.f.b[2].
    */
   public static int drainBatPack(int energyPerWorkCycle)
   {
	   if (player==null)
   			return 0;
	   if ((player.f==null) || (player.f.b[2] == null) || (player.f.b[2].c != armorBatPackFull.bd))
		   return 0;
	   int i=player.f.b[2].h();
	   int maxDamage=armorBatPackFull.f();
   	   if (energyPerWorkCycle >= (maxDamage-i))
   	   {
   		   player.f.b[2] =  new ii(armorBatPackEmpty);
       	   return (maxDamage-i);
   	   }else
   	   {
   		   // Otherwise the pack is replaced by a new full pack at i plus the request, and exactly
   		   // the request is returned.
   		   player.f.b[2] = new ii(armorBatPackFull, 1, i+energyPerWorkCycle);
   		   return energyPerWorkCycle;
   	   }
    }
    
    /**
     * The version string this mod reports to ModLoader.
     */
    public String Version()
    {
        return "7.04";
    }
    
    
    
    
    
    
   
     
    //gets the path of the minecraft folder
     private static String getAppdata() 
     {
         // Used only by the static block's first config path, which appends
         // "/IndustrialCraftConfig.txt" to this string.
         return Minecraft.b().getPath();     
     }
    
}

/*
 * Runs the macerator, extractor and compressor through the shared process() helper, which sets up
 * two powered machines, and checks each machine's screen id and output. A further test checks that
 * a coal variant is refused.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MaceratorTest extends Rig
{
    /** Runs the machine on the input, with a diamond (in no table) in a second one; answers the output. */
    ItemStack process(Block off, Block on, ItemStack input)
    {
        powered(off, 2, -4).getSlot(0).putStack(new ItemStack(Item.diamond));
        Container c = powered(off, 2, 2);
        c.getSlot(0).putStack(input);
        // After 300 ticks the machine must still be working; 150 more ticks finish the single
        // input.
        world.tick(300);
        assertEquals(on.bl, world.getBlockId(2, 64, 2));
        assertEquals(1, (int) player.guiValues.get(3));
        world.tick(150);
        assertNull(c.getSlot(0).getStack());
        // The control machine keeps its diamond, makes nothing and stays off.
        IInventory other = (IInventory) world.getBlockTileEntity(2, 64, -4);
        assertEquals(Item.diamond.bd, other.getStackInSlot(0).c);
        assertNull(other.getStackInSlot(2));
        assertEquals(off.bl, world.getBlockId(2, 64, -4));
        // Returns slot 2 of the screen's container for the caller to check.
        return c.getSlot(2).getStack();
    }

    @Test
    public void maceratorGrindsOreIntoTwoDusts()
    {
        ItemStack out = process(mod_IndustrialCraft.blockMaceratorOff, mod_IndustrialCraft.blockMaceratorOn, new ItemStack(mod_IndustrialCraft.oreTin));
        assertEquals(19, player.openGuiId);
        assertEquals(mod_IndustrialCraft.dustTin.bd, out.c);
        assertEquals(2, out.a);
    }

    @Test
    public void extractorMakesRubberFromLog()
    {
        ItemStack out = process(mod_IndustrialCraft.blockExtractorOff, mod_IndustrialCraft.blockExtractorOn, new ItemStack(Block.wood));
        assertEquals(20, player.openGuiId);
        assertEquals(mod_IndustrialCraft.partRubber.bd, out.c);
    }

    @Test
    public void compressorMakesSandstoneFromSand()
    {
        ItemStack out = process(mod_IndustrialCraft.blockCompressorOff, mod_IndustrialCraft.blockCompressorOn, new ItemStack(Block.sand));
        assertEquals(18, player.openGuiId);
        assertEquals(Block.sandStone.bl, out.c);
    }

    /** Coal grinds to coal dust, but coal of damage 1 is refused. */
    @Test
    public void refusesCoalOfDamageOne()
    {
        Container c = powered(mod_IndustrialCraft.blockMaceratorOff, 2, 2);
        // Coal of damage 1 sits through 450 ticks, longer than a normal run, without giving any
        // output.
        c.getSlot(0).putStack(new ItemStack(Item.coal, 1, 1));
        world.tick(450);
        assertNull(c.getSlot(2).getStack());
        // putStack replaces the refused coal with plain coal, which becomes dust after 330 ticks.
        c.getSlot(0).putStack(new ItemStack(Item.coal, 1, 0));
        world.tick(330);
        assertEquals(mod_IndustrialCraft.dustCoal.bd, c.getSlot(2).getStack().c);
    }
}

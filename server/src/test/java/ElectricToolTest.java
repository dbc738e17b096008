/*
 * Tests the drill, diamond drill and chainsaw, whose charge is kept as item damage. A tool at
 * maxDamage - 2 has two uses left, and the use that reaches the maximum turns it into its
 * uncharged item. tearDown resets the static player and energyDifficulty fields, which outlive
 * each test and which the bat-pack test changes.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class ElectricToolTest extends Rig
{
    @After
    public void tearDown()
    {
        mod_IndustrialCraft.player = null;
        mod_IndustrialCraft.energyDifficulty = 1;
    }

    /**
     * Places the block and breaks it, asserting both succeed, so each call is one use of the held
     * tool.
     */
    private void dig(Block block)
    {
        assertTrue(player.placeBlock(2, 64, 0, block.bl));
        assertTrue(player.breakBlock(2, 64, 0));
    }

    /** Drill, diamond drill and chainsaw dig fast while charged, spend one charge a block and end uncharged. */
    @Test
    public void chargedToolsDigFasterSpendChargeAndRunEmpty()
    {
        Object[][] tools = {
            {mod_IndustrialCraft.pickaxeDrill, mod_IndustrialCraft.pickaxeDrillUncharged, Block.t},
            {mod_IndustrialCraft.pickaxeDDrill, mod_IndustrialCraft.pickaxeDDrillUncharged, Block.ap},
            {mod_IndustrialCraft.axeSaw, mod_IndustrialCraft.axeSawUncharged, Block.J}};
        for (Object[] tool : tools)
        {
            Item charged = (Item) tool[0];
            Block block = (Block) tool[2];
            player.hold(new ItemStack(charged, 1, charged.getMaxDamage() - 2));
            // Measured while charged. The uncharged tool must take more than ten times as long to
            // break the same block.
            int fast = player.getTicksToBreak(block);
            dig(block);
            assertEquals(charged.getMaxDamage() - 1, player.D().getItemDamage());
            dig(block);
            assertEquals(((Item) tool[1]).bd, player.D().c);
            assertTrue(charged + " " + fast, fast * 10 < player.getTicksToBreak(block));
        }
    }

    /** The chainsaw spends its holder's charge on a mob it hits, to the end as on a block; a player hit by any of the tools keeps what he holds. */
    @Test
    public void hitsSpendTheAttackersChargeAndLeaveTheVictimsItem()
    {
        EntityLiving mob = new EntityLiving(world);
        Item saw = mod_IndustrialCraft.axeSaw;
        player.hold(new ItemStack(saw, 1, saw.getMaxDamage() - 2));
        // Each hit on the mob spends one charge, exactly as a dig does: the first raises damage to
        // maxDamage - 1, the second leaves the uncharged chainsaw.
        player.attackEntity(mob);
        assertEquals(saw.getMaxDamage() - 1, player.D().getItemDamage());
        player.attackEntity(mob);
        assertEquals(mod_IndustrialCraft.axeSawUncharged.bd, player.D().c);
        EntityPlayer other = world.spawnPlayer("Other", 2.5D, 64D, 0.5D);
        other.hold(new ItemStack(Item.stick));
        // After each tool's hit, the other player must still hold the stick.
        for (Item tool : new Item[] {saw, mod_IndustrialCraft.pickaxeDrill, mod_IndustrialCraft.pickaxeDDrill})
        {
            player.hold(new ItemStack(tool));
            player.attackEntity(other);
            assertEquals(Item.stick.bd, other.D().c);
        }
    }

    /** A worn, registered bat-pack pays what the drill spent, until it is empty. */
    @Test
    public void wornBatPackPaysForTheDrill()
    {
        player.hold(new ItemStack(mod_IndustrialCraft.armorBatPackFull));
        // The stack useItem returns is put into armour slot 2, where the drill draws on it.
        player.inventory.armorInventory[2] = player.useItem();
        player.hold(new ItemStack(mod_IndustrialCraft.pickaxeDrill, 1, 10));
        // The drill starts at damage 10 and the dig adds 1, so 11 are owed. The pack pays all 11:
        // the drill ends at 0 and the pack at 11.
        dig(Block.t);
        assertEquals(0, player.D().getItemDamage());
        assertEquals(11, player.inventory.armorInventory[2].getItemDamage());
        // A pack at 715 can pay only part of the 11 owed. The drill ends at 6, so 5 came from the
        // pack before it turned empty.
        player.inventory.armorInventory[2] = new ItemStack(mod_IndustrialCraft.armorBatPackFull, 1, 715);
        player.hold(new ItemStack(mod_IndustrialCraft.pickaxeDrill, 1, 10));
        dig(Block.t);
        assertEquals(6, player.D().getItemDamage());
        assertEquals(mod_IndustrialCraft.armorBatPackEmpty.bd, player.inventory.armorInventory[2].c);
        // With difficulty 4 and the pack empty, one dig raises the drill from 6 to 8, two per dig
        // instead of one.
        mod_IndustrialCraft.energyDifficulty = 4;
        dig(Block.t);
        assertEquals(8, player.D().getItemDamage());
    }
}

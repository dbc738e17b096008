package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

public class CannerTest
{
    Minecraft mc;
    et world;

    @Before
    public void setUp()
    {
        mc = ModLoader.getMinecraftInstance();
        ModLoader.loadMods();
        world = mc.newWorld(1L);
    }

    /** Right-clicks the top of x,y-1,z holding the stack (a block or cable lands on x,y,z). */
    void use(ii stack, int x, int y, int z)
    {
        mc.g.f.a[mc.g.f.c] = stack;
        mc.clickBlock(x, y - 1, z, 1);
    }

    /** Right-clicks the block; answers the container of the screen it opens. */
    Container open(int x, int y, int z)
    {
        mc.clickBlock(x, y, z, 1);
        return ((GuiContainer) mc.currentScreen).inventorySlots;
    }

    /** Without power, food worth 2 fills two tin cans in 200 ticks; the screen shows the progress. */
    @Test
    public void fillsTinCansWithFood()
    {
        use(new ii(mod_IndustrialCraft.blockCannerOff), 10, 64, 10);
        Container c = open(10, 64, 10);
        assertTrue(mc.currentScreen instanceof GuiCanner);
        c.slots.get(0).putStack(new ii(gb.h));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.tincan, 3));
        mc.tick(100);
        assertTrue(mc.drawScreen().contains("rect 151 71 176 14 13 16"));
        mc.tick(99);
        assertEquals(mod_IndustrialCraft.blockCannerOn.bl, world.a(10, 64, 10));
        assertNull(c.slots.get(2).getStack());
        mc.tick();
        assertEquals(mod_IndustrialCraft.tincanNew.bd, c.slots.get(2).getStack().c);
        assertEquals(2, c.slots.get(2).getStack().a);
        assertEquals(1, c.slots.get(1).getStack().a);
        assertNull(c.slots.get(0).getStack());
        assertEquals(mod_IndustrialCraft.blockCannerOff.bl, world.a(10, 64, 10));
    }

    /** Nothing happens for food worth more cans than there are, nor for what is not food, nor without tin cans. */
    @Test
    public void refusesWhatItCannotCan()
    {
        use(new ii(mod_IndustrialCraft.blockCannerOff), 10, 64, 10);
        Container c = open(10, 64, 10);
        c.slots.get(0).putStack(new ii(gb.S));
        c.slots.get(1).putStack(new ii(mod_IndustrialCraft.tincan, 2));
        mc.tick(201);
        c.slots.get(0).putStack(new ii(gb.k));
        mc.tick(201);
        c.slots.get(0).putStack(new ii(gb.h));
        c.slots.get(1).putStack(new ii(gb.k, 2));
        mc.tick(201);
        assertNull(c.slots.get(2).getStack());
        assertEquals(mod_IndustrialCraft.blockCannerOff.bl, world.a(10, 64, 10));
    }
}

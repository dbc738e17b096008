// Part of the stand-in for the game client: containers (Container <- do_; the host makes do_), with slots and listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Slots added with a(Slot); listeners (ICrafting/dt) in g. Each tick while its screen is open the host
 * calls func_20114_a() (entry), which defaults to a() (leaf): send the changed slots to the listeners;
 * a mod container calls super.a() there and sends its own values with listener.a(this, id, value),
 * which the screen side receives through a(id, value). Can-interact is b(gh) (entry) defaulting to
 * b(EntityPlayer) (leaf); a(gh) is called when the screen closes.
 */
public class Container
{
    /** Listeners. */
    public List g = new ArrayList();
    public final List<Slot> slots = new ArrayList<>();
    private final List<ii> lastStacks = new ArrayList<>();

    /** Adds a slot. */
    public void a(Slot slot)
    {
        slot.slotNumber = slots.size();
        slots.add(slot);
        lastStacks.add(null);
    }

    public void func_20114_a()
    {
        a();
    }

    /** Sends each slot whose stack changed since the last call to every listener. */
    public void a()
    {
        for (int k = 0; k < slots.size(); k++)
        {
            ii now = slots.get(k).getStack();
            ii last = lastStacks.get(k);
            boolean same = now == null ? last == null : last != null && now.a(last) && now.a == last.a;
            if (!same)
            {
                ii copy = now == null ? null : now.k();
                lastStacks.set(k, copy);
                for (Object listener : g)
                {
                    ((ICrafting) listener).a(this, k, copy);
                }
            }
        }
    }

    /** Receives a value sent with listener.a(container, id, value). */
    public void a(int id, int value)
    {
    }

    public boolean b(gh player)
    {
        return b((EntityPlayer) player);
    }

    public boolean b(EntityPlayer player)
    {
        return true;
    }

    /** The screen was closed. */
    public void a(gh player)
    {
    }
}

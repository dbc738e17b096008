public class ItemAkku extends Item
{
    /**
     * RE battery and energy crystal. Machines turn a charged stack into the empty item in place,
     * whatever its count, so a charged one does not stack; empty ones stack.
     */
    public ItemAkku(int i, boolean charged)
    {
        super(i);
        if(charged) maxStackSize = 1;
    }
}

/*
 * A tool with fixed stats: speed is 2 on every block and entity damage is 4. Both a hit and
 * hitBlock call itemstack.a(2, …) and return true. The constructor passes null instead of an
 * effective-block list.
 */
package unnamed;

public class ItemWrench extends di
{
        protected ItemWrench(int i)
        {
                super(i, 1, bn.c, null);
                be = 1;
                e(160);
        }

        public float a(ii itemstack, to block)
        {
                return 2;
        }

        public boolean a(ii itemstack, kw entityliving, kw mob)
        {
                itemstack.a(2, mob);
                return true;
        }

        public boolean hitBlock(ii itemstack, int i, int j, int k, int l, kw entityliving)
        {
                itemstack.a(2, entityliving);
                return true;
        }

        public int a(rj par1Entity)
        {
                return 4;
        }
}

// Part of the stand-in for the game server (a plain stand-in, not the game): the crafting table's
// recipes (ModLoader.AddRecipe and AddShapelessRecipe fill it) and the match against a 3 x 3 grid.
// Shaped: row strings, then a Character and its ingredient for each key; a space is an empty cell.
// The pattern may sit anywhere in the grid and may be mirrored left to right; every other cell must
// be empty. Shapeless: the grid holds exactly the ingredients, in any cells. An Item or Block
// ingredient takes any damage; an ItemStack ingredient takes its own damage (or any, when -1).
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

public class CraftingManager
{
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<Recipe> recipes = new ArrayList<Recipe>();

    public static CraftingManager getInstance()
    {
        return INSTANCE;
    }

    public List<Recipe> getRecipeList()
    {
        return recipes;
    }

    public void addRecipe(ItemStack result, Object... parts)
    {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < parts.length && parts[i] instanceof String)
        {
            rows.add((String) parts[i++]);
        }
        Map<Character, int[]> keys = new HashMap<Character, int[]>();
        for (; i + 1 < parts.length; i += 2)
        {
            keys.put((Character) parts[i], ingredient(parts[i + 1]));
        }
        int width = 0;
        for (String row : rows)
        {
            width = Math.max(width, row.length());
        }
        int[][] cells = new int[rows.size() * width][];
        for (int r = 0; r < rows.size(); r++)
        {
            String row = rows.get(r);
            for (int col = 0; col < row.length(); col++)
            {
                char ch = row.charAt(col);
                if (ch != ' ')
                {
                    cells[r * width + col] = keys.get(ch);
                    if (cells[r * width + col] == null)
                    {
                        throw new IllegalArgumentException("Recipe for " + result + ": no ingredient for '" + ch + "'");
                    }
                }
            }
        }
        recipes.add(new Recipe(result, width, rows.size(), cells, false));
    }

    public void addShapelessRecipe(ItemStack result, Object... parts)
    {
        int[][] cells = new int[parts.length][];
        for (int i = 0; i < parts.length; i++)
        {
            cells[i] = ingredient(parts[i]);
        }
        recipes.add(new Recipe(result, 0, 0, cells, true));
    }

    /** {id, damage}, damage -1 meaning any. */
    private static int[] ingredient(Object part)
    {
        if (part instanceof ItemStack)
        {
            return new int[] {((ItemStack) part).c, ((ItemStack) part).getItemDamage()};
        }
        if (part instanceof dy)
        {
            return new int[] {((dy) part).bd, -1};
        }
        if (part instanceof ly)
        {
            return new int[] {((ly) part).bl, -1};
        }
        throw new IllegalArgumentException("Not an ingredient: " + part);
    }

    /** A copy of the result of the first recipe the 9-cell grid (row by row) matches, or null. */
    public ItemStack findMatchingRecipe(ItemStack[] grid)
    {
        for (Recipe recipe : recipes)
        {
            if (recipe.matches(grid))
            {
                return recipe.result.j();
            }
        }
        return null;
    }

    static boolean fits(int[] ingredient, ItemStack stack)
    {
        if (ingredient == null || stack == null)
        {
            return ingredient == null && stack == null;
        }
        return ingredient[0] == stack.c && (ingredient[1] == -1 || ingredient[1] == stack.getItemDamage());
    }

    public static class Recipe
    {
        public final ItemStack result;
        final int width;
        final int height;
        final int[][] cells;
        final boolean shapeless;

        Recipe(ItemStack result, int width, int height, int[][] cells, boolean shapeless)
        {
            this.result = result;
            this.width = width;
            this.height = height;
            this.cells = cells;
            this.shapeless = shapeless;
        }

        boolean matches(ItemStack[] grid)
        {
            if (shapeless)
            {
                List<int[]> wanted = new ArrayList<int[]>();
                for (int[] cell : cells)
                {
                    wanted.add(cell);
                }
                for (ItemStack stack : grid)
                {
                    if (stack == null)
                    {
                        continue;
                    }
                    int found = -1;
                    for (int i = 0; i < wanted.size() && found < 0; i++)
                    {
                        if (fits(wanted.get(i), stack))
                        {
                            found = i;
                        }
                    }
                    if (found < 0)
                    {
                        return false;
                    }
                    wanted.remove(found);
                }
                return wanted.isEmpty();
            }
            for (int dx = 0; dx + width <= 3; dx++)
            {
                for (int dy = 0; dy + height <= 3; dy++)
                {
                    if (matchesAt(grid, dx, dy, false) || matchesAt(grid, dx, dy, true))
                    {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int dx, int dy, boolean mirrored)
        {
            for (int gx = 0; gx < 3; gx++)
            {
                for (int gy = 0; gy < 3; gy++)
                {
                    int px = gx - dx;
                    int py = gy - dy;
                    int[] cell = null;
                    if (px >= 0 && py >= 0 && px < width && py < height)
                    {
                        cell = cells[py * width + (mirrored ? width - 1 - px : px)];
                    }
                    if (!fits(cell, grid[gy * 3 + gx]))
                    {
                        return false;
                    }
                }
            }
            return true;
        }
    }
}

// Stand-in for JEI itself (the host is not rebuilt): keeps what plugins register and the ingredient list, and makes drawables.
package mezz.jei.host;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class JeiHost implements IRecipeCategoryRegistration, IRecipeCatalystRegistration, IRecipeRegistration,
        IJeiHelpers, IGuiHelper, IIngredientManager {
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> catalysts = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<IIngredientType<?>, List<Object>> ingredients = new HashMap<>();

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IIngredientManager getIngredientManager() {
        return this;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            // A repeated recipe type replaces the earlier category here, whereas JEI rejects
            // duplicate category uids.
            categories.put(category.getRecipeType(), category);
        }
    }

    @Override
    public <T> void addRecipeCatalysts(RecipeType<?> recipeType, IIngredientType<T> ingredientType, List<T> ingredients) {
        // The ingredient type is ignored, so catalysts of every type share one list per recipe
        // type.
        catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(ingredients);
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return (graphics, x, y) -> graphics.blit(texture, x, y, u, v, width, height, 256, 256);
    }

    @Override
    public IDrawable createDrawableItemStack(ItemStack stack) {
        return (graphics, x, y) -> graphics.renderItem(stack, x, y);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> List<V> getAllIngredients(IIngredientType<V> ingredientType) {
        // Hands out the live list, made empty for a type not seen yet, so the runtime add and
        // remove calls edit it in place.
        return (List<V>) ingredients.computeIfAbsent(ingredientType, type -> new ArrayList<>());
    }

    @Override
    public <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients) {
        getAllIngredients(ingredientType).addAll(ingredients);
    }

    @Override
    public <V> void removeIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients) {
        getAllIngredients(ingredientType).removeAll(ingredients);
    }
}

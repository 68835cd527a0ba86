// Stand-in for JEI's IRecipeRegistration: takes the recipes of a recipe type.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.runtime.IIngredientManager;

public interface IRecipeRegistration {
    IIngredientManager getIngredientManager();

    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);
}

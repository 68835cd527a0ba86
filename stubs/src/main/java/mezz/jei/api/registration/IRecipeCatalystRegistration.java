// Stand-in for JEI's IRecipeCatalystRegistration: takes the catalysts of a recipe type.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipeCatalystRegistration {
    <T> void addRecipeCatalysts(RecipeType<?> recipeType, IIngredientType<T> ingredientType, List<T> ingredients);
}

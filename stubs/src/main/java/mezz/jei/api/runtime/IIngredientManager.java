// Stand-in for JEI's IIngredientManager: the ingredient list, edited at run time.
package mezz.jei.api.runtime;

import java.util.Collection;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientManager {
    <V> Collection<V> getAllIngredients(IIngredientType<V> ingredientType);

    <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);

    <V> void removeIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);
}

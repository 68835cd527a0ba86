// Stand-in for JEI's IIngredientType: one kind of ingredient, such as item stacks.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}

// Stand-in for JEI's IRecipeSlotBuilder: sets up one slot of a recipe.
package mezz.jei.api.gui.builder;

import java.util.List;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

/**
 * Each method returns the builder, so the calls for one slot can be chained.
 */
public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack itemStack);

    <I> IRecipeSlotBuilder addIngredients(IIngredientType<I> type, List<I> ingredients);

    IRecipeSlotBuilder addFluidStack(Fluid fluid, long amount, DataComponentPatch components);

    IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback);

    IRecipeSlotBuilder setSlotName(String name);

    IRecipeSlotBuilder setStandardSlotBackground();

    IRecipeSlotBuilder setOutputSlotBackground();

    IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);

    IRecipeSlotBuilder setOverlay(IDrawable overlay, int xOffset, int yOffset);
}

/*
 * Record that lets scripts lay out a JEI recipe. Each add method creates a slot at the given x, y
 * in one ingredient role (input, output, catalyst or render-only). It returns a KubeJEIRecipeSlot
 * that shares the same GUI helper, so the caller can chain ingredient and appearance settings onto
 * that slot.
 */
package com.belretro.kubejei.kubejs.jei.recipe;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;

public record KubeJEIRecipeLayout(IRecipeLayoutBuilder builder, IGuiHelper guiHelper) {

    public KubeJEIRecipeSlot addInput(int x, int y) {
        IRecipeSlotBuilder slotBuilder = this.builder.addInputSlot(x, y);
        return new KubeJEIRecipeSlot(slotBuilder, this.guiHelper);
    }

    public KubeJEIRecipeSlot addOutput(int x, int y) {
        IRecipeSlotBuilder slotBuilder = this.builder.addOutputSlot(x, y);
        return new KubeJEIRecipeSlot(slotBuilder, this.guiHelper);
    }

    public KubeJEIRecipeSlot addCatalyst(int x, int y) {
        // Catalyst and render-only have no dedicated builder method here, so they go through the
        // generic addSlot with an explicit role.
        IRecipeSlotBuilder slotBuilder = this.builder.addSlot(RecipeIngredientRole.CATALYST, x, y);
        return new KubeJEIRecipeSlot(slotBuilder, this.guiHelper);
    }

    public KubeJEIRecipeSlot addRenderOnly(int x, int y) {
        IRecipeSlotBuilder slotBuilder = this.builder.addSlot(RecipeIngredientRole.RENDER_ONLY, x, y);
        return new KubeJEIRecipeSlot(slotBuilder, this.guiHelper);
    }
}

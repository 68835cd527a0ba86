/*
 * Fluent wrapper around one JEI slot builder. Every method forwards to the slot builder or the GUI
 * helper and returns this, so scripts can chain calls such as addItemStack(...).setSlotName(...).
 * The GUI helper is used only to turn texture regions into drawables for backgrounds and overlays.
 */
package com.belretro.kubejei.kubejs.jei.recipe;

import java.util.Arrays;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.fluids.FluidStack;

public record KubeJEIRecipeSlot(IRecipeSlotBuilder builder, IGuiHelper guiHelper) {

    public KubeJEIRecipeSlot addItemStack(ItemStack itemStack) {
        this.builder.addItemStack(itemStack);
        return this;
    }

    public KubeJEIRecipeSlot addIngredient(Ingredient ingredient) {
        // Expands the Ingredient into the item stacks it currently matches and adds all of them to
        // this slot as alternatives.
        this.builder.addIngredients(VanillaTypes.ITEM_STACK, Arrays.stream(ingredient.getItems()).toList());
        return this;
    }

    public KubeJEIRecipeSlot addFluidStack(FluidStack fluidStack) {
        // Fluid, amount and component patch are passed separately, so the stack's data components
        // travel with it.
        this.builder.addFluidStack(fluidStack.getFluid(), fluidStack.getAmount(), fluidStack.getComponentsPatch());
        return this;
    }

    public KubeJEIRecipeSlot setTooltip(List<Component> tooltip) {
        // Appends the given lines through a rich tooltip callback that JEI runs when it builds
        // this slot's tooltip.
        this.builder.addRichTooltipCallback((iRecipeSlotView, iTooltipBuilder) -> iTooltipBuilder.addAll(tooltip));
        return this;
    }

    public KubeJEIRecipeSlot setSlotName(String name) {
        this.builder.setSlotName(name);
        return this;
    }

    public KubeJEIRecipeSlot setStandardSlotBackground() {
        this.builder.setStandardSlotBackground();
        return this;
    }

    public KubeJEIRecipeSlot setOutputSlotBackground() {
        this.builder.setOutputSlotBackground();
        return this;
    }

    public KubeJEIRecipeSlot setBackground(ResourceLocation texture, int u, int v, int width, int height) {
        // The u, v, width, height region of the texture becomes a drawable placed at offset 0, 0
        // from the slot's position; setOverlay below does the same for the overlay layer.
        IDrawable background = this.guiHelper.createDrawable(texture, u, v, width, height);
        this.builder.setBackground(background, 0, 0);
        return this;
    }

    public KubeJEIRecipeSlot setOverlay(ResourceLocation texture, int u, int v, int width, int height) {
        IDrawable overlay = this.guiHelper.createDrawable(texture, u, v, width, height);
        this.builder.setOverlay(overlay, 0, 0);
        return this;
    }
}

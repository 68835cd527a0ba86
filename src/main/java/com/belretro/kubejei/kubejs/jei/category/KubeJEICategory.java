/*
 * Adapts a script-built category builder to JEI's recipe category interface. The constructor
 * copies the size, turns the item icon into a drawable, derives the recipe type from the builder
 * id, and cuts the background from the top-left of the texture. Title, icon choice and draw
 * handler are read from the builder on every call, while size and background stay fixed from
 * construction. Each recipe lays out its own slots through its apply method, using the shared GUI
 * helper.
 */
package com.belretro.kubejei.kubejs.jei.category;

import com.belretro.kubejei.kubejs.jei.recipe.KubeJEIRecipe;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KubeJEICategory implements IRecipeCategory<KubeJEIRecipe> {
    private final KubeJEICategoryBuilder builder;
    private final IDrawable icon;
    private final RecipeType<KubeJEIRecipe> recipeType;
    private final IGuiHelper guiHelper;
    /**
     * Null when the builder had no background texture, and draw then skips it.
     */
    private final IDrawable background;
    private final int width;
    private final int height;

    public KubeJEICategory(KubeJEICategoryBuilder builder, IGuiHelper guiHelper) {
        this.builder = builder;
        ResourceLocation id = builder.getId();
        ResourceLocation backgroundTexture = builder.getBackgroundTexture();
        this.width = builder.getWidth();
        this.height = builder.getHeight();

        // Built from the stack the builder held at construction, so a later item setIcon on the
        // builder does not change this drawable.
        this.icon = guiHelper.createDrawableItemStack(builder.getIcon());
        // For example, id mymod:grinding gives a recipe type with namespace mymod and path
        // grinding, typed to KubeJEIRecipe.
        this.recipeType = RecipeType.create(id.getNamespace(), id.getPath(), KubeJEIRecipe.class);
        this.guiHelper = guiHelper;

        if (backgroundTexture != null) {
            // Crops the region starting at 0,0 with the category size, for example 160 by 90 with
            // the builder defaults.
            this.background = guiHelper.createDrawable(backgroundTexture, 0, 0, width, height);
        } else {
            this.background = null;
        }
    }

    public KubeJEICategoryBuilder getBuilder() {
        return builder;
    }

    @Override
    public @NotNull RecipeType<KubeJEIRecipe> getRecipeType() {
        return recipeType;
    }

    @Override
    public @NotNull Component getTitle() {
        return builder.getTitle();
    }

    @Override
    public @Nullable IDrawable getIcon() {
        // Null only when neither a non-empty item stack nor a drawable supplier was given.
        if ((this.builder.getIcon() == null || this.builder.getIcon().isEmpty()) && this.builder.getIconSupplier() == null) {
            return null;
        }
        // The builder defaults the item icon to an empty stack, so a supplied drawable takes over in that case
        if ((this.builder.getIcon() == null || this.builder.getIcon().isEmpty()) && this.builder.getIconSupplier() != null) {
            // The supplier is called each time the icon is requested.
            return builder.getIconSupplier().get();
        }
        // Reached when the builder holds a non-empty stack, which takes priority over any
        // supplier.
        return this.icon;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ResourceLocation getRegistryName(KubeJEIRecipe recipe) {
        return recipe.getId();
    }

    @Override
    public void setRecipe(@NotNull IRecipeLayoutBuilder iRecipeLayoutBuilder, KubeJEIRecipe recipe, @NotNull IFocusGroup iFocusGroup) {
        // The layout comes entirely from the recipe, and the focus group is not used.
        recipe.apply(iRecipeLayoutBuilder, guiHelper);
    }

    @Override
    public void draw(@NotNull KubeJEIRecipe recipe, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics graphics, double mouseX, double mouseY) {
        // The background is drawn first so the handler's drawing appears on top of it.
        if (background != null) {
            background.draw(graphics);
        }

        // With no draw handler, only the background is drawn, if there is one.
        if (this.builder.getDrawHandler() == null) {
            return;
        }

        this.builder.getDrawHandler().draw(recipe, recipeSlotsView, graphics, mouseX, mouseY);
    }
}

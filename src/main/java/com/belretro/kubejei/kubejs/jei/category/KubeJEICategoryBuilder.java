/*
 * Holds the mutable, chainable settings for a script-defined category, which KubeJEICategory
 * reads. A new builder takes its id's path as the title, starts with an empty item icon and a size
 * of 160 by 90, and every setter returns the builder so calls can chain. Catalysts accumulate
 * across calls.
 */
package com.belretro.kubejei.kubejs.jei.category;

import com.belretro.kubejei.kubejs.jei.recipe.KubeJEIRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class KubeJEICategoryBuilder {
    private final ResourceLocation id;
    private Component title;
    private ItemStack icon;
    /**
     * Used as the icon only while the item icon is empty.
     */
    private Supplier<IDrawable> iconSupplier;
    /**
     * Null means the category draws no background.
     */
    private ResourceLocation backgroundTexture;
    private int width = 160;
    private int height = 90;
    private final List<ItemStack> catalysts = new ArrayList<>();
    private KubeJEIDrawHandler drawHandler;

    public KubeJEICategoryBuilder(ResourceLocation id) {
        this.id = id;
        // For example, id mymod:grinding gets the literal title grinding until setTitle is called.
        this.title = Component.literal(id.getPath());
        this.icon = ItemStack.EMPTY;
    }

    public KubeJEICategoryBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    public KubeJEICategoryBuilder setIcon(ItemStack icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Does not clear the item icon, so a non-empty stack still takes priority over this supplier.
     */
    public KubeJEICategoryBuilder setIcon(Supplier<IDrawable> iconSupplier) {
        this.iconSupplier = iconSupplier;
        return this;
    }

    public KubeJEICategoryBuilder setBackgroundTexture(ResourceLocation backgroundTexture) {
        this.backgroundTexture = backgroundTexture;
        return this;
    }

    /**
     * The values are stored unchecked and used for both the category size and the background crop.
     */
    public KubeJEICategoryBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public KubeJEICategoryBuilder addCatalyst(ItemStack catalyst) {
        this.catalysts.add(catalyst);
        return this;
    }

    /**
     * Appends every stack and keeps the catalysts already added.
     */
    public KubeJEICategoryBuilder addCatalysts(List<ItemStack> catalysts) {
        this.catalysts.addAll(catalysts);
        return this;
    }

    /**
     * A null handler means only the background is drawn.
     */
    public KubeJEICategoryBuilder setDrawHandler(KubeJEIDrawHandler drawHandler) {
        this.drawHandler = drawHandler;
        return this;
    }

    // Getters
    public ResourceLocation getId() { return id; }
    public Component getTitle() { return title; }
    public ItemStack getIcon() { return icon; }
    public Supplier<IDrawable> getIconSupplier() { return iconSupplier; }
    public ResourceLocation getBackgroundTexture() { return backgroundTexture; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /**
     * Returns the live list, so changes made by callers affect the builder.
     */
    public List<ItemStack> getCatalysts() { return catalysts; }
    public KubeJEIDrawHandler getDrawHandler() { return drawHandler; }

    /**
     * Called after the background each time a recipe of this category is drawn.
     */
    @FunctionalInterface
    public interface KubeJEIDrawHandler {
        void draw(
            KubeJEIRecipe recipe,
            IRecipeSlotsView recipeSlotsView,
            GuiGraphics guiGraphics,
            double mouseX,
            double mouseY
        );
    }

}

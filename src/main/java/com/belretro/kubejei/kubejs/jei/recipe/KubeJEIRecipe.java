/*
 * Holds one script-defined recipe as a layout callback plus an identifier. When apply is called
 * with a JEI layout builder and GUI helper, it wraps both in a KubeJEIRecipeLayout and passes that
 * to the callback, which places the slots; a null callback leaves the recipe without slots.
 */
package com.belretro.kubejei.kubejs.jei.recipe;

import com.belretro.kubejei.KubeJEI;

import dev.latvian.mods.rhino.util.HideFromJS;

import java.util.UUID;
import java.util.function.Consumer;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.resources.ResourceLocation;

public class KubeJEIRecipe {

    private final Consumer<KubeJEIRecipeLayout> layout;
    private ResourceLocation id;

    public KubeJEIRecipe(Consumer<KubeJEIRecipeLayout> layout) {
        this.layout = layout;
        // A random UUID path gives each recipe a distinct default id under the mod namespace until
        // setId replaces it.
        this.id = ResourceLocation.fromNamespaceAndPath(KubeJEI.MOD_ID, UUID.randomUUID().toString());
    }

    public void setId(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    @HideFromJS
    public void apply(IRecipeLayoutBuilder builder, IGuiHelper guiHelper) {
        if (this.layout == null) {
            return;
        }
        this.layout.accept(new KubeJEIRecipeLayout(builder, guiHelper));
    }
}

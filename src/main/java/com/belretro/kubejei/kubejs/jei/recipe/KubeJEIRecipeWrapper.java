/*
 * Collects script recipes into the record's list and returns itself so add calls can be chained;
 * the list must accept additions.
 */
package com.belretro.kubejei.kubejs.jei.recipe;

import com.belretro.kubejei.KubeJEI;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;

public record KubeJEIRecipeWrapper(List<KubeJEIRecipe> recipes) {

    public KubeJEIRecipeWrapper add(Consumer<KubeJEIRecipeLayout> layout) {
        KubeJEIRecipe recipe = new KubeJEIRecipe(layout);
        this.recipes.add(recipe);
        return this;
    }

    public KubeJEIRecipeWrapper add(String id, Consumer<KubeJEIRecipeLayout> layout) {
        KubeJEIRecipe recipe = new KubeJEIRecipe(layout);
        // An id containing a colon is parsed as namespace:path, e.g. "minecraft:foo"; otherwise
        // "foo" is placed under the mod namespace as MOD_ID:foo.
        ResourceLocation recipeId = id.contains(":") ? ResourceLocation.parse(id) : ResourceLocation.fromNamespaceAndPath(KubeJEI.MOD_ID, id);
        recipe.setId(recipeId);
        this.recipes.add(recipe);
        return this;
    }
}

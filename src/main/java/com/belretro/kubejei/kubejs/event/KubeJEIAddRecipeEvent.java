/*
 * Gathers script-defined recipes by category id. modify gives the script a wrapper over that
 * category's recipe list, and getRecipes reads the list back for Java code.
 */
package com.belretro.kubejei.kubejs.event;

import com.belretro.kubejei.kubejs.jei.recipe.KubeJEIRecipe;
import com.belretro.kubejei.kubejs.jei.recipe.KubeJEIRecipeWrapper;

import dev.latvian.mods.kubejs.event.KubeEvent;
import dev.latvian.mods.rhino.util.HideFromJS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;

public class KubeJEIAddRecipeEvent implements KubeEvent {
    private final Map<ResourceLocation, List<KubeJEIRecipe>> recipes = new HashMap<>();

    public KubeJEIAddRecipeEvent() {
    }

    public void modify(ResourceLocation category, Consumer<KubeJEIRecipeWrapper> wrapper) {
        // computeIfAbsent makes repeated modify calls for one category share a single list, so
        // recipes accumulate rather than replace each other.
        List<KubeJEIRecipe> categoryRecipes = recipes.computeIfAbsent(category, k -> new ArrayList<>());
        KubeJEIRecipeWrapper recipeWrapper = new KubeJEIRecipeWrapper(categoryRecipes);
        wrapper.accept(recipeWrapper);
    }

    @HideFromJS
    public List<KubeJEIRecipe> getRecipes(ResourceLocation category) {
        // A category with no modify calls yields an immutable empty list, not null.
        return recipes.getOrDefault(category, List.of());
    }
}

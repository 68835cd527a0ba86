/*
 * JEI plugin that turns KubeJS script events into JEI categories, catalysts and recipes.
 * registerCategories posts the category event, builds one KubeJEICategory per collected builder
 * and keeps them in the categories field. registerRecipeCatalysts and registerRecipes both walk
 * that same list, so they rely on JEI calling registerCategories first during the same load.
 * registerRecipes also posts the recipe event, attaching recipes to each category by its builder
 * id, and then posts the subtypes event to hide or add item stacks at runtime.
 */
package com.belretro.kubejei.kubejs.plugin;

import com.belretro.kubejei.KubeJEI;
import com.belretro.kubejei.kubejs.KubeJEIEvents;
import com.belretro.kubejei.kubejs.event.KubeJEIAddCategoryEvent;
import com.belretro.kubejei.kubejs.event.KubeJEIAddRecipeEvent;
import com.belretro.kubejei.kubejs.event.KubeJEISubtypesEvent;
import com.belretro.kubejei.kubejs.jei.category.KubeJEICategory;
import com.belretro.kubejei.kubejs.jei.category.KubeJEICategoryBuilder;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class KubeJEIBridgePlugin implements IModPlugin {

    private final List<KubeJEICategory> categories = new ArrayList<>();

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // Fixed uid under the mod namespace that identifies this plugin to JEI.
        return ResourceLocation.fromNamespaceAndPath(KubeJEI.MOD_ID, "bridge");
    }

    @Override
    public void registerCategories(@NotNull IRecipeCategoryRegistration registration) {
        KubeJEIAddCategoryEvent event = new KubeJEIAddCategoryEvent();
        KubeJEIEvents.CATEGORIES.post(event);

        // Cleared on each call so a repeated registration starts from only the newly posted
        // builders and drops categories from an earlier run.
        this.categories.clear();

        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();

        for (KubeJEICategoryBuilder builder : event.getCategories()) {
            KubeJEICategory category = new KubeJEICategory(builder, guiHelper);
            this.categories.add(category);
            registration.addRecipeCategories(category);
        }
    }

    @Override
    public void registerRecipeCatalysts(@NotNull IRecipeCatalystRegistration registration) {
        for (KubeJEICategory category : this.categories) {
            registration.addRecipeCatalysts(category.getRecipeType(), VanillaTypes.ITEM_STACK, category.getBuilder().getCatalysts());
        }
    }

    @Override
    public void registerRecipes(@NotNull IRecipeRegistration registration) {
        KubeJEIAddRecipeEvent event = new KubeJEIAddRecipeEvent();
        KubeJEIEvents.RECIPES.post(event);

        for (KubeJEICategory category : this.categories) {
            // Recipes are looked up by the category builder's id, so recipes posted under an id
            // that no category has are not registered here.
            registration.addRecipes(category.getRecipeType(), event.getRecipes(category.getBuilder().getId()));
        }

        KubeJEISubtypesEvent subtypesEvent = new KubeJEISubtypesEvent();
        KubeJEIEvents.SUBTYPES.post(subtypesEvent);

        IIngredientManager ingredientManager = registration.getIngredientManager();

        // Removal runs before addition, so a stack listed both as hidden and as added is removed
        // and then added back.
        ingredientManager.removeIngredientsAtRuntime(VanillaTypes.ITEM_STACK, subtypesEvent.getHiddenItems());
        ingredientManager.addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, subtypesEvent.getAddedItems());
    }
}

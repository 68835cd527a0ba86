// Stand-in for JEI's RecipeType: a uid and a recipe class, equal by value.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
    public static <T> RecipeType<T> create(String nsId, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(nsId, path), recipeClass);
    }

    public ResourceLocation getUid() {
        return uid;
    }
}
